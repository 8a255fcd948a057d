package release;

import android.os.HandlerThread;
import java.util.concurrent.ExecutorService;

/**
 * Stops what it holds: kind 4 quits a handler thread, kind 5 shuts an executor down.
 */
public final class ReleaseAction implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((HandlerThread) target).quitSafely();
        } else {
            ((ExecutorService) target).shutdown();
        }
    }
}
