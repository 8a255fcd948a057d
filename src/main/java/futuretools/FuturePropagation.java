/*
 * Links an input future to a completer through listeners that run on the given executor. Once the
 * input completes, its value, its cancellation or the cause of its failure is copied to the
 * completer's future.
 */
package futuretools;

import concurrent.PendingFuture;
import futures.FutureCompleter;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public abstract class FuturePropagation {
    /** The completer takes input's outcome; only with propagateCancellation does cancelling it cancel input. */
    public static void propagate(final boolean propagateCancellation, final PendingFuture input,
            final FutureCompleter completer, final Executor executor) {
        input.addListener(() -> {
            try {
                // join cannot block here, since the listener runs only after the input has
                // completed.
                completer.set(input.join());
            } catch (CancellationException e) {
                completer.future.cancel(false);
            } catch (CompletionException e) {
                // join wraps failures in CompletionException, so unwrapping it passes on the
                // original cause.
                completer.setException(e.getCause());
            }
        }, executor);
        if (propagateCancellation) {
            completer.future.addListener(() -> {
                // Only cancellation reaches the input; a normal or failed completion of the output
                // leaves the input alone.
                if (completer.future.isCancelled()) input.cancel(false);
            }, executor);
        }
    }
}
