/*
 * Receives a single purchase error; returns nothing to the caller.
 */
package app.offerings;
import purchases.rewards.PurchaseError;

public interface QueryErrorCallback {
    void invoke(PurchaseError error);
}
