/*
 * Builds grid-item content for a list of discounts, one row per index with an offer icon, the
 * discount's name and formatted value, and a switch. A discount counts as applied when any applied
 * ticket discount carries its id, and an applied row switches to a green background, border and
 * icon tint.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import pos.ui.theme.borderColor
import pos.ui.theme.cardBackground
import pos.ui.theme.iconColor
import pos.ui.theme.textPrimary
import pos.ui.theme.textSecondary

/**
 * Returns a lambda that the lazy grid calls per index, rather than drawing directly. The index
 * must be a valid position in discounts, or the list lookup throws IndexOutOfBoundsException.
 */
fun DiscountItemContent(
    discounts: List<DiscountResponse>,
    appliedDiscounts: List<AppliedTicketDiscount>,
    onSelect: (DiscountResponse) -> Unit,
    currency: String?
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val discount = discounts[index]
    val isApplied = appliedDiscounts.any { it.id == discount.id }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isApplied) Color(0xFFECFDF3) else cardBackground())
            .border(
                1.dp,
                if (isApplied) Color(0xFF22A06B) else borderColor().copy(alpha = 0.6f),
                RoundedCornerShape(14.dp)
            )
            .clickable { onSelect(discount) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            imageVector = Icons.Filled.LocalOffer,
            contentDescription = null,
            tint = if (isApplied) Color(0xFF15803D) else iconColor()
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the text column take the remaining width, which keeps the switch at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The name is limited to one line so long names do not make the row taller.
            Text(
                text = discount.name,
                color = textPrimary(),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // The value text comes from formatDiscountValue, which receives the currency even when
            // it is null.
            Text(
                text = formatDiscountValue(discount, currency),
                color = textSecondary(),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The switch and a tap on the row both call onSelect with the same discount, so the caller
        // decides whether that applies or removes it.
        Switch(
            checked = isApplied,
            onCheckedChange = { onSelect(discount) }
        )
    }
}
