/*
 * Draws one entry of a lazy list as a clickable pill, looking the label up by index and
 * highlighting it when it equals the selected value. Tapping it passes the label to orderItem. It
 * implements Function4 so the list can call it directly with scope, index, composer and change
 * flags.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import pos.ui.theme.accentColor
import pos.ui.theme.mutedTextColor
import pos.ui.theme.outlineColor
import pos.ui.theme.surfaceColor
import androidx.compose.material3.Text
import e3.clip
import f1.Box
import f1.padding
import androidx.compose.foundation.lazy.LazyItemScope
import h3.Color
import i2.Composer
import m1.RoundedCornerShape
import p4.FontWeight
import vc.Function4
import x4.dp
import z0.background
import z0.border
import z0.clickable
import z2.Alignment
import z2.Modifier

class DashboardItemContent(
    val items: List<String>,
    val selected: String,
    val orderItem: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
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
            contentAlignment = Alignment.o()
        ) {
            // The text colour follows the same selection test as the pill's fill and border.
            Text(
                text = item,
                color = if (isSelected) Color.h() else mutedTextColor(),
                fontWeight = FontWeight.f()
            )
        }
    }
}
