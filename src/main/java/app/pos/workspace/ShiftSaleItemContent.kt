/*
 * Lazy-list item content for shift item sales: for each index it passes the matching response from
 * items to shiftItemSale.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrorel.pos.data.remote.model.response.ShiftItemSaleResponse

internal class ShiftSaleItemContent(
    private val items: List<ShiftItemSaleResponse>
) : LazyItemContent {
    @Composable
    override fun Content(scope: LazyItemScope, index: Int) {
        shiftItemSale(items[index])
    }
}
