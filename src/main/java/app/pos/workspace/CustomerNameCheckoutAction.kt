/*
 * Binds the customer, amount and payment field states to a no-argument action that calls
 * continueCustomerNameCheckout.
 */
package app.pos.workspace

/**
 * totalAmount is a plain Double captured at construction, while the other arguments are
 * MutableState holders. Later changes to those states are therefore visible through the same
 * holders, but the total stays at its value from when this action was built.
 */
internal class CustomerNameCheckoutAction(
    private val customerName: androidx.compose.runtime.MutableState<String>,
    private val customerPhone: androidx.compose.runtime.MutableState<String>,
    private val customerEmail: androidx.compose.runtime.MutableState<String>,
    private val totalAmount: Double,
    private val discountText: androidx.compose.runtime.MutableState<String>,
    private val taxText: androidx.compose.runtime.MutableState<String>,
    private val tipText: androidx.compose.runtime.MutableState<String>,
    private val noteText: androidx.compose.runtime.MutableState<String>,
    private val cashText: androidx.compose.runtime.MutableState<String>,
    private val cardText: androidx.compose.runtime.MutableState<String>,
    private val changeText: androidx.compose.runtime.MutableState<String>,
    private val roundingText: androidx.compose.runtime.MutableState<String>,
    private val receiptText: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        invokeCheckout()
    }

    fun invokeCheckout() {
        // The thirteen values are passed in constructor order; reordering them would quietly swap
        // fields of the same type.
        continueCustomerNameCheckout(customerName, customerPhone, customerEmail, totalAmount, discountText, taxText, tipText, noteText, cashText, cardText, changeText, roundingText, receiptText)
    }
}
