package y;

import app.pipeline.PipelineThreads;
import java.util.Map;

/** A capture session: session, threads, template, stream and output surfaces, stream graph, strict mode, whether the quirk applies. */
public final class d0_2 {
    public final w0_2 a;
    public final PipelineThreads b;
    public final int c;
    public final Map d;
    public final Map e;
    public final B.J_2 f;
    public final x.p0_2 g;
    public final boolean h;

    public d0_2(final w0_2 a, final PipelineThreads b, final int c, final Map d, final Map e, final B.J_2 f, final x.p0_2 g, final boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
