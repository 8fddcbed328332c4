/*
 * Lazy-list item content for cash movements: each index selects one response from items, which
 * showCashMovement renders with the shared NumberFormat and the onAction callback.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrorel.pos.data.remote.model.response.CashMovementResponse
import java.text.NumberFormat

internal class CashMovementItemContent(
    private val items: List<CashMovementResponse>,
    private val format: NumberFormat,
    private val onAction: (CashMovementResponse) -> Unit
) : LazyItemContent {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
        showCashMovement(items[index], format, onAction)
    }
}
