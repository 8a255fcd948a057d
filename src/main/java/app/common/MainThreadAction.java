/*
 * Pairs a result callback with a result fixed at construction, so the delivery can be handed
 * around and run later; each execute call passes that same result to the callback.
 */
package app.common;

import app.callbacks.ResultCallback;
import app.results.CallbackResult;

public final class MainThreadAction {
    public final ResultCallback callback;
    public final int kind;
    public final CallbackResult result;

    public MainThreadAction(final ResultCallback callback, final int kind, final CallbackResult result) {
        this.callback = callback;
        this.kind = kind;
        this.result = result;
    }

    public void execute() {
        callback.onResult(result);
    }
}
