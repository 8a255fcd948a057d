/*
 * Links a client to a state listener and stamps its creation time on the elapsed-realtime clock,
 * which keeps counting through device sleep. complete passes the result to the listener's g, and
 * logFailure appends one array entry to the client's event log.
 */
package billing;

import android.os.SystemClock;
import com.google.android.gms.internal.play_billing.j1_2;

/**
 * A setup request: its outcome goes to the caller's state listener.
 */
public final class BillingRequest {
    public final BillingClientImpl client;
    public final b1.b_2 listener;
    public final long startedAt = SystemClock.elapsedRealtime();

    public BillingRequest(final BillingClientImpl client, final b1.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    public void complete(final BillingResult result) {
        listener.g(result);
    }

    public void logFailure(final BillingResult result, final j1_2 reason, final String details, final boolean wasConnecting) {
        client.eventLogger.record(new Object[] {result, reason, details, wasConnecting});
    }

    /**
     * Milliseconds since construction only when the setup was connecting; otherwise null rather
     * than zero.
     */
    public Long getSetupDuration(final boolean wasConnecting) {
        return wasConnecting ? SystemClock.elapsedRealtime() - startedAt : null;
    }
}
