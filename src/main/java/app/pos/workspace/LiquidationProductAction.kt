/*
 * Callback object that, when invoked, selects the captured product in the selection state and then
 * switches the editing flag on.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse

private class LiquidationProductAction(
    private val product: LiquidationProductResponse,
    private val selectionState: MutableState<Any?>,
    private val editingState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        applyLiquidationResult()
    }

    /**
     * Selection is written first, so the product is already in place when editing turns on.
     */
    private fun applyLiquidationResult() {
        selectProduct(selectionState, product)
        updateEditing(editingState, true)
    }
}
