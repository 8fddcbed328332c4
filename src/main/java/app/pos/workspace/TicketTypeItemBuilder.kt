/*
 * Draws one row of a lazy ticket list for the ticket type at the given index. Each row is a white
 * card with the name and price on the left and a stepper on the right. The quantity comes from
 * counts, keyed by ticketTypeId. That quantity is passed on to TicketStepperContent together with
 * the whole map and the ticket. The index must lie within tickets, or the list lookup throws.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrorel.pos.data.remote.model.CinemaTicketType
import pos.ui.theme.PosColors as PosThemeColors

class TicketTypeItemBuilder(
    val tickets: List<CinemaTicketType>,
    val counts: MutableMap<String, Int>
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val ticket = tickets[index]
        // A ticket type with no entry in counts is shown with a quantity of 0, so the stepper
        // never receives null.
        val quantity = counts[ticket.ticketTypeId] ?: 0

        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight 1f makes the text column take all the width the stepper leaves, which
                // keeps the stepper against the right edge of the row.
                Column(
                    modifier = Modifier.Companion.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = ticket.name,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Black
                    )

                    // The price gets a leading dollar sign and exactly two decimals. For example,
                    // 7.5 is shown as "$7.50" and 12 is shown as "$12.00".
                    Text(
                        text = "$${"%.2f".format(ticket.price)}",
                        modifier = Modifier.padding(top = 4.dp),
                        color = PosThemeColors.posSlate,
                        fontSize = 17.sp
                    )
                }

                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFFF1F3F8)
                ) {
                    // The stepper gets the quantity already defaulted to 0 for missing entries,
                    // along with the same counts map used for the lookup above.
                    TicketStepperContent(quantity, counts, ticket).drawTicketStepper()
                }
            }
        }
    }
}
