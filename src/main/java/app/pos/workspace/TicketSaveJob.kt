/*
 * Saves an open ticket online after it has been created remotely. runSuspend takes the new ticket
 * id from the create result and passes it to saveOpenTicketOnline. It also passes the order name
 * both as stored and as formatted for display.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import app.remote.SettingsRepository
import app.pos.product.ResultState

class TicketSaveJob(
    private val result: ResultState<*>,
    private val openTicket: OpenTicket,
    private val lines: List<SaleLine>,
    private val context: Context,
    private val items: List<SaleLine>,
    private val settingsRepository: SettingsRepository,
    private val name: String,
    private val phone: String,
    private val state: MutableState<Pair<TicketResponse, OpenTicket>?>
) {
    suspend fun runSuspend() {
        // Both casts are unchecked. result must be a ResultState.Success whose data is an
        // OpenTicketResponse, otherwise a ClassCastException is thrown before anything is saved.
        val id = ((result as ResultState.Success<*>).data as OpenTicketResponse).id
        val orderName = openTicket.orderName
        val formatted = formatDisplayName(openTicket.orderName)
        saveOpenTicketOnline(
            context,
            items,
            settingsRepository,
            name,
            phone,
            state,
            id,
            orderName,
            lines,
            formatted
        )
    }
}
