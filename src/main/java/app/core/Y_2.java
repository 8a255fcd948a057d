/*
 * Runs the null check on a provided value; null throws.
 */
package app.core;

public abstract class Y_2 {
    public static void a(final Object provided) {
        ProvisionChecks.checkProvided(provided);
    }
}
