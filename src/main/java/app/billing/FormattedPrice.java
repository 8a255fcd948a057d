/*
 * An immutable price: the display text in formatted, a long amountMicros and a currency code.
 * Example prints only formatted.
 */
package app.billing;

public final class FormattedPrice {
    public final String formatted;
    public final long amountMicros;
    public final String currencyCode;

    public FormattedPrice(final String formatted, final long amountMicros, final String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }
}
