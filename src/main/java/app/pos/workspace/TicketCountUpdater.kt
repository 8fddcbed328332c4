/*
 * Callback that stores a count under the ticket type's ticketTypeId key.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.CinemaTicketType

internal class TicketCountUpdater(
    private val counts: MutableMap<String, Int>,
    private val type: CinemaTicketType
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // The value is stored as given and replaces any earlier count for this type.
        counts[type.ticketTypeId] = value
    }
}
