/*
 * Settles the wrapped PendingFuture with a value or an error; each method returns false when the
 * future was already complete.
 */
package futures;

import concurrent.PendingFuture;

public final class FutureCompleter {
    public final PendingFuture future;

    public FutureCompleter(final PendingFuture future) {
        this.future = future;
    }

    public boolean set(final Object value) {
        return future.complete(value);
    }

    public boolean setException(final Throwable error) {
        return future.completeExceptionally(error);
    }
}
