/*
 * Formats an amount in a currency given by its ISO code, as the reports screen shows its figures:
 * the device locale places the symbol and picks the separators, the code picks the symbol and the
 * number of decimals. An unknown code falls back to "CODE 0.00".
 */
package ec

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object MoneyFormatter {
    fun format(amount: Double, currency: String): String =
        runCatching {
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            currencyFormat.currency = Currency.getInstance(currency)
            currencyFormat.format(amount)
        }.getOrElse { "${currency.uppercase()} ${String.format(Locale.US, "%.2f", amount)}" }
}
