/*
 * Exposes the currency formatter as a (Double, String) -> String value, so it can be passed
 * wherever such a function is expected.
 */
package app.pos.workspace

/**
 * Function reference to the currency formatter.
 */

private object FormatCurrencyFunction : Function2<Double, String, String> {
    /**
     * Format a currency amount into a display string.
     *
     * @param amount The monetary amount to format.
     * @param localeCode Code passed on to the formatter.
     * @return The formatted currency string.
     */
    fun formatCurrency(amount: Double, localeCode: String): String {
        return formatAmount(amount, localeCode)
    }

    /**
     * Routes through formatCurrency, so calling the object and calling the named method give the
     * same string from formatAmount.
     */
    override fun invoke(first: Double, second: String): String {
        return formatCurrency(first, second)
    }
}
