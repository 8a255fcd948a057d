/*
 * Holds one shared main-thread executor, created when this class loads.
 */
package tasks;

import executors.MainThreadExecutor;

public abstract class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
