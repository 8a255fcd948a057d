/*
 * Chains two lookups for a set of SKUs: user data is fetched first, and its marketplace is then
 * used to request product data. The constructor picks the step: the one taking the SKU set second
 * builds the starting step (variant 1), which waits on a nullable PurchaseError, and the other
 * builds the user-data step (variant 0). The starting step builds the user-data step with its two
 * callbacks swapped, so the list handler and the error handler still reach their proper places.
 * PurchaseDateCallback then wraps both handlers so each product request is tracked.
 */
package app.offerings;

import com.amazon.device.iap.model.UserData;

import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import purchases.rewards.PurchaseError;

public final class MarketplaceCallback extends Lambda implements Function1 {
    public final int variant;
    public final AmazonBillingWrapper billing;
    public final Set skus;
    /**
     * In variant 1 this is the error handler; in variant 0 it is the handler that receives the
     * product list.
     */
    public final Lambda firstCallback;
    public final Lambda secondCallback;

    public MarketplaceCallback(AmazonBillingWrapper billing, Set skus, Function1 firstCallback, Function1 secondCallback) {
        super(1);
        this.variant = 0;
        this.billing = billing;
        this.skus = skus;
        this.firstCallback = (Lambda) firstCallback;
        this.secondCallback = (Lambda) secondCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                UserData userData = (UserData) obj;
                Intrinsics.checkNotNullParameter(userData, "userData");
                AmazonBillingWrapper billing = this.billing;
                billing.dateProvider.getClass();
                // Taken once, before the request is sent, so the success and the failure tracker
                // report the same start date.
                Date date = new Date();
                Set set = this.skus;
                String marketplace = userData.getMarketplace();
                Intrinsics.checkNotNullExpressionValue(marketplace, "userData.marketplace");
                PurchaseDateCallback onReceive = new PurchaseDateCallback(billing, date, set, (Function1) this.firstCallback, 0);
                PurchaseDateCallback onError = new PurchaseDateCallback(billing, date, set, (Function1) this.secondCallback, 1);
                billing.productDataHandler.getProductData(set, marketplace, onReceive, onError);
                return Unit.INSTANCE;
            default:
                PurchaseError error = (PurchaseError) obj;
                if (error == null) {
                    AmazonBillingWrapper wrapper = this.billing;
                    // The swap makes this.secondCallback the new step's list handler and
                    // this.firstCallback its error handler; this.firstCallback also gets any
                    // user-data failure directly.
                    wrapper.userDataHandler.getUserData(new MarketplaceCallback(wrapper, this.skus, (Function1) this.secondCallback, (Function1) this.firstCallback), (Function1) this.firstCallback);
                } else {
                    ((Function1) this.firstCallback).invoke(error);
                }
                return Unit.INSTANCE;
        }
    }

    public MarketplaceCallback(AmazonBillingWrapper billing, Function1 firstCallback, Set skus, Function1 secondCallback) {
        super(1);
        this.variant = 1;
        this.billing = billing;
        this.firstCallback = (Lambda) firstCallback;
        this.skus = skus;
        this.secondCallback = (Lambda) secondCallback;
    }
}
