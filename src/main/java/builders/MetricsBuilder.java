/*
 * Mutable holder whose four public fields build passes, in order, to a new DropMetrics.
 */
package builders;

import java.util.List;
import metrics.DropMetrics;

public final class MetricsBuilder {
    public Object period;
    public List<Object> sourceEntries;
    public Object totals;
    public String label;

    public DropMetrics build() {
        return new DropMetrics(period, sourceEntries, totals, label);
    }
}
