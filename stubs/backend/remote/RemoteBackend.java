// Stand-in for the remote purchases backend: answers from the customers its caller gave it, or fails as told.
package backend.remote;

import java.util.Map;
import java.util.Set;
import purchases.rewards.BillingException;
import purchases.rewards.CustomerInfo;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;

public final class RemoteBackend {
    private final Map<String, CustomerInfo> customers;
    public int failures;
    private PurchaseErrorCode failureCode;

    public RemoteBackend(final Map<String, CustomerInfo> customers) {
        this.customers = customers;
    }

    public synchronized void failNext(final int calls, final PurchaseErrorCode code) {
        failures = calls;
        failureCode = code;
    }

    public synchronized CustomerInfo getCustomerInfo(final String appUserId) throws BillingException {
        if (failures > 0) {
            failures--;
            throw new BillingException(new PurchaseError(failureCode, "request failed"));
        }
        return customers.getOrDefault(appUserId, new CustomerInfo(Set.of()));
    }
}
