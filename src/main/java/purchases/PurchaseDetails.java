/*
 * Holds one purchase payload, typed only as Object.
 */
package purchases;

public final class PurchaseDetails {
    public final Object payload;

    public PurchaseDetails(final Object payload) {
        this.payload = payload;
    }
}
