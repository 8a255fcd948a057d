/*
 * Holds a billing client's shared state: the binder service, the results of the support probe and
 * an event log. Writes to the connection state go through a lock. updateResponseCode turns a setup
 * response code into a state. Code 0 becomes connected (2) and any other code becomes disconnected
 * (0), so code 3 leaves the client disconnected. The static helpers write fields on the client
 * they are given.
 */
package billing;

import android.content.Context;
import com.google.android.gms.internal.play_billing.c;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.j1_2;

/**
 * Connection state (0 disconnected, 1 connecting, 2 connected, 3 closed) and what the
 * billing-support probe learned.
 */
public class BillingClientImpl {
    /**
     * Monitor held by setConnectionState while it writes connectionState.
     */
    public final Object lock = new Object();
    public final Context context;
    public final BillingEventLogger eventLogger = new BillingEventLogger();
    public int connectionState;
    public c service;
    public String clientVersion;
    public String clientSession;
    public long clientFlag;
    public boolean subscriptionsSupported;
    public boolean subscriptionUpdatesSupported;
    public int inAppApiLevel;

    public BillingClientImpl(final Context context) {
        this.context = context;
    }

    public void setConnectionState(final int state) {
        synchronized (lock) {
            connectionState = state;
        }
    }

    public static void updateInAppLevel(final BillingClientImpl client, final int level) {
        client.inAppApiLevel = level;
    }

    public static void updateResponseCode(final BillingClientImpl client, final int responseCode) {
        client.setConnectionState(responseCode == 0 ? 2 : 0);
    }

    public void logResult(final BillingResult result, final j1_2 reason) {
        eventLogger.record(new Object[] {result, reason});
    }

    public void logEvent(final h1_2 event) {
        eventLogger.record(event);
    }
}
