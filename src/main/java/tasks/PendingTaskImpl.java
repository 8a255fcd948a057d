/*
 * Registration and completion meet under the waiting list's lock: a listener added before finish
 * is queued, and one added after runs right away. finish records the result and error, then runs
 * the queue, and each entry hands its listener to its executor. Success listeners act only when
 * error is null, failure listeners only when it is not, and completion listeners act in both
 * cases.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that its producer finishes once; listeners run on their executors, in the order added.
 */
public final class PendingTaskImpl extends PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public void addSuccessListener(final Executor executor, final SuccessListener listener) {
        whenDone(executor, () -> {
            if (error == null) listener.handleMessage(result);
        });
    }

    public void addFailureListener(final Executor executor, final FailureListener listener) {
        whenDone(executor, () -> {
            if (error != null) listener.onFailure(error);
        });
    }

    public void addCompleteListener(final Executor executor, final CompletionListener listener) {
        whenDone(executor, () -> listener.onComplete(this));
    }

    public void finish(final Object result, final Exception error) {
        synchronized (waiting) {
            this.result = result;
            this.error = error;
            done = true;
        }
        for (Runnable listener : waiting) listener.run();
    }

    private void whenDone(final Executor executor, final Runnable listener) {
        synchronized (waiting) {
            if (!done) {
                // Queued as a wrapper, so the executor is chosen at registration but used only
                // when finish runs the queue.
                waiting.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
