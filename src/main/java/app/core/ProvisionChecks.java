/*
 * Rejects a null provided value with a NullPointerException; any non-null value passes.
 */
package app.core;

public abstract class ProvisionChecks {
    public static void checkProvided(final Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
