/*
 * Reads the current user data from the purchasing service and passes it to onSuccess, or a
 * store-problem error to onError.
 */
package app.offerings;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.UserData;
import kotlin.jvm.functions.Function1;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;

public final class UserDataHandler {
    public final PurchasingService service;

    public UserDataHandler(final PurchasingService service) {
        this.service = service;
    }

    public void getUserData(final Function1 onSuccess, final Function1 onError) {
        UserData userData = service.getUserData();
        // Null is the only failure checked here; an exception from the service reaches the caller.
        if (userData == null) {
            onError.invoke(new PurchaseError(PurchaseErrorCode.StoreProblemError, "Failed to get user data."));
        } else {
            onSuccess.invoke(userData);
        }
    }
}
