/*
 * Exposes formatAmount as a function value, passing both arguments through unchanged.
 */
package app.pos.workspace

internal object FormatCurrencyFunction2 : (Double, String) -> String {
    override fun invoke(
        p1: Double,
        p2: String,
    ): String = formatAmount(p1, p2)
}
