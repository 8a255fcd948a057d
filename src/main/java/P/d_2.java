package P;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future whose listeners run on a given executor once it completes. */
public class d_2 extends CompletableFuture<Object> {
    public void a(final Runnable listener, final Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) new d_2();
    }
}
