/*
 * Fails fast: e throws an IllegalStateException with the message when the condition is false.
 */
package M1;

public abstract class O6 {
    public static void e(final String message, final boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
