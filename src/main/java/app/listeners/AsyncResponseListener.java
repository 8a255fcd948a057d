/*
 * Forwards one async query result to a use case, dropping every later call through the shared
 * answered flag.
 */
package app.listeners;

import app.billing.QueryUseCase;
import java.util.concurrent.atomic.AtomicBoolean;

/** Answers an async query once: the value to the use case, or the error. */
public final class AsyncResponseListener {
    public final AtomicBoolean answered;
    public final int kind;
    public final QueryUseCase useCase;

    public AsyncResponseListener(final AtomicBoolean answered, final int kind, final QueryUseCase useCase) {
        this.answered = answered;
        this.kind = kind;
        this.useCase = useCase;
    }

    public void b(final b1.g result, final Object value) {
        // Atomic getAndSet: only the first caller, across all threads, sees false and goes on.
        if (answered.getAndSet(true)) {
            return;
        }
        // Only response code 0 passes the value to onReceive; any other code reports the error
        // with no extra details.
        if (result.responseCode == 0) {
            useCase.onReceive.invoke(value);
        } else {
            useCase.handleError(result, null, null);
        }
    }
}
