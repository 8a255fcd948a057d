/*
 * Runs each task at once on the calling thread, so any exception reaches the caller.
 */
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(final Runnable task) {
        task.run();
    }
}
