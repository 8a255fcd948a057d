package app.core;

/**
 * Null-safety assertions for Java code.
 */
public abstract class NullChecks {
    /**
     * Ensures the given object is non-null.
     *
     * @param delegate The object to check for null.
     * @param message The message to associate with the NullPointerException if the object is null.
     */
    public static void requireNonNull(final Object delegate, final String message) {
        // The caller's message is passed through unchanged; a null message gives an exception with
        // no detail.
        if (delegate == null) {
            throw new NullPointerException(message);
        }
    }
}
