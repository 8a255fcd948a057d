/*
 * Immutable trio of a coroutine scope, an executor and a coroutine dispatcher; g0_2, p0_2, Y_2,
 * O_2, T_2 and m0_2 each hold one as a field.
 */
package u;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** A camera's threads: scope, executor, dispatcher. */
public final class c1_2 {
    public final CoroutineScope a;
    public final Executor b;
    public final CoroutineDispatcher c;

    public c1_2(final CoroutineScope a, final Executor b, final CoroutineDispatcher c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
