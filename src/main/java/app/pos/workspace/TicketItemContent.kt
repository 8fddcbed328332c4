/*
 * Renders the ticket at a given list index as IssuedTicketContent wrapped in a Card.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket

private class TicketItemContent(
    private val tickets: List<IssuedCinemaTicket>
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within tickets, since List access throws otherwise.
        val ticket = tickets[index]
        Card {
            IssuedTicketContent(ticket)
        }
    }
}
