/*
 * Billing result that keeps its response code and debug message in its b1.g superclass.
 */
package billing;

public final class BillingResult extends b1.g {
    public BillingResult(final int responseCode, final String debugMessage) {
        super(responseCode, debugMessage);
    }
}
