package P;

import concurrent.PendingFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Chained futures stay d_2: newIncompleteFuture supplies a new d_2, so thenApplyAsync results can
 * be cast, as P.f_2 does.
 */
public class d_2 extends PendingFuture {
    public void a(final Runnable listener, final Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) new d_2();
    }
}
