package u;

import java.util.concurrent.Executor;

/** A camera's threads: scope, executor, dispatcher. */
public final class c1_2 {
    public final G4.d_2 a;
    public final Executor b;
    public final B4.c0_2 c;

    public c1_2(final G4.d_2 a, final Executor b, final B4.c0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
