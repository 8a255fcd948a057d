/*
 * Holds one immutable source name, set once at construction.
 */
package app.core;

public class EventOptions {
    public final String sourceName;

    public EventOptions(final String sourceName) {
        this.sourceName = sourceName;
    }
}
