/*
 * Fetches product data for a set of SKUs in one marketplace and reports through one of two
 * callbacks: the product list or a store-problem error.
 */
package app.offerings;

import com.amazon.device.iap.PurchasingService;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;

public final class ProductDataHandler {
    public final PurchasingService service;

    public ProductDataHandler(final PurchasingService service) {
        this.service = service;
    }

    public void getProductData(final Set skus, final String marketplace, final Function1 onReceive, final Function1 onError) {
        List products = service.getProductData(skus, marketplace);
        // Only a null result counts as failure, and the message names the marketplace; an empty
        // list still goes to onReceive.
        if (products == null) {
            onError.invoke(new PurchaseError(PurchaseErrorCode.StoreProblemError, "Failed to get product data for " + marketplace + "."));
        } else {
            onReceive.invoke(products);
        }
    }
}
