/*
 * Extends BillingRequest with no purchase details and adds PurchaseSettings; replies go to the
 * given sink.
 */
package purchases;

import channels.ResultSink;

public final class PurchaseUpdateHandler extends BillingRequest {
    public final PurchaseSettings settings;

    public PurchaseUpdateHandler(final PurchaseSettings settings, final ResultSink replies) {
        // details is null here, so code that reads request.details must allow for that.
        super(null, replies);
        this.settings = settings;
    }
}
