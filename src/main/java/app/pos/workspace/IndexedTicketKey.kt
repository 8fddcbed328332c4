/*
 * Adapts a per-ticket key function to index-based lookup by reading tickets[index] first.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.CinemaTicketType

class IndexedTicketKey(
    val key: (CinemaTicketType) -> Any?,
    val tickets: List<CinemaTicketType>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(tickets[index])
}
