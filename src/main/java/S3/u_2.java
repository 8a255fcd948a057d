package S3;

import android.util.Log;
import app.pipeline.PipelineHolder;

/** Kind 10: sends a surface output made for edge c to the node of holder a. */
public final class u_2 {
    public final PipelineHolder a;
    public final int b;
    public final U.l_2 c;

    public u_2(final PipelineHolder a, final int b, final U.l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void a(final Object output) {
        ((V.e) a.p0).a(output);
    }

    public void b(final Throwable failure) {
        Log.w("DualSurfaceProcessorNode", "Failed to create the surface output for " + c, failure);
    }
}
