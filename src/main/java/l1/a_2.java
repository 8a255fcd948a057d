package l1;

import java.util.concurrent.Executor;

/** An uploader: executor, backend registry, work scheduler, event store, guard. */
public final class a_2 {
    public final Executor a;
    public final h1.g b;
    public final m1.c c;
    public final n1.d_2 d;
    public final o1.c e;

    public a_2(final Executor a, final h1.g b, final m1.c c, final n1.d_2 d, final o1.c e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
