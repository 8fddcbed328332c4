/*
 * The time a reservation starts, as the venue's clock shows it.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.ReservationDto

/** The venue's local start time, hours and minutes ("19:30" from "19:30:00"). */
fun formatReservationTime(reservation: ReservationDto): String = reservation.localTime.take(5)
