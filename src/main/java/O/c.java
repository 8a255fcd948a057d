/*
 * Each call to execute posts the task to the main Looper's queue, so it runs later and never
 * inside the caller.
 */
package O;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public class c implements Executor {
    public final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void execute(final Runnable task) {
        a.post(task);
    }
}
