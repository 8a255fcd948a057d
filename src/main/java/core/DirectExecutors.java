/*
 * Returns a new executor that runs each task on the calling thread.
 */
package core;

import executors.DirectExecutor;

public abstract class DirectExecutors {
    public static DirectExecutor direct() {
        return new DirectExecutor();
    }
}
