/*
 * An immutable wrapper around one result value of any type.
 */
package app.results;

public final class CallbackResult {
    public final Object value;

    public CallbackResult(final Object value) {
        this.value = value;
    }
}
