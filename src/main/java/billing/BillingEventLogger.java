package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the billing client's logged events in order.
 */
public final class BillingEventLogger {
    public final List<Object> events = new ArrayList<>();

    public synchronized void record(final Object event) {
        events.add(event);
    }
}
