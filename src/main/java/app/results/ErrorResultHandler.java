/*
 * Receives an error, a boxed success flag and purchases in one call.
 */
package app.results;
import purchases.rewards.PurchaseError;

public interface ErrorResultHandler {
    void onResult(PurchaseError error, Boolean success, Object purchases);
}
