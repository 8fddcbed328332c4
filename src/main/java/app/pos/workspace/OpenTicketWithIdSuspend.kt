/*
 * Saves an open ticket under the id the backend returned from a create call. It delegates to
 * saveOpenTicketWithId, passing the request name both raw as ticketName and formatted as
 * displayName, along with a copy of the current items.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.ResultState
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse

suspend fun openTicketWithIdSuspend(
    result: ResultState,
    request: CreateOpenTicketRequest,
    items: SnapshotStateList<OrderItem>,
    context: Context,
    tickets: List<OpenTicket>,
    repository: SettingsRepository,
    storeId: String,
    registerId: String,
    newTicketDialogOpen: MutableState<Boolean>
) {
    // Precondition: result must be a Success holding an OpenTicketResponse. Any other state or
    // payload type makes these casts throw ClassCastException.
    val response = (result as ResultState.Success).data as OpenTicketResponse
    val backendId = response.id
    saveOpenTicketWithId(
        context = context,
        openTickets = tickets,
        settingsRepository = repository,
        storeId = storeId,
        registerId = registerId,
        dialogOpen = newTicketDialogOpen,
        ticketId = backendId,
        ticketName = request.name,
        items = items.toList(),
        displayName = request.name.formatDisplayName()
    )
}
