package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public void execute(final Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
