/*
 * Keeps one day's reservations in Compose state and runs reservation actions through the
 * repository. fetchReservations loads the day for currentDateValue when fetching is enabled. The
 * seat, status and move actions mark the reservation id in actionInProgress, call the repository
 * inside scope, reload the day and then clear the mark. tickets, ticketMap and
 * countPendingReservations are all derived from the loaded day, so they change only after a fetch
 * or a direct assignment.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import app.pos.product.ResultState
import app.remote.ReservationDay
import app.remote.ReservationRepository
import com.dalrorel.pos.data.remote.model.response.CreateReservationRequest
import com.dalrorel.pos.data.remote.model.response.ReservationDto
import com.dalrorel.pos.data.remote.model.response.ReservationSlotTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.ZoneId

class ReservationController(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val scope: CoroutineScope,
) {

    private val pendingReservation = mutableStateOf<ReservationDto?>(null)
    /**
     * Pairs a reservation found by reservationsSlotLabel with that call's onNotFound callback,
     * kept for later handling.
     */
    private val pendingAction = mutableStateOf<Pair<ReservationDto, () -> Unit>?>(null)

    private val enabled = mutableStateOf(false)
    private val currentDate = mutableStateOf<String?>(null)
    private val openDialog = mutableStateOf(false)
    private val currentReservations = mutableStateOf<ReservationDay?>(null)
    private val loading = mutableStateOf(false)
    private val error = mutableStateOf<String?>(null)
    private val responding = mutableStateOf(false)
    /**
     * Holds the id of the reservation whose action is running. While it is non-null, new seat and
     * status calls return at once.
     */
    private val actionInProgress = mutableStateOf<String?>(null)

    var listener: ((ReservationDto) -> Unit)? = null
    private val refreshing = mutableStateOf(false)
    private val automationEnabled = mutableStateOf(true)
    private val pendingCount = mutableStateOf(0)

    val timeZone: ZoneId get() = reservationRepository.timeZone

    var isSeating: Boolean
        get() = responding.value
        set(value) {
            responding.value = value
        }

    var isTransferring: Boolean
        get() = automationEnabled.value
        set(value) {
            automationEnabled.value = value
        }

    var isFetchEnabled: Boolean
        get() = enabled.value
        set(value) {
            enabled.value = value
        }

    var isLoading: Boolean
        get() = loading.value
        set(value) {
            loading.value = value
        }

    var isRefreshing: Boolean
        get() = refreshing.value
        set(value) {
            refreshing.value = value
        }

    var isDialogOpen: Boolean
        get() = openDialog.value
        set(value) {
            openDialog.value = value
        }

    var pendingCountValue: Int
        get() = pendingCount.value
        set(value) {
            pendingCount.value = value
        }

    var currentDateValue: String?
        get() = currentDate.value
        set(value) {
            currentDate.value = value
        }

    var ticketReservations: ReservationDay?
        get() = currentReservations.value
        set(value) {
            currentReservations.value = value
        }

    var selectedReservationValue: ReservationDto?
        get() = pendingReservation.value
        set(value) {
            pendingReservation.value = value
        }

    var errorMessageValue: String?
        get() = error.value
        set(value) {
            error.value = value
        }

    var seatingReservationIdValue: String?
        get() = actionInProgress.value
        set(value) {
            actionInProgress.value = value
        }

    var pendingActionValue: Pair<ReservationDto, () -> Unit>?
        get() = pendingAction.value
        set(value) {
            pendingAction.value = value
        }

    fun seatReservation(
        reservation: ReservationDto,
        time: String?,
        date: String?,
        isWalkIn: Boolean,
        listener: suspend (String) -> Unit
    ) {
        if (seatingReservationIdValue != null) return

        // Walk-in tickets get an error message and no repository call.
        if (isWalkIn) {
            error.value = "Save the current ticket before seating a reservation."
            return
        }

        actionInProgress.value = reservation.id
        scope.launch {
            // On success the dialog closes and the listener gets the new ticket id before the
            // reload. The id stays set until the reload ends, so the guard holds through it.
            when (val result = reservationRepository.seat(reservation, time, date)) {
                is ResultState.Success -> {
                    openDialog.value = false
                    listener(result.data.ticketId)
                    fetchReservations()
                    actionInProgress.value = null
                }
                is ResultState.Error -> {
                    // The error is set after the reload because a successful fetchReservations
                    // clears error, which would otherwise hide this message.
                    fetchReservations()
                    error.value = result.message
                    actionInProgress.value = null
                }
                is ResultState.Loading -> actionInProgress.value = null
            }
        }
    }

    fun updateReservationStatus(
        reservation: ReservationDto,
        action: String,
        ticketId: String?
    ) {
        if (seatingReservationIdValue != null) return
        actionInProgress.value = reservation.id

        scope.launch {
            // The call reloads whatever the outcome, then sets or clears the error, so the
            // action's own result decides the final message.
            val result = reservationRepository.action(reservation, action, ticketId)
            fetchReservations()
            when (result) {
                is ResultState.Success -> error.value = null
                is ResultState.Error -> error.value = result.message
                is ResultState.Loading -> Unit
            }
            actionInProgress.value = null
        }
    }

    fun moveReservation(
        reservation: ReservationDto,
        targetTable: ReservationSlotTable
    ) {
        if (seatingReservationIdValue != null) return
        actionInProgress.value = reservation.id
        scope.launch {
            // Sends the target table's kind and id. The reload and error handling follow the same
            // order as updateReservationStatus, and the toast appears only on success.
            val result = reservationRepository.changeTable(reservation, targetTable.kind, targetTable.id)
            fetchReservations()
            when (result) {
                is ResultState.Success -> {
                    error.value = null
                    Toast.makeText(context, "${reservation.guest.name} moved to ${targetTable.name}.", Toast.LENGTH_SHORT).show()
                }
                is ResultState.Error -> error.value = result.message
                is ResultState.Loading -> Unit
            }
            actionInProgress.value = null
        }
    }

    fun countPendingReservations(): Int {
        // Counts reservations that are PENDING, plus CONFIRMED or SEATED ones flagged
        // needsAttention, taken straight from the loaded day.
        val pendingIds = (ticketReservations?.reservations ?: emptyList())
            .filter {
                it.status == "PENDING" ||
                    (it.needsAttention && setOf("CONFIRMED", "SEATED").contains(it.status))
            }
            .map { it.id }
        // Confirmed entries from tickets are added too. tickets is empty while fetching is
        // disabled, so then only the day's own list counts.
        val confirmedIds = tickets.values
            .filter { it.status == "CONFIRMED" }
            .map { it.id }
        // Ids found in both lists count once. A PENDING reservation A and a CONFIRMED B that needs
        // attention and also appears in tickets give {A, B}, so the count is 2.
        return (pendingIds + confirmedIds).toSet().size
    }

    val tickets: Map<String, ReservationDto>
        get() {
            // Read so that observers recompute when the counter changes
            pendingCountValue
            // Builds the map with reservationsByKey over the loaded day, and returns an empty map
            // while fetching is disabled.
            if (isFetchEnabled) {
                return reservationsByKey(ticketReservations?.reservations ?: emptyList())
            }
            return emptyMap()
        }

    // Entries keyed "TICKET:<id>", re-keyed by the ticket id
    val ticketMap
        get() = tickets
            .filterKeys { it.startsWith("TICKET:") }
            .entries
            .associate { (key, value) -> key.removePrefix("TICKET:") to reservationSummary(value) }

    fun reservationsSlotLabel(tableLabel: String, onNotFound: () -> Unit) {
        // A key missing from tickets runs onNotFound at once. A hit instead stores the reservation
        // with onNotFound in pendingAction, without calling it.
        val reservation = tickets[tableLabel]
        if (reservation == null) {
            onNotFound()
            return
        }
        pendingAction.value = reservation to onNotFound
    }

    fun stopSeating() {
        // Reopens the dialog and reloads the day in the background.
        openDialog.value = true
        scope.launch {
            fetchReservations()
        }
    }

    suspend fun fetchReservations() {
        // Needs fetching enabled and a store set (currentDate holds the store id; loadForVenue
        // picks the store's today). Otherwise the loading flag and the current day stay unchanged.
        if (!isFetchEnabled) return

        val date = currentDate.value ?: return
        loading.value = true
        // A success replaces the whole day and clears any error. An error keeps the previously
        // loaded day and only updates the message.
        when (val result = reservationRepository.loadForVenue(date)) {
            is ResultState.Success -> {
                currentReservations.value = result.data
                error.value = null
            }
            is ResultState.Error -> {
                error.value = result.message
            }
            is ResultState.Loading -> Unit
        }
        loading.value = false
    }

    /**
     * Passes straight through to the repository without touching this controller's state. The same
     * holds for createReservation, which does not reload the day.
     */
    suspend fun checkSlots(
        fromDate: String,
        toDate: String,
        partySize: Int,
        zoneId: String? = null
    ) = reservationRepository.checkAvailability(fromDate, toDate, partySize, zoneId)

    suspend fun createReservation(
        date: String,
        request: CreateReservationRequest
    ) = reservationRepository.createReservation(date, request)
}
