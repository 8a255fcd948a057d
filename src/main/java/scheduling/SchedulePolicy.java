/*
 * Maps event priorities to retry policies and keeps an untyped clock object beside them.
 */
package scheduling;

import java.util.Map;
import transport.EventPriority;

public final class SchedulePolicy {
    public final Object clock;
    public final Map<EventPriority, RetryPolicy> policies;

    public SchedulePolicy(final Object clock, final Map<EventPriority, RetryPolicy> policies) {
        this.clock = clock;
        this.policies = policies;
    }
}
