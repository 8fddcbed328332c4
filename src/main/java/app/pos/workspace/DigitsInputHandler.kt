/*
 * Handles edits to one product's quantity field: it keeps the typed digits in the shared input map
 * under the product's id, then passes the mode state to workspace.applyProductEdit with
 * SPECIFIC_ITEMS.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse

internal class DigitsInputHandler(
    private val productInputMap: SnapshotStateMap<String, String>,
    private val response: LiquidationProductResponse,
    private val state: MutableState<LiquidationMode>
) : Function1<String, Unit> {

    // Stores only the digits of the typed text for this product and switches to specific-item mode.
    @Override
    override fun invoke(input: String): Unit {
        val id: String = response.id
        // Char.isDigit also passes non-ASCII decimal digits; "1a2-3" becomes "123", and text with
        // no digits stores an empty string.
        val digits: String = input.filter { it.isDigit() }
        productInputMap.put(
            id,
            digits
        )
        workspace.applyProductEdit(
            state,
            LiquidationMode.SPECIFIC_ITEMS
        )
    }
}
