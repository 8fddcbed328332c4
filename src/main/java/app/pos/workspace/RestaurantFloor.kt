/*
 * The dashboard's "Restaurant Floor": the store's areas and tables (SettingsRepository's
 * getRestaurantAreas) in RestaurantFloorDialogKt's floor picker, a table's open ticket going to the register. A ReservationController, provided
 * as overlayContent, puts the day's reservations on their tables and backs the picker's
 * Reservations button, which opens the reservations dialog.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantAreaResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantTableResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule

/**
 * Loads [storeId]'s floor and the day's reservations when it opens and again on Refresh. A free
 * table gets a new open ticket in its name at once, an occupied one is looked up by its ticket;
 * either goes to [openRegister], where the party's sale is rung up. Close goes there with none.
 */
@Composable
fun RestaurantFloorDestination(storeId: String, employeeId: String, isWalkIn: Boolean, openRegister: (OpenTicketResponse?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val settings = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context) }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context) }
    val controller = remember(storeId) {
        ReservationController(context, NetworkModule.INSTANCE.provideReservationsRepository(context), scope)
    }
    var areas by remember { mutableStateOf(emptyList<RestaurantAreaResponse>()) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }

    // A failed load keeps the areas shown before and sets the message above them.
    suspend fun load() {
        loading = true
        when (val result = settings.getRestaurantAreas(storeId)) {
            is ResultState.Success -> {
                areas = result.data?.areas.orEmpty()
                error = null
            }
            is ResultState.Error -> error = result.message
            ResultState.Loading -> Unit
        }
        loading = false
        controller.fetchReservations()
    }

    LaunchedEffect(controller) { withContext(Dispatchers.Main) {
        controller.isFetchEnabled = true
        controller.currentDateValue = storeId
        load()
    } }
    // A failed call shows its message above the floor and leaves the table as it was.
    fun openTicket(table: RestaurantTableResponse) {
        scope.launch {
            when (val result = openTableTicket(sales, storeId, employeeId, table)) {
                is ResultState.Success -> openRegister(result.data)
                is ResultState.Error -> error = result.message
                ResultState.Loading -> Unit
            }
        }
    }

    CompositionLocalProvider(overlayContent provides controller) {
        // A free table that a reservation holds asks first (ReservedTableDialog).
        val onTable = { table: Any? ->
            val picked = table as RestaurantTableResponse
            if (picked.occupied) openTicket(picked) else controller.reservationsSlotLabel("TABLE:${picked.id}") { openTicket(picked) }
        }
        // Title, subtitle, money format and the three reservation arguments are left to their
        // defaults (0x3d80): the last three come from the controller.
        RestaurantFloorDialogKt.RestaurantFloorDialog(
            areas, emptySet<String>(), loading, error, { openRegister(null) }, { scope.launch { load() } }, onTable,
            null, null, onTable, null, null, null, 0, currentComposer as i2.Composer, 0, 0, 0x3d80,
        )
    }
    ReservedTableDialog(controller)
    val seated: suspend (String) -> Unit = { ticketId ->
        when (val ticket = findOpenTicket(sales, storeId, ticketId)) {
            is ResultState.Success -> openRegister(ticket.data)
            is ResultState.Error -> error = ticket.message
            ResultState.Loading -> Unit
        }
    }
    if (controller.isDialogOpen) ReservationsDialog(controller, storeId, seated, isWalkIn) { controller.isDialogOpen = false }
}

/** A free [table]'s new open ticket in its name, or an occupied one's ticket. */
suspend fun openTableTicket(sales: SalesRepository, storeId: String, employeeId: String, table: RestaurantTableResponse): ResultState<OpenTicketResponse> {
    if (table.occupied) return findOpenTicket(sales, storeId, table.ticketId.orEmpty())
    val key = UUID.randomUUID().toString()
    return sales.createOpenTicket(key, CreateOpenTicketRequest(key, storeId, employeeId, name = table.name, tableId = table.id, lineItems = emptyList()))
}

/** The open ticket [ticketId] of [storeId], from the store's list. */
suspend fun findOpenTicket(sales: SalesRepository, storeId: String, ticketId: String): ResultState<OpenTicketResponse> =
    when (val list = sales.listOpenTickets(storeId)) {
        is ResultState.Success -> list.data.tickets.firstOrNull { it.id == ticketId }?.let { ResultState.Success(it) }
            ?: ResultState.Error("NOT_FOUND", "That ticket is no longer open.")
        is ResultState.Error -> list
        ResultState.Loading -> ResultState.Loading
    }
