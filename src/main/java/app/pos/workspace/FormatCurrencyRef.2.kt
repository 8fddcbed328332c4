/*
 * Lets formatCurrency be passed as a function value; invoke and formatCurrency4 both delegate
 * without changing the arguments or the result.
 */
package app.pos.workspace

/** Callable reference to [formatCurrency]. */
object FormatCurrencyRef : (Double, String) -> String {

    fun formatCurrency4(amount: Double, currency: String): String {
        return formatCurrency(amount, currency)
    }

    override fun invoke(amount: Double, currency: String): String {
        return formatCurrency4(amount, currency)
    }
}
