/*
 * Lets only one answer through, using the shared AtomicBoolean. The first call to
 * onPurchasesUpdated claims it, and every later call returns without doing anything. On failure it
 * reports through the use case's handleError; on success it keys the purchases by token and passes
 * the map to the adapter.
 */
package app.billing;

import app.scanner.ScannerCallbackAdapter;
import billing.BillingResult;
import billing.PurchasesListener;
import com.android.billingclient.api.Purchase;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Answers a query by type once: purchases by token through the adapter, or the error. */
public final class PurchasesResponseListener implements PurchasesListener {
    public final AtomicBoolean answered;
    public final PurchasesQueryUseCase useCase;
    public final String productType;
    public final Date requestDate;
    public final ScannerCallbackAdapter adapter;

    public PurchasesResponseListener(final AtomicBoolean answered, final PurchasesQueryUseCase useCase, final String productType,
            final Date requestDate, final ScannerCallbackAdapter adapter) {
        this.answered = answered;
        this.useCase = useCase;
        this.productType = productType;
        this.requestDate = requestDate;
        this.adapter = adapter;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult result, final List purchases) {
        // getAndSet tests and claims in one atomic step, so two racing callbacks cannot both pass.
        // The flag stays true even after an error.
        if (answered.getAndSet(true)) {
            return;
        }
        // Any code other than 0 is an error. Because the message is null, handleError builds its
        // own text: code 3 with debug text x gives "Billing response code 3: x".
        if (result.responseCode != 0) {
            useCase.handleError(result, null, null);
            return;
        }
        Map<String, Purchase> byToken = new LinkedHashMap<>();
        // A repeated token keeps the last purchase at the first token's position. An empty list
        // still passes an empty map to the adapter.
        for (Object purchase : purchases) byToken.put(((Purchase) purchase).getPurchaseToken(), (Purchase) purchase);
        adapter.handleMessage(byToken);
    }
}
