/*
 * Tests BillingSupportTask with kind 3 against a real BillingClientImpl whose connection state and
 * service each test sets through probe. Every result the task passes to the request's g callback
 * is appended to results, and the client's eventLogger keeps the events the task logged, so tests
 * check both in order. Services come from store, which reports a supported level per product type,
 * or from failing, whose binder throws on every call.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import billing.BillingClientImpl;
import billing.BillingRequest;
import billing.BillingResultCodes;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.A1_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingSupportTaskTest {
    /**
     * Shared by all probes in one test, so a second probe's result is appended after the first.
     */
    private final List<b1.g> results = new ArrayList<>();
    private final BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication());
    private final BillingRequest request = new BillingRequest(client, new b1.b_2() {
        @Override
        public void f() {
        }

        @Override
        public void g(b1.g result) {
            results.add(result);
        }
    });

    /**
     * A null binder leaves client.service null; otherwise the binder is wrapped, and the task then
     * runs on this thread before probe returns.
     */
    private void probe(int state, Binder service) {
        client.connectionState = state;
        client.service = service == null ? null : new a_2(service);
        new BillingSupportTask(3, request).call();
    }

    /**
     * A null level leaves that product type out of the map, which the tests treat as not
     * supported.
     */
    private static InAppBillingService store(Integer inApp, Integer subs) {
        InAppBillingService service = new InAppBillingService();
        if (inApp != null) service.supportedLevels.put("inapp", inApp);
        if (subs != null) service.supportedLevels.put("subs", subs);
        return service;
    }

    /**
     * Every transaction throws the given exception, so whichever call the task makes through the
     * service fails with it.
     */
    private static Binder failing(RemoteException error) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw error;
            }
        };
    }

    @Test
    public void supportedServiceConnectsAndLogsSetup() {
        // From state 1 with in-app level 17 and subscriptions level 9, the task reports CONNECTED,
        // records 17 and moves the state to 2.
        probe(1, store(17, 9));
        assertEquals(List.of(BillingResultCodes.CONNECTED), results);
        assertTrue(client.subscriptionsSupported);
        assertTrue(client.subscriptionUpdatesSupported);
        assertEquals(17, client.inAppApiLevel);
        assertEquals(2, client.connectionState);
        // The first event is a setup event of type 6 that carries a measured duration.
        h1_2 setup = (h1_2) client.eventLogger.events.get(0);
        assertEquals(6, setup.type);
        assertTrue(setup.details.setupDurationMs != null);

        // Reusing the same client from state 0 logs a second, different kind of event whose status
        // code is 0.
        probe(0, store(17, 9));
        assertEquals(0, ((A1_2) client.eventLogger.events.get(1)).status.responseCode);
    }

    @Test
    public void closedClientReturnsAtOnceAndNoServiceDisconnects() {
        // State 3 makes the task return without calling back, so results stays empty.
        probe(3, store(17, 9));
        assertTrue(results.isEmpty());
        // With state 2 and no service, the task reports DISCONNECTED and resets the state to 0.
        probe(2, null);
        assertEquals(List.of(BillingResultCodes.DISCONNECTED), results);
        assertEquals(0, client.connectionState);
        // The logged event is an array of the result and its reason, here a service reset to null.
        assertArrayEquals(new Object[] {BillingResultCodes.DISCONNECTED, j1_2.SERVICE_RESET_TO_NULL},
                (Object[]) client.eventLogger.events.get(0));
    }

    @Test
    public void missingSubscriptionsStillConnect() {
        // Without a subscriptions entry the client still connects; only subscriptionsSupported is
        // false.
        probe(0, store(4, null));
        assertEquals(List.of(BillingResultCodes.CONNECTED), results);
        assertFalse(client.subscriptionsSupported);
        assertEquals(4, client.inAppApiLevel);
    }

    @Test
    public void missingInAppIsUnsupported() {
        // Without an in-app entry the result is UNSUPPORTED, yet the subscriptions level 5 still
        // sets subscriptionUpdatesSupported.
        probe(1, store(null, 5));
        assertEquals(List.of(BillingResultCodes.UNSUPPORTED), results);
        assertTrue(client.subscriptionUpdatesSupported);
        assertArrayEquals(new Object[] {BillingResultCodes.UNSUPPORTED, j1_2.ONE_TIME_PRODUCT_NOT_SUPPORTED, null, true},
                (Object[]) client.eventLogger.events.get(0));
    }

    @Test
    public void exceptionsCompleteByKind() {
        // A DeadObjectException yields DISCONNECTED, while any other RemoteException yields
        // SERVICE_ERROR.
        probe(2, failing(new DeadObjectException()));
        probe(2, failing(new RemoteException("boom")));
        assertEquals(List.of(BillingResultCodes.DISCONNECTED, BillingResultCodes.SERVICE_ERROR), results);
        assertSame(j1_2.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION, ((Object[]) client.eventLogger.events.get(0))[1]);
        assertSame(j1_2.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION, ((Object[]) client.eventLogger.events.get(1))[1]);
        // The remote-exception event's third slot is null, and the state ends at 0 after both
        // failures.
        assertNull(((Object[]) client.eventLogger.events.get(1))[2]);
        assertEquals(0, client.connectionState);
    }
}
