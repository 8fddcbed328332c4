/*
 * Wraps the package-level formatAmount as an (amount, currency code) function value.
 */
package app.pos.workspace

private object FormatAmountCurrencyRef : (Double, String) -> String {
    public fun formatCurrency(amount: Double, currencyCode: String): String {
        // Without full qualification, this call would bind to the member itself and recurse
        // endlessly.
        return app.pos.workspace.formatAmount(amount, currencyCode)
    }

    override fun invoke(p1: Double, p2: String): String {
        return formatCurrency(p1, p2)
    }
}
