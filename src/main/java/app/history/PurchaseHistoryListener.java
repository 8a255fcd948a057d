/*
 * Relays a purchases callback to a query use case at most once. The answered flag is passed in, so
 * several listeners that share one flag answer only once between them.
 */
package app.history;

import app.billing.PurchasesQueryUseCase;
import billing.BillingResult;
import billing.PurchasesListener;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Answers a history query once: the purchases, or the error. */
public final class PurchaseHistoryListener implements PurchasesListener {
    public final AtomicBoolean answered;
    public final PurchasesQueryUseCase useCase;
    public final Date requestDate;
    public final int kind;

    public PurchaseHistoryListener(final AtomicBoolean answered, final PurchasesQueryUseCase useCase, final Date requestDate, final int kind) {
        this.answered = answered;
        this.useCase = useCase;
        this.requestDate = requestDate;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult result, final List purchases) {
        // getAndSet checks and marks in one atomic step, so every callback after the first is
        // dropped, failures included, even when callbacks arrive concurrently.
        if (answered.getAndSet(true)) {
            return;
        }
        // Response code 0 counts as success; any other code goes to handleError with no extra
        // details.
        if (result.responseCode == 0) {
            useCase.invoke(purchases);
        } else {
            useCase.handleError(result, null, null);
        }
    }
}
