/*
 * Creates a PendingFuture and hands the resolver a completer bound to it; the resolver's return
 * value is discarded.
 */
package core;

import concurrent.PendingFuture;
import futures.CompleterResolver;
import futures.FutureCompleter;

public abstract class CompleterFutures {
    public static PendingFuture create(final CompleterResolver resolver) {
        PendingFuture future = new PendingFuture();
        resolver.attachCompleter(new FutureCompleter(future));
        return future;
    }
}
