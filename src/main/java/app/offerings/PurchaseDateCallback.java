/*
 * Finishes one product-data request: variant 0 takes the returned product list, and any other
 * variant takes a PurchaseError. In both cases it first records the request through
 * AmazonBillingWrapper.trackProductDataRequest, with the outcome flag, start date and SKU set. It
 * then passes its input unchanged to the stored callback.
 */
package app.offerings;

import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchases.rewards.PurchaseError;

public final class PurchaseDateCallback extends Lambda implements Function1 {
    public final int variant;
    public final AmazonBillingWrapper billing;
    public final Set skus;
    public final Lambda callback;
    /**
     * Shared by the success and the failure instance that MarketplaceCallback builds for one
     * request, so both report the same start time.
     */
    public final Date requestDate;

    public PurchaseDateCallback(AmazonBillingWrapper billing, Date requestDate, Set skus, Function1 callback, int variant) {
        super(1);
        this.billing = billing;
        this.requestDate = requestDate;
        this.skus = skus;
        this.callback = (Lambda) callback;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Tracking runs before the callback, so it is recorded even if the callback
                // throws.
                AmazonBillingWrapper.trackProductDataRequest(this.billing, true, this.requestDate, this.skus);
                ((Function1) this.callback).invoke(list);
                return Unit.INSTANCE;
            default:
                PurchaseError error = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                AmazonBillingWrapper.trackProductDataRequest(this.billing, false, this.requestDate, this.skus);
                ((Function1) this.callback).invoke(error);
                return Unit.INSTANCE;
        }
    }
}
