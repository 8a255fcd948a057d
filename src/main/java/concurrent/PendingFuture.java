/*
 * A CompletableFuture whose addListener runs the listener on the executor after any completion,
 * whether normal, exceptional or cancelled.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingFuture extends CompletableFuture<Object> {
    public void addListener(final Runnable listener, final Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
