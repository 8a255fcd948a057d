/*
 * Wraps a purchasing service together with user-data and product-data helpers built on that same
 * service, and records how long each product-data request took. queryProductDetails checks the
 * connection first, then hands the resulting error, or null when connected, to a
 * MarketplaceCallback built with both callbacks and the SKUs.
 */
package app.offerings;

import android.os.SystemClock;
import com.amazon.device.iap.PurchasingService;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;
import purchases.rewards.UpdateListener;

/**
 * Store access through the Amazon purchasing service.
 */
public final class AmazonBillingWrapper {
    public final PurchasingService service;
    public final Object dateProvider = new Object();
    public final UserDataHandler userDataHandler;
    public final ProductDataHandler productDataHandler;
    /** One entry per product-data request: success, milliseconds since the request, SKUs. */
    public final List<Object[]> trackedRequests = new ArrayList<>();
    /**
     * Null until assigned; getUpdateListener returns it as it stands.
     */
    public UpdateListener updateListener;

    public AmazonBillingWrapper(final PurchasingService service) {
        this.service = service;
        this.userDataHandler = new UserDataHandler(service);
        this.productDataHandler = new ProductDataHandler(service);
    }

    /** Products for the SKUs go to onReceive, a failure at any step to onError. */
    public void queryProductDetails(final Set skus, final Function1 onReceive, final Function1 onError) {
        // A disconnected service does not stop the query here: the callback is still invoked, with
        // this error instead of null.
        PurchaseError connectionError = service.connected ? null
                : new PurchaseError(PurchaseErrorCode.StoreProblemError, "Amazon purchasing service is not connected.");
        new MarketplaceCallback(this, onError, skus, onReceive).invoke(connectionError);
    }

    public UpdateListener getUpdateListener() {
        return updateListener;
    }

    public static void trackProductDataRequest(final AmazonBillingWrapper billing, final boolean success, final Date requestDate, final Set skus) {
        // Measured from the request date to now; a request made 250 ms ago is stored as 250.
        long elapsedMs = new Date().getTime() - requestDate.getTime();
        billing.trackedRequests.add(new Object[] {success, elapsedMs, skus});
    }
}
