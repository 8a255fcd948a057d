package P;

import function.OneArgFunction;
import java.util.concurrent.Executor;

public abstract class f_2 {
    /** A future of function applied, on executor, to input's value. */
    public static d_2 f(final d_2 input, final OneArgFunction function, final Executor executor) {
        return (d_2) input.thenApplyAsync(function::invoke, executor);
    }
}
