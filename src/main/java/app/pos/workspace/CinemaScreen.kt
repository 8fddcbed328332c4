/*
 * Cinema > Tickets, written from the pieces of CinemaPosScreenComposablesKt over CinemaRepository.
 * Its "Movies" tab makes a ticket sale: a movie (MovieListItemContent's cards, picked by MovieSelectAction),
 * one of this store's showtimes of it, free seats on its seat map ("Hold seats and continue" holds them),
 * how many tickets of each type (TicketTypeItemBuilder's steppers; the types go to the seats in order),
 * concessions from the grid (ConcessionGridItemBuilder) or "Skip concessions"; its "Items" tab adds the
 * store's catalog items to the same sale, as the register does (loadRegisterItems, addItemToCart). The
 * sale is paid like the register's (chargeCurrentCart, lines "Cinema admission · <type>"), a method with
 * a card terminal through a global-payments session (GlobalPaymentState) that must be approved first, and
 * the hold is confirmed with its receipt number; the issued tickets (IssuedTicketContent) print on the tested
 * printers (cinemaTicketTask), as do the store's tickets sold elsewhere (CinemaRepository.printJobs, through
 * loadReference) while the screen is open. "Ask on the display" lets the customer pick the seats on a paired
 * tablet (CinemaHttpClient; the till's picks go there too, LoadTicketsSuspend). "Cancel sale" releases the hold.
 * The scanner is CinemaScannerScreen.kt.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import app.pos.product.ResultState
import app.cinema.CinemaHttpClient
import app.config.ConfiguredDisplaysStore
import app.config.SecureSessionStore
import app.remote.CatalogRepository
import app.remote.CinemaRepository
import app.remote.SalesRepository
import app.printing.CinemaTicket
import app.printing.PrintedReceipt
import app.printing.cinemaTicketTask
import com.dalrorel.pos.data.remote.model.CinemaAvailability
import com.dalrorel.pos.data.remote.model.CinemaConcession
import com.dalrorel.pos.data.remote.model.CinemaConfirmRequest
import com.dalrorel.pos.data.remote.model.CinemaHold
import com.dalrorel.pos.data.remote.model.CinemaHoldRequest
import com.dalrorel.pos.data.remote.model.CinemaMovie
import com.dalrorel.pos.data.remote.model.CinemaPrintJobUpdate
import com.dalrorel.pos.data.remote.model.CinemaShowtime
import com.dalrorel.pos.data.remote.model.CinemaTicketAssignment
import com.dalrorel.pos.data.remote.model.CinemaTicketType
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket
import com.dalrorel.pos.data.remote.model.request.StartGlobalPaymentRequest
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import format.LabelFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.posAccentSoft
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posTextColor

/**
 * Short weekday, unpadded day of month, short month name and 24-hour time, using the default
 * locale.
 */
private val showtimeFormat = DateTimeFormatter.ofPattern("EEE d MMM HH:mm")

/**
 * Converts the instant to the device's time zone. Any parse or format failure gives back the raw
 * string, so a bad value still shows as text instead of throwing.
 */
internal fun showtimeLabel(date: String): String =
    runCatching { showtimeFormat.format(Instant.parse(date).atZone(ZoneId.systemDefault())) }.getOrElse { date }

/** The text that [state] holds when it is read (LoadTicketsSuspend's session id). */
fun readStateText(state: MutableState<String>): String = state.value

/**
 * This cast does not check the type arguments. The tab and button labels go through it before
 * Piece draws them.
 */
@Suppress("UNCHECKED_CAST")
private fun piece3(lambda: Any?) = lambda as vc.q_2<Any?, Any?, Any?, Any?>

/** The sale's cart: a "Cinema admission" line per ticket type, then the concessions, then the Items tab's [items]. */
fun cinemaSaleCart(showtime: CinemaShowtime, seatTypes: Map<String, String>, concessions: List<CinemaConcession>, quantities: Map<String, Int>,
    items: List<TicketLine> = emptyList()): List<TicketLine> {
    // addItemToCart is called once for every held seat, with that seat's type id, name and price.
    // So the admission part of the cart follows seatTypes' values in map order.
    val cart = mutableListOf<TicketLine>()
    seatTypes.values.forEach { typeId ->
        val type = showtime.ticketTypes.first { it.ticketTypeId == typeId }
        addItemToCart(cart, CatalogItemResponse(id = type.ticketTypeId, name = "Cinema admission · ${type.name}", price = type.price))
    }
    concessions.forEach { concession ->
        repeat(quantities[concession.productId] ?: 0) {
            addItemToCart(cart, CatalogItemResponse(id = concession.productId, name = concession.name, price = concession.price))
        }
    }
    // The Items tab lines are appended to a new list rather than added through addItemToCart. A
    // product that is both a concession and a sale item therefore shows as two separate lines.
    return cart + items
}

/** The held seats' ticket types from the steppers' [counts]: each type, in [types]' order, takes as many of the seats as it counts. */
fun seatTicketTypes(seatIds: List<String>, types: List<CinemaTicketType>, counts: Map<String, Int>): Map<String, String> =
    seatIds.zip(types.flatMap { type -> List(counts[type.ticketTypeId] ?: 0) { type.ticketTypeId } }).toMap()

/** A ticket type's stepper (TicketStepperContent): its count between Remove and Add, from 0 up to [max]. */
@Composable
fun showTicketLegend(count: Int, onCountChange: (Int) -> Unit, max: Int) {
    // Each click reports count ± 1 and leaves the change to the caller. Remove is disabled at 0
    // and Add at max, so a count that starts inside 0..max stays there.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Same icon drawing as Add below; only the enabled rule and the direction differ.
        IconButton(onClick = { onCountChange(count - 1) }, enabled = count > 0) { Piece(CinemaPosScreenComposablesKt.removeIcon as vc.p<Any?, Any?, Any?>) }
        Text("$count", color = posTextColor())
        IconButton(onClick = { onCountChange(count + 1) }, enabled = count < max) { Piece(CinemaPosScreenComposablesKt.addIcon as vc.p<Any?, Any?, Any?>) }
    }
}

/**
 * Takes [amount] with [method]'s card terminal, as the register does: a global-payments session that
 * [terminal] polls (applyRequest) while [waiting] holds and the session is PENDING; once [waiting] stops
 * holding, the session is cancelled. The approved session comes back; otherwise null, with what happened
 * in terminal.errorMessage.
 */
suspend fun cardTerminalPayment(sales: SalesRepository, terminal: GlobalPaymentState, storeId: String, posDeviceId: String,
    method: PaymentMethodResponse, amount: Double, currency: String, waiting: () -> Boolean): GlobalPaymentTransactionResponse? {
    // Both ids are fresh random UUIDs on every call, so a retried payment starts a new session
    // instead of resuming the old one.
    val request = StartGlobalPaymentRequest(storeId, posDeviceId, method.id, UUID.randomUUID().toString(), amount, currency)
    // An Error stores its message and gives up. Loading also gives up, without a message.
    when (val started = sales.startGlobalPayment(UUID.randomUUID().toString(), request)) {
        is ResultState.Success -> terminal.startTransaction(started.data)
        is ResultState.Error -> { terminal.errorMessage = started.message; return null }
        ResultState.Loading -> return null
    }
    // Polling stops when the caller stops waiting, when the status leaves PENDING, or when there
    // is no transaction.
    while (waiting() && terminal.transaction?.status == "PENDING") {
        // The server's pollAfterSeconds sets the pace, for example 3 gives a 3000 ms sleep. When
        // it is absent the pace is 2 seconds.
        delay((terminal.transaction?.pollAfterSeconds ?: 2) * 1000L)
        // waiting is checked again after the sleep, so a Cancel pressed during the delay does not
        // trigger one more poll.
        if (waiting()) applyRequest(terminal, sales)
    }
    // The last session seen decides the outcome: cancel, decline message, or approval.
    val last = terminal.transaction
    if (!waiting()) {
        last?.let { invokeCoroutine(sales, it.id) } // PageSaveCoroutine.kt cancels the session, also one started after Cancel
        terminal.errorMessage = "The card payment was canceled."
    } else if (last?.status != "APPROVED") terminal.errorMessage = terminal.errorMessage ?: "The card was not charged (${last?.status})."
    // The id check means an approval left on the shared GlobalPaymentState from an earlier session
    // is never returned for this one.
    return terminal.approvedTransaction?.takeIf { waiting() && it.id == last?.id }
}

/**
 * Prints the tickets sold elsewhere for [storeId]'s showtimes on this device's tested printers and marks each
 * job PRINTED or FAILED; a job stays queued while this device has no tested printer. What failed, or null.
 */
internal suspend fun referenceLookup(cinema: CinemaRepository, storeId: String, context: Context): String? {
    // A failed or non-Success job fetch counts as no jobs, so the function returns null. Each job
    // prints as a single-ticket task, and only jobs that produce a failure message are collected.
    val failed = (cinema.printJobs(storeId) as? ResultState.Success)?.data.orEmpty().mapNotNull { job ->
        val result = cinemaTicketTask(context, listOf(CinemaTicket(job.movieTitle, job.auditoriumName,
            showtimeLabel(job.startsAt), job.seatLabel, job.ticketType, job.ticketNumber, job.admissionToken)))
        // With no tested printer the job is not completed and stays queued, so a later round
        // retries it.
        if (result.printerCount == 0) return@mapNotNull null
        // The job is marked PRINTED only when no printer failed. Otherwise it is FAILED with the
        // failing printers named, and the update's result is not checked.
        cinema.completePrintJob(job.id, if (result.failedPrinters.isEmpty()) CinemaPrintJobUpdate("PRINTED")
            else CinemaPrintJobUpdate("FAILED", "Printing failed on ${result.failedPrinters.joinToString()}."))
        // One sentence per job whose printing failed on at least one printer.
        result.failedPrinters.takeIf { it.isNotEmpty() }?.let { "Ticket ${job.ticketNumber} was not printed on ${it.joinToString()}." }
    }
    // All failure sentences are joined with spaces into one message. null means nothing failed,
    // which clears the shown error.
    return failed.takeIf { it.isNotEmpty() }?.joinToString(" ")
}

/**
 * Runs a whole cinema sale from one set of remembered states, and which state is set picks the
 * view. Movie and showtime lead to seat picking, a hold leads to ticket types, then concessions
 * and payment, and issued tickets end the sale. Three effects keep data fresh: lists reload when
 * reload changes, other stores' print jobs are polled, and a display session is polled. The pay
 * lambda charges the cart, waiting for the card terminal when the method needs it. Only then does
 * it confirm the hold, which switches the screen to the issued tickets.
 */
@Composable
fun CinemaPosScreen(user: AuthUser, activeEmployee: Employee?, isCompact: Boolean) {
    // Repositories are built from the application context and remembered per context, so
    // recompositions reuse them.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cinema = remember(context) { NetworkModule.INSTANCE.provideCinemaRepository(context.applicationContext) }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    val shifts = remember(context) { NetworkModule.INSTANCE.provideShiftsRepository(context.applicationContext) }
    val settings = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    val catalog = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    // A user without a store gives an empty id, and every store query below passes that id as it
    // stands.
    val storeId = user.storeId.orEmpty()
    // Formats amounts in the user's currency for the grid, item lines and total.
    val money = { amount: Double -> LabelFormatter.INSTANCE.format(amount, user.currency, null) }
    var movies by remember { mutableStateOf<List<CinemaMovie>>(emptyList()) }
    var showtimes by remember { mutableStateOf<List<CinemaShowtime>>(emptyList()) }
    // Kept as a MutableState rather than a delegate because MovieListItemContent receives it and
    // writes the picked movie into it.
    val selectedMovieId = remember { mutableStateOf<String?>(null) }
    var showtime by remember { mutableStateOf<CinemaShowtime?>(null) }
    var availability by remember { mutableStateOf<CinemaAvailability?>(null) }
    // Screening seat ids picked on the map, by the till or by the display session.
    var picked by remember { mutableStateOf(emptySet<String>()) }
    // The seats held on the server. While this is set, the ticket type and concession steps show.
    var hold by remember { mutableStateOf<CinemaHold?>(null) }
    val ticketCounts = remember { mutableStateMapOf<String, Int>() } // ticket type id to how many of the held seats take it
    val seatTypes = remember { mutableStateMapOf<String, String>() } // held seat id to ticket type id
    var concessions by remember { mutableStateOf<List<CinemaConcession>?>(null) } // shown once the types are chosen
    var itemsTab by remember { mutableStateOf(false) }
    var storeItems by remember { mutableStateOf<List<CatalogItemResponse>>(emptyList()) }
    val saleItems = remember { mutableStateListOf<TicketLine>() } // the Items tab's lines of the sale
    val terminal = remember { GlobalPaymentState() } // the card terminal's payment session
    // The terminal wait reads this through a lambda on every check, so setting it false from the
    // Cancel button ends the polling loop.
    var waitingForTerminal by remember { mutableStateOf(false) }
    // Concession product id to count, written by the concession grid and read when the cart is
    // built.
    val quantities = remember { mutableStateMapOf<String, Int>() }
    // Set after a confirmed hold. Together with the showtime it switches the screen to the issued
    // tickets.
    var issued by remember { mutableStateOf<List<IssuedCinemaTicket>?>(null) }
    // The paid sale's receipt, kept so that Reprint receipt can print it again.
    var receipt by remember { mutableStateOf<PrintedReceipt?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    var printFailure by remember { mutableStateOf<String?>(null) } // tickets sold elsewhere that did not print
    // Disables hold, pay and cancel while a request is running, so a double tap cannot send a
    // second request.
    var busy by remember { mutableStateOf(false) }
    // A counter whose only job is to change: every increment reruns the effects keyed on it.
    var reload by remember { mutableStateOf(0) }
    var tabletSession by remember { mutableStateOf<String?>(null) } // the customer picks the seats on the display
    var methods by remember { mutableStateOf<List<PaymentMethodResponse>>(emptyList()) } // the store's methods
    var methodId by remember { mutableStateOf<String?>(null) } // none picked: cash

    // Runs again when the store or reload changes. Failed loads of movies, methods and items keep
    // the previous lists silently, while a showtimes error is shown.
    LaunchedEffect(storeId, reload) {
        (cinema.movies() as? ResultState.Success)?.let { movies = it.data }
        (settings.getPaymentMethods() as? ResultState.Success)?.data?.methods?.let { all ->
            methods = all.filter { it.enabled && (it.storeScope != "SELECTED" || storeId in it.storeIds) }
        }
        (loadRegisterItems(catalog, storeId) as? ResultState.Success)?.let { storeItems = it.data }
        // A successful load also clears any earlier message.
        when (val found = cinema.showtimes(storeId)) {
            is ResultState.Success -> { showtimes = found.data; message = null }
            is ResultState.Error -> message = found.message
            ResultState.Loading -> Unit
        }
    }
    // Tickets sold elsewhere for this store's showtimes print here while the screen is open (every 10
    // seconds, LoadReferenceCoroutine's loadReference); what failed in the last round shows under the tabs.
    LaunchedEffect(storeId) {
        // The loop only ends when storeId changes or the screen leaves composition, since the
        // effect is cancelled at its delay.
        while (true) {
            loadReference(cinema, storeId, context.applicationContext, {}, { printFailure = it })
            delay(10_000)
        }
    }
    // No showtime means no seat map, and a failed fetch also gives null. Increments of reload,
    // such as after a failed hold, fetch the map again.
    LaunchedEffect(showtime, reload) {
        availability = showtime?.let { (cinema.availability(it.id) as? ResultState.Success)?.data }
    }
    // The display's picks (a second apart) become the sale's until the customer confirms them.
    LaunchedEffect(tabletSession) {
        // A new session id cancels the running loop and starts a new one, and null ends polling.
        val session = tabletSession ?: return@LaunchedEffect
        // The displays are read once per session, not on every poll.
        val displays = ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
        while (true) {
            // Each selection found replaces picked entirely. A null result means nothing has come
            // back yet, and polling simply goes on.
            val selection = CinemaHttpClient.fetchSelection(displays, session)
            if (selection != null) {
                // The cast does not check the element type.
                @Suppress("UNCHECKED_CAST")
                picked = (selection.selectedSeatIds as List<String>).toSet()
                // Only the customer's confirmation ends the loop; the last picks stay in picked.
                if (selection.confirmed) break
            }
            delay(1_000)
        }
        // Clearing the displays and dropping the session enables "Ask on the display" again.
        CinemaHttpClient.clearCinemas(displays)
        tabletSession = null
    }
    // Resets every sale state and increments reload, which refetches the lists and the seat map.
    // It does not release a hold; Cancel sale calls release before it. The tab, the method list
    // and busy are left as they are.
    val newSale = {
        selectedMovieId.value = null; showtime = null; picked = emptySet(); hold = null; seatTypes.clear(); ticketCounts.clear()
        concessions = null; quantities.clear(); saleItems.clear(); issued = null; receipt = null; message = null; methodId = null; reload++
        tabletSession?.let { scope.launch { CinemaHttpClient.clearCinemas(ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)) } }; tabletSession = null
        Unit
    }
    // Prints in its own coroutine so the caller does not wait. Each ticket uses its token, or
    // tokenPreview when no token is present.
    val printTickets = { tickets: List<IssuedCinemaTicket>, show: CinemaShowtime ->
        scope.launch {
            val result = cinemaTicketTask(context.applicationContext, tickets.map {
                CinemaTicket(show.movieTitle, show.auditoriumName, showtimeLabel(show.startsAt), it.seatLabel.orEmpty(), it.ticketType.orEmpty(), it.ticketNumber, it.token ?: it.tokenPreview)
            })
            // Only printer failures are reported here; no message is set when every printer
            // succeeded.
            if (result.failedPrinters.isNotEmpty()) message = "The tickets were not printed on ${result.failedPrinters.joinToString()}."
        }
    }
    // Pays the cart (a method with a card terminal there first, the sale going on only once it is
    // approved), then confirms the hold with the sale's receipt number.
    val pay = { held: CinemaHold, show: CinemaShowtime ->
        busy = true
        scope.launch {
            // The cart is rebuilt when payment starts, so it includes the latest concession counts
            // and Items tab lines.
            val cart = cinemaSaleCart(show, seatTypes, concessions.orEmpty(), quantities, saleItems)
            // The active employee is recorded as the cashier when there is one, otherwise the
            // signed-in user.
            val cashier = activeEmployee?.id ?: user.userId
            // With no method picked, method is null: no terminal is used and the receipt says
            // Cash.
            val method = methods.firstOrNull { it.id == methodId }
            // This total, without the method's surcharge, is what chargeCurrentCart receives.
            val total = cartTotal(cart)
            // Only methods flagged useGlobalPayments wait for the terminal. For any other method,
            // approved is null.
            val approved = if (method?.useGlobalPayments == true) {
                waitingForTerminal = true
                // The device id falls back to empty when none is stored.
                val posDeviceId = SecureSessionStore(context.applicationContext).getPosDeviceId().orEmpty()
                // The terminal is asked for the total plus the method's surcharge, rounded to
                // cents. For example, 20.00 with a 0.50 surcharge becomes 20.50. Without an
                // approval the error is shown, busy is cleared and the charge is never made.
                cardTerminalPayment(sales, terminal, storeId, posDeviceId, method, roundCents(total + paymentSurcharge(method, total)), user.currency) { waitingForTerminal }
                    .also { waitingForTerminal = false } ?: run { message = terminal.errorMessage; busy = false; return@launch }
            } else null
            // Each payment attempt gets a fresh random id. The terminal approval, if any, is
            // passed along as the payment.
            when (val paid = chargeCurrentCart(sales, shifts, UUID.randomUUID().toString(), storeId, cashier, cart, method, total,
                surcharges = emptyList(), earlierParts = emptyList(), terminalPayment = approved, discounts = emptyList())) {
                is ResultState.Success -> {
                    // The pair holds the sale and what was saved; both go into the receipt.
                    val (sale, saved) = paid.data
                    // Empty receipt settings are used. The employee's name comes first, then the
                    // user's display name.
                    receipt = completedSaleReceipt(sale, saved, user, null, activeEmployee?.name ?: user.displayName, method?.name ?: "Cash", ReceiptSettingsResponse())
                    // One assignment per held seat with the type chosen for it, the same mapping
                    // the cart was priced from.
                    val assignments = seatTypes.map { (seat, type) -> CinemaTicketAssignment(seat, type) }
                    // The hold is confirmed with the sale's receipt number. If confirming fails,
                    // the charge has already gone through: the message shows and the hold view
                    // stays.
                    when (val confirmed = cinema.confirm(held.id, CinemaConfirmRequest(sale.saleNumber, assignments))) {
                        is ResultState.Success -> { message = null; issued = confirmed.data.tickets; printTickets(confirmed.data.tickets, show) }
                        is ResultState.Error -> message = confirmed.message
                        ResultState.Loading -> Unit
                    }
                }
                is ResultState.Error -> message = paid.message
                ResultState.Loading -> Unit
            }
            // Cleared on every path that reaches here; the terminal failure path clears it
            // earlier.
            busy = false
        }
        Unit
    }

    // Compact layouts use smaller padding.
    Column(modifier = Modifier.fillMaxSize().padding(if (isCompact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The active tab gets the soft accent background and the other stays transparent.
        Row {
            TextButton(onClick = { itemsTab = true }, modifier = Modifier.background(if (itemsTab) posAccentSoft() else Color.Transparent)) {
                Piece(piece3(CinemaPosScreenComposablesKt.itemsTabLabel))
            }
            TextButton(onClick = { itemsTab = false }, modifier = Modifier.background(if (itemsTab) Color.Transparent else posAccentSoft())) {
                Piece(piece3(CinemaPosScreenComposablesKt.moviesTabLabel))
            }
        }
        // Errors from loading, holding, paying, confirming and printing this sale.
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Kept separate from message because the print-job loop overwrites it every round.
        printFailure?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Read into local vals so the branches below can use them as non-null.
        val show = showtime
        val held = hold
        val tickets = issued
        // The branch order sets the view. The Items tab wins over every step without clearing any
        // of it, then issued tickets, then a hold, then a picked showtime, and otherwise the movie
        // list.
        when {
            itemsTab -> {
                // The store's items as the register sells them; a tap adds one to this sale, paid with its tickets.
                LazyVerticalGrid(GridCells.Adaptive(if (isCompact) 120.dp else 160.dp), modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Items are keyed by id, so ids must be unique, as lazy keys require.
                    items(storeItems.size, key = { storeItems[it].id }) { index ->
                        val item = storeItems[index]
                        // Each tap adds one unit of the item to this sale's lines.
                        Column(modifier = Modifier.background(posAccentSoft()).clickable { addItemToCart(saleItems, item) }.testTag("item:${item.name}")
                            .padding(12.dp).height(56.dp)) {
                            Text(item.name, color = posTextColor(), fontWeight = FontWeight.SemiBold, maxLines = 2)
                            Text(money(item.price), color = posMutedTextColor())
                        }
                    }
                }
                // Each line's amount is unit price times quantity, for example 2 × 3.50 shows
                // 7.00.
                saleItems.forEach { Text("${it.quantity} × ${it.name} ${money(it.unitPrice * it.quantity)}", color = posTextColor()) }
                if (saleItems.isNotEmpty()) TextButton(onClick = { saleItems.clear() }) { Text("Clear items") }
            }
            // Reached after a confirmed hold. It stays until New sale clears issued.
            tickets != null && show != null -> {
                Text("${show.movieTitle} · ${showtimeLabel(show.startsAt)} · ${show.auditoriumName}", color = posTextColor(), fontWeight = FontWeight.SemiBold)
                // The issued tickets scroll inside the remaining height.
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) { tickets.forEach { IssuedTicketContent(it) } }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Prints the same issued tickets again with the same showtime.
                    OutlinedButton(onClick = { printTickets(tickets, show) }) { Piece(piece3(CinemaPosScreenComposablesKt.reprintTicketsLabel)) }
                    // Any reprint error goes to message.
                    OutlinedButton(onClick = { scope.launch { reprintReceipt(context.applicationContext, receipt) { message = it } } }) {
                        Piece(piece3(CinemaPosScreenComposablesKt.reprintReceiptLabel))
                    }
                    // Clears the sale; the hold was already confirmed, so nothing is released.
                    Button(onClick = newSale) { Piece(piece3(CinemaPosScreenComposablesKt.newSaleLabel)) }
                }
            }
            // Has two steps: ticket types while concessions is null, then the concession grid and
            // payment.
            held != null && show != null -> {
                val chosen = concessions
                if (chosen == null) {
                    Text("${show.movieTitle} · ${showtimeLabel(show.startsAt)}", color = posTextColor(), fontWeight = FontWeight.SemiBold)
                    Piece(CinemaPosScreenComposablesKt.cinemaAdmissionLabel as vc.p<Any?, Any?, Any?>)
                    // A held seat missing from the current seat map shows its id instead of a
                    // label.
                    val seatLabels = held.seatIds.map { id -> availability?.seats?.firstOrNull { it.id == id }?.seatLabel ?: id }
                    // Shows how many seats have a type, for example "2 of 3 seats: A4, A5, A6".
                    Text("${ticketCounts.values.sum()} of ${held.seatIds.size} seats: ${seatLabels.joinToString()}", color = posMutedTextColor())
                    // The steppers write straight into ticketCounts, which updates the count line
                    // and the Continue button.
                    val rows = TicketTypeItemBuilder(show.ticketTypes, ticketCounts)
                    LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // One stepper row per ticket type of the showtime.
                        items(show.ticketTypes.size) { index -> rows.invoke(this, index) }
                    }
                    // Enabled only when the counts add up exactly to the held seats: with 3 seats,
                    // 2 Adult and 1 Child. seatTicketTypes then gives the seats Adult, Adult and
                    // Child in held order. A failed concession load still yields a non-null empty
                    // list, which opens the next step.
                    Button(onClick = {
                        seatTypes.clear(); seatTypes.putAll(seatTicketTypes(held.seatIds, show.ticketTypes, ticketCounts))
                        scope.launch { concessions = (cinema.concessions(storeId) as? ResultState.Success)?.data.orEmpty().filter { it.active } }
                    }, enabled = ticketCounts.values.sum() == held.seatIds.size) { Piece(piece3(CinemaPosScreenComposablesKt.continueLabel)) }
                } else {
                    // The grid cells edit quantities for the active concessions.
                    val cells = ConcessionGridItemBuilder(chosen, quantities)
                    LazyVerticalGrid(GridCells.Adaptive(160.dp), modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Concessions are keyed by product id.
                        items(chosen.size, key = { chosen[it].productId }) { index -> cells.invoke(this, index) }
                    }
                    // Shown only when at least one concession has a count.
                    if (quantities.isNotEmpty()) TextButton(onClick = { quantities.clear() }) { Text("Clear concessions") }
                    // Recomputed on every recomposition from the current counts. It does not
                    // include the method's surcharge.
                    Text("Total ${money(cartTotal(cinemaSaleCart(show, seatTypes, chosen, quantities, saleItems)))}", color = posTextColor(), fontWeight = FontWeight.SemiBold)
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Tapping the chip that is already picked sets methodId back to null,
                        // which means cash.
                        items(methods, key = { it.id }) { m ->
                            FilterChip(selected = methodId == m.id, onClick = { methodId = m.id.takeIf { it != methodId } }, label = { Text(m.name) })
                        }
                    }
                    // Shown while pay waits for the terminal. The text shows any terminal error
                    // the wait has set.
                    if (waitingForTerminal) Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(terminal.errorMessage ?: "Waiting for the card terminal…", color = posTextColor(), modifier = Modifier.weight(1f))
                        TextButton(onClick = { waitingForTerminal = false }) { Text("Cancel") } // the wait ends and cancels its session
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The counts are cleared before pay launches, so the cart it builds has no
                        // concessions.
                        OutlinedButton(onClick = { quantities.clear(); pay(held, show) }, enabled = !busy) { Piece(piece3(CinemaPosScreenComposablesKt.skipConcessionsLabel)) }
                        // Pays with the concessions as they are counted now.
                        Button(onClick = { pay(held, show) }, enabled = !busy) { Piece(piece3(CinemaPosScreenComposablesKt.continueLabel)) }
                    }
                }
                // The release result is not checked; the sale is reset either way.
                TextButton(onClick = { scope.launch { cinema.release(held.id); newSale() } }, enabled = !busy) {
                    Piece(piece3(CinemaPosScreenComposablesKt.cancelSaleLabel))
                }
            }
            // The seat-picking step for a chosen showtime without a hold.
            show != null -> {
                // Going back drops the showtime and the picks, but leaves any display session
                // running.
                IconButton(onClick = { showtime = null; picked = emptySet() }) { Piece(CinemaPosScreenComposablesKt.backIcon as vc.p<Any?, Any?, Any?>) }
                Text("${show.movieTitle} · ${showtimeLabel(show.startsAt)} · ${show.auditoriumName}", color = posTextColor(), fontWeight = FontWeight.SemiBold)
                // An empty map shows when availability has not loaded or failed to load.
                val seats = availability?.seats.orEmpty()
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // Seats are grouped by row label in the order of their first appearance, and a
                    // missing label forms its own "" row.
                    items(seats.groupBy { it.rowLabel.orEmpty() }.toList()) { (_, row) ->
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Seats in a row are sorted by their x position and keyed by seat id.
                            // Only AVAILABLE and sellable seats can be toggled.
                            items(row.sortedBy { it.x }, key = { it.id }) { seat ->
                                FilterChip(selected = seat.id in picked, enabled = seat.state == "AVAILABLE" && seat.sellable,
                                    onClick = {
                                        picked = if (seat.id in picked) picked - seat.id else picked + seat.id
                                        // While the display asks, the till's picks show there too, as a draft (LoadTicketsSuspend).
                                        tabletSession?.let { session -> scope.launch { LoadTicketsSuspend(ConfiguredDisplaysStore.INSTANCE.loadDisplays(context), picked.toList(), mutableStateOf(session)).invoke(this) } }
                                    },
                                    label = { Text(seat.seatLabel) }, modifier = Modifier.testTag("seat:${seat.seatLabel}"))
                            }
                        }
                    }
                }
                // Read into a local val so it can be sent to the display as non-null.
                val seatMap = availability
                // The button only appears once the map has loaded and an enabled customer-facing
                // TABLET display is configured. The displays are loaded again on each
                // recomposition.
                if (seatMap != null && ConfiguredDisplaysStore.INSTANCE.loadDisplays(context).any { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }) {
                    OutlinedButton(onClick = {
                        val session = UUID.randomUUID().toString()
                        scope.launch {
                            // The display is told to expect at least one seat even when nothing is
                            // picked yet; 0 picks sends 1.
                            CinemaHttpClient.startSession(ConfiguredDisplaysStore.INSTANCE.loadDisplays(context), session, seatMap, picked.size.coerceAtLeast(1))
                            // Set only after the session has started, which starts the polling
                            // effect and disables the button.
                            tabletSession = session
                        }
                    }, enabled = tabletSession == null) { Text(if (tabletSession == null) "Ask on the display" else "Waiting for the customer's seats…") }
                }
                // Holds exactly the picked seats for this showtime.
                Button(onClick = {
                    busy = true
                    scope.launch {
                        // The request takes the store, the showtime and the picked seat ids.
                        when (val result = cinema.hold(CinemaHoldRequest(storeId, show.id, screeningSeatIds = picked.toList()))) {
                            is ResultState.Success -> { hold = result.data; message = null }
                            is ResultState.Error -> { message = result.message; picked = emptySet(); reload++ }
                            ResultState.Loading -> Unit
                        }
                        // Cleared after any outcome, so the button works again.
                        busy = false
                    }
                }, enabled = picked.isNotEmpty() && !busy) { Piece(piece3(CinemaPosScreenComposablesKt.holdSeatsLabel)) }
            }
            else -> {
                // Reloads movies, methods, items and showtimes, and any seat map.
                OutlinedButton(onClick = { reload++ }) { Piece(piece3(CinemaPosScreenComposablesKt.refreshLabel)) }
                // The movies in a row (the picked one outlined), this store's showtimes of the picked one under them.
                val rowOfMovies = remember(movies) { MovieListItemContent(movies, selectedMovieId) }
                // Movies are keyed by id. The renderer draws each card by index and writes the
                // picked movie id.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(movies, key = { _, movie -> movie.id }) { index, _ -> rowOfMovies.renderMovieItem(this, index) }
                }
                // The showtimes of the picked movie only; with no movie picked, none match.
                val mine = showtimes.filter { it.movieId == selectedMovieId.value }
                // Shown only when a movie is picked and it has no showtimes here.
                if (selectedMovieId.value != null && mine.isEmpty()) Text("No showtimes.", color = posMutedTextColor())
                // A tap on a showtime opens its seat map with no seats picked.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(mine, key = { it.id }) { item ->
                        Column(modifier = Modifier.fillMaxWidth().clickable { showtime = item; picked = emptySet() }.padding(vertical = 10.dp)) {
                            // Shows the start time in local time and the auditorium.
                            Text("${showtimeLabel(item.startsAt)} · ${item.auditoriumName}", color = posTextColor(), fontWeight = FontWeight.Medium)
                            // A missing format or language is left out, so the line may show only
                            // the free seat count.
                            Text(listOfNotNull(item.format, item.languageLabel, "${item.availableSeats} seats free").joinToString(" · "), color = posMutedTextColor())
                        }
                        // Separates the showtime rows.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
