/*
 * Exposes formatCurrency as a function value, passing both arguments through unchanged.
 */
package app.pos.workspace

internal object FormatCurrencyFunction2 : (Double, String) -> String {
    override fun invoke(
        p1: Double,
        p2: String,
    ): String = formatCurrency(p1, p2)
}
