package B;

import java.util.List;

/** A graph processor: threads, graph, config, 3A listener, listeners, camera status. */
public final class x_2 {
    public final A.D_2 a;
    public final x.n_2 b;
    public final x.j_2 c;
    public final B_2 d;
    public final List e;
    public final y.t0 f;

    public x_2(final A.D_2 a, final x.n_2 b, final x.j_2 c, final B_2 d, final List e, final y.t0 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
