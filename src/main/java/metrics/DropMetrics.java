/*
 * Holds a period, a list of source entries, totals and a label, each set once at construction.
 */
package metrics;

import java.util.List;

public final class DropMetrics {
    public final Object period;
    public final List<Object> sourceEntries;
    public final Object totals;
    public final String label;

    public DropMetrics(final Object period, final List<Object> sourceEntries, final Object totals, final String label) {
        this.period = period;
        // The list is stored as passed, so later changes made by the caller show through here.
        this.sourceEntries = sourceEntries;
        this.totals = totals;
        this.label = label;
    }
}
