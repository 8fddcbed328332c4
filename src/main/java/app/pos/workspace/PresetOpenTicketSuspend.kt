/*
 * Creates an open ticket named after a preset. It combines the selected items with the lines of an
 * existing ticket when one is given, then delegates to createOpenTicket.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse

suspend fun presetOpenTicketSuspend(
    preset: OpenTicketPresetResponse,
    selectedItems: List<OrderItem>,
    existingTicket: OpenTicket?,
    repository: SettingsRepository,
    storeId: String,
    tickets: List<OpenTicket>,
    context: Context,
    registerId: String,
    newTicketDialogOpen: MutableState<Boolean>
) {
    val name = preset.name.formatDisplayName()
    // existingTicket may be null, and the resulting null lines are passed straight to mergeLists.
    val items = mergeLists(selectedItems, existingTicket?.lines)
    createOpenTicket(
        settingsRepository = repository,
        storeId = storeId,
        openTickets = tickets,
        context = context,
        registerId = registerId,
        dialogOpen = newTicketDialogOpen,
        displayName = name,
        items = items
    )
}
