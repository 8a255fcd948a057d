/*
 * Creates one shared PendingFuture and calls complete(null) on it once, during class
 * initialization.
 */
package futuretools;

import concurrent.PendingFuture;

public abstract class ImmediateFutures {
    public static final PendingFuture COMPLETED = new PendingFuture();

    static {
        COMPLETED.complete(null);
    }
}
