/*
 * Prepares data from the open ticket and passes it, together with the captured arguments, to
 * saveTicketFromPreset. runSuspend formats the ticket's order name for display and merges the
 * expenses with the ticket's lines.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.SettingsRepository

class ExpenseSyncJob(
    private val openTicket: OpenTicket,
    private val expenses: List<ExpenseEntity>,
    private val settingsRepository: SettingsRepository,
    private val ticketId: String,
    private val items: List<TicketItem>,
    private val context: Context,
    private val name: String,
    private val state: MutableState<Pair<TicketResponse, OpenTicket>?>
) {
    suspend fun runSuspend() {
        val formatted: String = formatDisplayName(openTicket.orderName)
        // The expenses come first and the ticket lines second in the merged list.
        val merged: List<Any?> = mergeLists(expenses, openTicket.lines)
        // The two derived values go after the captured arguments.
        saveTicketFromPreset(
            settingsRepository,
            ticketId,
            items,
            context,
            name,
            state,
            formatted,
            merged
        )
    }
}
