/*
 * Forwards each task unchanged to the delegate executor given at construction, so the task runs
 * wherever the delegate runs it.
 */
package executors;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    public final Executor delegate;

    public WrappedExecutor(final Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(final Runnable task) {
        delegate.execute(task);
    }
}
