/*
 * Scheduling values for one priority: a delay delta and the set of job conditions it requires.
 */
package scheduling;

import java.util.Set;

public final class RetryPolicy {
    public final long delta;
    public final Set<JobCondition> flags;

    public RetryPolicy(final long delta, final long maxDelay, final Set<JobCondition> flags) {
        this.delta = delta;
        this.flags = flags;
    }
}
