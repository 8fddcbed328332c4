/*
 * Suspend handler that moves a dry-cleaning ticket to a new stage through the repository, sending
 * the ticket's version along with its id. On success it rebuilds the shared ticket list from the
 * result. On failure it stores the error message.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import app.remote.DryCleaningRepository
import kotlinx.coroutines.CoroutineScope
import app.pos.product.ResultState

internal class PosWorkspaceDryCleaningStatusSuspend(
    private val repository: DryCleaningRepository,
    private val ticket: DryCleaningTicketResponse,
    private val newStage: String,
    private val ticketsState: MutableState<*>,
    private val errorState: MutableState<*>
) {
    suspend fun invokeDryCleaningStatus(scope: CoroutineScope) {
        // version is read from the ticket object captured when the handler was built, not from the
        // current list.
        val id = ticket.id; val stage = newStage; val version = ticket.version
        val result = repository.updateStage(id, stage, version)
        when (result) {
            is ResultState.Success -> {
                val list = ArrayList<DryCleaningTicketResponse>()
                // A new list is built instead of editing the current one, so the state receives a
                // fresh value. The other tickets keep their order.
                for (current in getListState3(ticketsState)) {
                    // The updated ticket stays listed only while it is still in preparation
                    val item = if (current.id == ticket.id) {
                        // For example, if the server returns the ticket with any other status,
                        // item is null and the ticket drops out of the list. Other entries are
                        // copied unchanged.
                        result.data.takeIf { it.status == "RECEIVED_IN_PREPARATION" }
                    } else current
                    if (item != null) list.add(item)
                }
                updateCartItems(ticketsState, list)
            }
            is ResultState.Error -> applyCoupon(errorState, result.message)
            ResultState.Loading -> {}
        }
    }
}
