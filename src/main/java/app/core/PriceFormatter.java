package app.core;

import app.billing.FormattedPrice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats store prices given in micros.
 */
public abstract class PriceFormatter {
    /**
     * Formats a price using micros and an ISO currency code.
     *
     * @return Formatted price, micros from store, original store currency code.
     */
    public static FormattedPrice formatPrice(
            final long amountMicros,
            final String currencyCode,
            final Locale locale
    ) {
        // Currency.getInstance throws for a null code or one that is not a known ISO 4217 code.
        final java.util.Currency currency = Currency.getInstance(currencyCode);
        int fractionDigits = currency.getDefaultFractionDigits();
        // Pseudo-currencies report -1 fraction digits; clamping to 0 keeps setScale and the
        // formatter valid.
        if (fractionDigits < 0) {
            fractionDigits = 0;
        }
        // Floor to the currency's number of fraction digits
        double majorUnits = BigDecimal.valueOf(amountMicros / 1_000_000.0).setScale(fractionDigits, RoundingMode.FLOOR).doubleValue();
        // Example: 1_999_999 micros in USD (2 digits) floors to 1.99 and is never rounded up to
        // 2.00.
        java.text.NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);
        formatter.setMaximumFractionDigits(fractionDigits);
        formatter.setMinimumFractionDigits(fractionDigits);
        String formattedPriceString = formatter.format(majorUnits);
        // The raw micros and the given currency code are returned unchanged next to the display
        // string.
        return new FormattedPrice(formattedPriceString, amountMicros, currencyCode);
    }
}
