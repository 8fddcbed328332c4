/*
 * Exposes formatAmount as a two-argument function value, passing the amount and string through
 * unchanged.
 */
package app.pos.workspace

internal class CurrencyFormatter : (Double, String) -> String {
    override fun invoke(p1: Double, p2: String): String {
        return formatWithCurrency(p1, p2)
    }

    fun formatWithCurrency(p1: Double, p2: String): String {
        return formatAmount(p1, p2)
    }
}
