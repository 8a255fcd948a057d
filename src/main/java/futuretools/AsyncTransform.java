/*
 * Maps a value to a PendingFuture that holds the asynchronous result.
 */
package futuretools;

import concurrent.PendingFuture;

public interface AsyncTransform {
    PendingFuture apply(Object value);
}
