package f4;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context; m adds another one to it. */
public class h_2 {
    public final CoroutineContext a;

    public h_2(final CoroutineContext a) {
        this.a = a;
    }

    public h_2 m(final h_2 other) {
        return new h_2(a.plus(other.a));
    }
}
