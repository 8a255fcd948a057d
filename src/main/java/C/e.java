/*
 * Has the same three fields as C.d_2: an A_2, a B.x_2 processor and a coroutine scope, all set
 * once.
 */
package C;

import kotlinx.coroutines.CoroutineScope;

public final class e {
    public final A_2 a;
    public final B.x_2 b;
    public final CoroutineScope c;

    public e(final A_2 a, final B.x_2 b, final CoroutineScope c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
