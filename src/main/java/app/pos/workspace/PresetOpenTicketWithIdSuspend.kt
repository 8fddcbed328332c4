/*
 * Saves a preset-named open ticket under the id from a successful backend create. It passes the
 * preset name raw as ticketName and formatted as displayName to saveOpenTicketWithId.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse

suspend fun presetOpenTicketWithIdSuspend(
    result: ResultState,
    preset: OpenTicketPresetResponse,
    selectedItems: List<OrderItem>,
    context: Context,
    tickets: List<OpenTicket>,
    repository: SettingsRepository,
    storeId: String,
    registerId: String,
    newTicketDialogOpen: MutableState<Boolean>
) {
    // The casts assume a Success carrying an OpenTicketResponse; any other result throws
    // ClassCastException.
    val response = (result as ResultState.Success).data as OpenTicketResponse
    val backendId = response.id
    // Only the selected items are saved here; unlike presetOpenTicketSuspend, no existing ticket
    // lines are merged in.
    val items = selectedItems
    saveOpenTicketWithId(
        context = context,
        openTickets = tickets,
        settingsRepository = repository,
        storeId = storeId,
        registerId = registerId,
        dialogOpen = newTicketDialogOpen,
        ticketId = backendId,
        ticketName = preset.name,
        items = items,
        displayName = preset.name.formatDisplayName()
    )
}
