/*
 * Delays applying a captured ticket to a captured state holder until the action is invoked.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse

/** Passes the captured dry-cleaning ticket together with the captured state to the screen. */
class ApplyDryCleaningTicketAction(
    val response: DryCleaningTicketResponse,
    val state: MutableState<DryCleaningTicketResponse?>,
) : () -> Unit {
    override fun invoke() = applyTicket()
    /**
     * The arguments are in the reverse of constructor order: the state holder comes first, then
     * the ticket.
     */
    fun applyTicket() = applyDryCleaningTicket(state, response)
}
