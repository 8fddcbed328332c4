/*
 * A suspending action that sends the seats picked at the till (concessions, their ids) under the
 * display session id read from context to the tablets among the devices (tickets), as a draft, through
 * CinemaHttpClient.sendSelection.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.cinema.CinemaHttpClient
import app.config.DeviceDisplayConfig
import kotlinx.coroutines.CoroutineScope

class LoadTicketsSuspend(
    val tickets: List<DeviceDisplayConfig>,
    val concessions: List<String>,
    val context: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * context is read only when the action runs, not when it is built, so whatever it holds at
     * that moment is what gets sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        CinemaHttpClient.sendSelection(
            tickets,
            readStateText(context),
            concessions
        )
    }
}
