/*
 * A callback that receives one purchase error and returns nothing.
 */
package app.offerings;
import purchases.rewards.PurchaseError;

public interface LoggedErrorCallback {
    void invoke(PurchaseError error);
}
