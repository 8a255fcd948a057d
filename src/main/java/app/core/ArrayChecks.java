package app.core;

/**
 * Array-level null guards for bulk operations.
 */
public abstract class ArrayChecks {
    /**
     * Ensures no null elements in a range prefix.
     */
    public static void requireNoNullElements(final Object[] array, final int len) {
        // Only indices below len are checked; len past the array's end throws.
        for (int i = 0; i < len; ++i) if (array[i] == null) throw new NullPointerException("at index " + i);
    }
}
