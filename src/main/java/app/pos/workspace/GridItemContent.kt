/*
 * Draws one cell of a lazy grid from a list of label pairs and makes the cell clickable.
 * drawGridItem reads the status state on each composition and works out a destination string from
 * it. It then binds onClick to that destination and the entry, so a click reports where the tile
 * leads. The first pair element is the title and the second is the smaller subtitle.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class GridItemContent(private val items: List<Pair<String, String>>, private val onClick: (String, Pair<String, String>) -> Unit, private val statusState: androidx.compose.runtime.MutableState<String>) {
    @androidx.compose.runtime.Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        drawGridItem(p1, p2)
    }

    @androidx.compose.runtime.Composable
    fun drawGridItem(p1: LazyGridItemScope, p2: Int) {
        // p2 is the grid index; it must be inside items or the lookup throws.
        val entry = items[p2]
        val status = readSearchText(statusState)
        // Only the DRY_CLEANING status is split by tile: "Running Orders" goes to
        // DRY_CLEANING_RUNNING_ORDERS and any other title goes to DRY_CLEANING_READY_FOR_PICKUP.
        // Other statuses pass through unchanged.
        val destination = if (status == "DRY_CLEANING") {
            if (entry.first == "Running Orders") "DRY_CLEANING_RUNNING_ORDERS" else "DRY_CLEANING_READY_FOR_PICKUP"
        } else {
            status
        }

        androidx.compose.foundation.layout.Column(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(pos.ui.theme.PosColors.getPosCard())
            .clickable(onClick = BoundCallback(onClick, destination, entry))
            .padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            Text(text = entry.first, color = pos.ui.theme.PosColors.getPosNavy(), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Text(text = entry.second, color = pos.ui.theme.PosColors.getPosSlate(), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }

}
