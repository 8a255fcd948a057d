/*
 * Pairs a PurchaseErrorCode with a message that toString renders together.
 */
package purchases.rewards;

public final class PurchaseError {
    public final PurchaseErrorCode code;
    public final String message;

    public PurchaseError(final PurchaseErrorCode code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // A null message prints as null, e.g. PurchaseError(code=NetworkError, message=null);
        // BillingException uses this text as its message.
        return "PurchaseError(code=" + code + ", message=" + message + ")";
    }
}
