/*
 * Another one-method callback receiving a single purchase error.
 */
package app.offerings;
import purchases.rewards.PurchaseError;

public interface SyncErrorCallback {
    void invoke(PurchaseError error);
}
