/*
 * The card-terminal providers by the names that the terminal messages show (GlobalPaymentState):
 * a provider code such as "GLOBAL_PAYMENTS" reads "Global Payments", and no provider reads "card".
 */
package app.payment

object ProviderNames {
    fun displayName(provider: String?): String =
        provider?.split('_', '-', ' ')?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
            ?.joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } } ?: "card"
}
