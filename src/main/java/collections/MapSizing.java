/*
 * Forwards capacity to MapBuilders.capacityFor, which is Kotlin's expected-size-to-capacity
 * sizing.
 */
package collections;

public abstract class MapSizing extends MapBuilders {
    public static int capacity(final int size) {
        return capacityFor(size);
    }
}
