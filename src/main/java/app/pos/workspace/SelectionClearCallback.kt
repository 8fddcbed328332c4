/*
 * Clears the tid selection and resets taxAmount to 0f, with no follow-up notification.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class SelectionClearCallback(
    private val tid: MutableState<String?>,
    private val taxAmount: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        clearSelection()
    }

    fun clearSelection() {
        tid.value       = null
        taxAmount.value = 0f
    }
}
