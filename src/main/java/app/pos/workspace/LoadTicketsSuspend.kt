/*
 * A suspending action that sends the chosen tickets, the text read from context and the chosen
 * concessions to CinemaHttpClient.sendSelection.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.cinema.CinemaHttpClient
import com.dalrorel.pos.data.remote.model.CinemaConcession
import com.dalrorel.pos.data.remote.model.CinemaTicketType
import kotlinx.coroutines.CoroutineScope

class LoadTicketsSuspend(
    val tickets: List<CinemaTicketType>,
    val concessions: List<CinemaConcession>,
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
