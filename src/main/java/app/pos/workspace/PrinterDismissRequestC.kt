/*
 * Holds a fixed set of dismiss arguments and, when called as a function, hands all of them to
 * requestDismiss unchanged.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class PrinterDismissRequestC(
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val onDismiss: () -> Unit,
    private val state: MutableState<PrinterDialogState?>
) : () -> Unit {
    override fun invoke(): Unit = dismiss()

    private fun dismiss() {
        requestDismiss(flagA = flagA, flagB = flagB, onDismiss = onDismiss, state = state)
    }
}
