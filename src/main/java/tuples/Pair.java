/*
 * Immutable pair of two untyped values; TaggedHandler uses it for a source and its counts.
 */
package tuples;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
}
