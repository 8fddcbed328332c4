/*
 * Renders one issued cinema ticket as a full-width row with 16dp padding. On the left, the ticket
 * number is shown in bold, with the seat label and ticket type under it in the slate colour,
 * joined by a middle dot. On the right, the token preview is shown in bold.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket
import pos.ui.theme.posSlate

@Composable
fun ColumnScope.IssuedTicketContent(ticket: IssuedCinemaTicket) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The weight of 1f makes this column take all the width the token text does not need, so
        // the token is always pushed to the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = ticket.ticketNumber, fontWeight = FontWeight.Bold)
            Text(
                text = "${ticket.seatLabel} · ${ticket.ticketType}",
                color = posSlate,
            )
        }
        Text(text = ticket.tokenPreview, fontWeight = FontWeight.Bold)
    }
}
