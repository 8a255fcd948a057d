/*
 * Creates threads named from a ThreadNaming that set their own Android priority before running the
 * task.
 */
package app.pipeline;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadNaming naming;

    public PriorityThreadFactory(final int priority, final ThreadNaming naming) {
        this.priority = priority;
        this.naming = naming;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            // Set inside the new thread, because setThreadPriority with one argument applies to
            // the calling thread.
            Process.setThreadPriority(priority);
            runnable.run();
        }, naming.name);
    }
}
