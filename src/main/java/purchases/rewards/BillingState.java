/*
 * Holds a mutable country code, null until set.
 */
package purchases.rewards;

public final class BillingState {
    public String countryCode;
}
