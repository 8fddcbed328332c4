/*
 * Handles a scanned code on the sale screen. In discount mode, codes that isNumericText accepts go
 * to submitOpenTicket. Otherwise the code is checked, normalised and looked up as a loyalty code.
 * A customer that is found is stored in customerState, the payment toggle is set to false, and a
 * beep and toast confirm it. A failed lookup plays a different tone and shows the error.
 */
package app.pos.workspace

import app.pos.product.ResultState

internal class CustomerLookupCoroutine(
    private val isDiscountMode: Boolean,
    private val scannedCode: String,
    private val context: android.content.Context,
    private val customerRepository: app.remote.CustomerRepository,
    private val toneGenerator: android.media.ToneGenerator,
    private val ticketNote: String,
    private val cart: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val customerState: androidx.compose.runtime.MutableState<com.dalrorel.pos.data.remote.model.response.CustomerResponse?>,
    private val paymentToggle: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun runInScope(scope: kotlinx.coroutines.CoroutineScope) {
        // The numeric check runs only in discount mode, so outside that mode a numeric code goes
        // on to the loyalty checks.
        if (isDiscountMode && isNumericText(scannedCode)) {
            submitOpenTicket(customerRepository, toneGenerator, context, ticketNote, cart, scannedCode)
            return
        }
        // A rejected code gets a toast worded for the current mode, and the method returns before
        // any repository call.
        if (!isAvailableText(scannedCode)) {
            android.widget.Toast.makeText(
                context,
                if (isDiscountMode) {
                    "That is not a customer or discount QR code"
                } else {
                    "That is not a customer loyalty QR code"
                },
                android.widget.Toast.LENGTH_LONG,
            ).show()
            return
        }
        // Trimming and upper-casing with Locale.ROOT means " abc12 " is looked up as "ABC12"
        // whatever the device language.
        val code = scannedCode.trim().uppercase(java.util.Locale.ROOT)
        when (val result = customerRepository.findCustomerByLoyaltyCode(code)) {
            is ResultState.Success -> {
                assignCustomer(customerState, result.data)
                applyPaymentToggle(paymentToggle, false)
                toneGenerator.startTone(android.media.ToneGenerator.TONE_PROP_BEEP, 140)
                android.widget.Toast
                    .makeText(context, "${result.data.name} added to this sale", android.widget.Toast.LENGTH_SHORT)
                    .show()
            }
            is ResultState.Error -> {
                // Success and failure use different tones and lengths (prop beep for 140 ms, NACK
                // for 180 ms).
                toneGenerator.startTone(android.media.ToneGenerator.TONE_PROP_NACK, 180)
                android.widget.Toast
                    .makeText(
                        context,
                        result.message ?: "That loyalty card was not recognised",
                        android.widget.Toast.LENGTH_LONG,
                    ).show()
            }
            ResultState.Loading -> {
                Unit
            }
        }
    }

}
