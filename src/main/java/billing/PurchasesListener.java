/*
 * Callback that receives a billing result together with an untyped list of purchases.
 */
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
