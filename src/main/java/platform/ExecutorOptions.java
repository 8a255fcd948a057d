/*
 * Holds one Executor in a final field.
 */
package platform;

import java.util.concurrent.Executor;

public final class ExecutorOptions {
    public final Executor executor;

    public ExecutorOptions(final Executor executor) {
        this.executor = executor;
    }
}
