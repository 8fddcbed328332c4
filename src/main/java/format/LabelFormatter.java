/*
 * Formats money for labels, receipts and the register: an amount in the currency of an ISO 4217
 * code, laid out by a locale (the device's when none is given). The Java callers reach the
 * defaulted form as format$default (formatDefault), as Kotlin compiles a default argument.
 */
package format;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class LabelFormatter {
    public static final LabelFormatter INSTANCE = new LabelFormatter();

    private LabelFormatter() {
    }

    /**
     * A currency format for currencyCode in the device's locale; a blank or unknown code keeps the
     * locale's own currency.
     */
    public static NumberFormat currencyFormatter(String currencyCode) {
        return currencyFormatter(currencyCode, null);
    }

    public static NumberFormat currencyFormatter(String currencyCode, Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale == null ? Locale.getDefault() : locale);
        if (currencyCode != null && !currencyCode.isBlank()) {
            try {
                format.setCurrency(Currency.getInstance(currencyCode.trim().toUpperCase(Locale.ROOT)));
            } catch (IllegalArgumentException unknownCode) {
                // keeps the locale's currency
            }
        }
        return format;
    }

    /** For example 12.5 with "USD" in the US locale gives "$12.50", with "EUR" "€12.50". */
    public final String format(double amount, String currencyCode, Locale locale) {
        return currencyFormatter(currencyCode, locale).format(amount);
    }

    /** format with its defaults: bit 4 of mask leaves the locale out. */
    public static String format$default(LabelFormatter formatter, double amount, String currencyCode, Locale locale, int mask, Object marker) {
        return formatter.format(amount, currencyCode, (mask & 4) != 0 ? null : locale);
    }

    public static String formatDefault(LabelFormatter formatter, double amount, String currencyCode, Locale locale, int mask, Object marker) {
        return format$default(formatter, amount, currencyCode, locale, mask, marker);
    }
}
