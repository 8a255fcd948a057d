/*
 * Lets callers test for a result without blocking: isPresent is true only for a future that is
 * done, not cancelled and did not throw. get waits for the result and turns failure or
 * interruption into IllegalStateException.
 */
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The result of a background task, present once the task has succeeded.
 */
public final class OptionalValueWrapper {
    public final Future<?> future;

    public OptionalValueWrapper(final Future<?> future) {
        this.future = future;
    }

    public boolean isPresent() {
        if (!future.isDone() || future.isCancelled()) {
            return false;
        }
        try {
            // This returns at once because isDone was checked first; an ExecutionException here
            // means the task failed.
            future.get();
            return true;
        } catch (ExecutionException | InterruptedException e) {
            return false;
        }
    }

    public Object get() {
        try {
            return future.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
