/*
 * Handles a request to move a ticket to a destination stage. It passes the ticket id to
 * updateSearchText and calls the repository from a coroutine in the given scope. It then either
 * records the error message or reloads the board through loadProductionBoard, using the shared
 * state holders it was built with.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

import com.dalrorel.pos.data.remote.model.response.DryCleaningProductionStageResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.remote.DryCleaningRepository

import app.pos.product.ResultState

/**
 * Moves a ticket to another production stage, then reloads the board unless the update failed.
 */
internal class TicketResponseCallback(
    private val scope: CoroutineScope,
    private val searchText: MutableState<String?>,
    private val repository: DryCleaningRepository,
    private val error: MutableState<String?>,
    private val selectedBranchCode: String,
    private val ticketsState: MutableState<List<DryCleaningTicketResponse>>,
    private val loading: MutableState<Boolean>,
    private val columns: MutableState<List<DryCleaningProductionStageResponse>>,
    private val configured: MutableState<Boolean>,
) : Function2<DryCleaningTicketResponse, String, Unit> {
    override fun invoke(ticket: DryCleaningTicketResponse, destination: String) {
        // This runs before the launch, so the ticket id is set synchronously while the update is
        // still pending.
        updateSearchText(searchText, ticket.id)
        scope.launch {
            // The ticket's version is sent along with its id and the destination. Any result that
            // is not ResultState.Error, Loading included, leads to the reload.
            when (val result = repository.updateStage(ticket.id, destination, ticket.version)) {
                is ResultState.Error -> updateError(error, result.message)
                else -> loadProductionBoard(
                    repository,
                    selectedBranchCode,
                    ticketsState,
                    loading,
                    error,
                    columns,
                    configured,
                    false,
                )
            }
            // This sits after the when, so the id is cleared after the error path and after the
            // reload alike.
            updateSearchText(searchText, null)
        }
    }
}
