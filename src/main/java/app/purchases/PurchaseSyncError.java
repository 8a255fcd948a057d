/*
 * Wraps a details record that holds an integer code and a message.
 */
package app.purchases;

public final class PurchaseSyncError {
    public final Details details;

    public PurchaseSyncError(final Details details) {
        this.details = details;
    }

    public record Details(int code, String message) {
    }
}
