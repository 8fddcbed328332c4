/*
 * Works as a callable dismiss action that forwards both stored flags, the onDismiss callback and
 * the shared dialog state to requestDismiss on every invoke.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class PrinterDismissRequestB(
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
