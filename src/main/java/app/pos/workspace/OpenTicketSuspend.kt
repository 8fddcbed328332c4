/*
 * Creates an open ticket from the request's formatted name and the current order lines. It does
 * this by delegating to createOpenTicket, passing the repository, store, register, ticket list and
 * dialog state straight through.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest

suspend fun openTicketSuspend(
    request: CreateOpenTicketRequest,
    items: SnapshotStateList<OrderItem>,
    repository: SettingsRepository,
    storeId: String,
    tickets: List<OpenTicket>,
    context: Context,
    registerId: String,
    newTicketDialogOpen: MutableState<Boolean>
) {
    val name = request.name.formatDisplayName()
    // Hands over a plain list copied from the observable item list at this moment.
    createOpenTicket(
        settingsRepository = repository,
        storeId = storeId,
        openTickets = tickets,
        context = context,
        registerId = registerId,
        dialogOpen = newTicketDialogOpen,
        displayName = name,
        items = items.toList()
    )
}
