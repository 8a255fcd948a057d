/*
 * Hands out one shared default instance, created when the class loads.
 */
package app.datastore;

public final class ValueMessage {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    public static ValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
