/*
 * Declares a callback that receives a PurchaseError.
 */
package purchases.rewards;

public interface ReceiptCallback {
    void invoke(PurchaseError error);
}
