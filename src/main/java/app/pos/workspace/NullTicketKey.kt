/*
 * Ticket key function that always returns null, whatever ticket type it gets.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.CinemaTicketType

object NullTicketKey : (CinemaTicketType) -> Nothing? {
    override fun invoke(ticket: CinemaTicketType): Nothing? = null
}
