/*
 * A single-method callback that receives a CallbackResult.
 */
package app.callbacks;

import app.results.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
