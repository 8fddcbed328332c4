/*
 * How the register finds a day's reservations: by the table they hold ("TABLE:<id>") and by the
 * ticket a seated party runs on ("TICKET:<id>"), and the one-line summary shown beside a ticket.
 */
package app.pos.workspace

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import com.dalrorel.pos.data.remote.model.response.ReservationDto

/** Reservations that still hold their table: waiting for an answer, booked, or seated. */
private val ACTIVE_STATUSES = setOf("PENDING", "CONFIRMED", "SEATED")

/**
 * Active reservations keyed "TABLE:<table id>" (the earliest one of the day for each table) and,
 * once seated, "TICKET:<ticket id>".
 */
fun reservationsByKey(reservations: List<ReservationDto>): Map<String, ReservationDto> {
    val byKey = LinkedHashMap<String, ReservationDto>()
    reservations.filter { it.status in ACTIVE_STATUSES }.sortedBy { it.startAt }.forEach { reservation ->
        (reservation.table?.id ?: reservation.tableId)?.let { byKey.putIfAbsent("TABLE:$it", reservation) }
        reservation.ticketId?.let { byKey["TICKET:$it"] = reservation }
    }
    return byKey
}

/** "19:30 · Ana Ruiz · 4 guests" */
fun reservationSummary(reservation: ReservationDto): String =
    "${formatReservationTime(reservation)} · ${reservation.guest.name} · ${reservation.partySize} " +
        if (reservation.partySize == 1) "guest" else "guests"

/** The reservations controller that the floor reads its table reservations and Reservations button from; null where none is provided. */
val overlayContent: ProvidableCompositionLocal<ReservationController?> = staticCompositionLocalOf { null }

/**
 * Asks before a table that a reservation holds is given to someone else: "This table is reserved
 * soon", the booking, then Seat anyway (which runs the held action) or Cancel.
 */
@Composable
fun ReservedTableDialog(controller: ReservationController) {
    val (reservation, proceed) = controller.pendingActionValue ?: return
    AlertDialog(
        onDismissRequest = { controller.pendingActionValue = null },
        title = { PosReservationsComposables.reservedSoonContent.invoke(currentComposer, 0) },
        text = { Text(reservationSummary(reservation)) },
        confirmButton = {
            Button(onClick = { controller.pendingActionValue = null; proceed() }) {
                PosReservationsComposables.seatAnywayContent.invoke(this, currentComposer, 0)
            }
        },
        dismissButton = {
            TextButton(onClick = { controller.pendingActionValue = null }) {
                PosReservationsComposables.cancelContent.invoke(this, currentComposer, 0)
            }
        },
    )
}
