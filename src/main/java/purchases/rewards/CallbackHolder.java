/*
 * Holds one callback, typed only as Object.
 */
package purchases.rewards;

public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(final Object callback) {
        this.callback = callback;
    }
}
