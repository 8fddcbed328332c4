/*
 * Renders one card per online store order inside a lazy list. The list calls invoke with an item
 * index, and invoke runs renderItem with the supplied composer. renderItem looks the order up by
 * that index and draws its number, total, customer line and status badges, plus an update button
 * when actions are enabled and a status change applies. Taps on the card and on the button go back
 * to the caller through the two callbacks, and the class keeps no state of its own.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyItemScope
import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrderResponse
import pos.ui.theme.PosColors as PosThemeColors
import kotlin.jvm.functions.Function4
import androidx.compose.ui.text.font.FontWeight

/**
 * Implementing Function4 over a lazy item scope, an index, a composer and an int lets an instance
 * stand in directly as lazy item content of that shape.
 */
class OnlineOrderItem(
    private val orders: List<OnlineStoreOrderResponse>,
    private val selectedId: String,
    private val onOrderClick: (OnlineStoreOrderResponse) -> Unit,
    private val showActions: Boolean,
    private val onStatusAction: (OnlineStoreOrderResponse) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is compiled to (Composer, Int) -> Unit, which lets it run with the given composer
        val content: @Composable () -> Unit = { renderItem(scope, index) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within orders, or the lookup throws.
        val order = orders[index]
        // Selection is plain id equality, so if selectedId matches no order, every card gets the
        // thin default border.
        val isSelected = selectedId == order.id
        val shape = RoundedCornerShape(12.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(PosThemeColors.posCard, shape)
                .border(
                    if (isSelected) 2.dp else 1.dp,
                    if (isSelected) PosThemeColors.posBlue else PosThemeColors.posLine,
                    shape
                )
                .clickable { onOrderClick(order) }
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(order.orderNumber, color = PosThemeColors.posNavy, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Text(formatAmount(order.totals.total, order.currency), color = PosThemeColors.posNavy, fontWeight = FontWeight.Bold)
            }
            val customer = order.customer
            // Falls back to the delivery name when there is no customer or the customer has no
            // name.
            val customerName: String? = customer?.name ?: order.delivery?.name
            // Null parts are dropped before joining, so a name with no date gives just the name,
            // and two nulls give an empty string that triggers the fallback text below.
            val subtitle = listOfNotNull(customerName, formatText(order.createdAt)).joinToString(" \u2022 ")
            Text(
                if (subtitle.isBlank()) "Online order" else subtitle,
                color = PosThemeColors.posMuted,
                fontSize = 13.sp
            )

            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {

                val status = order.status
                if (status != null) {
                    ShowTimedMessage(formatOrderText(order, formatDescription(status)), PosThemeColors.posBlue)
                }
                val paymentStatus = order.paymentStatus
                if (paymentStatus != null) {
                    // Only the exact value "PAID" gets the success colour, and every other payment
                    // status, including other casings, is shown in the error colour.
                    ShowTimedMessage(formatDescription(paymentStatus), if (paymentStatus == "PAID") PosThemeColors.posSuccess else PosThemeColors.posError)
                }

                val refundStatus = order.refundStatus;
                if (refundStatus != null) {
                    ShowTimedMessage(formatDescription(refundStatus), PosThemeColors.posError)
                }
            }

            if (showActions) {
                // A null status is matched as an empty string, so it only finds an action whose
                // from lists "". A null list from getStatusChangeList yields no match and
                // hence no button.
                var matchedAction: StatusAction? = getStatusChangeList(order)?.firstOrNull { action ->
                    action.from.contains(order.status ?: "")
                }
                // The matched action only gates whether the button appears, because the click
                // hands the whole order, not the action, to onStatusAction.
                if (matchedAction != null) {
                    Button(onClick = { onStatusAction(order) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Update status")
                    }
                }
            }
        }
    }
}
