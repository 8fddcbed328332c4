/*
 * Draws one entry of a lazy list as a clickable pill, looking the label up by index and
 * highlighting it when it equals the selected value. Tapping it passes the label to orderItem. The
 * list calls it with its item scope and the index.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import pos.ui.theme.accentColor
import pos.ui.theme.mutedTextColor
import pos.ui.theme.outlineColor
import pos.ui.theme.surfaceColor
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class DashboardItemContent(
    val items: List<String>,
    val selected: String,
    val orderItem: (String) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // Matching is by string value, so with items ["Tea", "Tea"] and selected "Tea", both
        // entries are highlighted.
        val isSelected = selected == item
        // Pill-shaped entry, highlighted when it is the selected one
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(if (isSelected) accentColor() else surfaceColor())
                .border(1.dp, if (isSelected) accentColor() else outlineColor(), RoundedCornerShape(999.dp))
                .clickable { orderItem(item) }
                .padding(16.dp, 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The text colour follows the same selection test as the pill's fill and border.
            Text(
                text = item,
                color = if (isSelected) Color.White else mutedTextColor(),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
