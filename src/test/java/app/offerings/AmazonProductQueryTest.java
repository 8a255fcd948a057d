/*
 * Tests product lookup through AmazonBillingWrapper against an in-test PurchasingService whose
 * connection flag, current user marketplace and per-marketplace catalogues the tests set directly.
 * queryProductDetails takes the SKU set, a success callback and an error callback. Both callbacks
 * are Collect instances that append to lists, so each test reads what was delivered. The wrapper
 * also records requests in trackedRequests, which the tests inspect. A last test checks the text
 * OfferingsLogMessage builds for three variants.
 */
package app.offerings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.UserData;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.LogSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import purchases.rewards.PurchaseError;

@RunWith(RobolectricTestRunner.class)
public class AmazonProductQueryTest {
    private final List<Object> received = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    private final PurchasingService service = new PurchasingService();
    private final AmazonBillingWrapper wrapper = new AmazonBillingWrapper(service);
    /**
     * "unknown" is in no catalogue, so the success case also shows that unmatched SKUs are dropped
     * rather than reported as errors.
     */
    private final Set<String> skus = new LinkedHashSet<>(List.of("gold", "unknown"));

    /**
     * A one-argument Kotlin function that appends whatever it receives to the given list and
     * returns Unit. MultiCallbackTest reuses it as its collector.
     */
    static final class Collect extends Lambda<Unit> implements Function1<Object, Unit> {
        final List<Object> into;

        Collect(List<Object> into) {
            super(1);
            this.into = into;
        }

        @Override
        public Unit invoke(Object value) {
            into.add(value);
            return Unit.INSTANCE;
        }
    }

    private void query() {
        wrapper.queryProductDetails(skus, new Collect(received), new Collect(errors));
    }

    @Test
    public void knownSkusOfTheUsersMarketplaceAreTrackedAndForwarded() {
        Product gold = new Product();
        service.user = new UserData("US");
        service.catalogues.put("US", Map.of("gold", gold));
        query();
        assertEquals(List.of(List.of(gold)), received);
        assertTrue(errors.isEmpty());
        // Each tracked entry is an array holding a success flag, a non-negative Long and the
        // requested SKU set.
        Object[] tracked = wrapper.trackedRequests.get(0);
        assertEquals(true, tracked[0]);
        assertTrue((Long) tracked[1] >= 0);
        assertEquals(skus, tracked[2]);
    }

    @Test
    public void connectionUserAndProductErrorsReachOnError() {
        // Three failures in turn: a disconnected service, a connected service with no user
        // assigned by the test, then a user whose marketplace "DE" has no catalogue.
        service.connected = false;
        query();
        service.connected = true;
        query();
        service.user = new UserData("DE");
        query();
        assertEquals(3, errors.size());
        errors.forEach(e -> assertTrue(e instanceof PurchaseError));
        // The marketplace failure names the marketplace code in its message.
        assertTrue(((PurchaseError) errors.get(2)).message.contains("DE"));
        // Of the three failed calls, only one leaves a tracked entry, and its flag is false.
        assertEquals(1, wrapper.trackedRequests.size());
        assertEquals(false, wrapper.trackedRequests.get(0)[0]);
        assertTrue(received.isEmpty());
    }

    @Test
    public void offeringsLogMessagesStartWithSourceTags() {
        LogSource source = () -> List.of("[Offerings]", "[Amazon]");
        Map<String, String> products = Map.of("gold", "term");
        // Source tags are joined with no separator ahead of the text. Variant 0 puts the map on a
        // new line, variant 1 puts it inline, and variant 7 reports only the product count.
        assertEquals("[Offerings][Amazon] Caching term skus for receipts: \n {gold=term}",
                new OfferingsLogMessage(source, products, 0).build());
        assertEquals("[Offerings][Amazon] Retrieved productData: {gold=term}", new OfferingsLogMessage(source, products, 1).build());
        assertEquals("[Offerings][Amazon] Building offerings response with 1 products", new OfferingsLogMessage(source, products, 7).build());
    }
}
