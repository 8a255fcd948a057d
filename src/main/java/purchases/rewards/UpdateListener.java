/*
 * Declares a listener that is told of purchase errors.
 */
package purchases.rewards;

public interface UpdateListener {
    void onError(PurchaseError error);
}
