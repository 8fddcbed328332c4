/*
 * Clears the tid selection and resets taxAmount to 0f, then calls onCleared, so the listener
 * already sees cleared state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class SelectionClearingCallback : () -> Unit {
    /**
     * Called after both states are reset, never before.
     */
    private val onCleared: () -> Unit
    private val tid: MutableState<String?>
    private val taxAmount: MutableState<Float>

    private fun clearSelectionAndNotify() {
        tid.value = null
        taxAmount.value = 0f
        onCleared()
    }

    override fun invoke() {
        clearSelectionAndNotify()
    }

    /**
     * A constructor that only assigns the three fields, with no validation.
     */
    constructor(
        onCleared: () -> Unit,
        tid   : MutableState<String?>,
        taxAmount: MutableState<Float>
    ) : super() {
        this.onCleared = onCleared
        this.tid       = tid
        this.taxAmount = taxAmount
    }
}
