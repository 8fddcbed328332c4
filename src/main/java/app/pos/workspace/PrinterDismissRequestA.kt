/*
 * Wraps a dismiss request as a zero-argument function that passes its captured flags, callback and
 * dialog state to requestDismiss each time it is invoked.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class PrinterDismissRequestA(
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
