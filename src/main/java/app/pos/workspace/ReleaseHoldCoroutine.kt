/*
 * Releases the current cinema hold, if one exists, and then starts the ticket flow again with all
 * of the shared screen state passed through unchanged.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.remote.CinemaRepository
import com.dalrorel.pos.data.remote.model.CinemaHold
import com.dalrorel.pos.data.remote.model.CinemaTicketType
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket
import kotlinx.coroutines.CoroutineScope

private suspend fun releaseHold(
    holdState: MutableState<CinemaHold?>,
    repository: CinemaRepository,
    scope: CoroutineScope,
    ticketCounts: SnapshotStateMap<String, Int>,
    issuedTickets: SnapshotStateList<IssuedCinemaTicket>,
    seatTicketTypes: SnapshotStateMap<String, String>,
    ticketTypes: List<CinemaTicketType>,
    refreshingState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    screeningIdState: MutableState<String?>,
    selectableState: MutableState<SelectableCinemaSeats?>,
    selectedSeatIdsState: MutableState<List<String>>,
    baselineState: MutableState<CinemaSeatMapResult?>,
    seatMapState: MutableState<CinemaSeatMapResult?>
) {
    // The release runs only when a hold is present. It is called before launchTicketFlow, so the
    // relaunch begins only after this call returns.
    holdState.value?.let { repository.release(it.id) }
    // This call runs even when there was no hold to release. holdState is not cleared here; it is
    // handed on as it stands.
    launchTicketFlow(
        scope,
        ticketCounts,
        issuedTickets,
        seatTicketTypes,
        ticketTypes,
        refreshingState,
        messageState,
        screeningIdState,
        selectableState,
        holdState,
        selectedSeatIdsState,
        baselineState,
        seatMapState
    )
}
