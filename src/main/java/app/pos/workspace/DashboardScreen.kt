/*
 * The signed-in shell: a title bar naming the business, the store and the employee at the till,
 * a "Toggle sidebar" button over the sidebar of top-level destinations and their children ("POS"
 * first and the default, see DashboardNavState), a "Back" button and the system back key walking
 * the visited destinations back, "Lock POS" handing the till back to the employee picker, and
 * "Sign out" behind a "Sign out?" confirmation. The system back key with nothing left to go back
 * to asks "Are you sure, you want to exit?". Beside these: the online indicator, the update
 * prompt when the server offers a newer build, and the "Full screen required" prompt
 * while the system bars show (hidden again through the window, EdgeToEdgeWindowEffect restoring
 * them when the dashboard leaves).
 *
 * The destinations are the screens of the tree that build; "POS" is the register (PosWorkspaceScreen).
 */
package app.pos.workspace

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.areSystemBarsVisible
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.config.SecureSessionStore
import app.pos.product.ResultState
import app.ui.components.rememberIsNetworkOnline
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.PosAppUpdateResponse
import com.dalrorel.pos.data.update.PosAppUpdater
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkModule
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import pos.ui.theme.posAccentSoft
import pos.ui.theme.posBackgroundColor
import pos.ui.theme.posBorderColor
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

/** A sidebar entry: its key, and the keys of its children (the first opens with it). */
class DashboardDestination(val key: String, val children: List<String> = emptyList())

/** The top-level destinations in sidebar order. */
val dashboardDestinations = listOf(
    DashboardDestination("POS"),
    DashboardDestination("Items", listOf("All Items", "Mix & Match", "Categories", "Modifiers", "Add Modifier", "Discounts", "Stock Transfer", "SmartLabel", "Label printing", "Taxes")),
    DashboardDestination("Reports"),
    DashboardDestination("Receipts"),
    DashboardDestination("Customers"),
    DashboardDestination("Dry Cleaning"),
    DashboardDestination("Reservations"),
    DashboardDestination("Restaurant Floor"),
    DashboardDestination("Cinema", listOf("Tickets", "Ticket Scanner")),
    DashboardDestination("Shift", listOf("Current Shift", "Open Shift", "Cash Management", "Expenses")),
    DashboardDestination("Attendance"),
    DashboardDestination("Support"),
    DashboardDestination("Online Store"),
    DashboardDestination("Settings", listOf("General", "Printers", "Displays")),
)

/**
 * Opens a top-level destination (its first child, if it has children): the current place goes on
 * the back stack, the sidebar expands that entry, and on a compact screen ([closeSidebar]) the
 * sidebar closes. nav holds the DashboardNavState, expanded the expanded entry's key, sidebarOpen
 * whether the sidebar shows; the sign-out and exit prompts close. The full-screen and update
 * prompts (updateMessage: the update's progress or failure) stay up across navigation.
 */
fun navigateToTopLevel(
    closeSidebar: Boolean,
    backStack: SnapshotStateList<String>,
    nav: MutableState<Any?>,
    expanded: MutableState<Any?>,
    sidebarOpen: MutableState<Any?>,
    confirmSignOut: MutableState<Any?>,
    confirmExit: MutableState<Any?>,
    fullScreenPrompt: MutableState<Any?>,
    updatePrompt: MutableState<Any?>,
    updateMessage: MutableState<Any?>,
    key: String,
) {
    val destination = dashboardDestinations.firstOrNull { it.key == key } ?: return
    expanded.value = key
    if (closeSidebar) sidebarOpen.value = false
    navigateToChild(backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, updateMessage, key, destination.children.firstOrNull() ?: "")
}

/** Opens [child] ("" for none) under [topLevel], pushing the current place onto the back stack. */
fun navigateToChild(
    backStack: SnapshotStateList<String>,
    nav: MutableState<Any?>,
    expanded: MutableState<Any?>,
    sidebarOpen: MutableState<Any?>,
    confirmSignOut: MutableState<Any?>,
    confirmExit: MutableState<Any?>,
    fullScreenPrompt: MutableState<Any?>,
    updatePrompt: MutableState<Any?>,
    updateMessage: MutableState<Any?>,
    topLevel: String,
    child: String,
) {
    val current = nav.value as DashboardNavState
    val next = DashboardNavState(topLevel, child.ifEmpty { null })
    confirmSignOut.value = false
    confirmExit.value = false
    if (next == current) return
    backStack.add(placeKey(current))
    nav.value = next
}

private fun placeKey(state: DashboardNavState) = state.activeTopLevel + "/" + (state.activeChild ?: "")

private fun placeOf(key: String) = DashboardNavState(key.substringBefore('/'), key.substringAfter('/').ifEmpty { null })

/** Draws one of DashboardComposables' prebuilt pieces (label or icon) in place. */
@Composable
private fun Piece(piece: Function2<Composer, Int, Any?>) {
    piece.invoke(currentComposer, 0)
}

/** Draws one of DashboardComposables' prebuilt button labels in the button's row. */
@Composable
private fun RowScope.Piece(piece: Function3<RowScope, Composer, Int, Any?>) {
    piece.invoke(this, currentComposer, 0)
}

@Composable
fun DashboardScreen(
    isCompact: Boolean,
    user: AuthUser,
    activeEmployee: Employee?,
    employeeLoginEnabled: Boolean,
    isRefreshing: Boolean,
    showSystemBars: Boolean,
    setShowSystemBars: (Boolean) -> Unit,
    onSwitchEmployee: () -> Unit,
    onLogout: () -> Unit,
) {
    val backStack = remember { mutableStateListOf<String>() }
    val nav = remember { mutableStateOf<Any?>(DashboardNavState("POS", null)) }
    val expanded = remember { mutableStateOf<Any?>("POS") }
    val sidebarOpen = rememberSaveable { mutableStateOf<Any?>(!isCompact) }
    val confirmSignOut = remember { mutableStateOf<Any?>(false) }
    val confirmExit = remember { mutableStateOf<Any?>(false) }
    val fullScreenPrompt = remember { mutableStateOf<Any?>(false) }
    val updatePrompt = remember { mutableStateOf<Any?>(null) }
    val updateMessage = remember { mutableStateOf<Any?>(null) }
    val toTopLevel = remember(isCompact) {
        NavigateToTopLevelHandler(isCompact, backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, updateMessage)
    }
    val toChild = remember {
        NavigateToChildHandler(backStack, nav, expanded, sidebarOpen, confirmSignOut, confirmExit, fullScreenPrompt, updatePrompt, updateMessage)
    }
    // A dry-cleaning ticket picked for its pickup payment (ApplyDryCleaningTicketAction) takes the till to the register.
    val pickup = remember { mutableStateOf<DryCleaningTicketResponse?>(null) }
    LaunchedEffect(pickup.value) { if (pickup.value != null) toChild("POS", "") }
    val place = nav.value as DashboardNavState
    val goBack = {
        if (backStack.isNotEmpty()) {
            val previous = placeOf(backStack.removeAt(backStack.lastIndex))
            nav.value = previous
            expanded.value = previous.activeTopLevel
        } else {
            confirmExit.value = true
        }
    }
    BackHandler(onBack = goBack)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val updater = remember(context) { PosAppUpdater(context.applicationContext) }
    // The server's newer build, asked for once per dashboard.
    LaunchedEffect(Unit) {
        val result = NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext).getLatestPosUpdate(120)
        if (result is ResultState.Success) {
            val update = updater.unwrapResponse(result.data)
            if (update.updateAvailable) updatePrompt.value = update
        }
    }
    // Full screen: the system bars are hidden while showSystemBars is off; when they show, the
    // prompt asks to turn full screen back on, or again five minutes after "Remind me".
    val view = LocalView.current
    DisposableEffect(view, showSystemBars) {
        (view.context as? Activity)?.window?.let { window ->
            if (!showSystemBars) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        EdgeToEdgeWindowEffect(view)
    }
    // Bars that show again once hidden (swiped in, or restored by a screen) turn showSystemBars on.
    @OptIn(ExperimentalLayoutApi::class)
    val barsVisible = WindowInsets.areSystemBarsVisible
    var barsHidden by remember { mutableStateOf(false) }
    LaunchedEffect(barsVisible) {
        if (!barsVisible) barsHidden = true else if (barsHidden && !showSystemBars) setShowSystemBars(true)
    }
    var remindAt by remember { mutableStateOf(0L) }
    LaunchedEffect(showSystemBars, remindAt) {
        if (showSystemBars) {
            delay((remindAt - System.currentTimeMillis()).coerceAtLeast(0L))
            fullScreenPrompt.value = true
        } else {
            fullScreenPrompt.value = false
        }
    }
    val online by rememberIsNetworkOnline()
    // The offline outbox goes out at the start and each time the network comes or goes.
    val syncing = remember { mutableStateOf(false) }
    LaunchedEffect(online) { ReconnectAndSyncActionA(scope, NetworkModule.INSTANCE.getRetrofit(context), syncing)() }

    Column(modifier = Modifier.fillMaxSize().background(posBackgroundColor())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(posSurfaceColor())
                .padding(horizontal = if (isCompact) 4.dp else 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { sidebarOpen.value = sidebarOpen.value != true }) {
                Piece(DashboardComposables.`lambda$_1587419571`)
            }
            if (backStack.isNotEmpty()) {
                IconButton(onClick = goBack) { Piece(DashboardComposables.`lambda$1781540498`) }
            }
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                Text(user.businessName, color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // The employee at the till, or the signed-in account while nobody has unlocked it.
                Text(
                    activeEmployee?.name ?: user.displayName,
                    color = posMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(if (online) Color(0xFF2E7D32) else Color(0xFFC62828)))
            Text(if (online) "Online" else "Offline", color = posMutedTextColor(), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(start = 6.dp, end = 8.dp))
            if (employeeLoginEnabled) {
                IconButton(onClick = onSwitchEmployee) { Piece(DashboardComposables.`lambda$35064663`) }
            }
            IconButton(onClick = { confirmSignOut.value = true }) {
                Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = "Sign out", tint = posTextColor())
            }
        }
        if (isRefreshing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (sidebarOpen.value == true) {
                DashboardSidebar(place, expanded.value as String?, toTopLevel, toChild, isCompact)
            }
            Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                CompositionLocalProvider(LocalDryCleaningPickup provides pickup) {
                    DashboardDestinationContent(place, isCompact, user, toChild, activeEmployee, onLogout) { confirmSignOut.value = true }
                }
            }
        }
    }
    if (confirmSignOut.value == true) {
        AlertDialog(
            onDismissRequest = { confirmSignOut.value = false },
            title = { Piece(DashboardComposables.`lambda$_1426377711`) },
            confirmButton = {
                TextButton(onClick = {
                    confirmSignOut.value = false
                    onLogout()
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { confirmSignOut.value = false }) { Piece(DashboardComposables.`lambda$32067329`) } },
        )
    }
    if (confirmExit.value == true) {
        AlertDialog(
            onDismissRequest = { confirmExit.value = false },
            title = { Piece(DashboardComposables.`lambda$_1244644462`) },
            confirmButton = { TextButton(onClick = { (context as? Activity)?.finish() }) { Text("Exit") } },
            dismissButton = { TextButton(onClick = { confirmExit.value = false }) { Piece(DashboardComposables.`lambda$32067329`) } },
        )
    }
    if (fullScreenPrompt.value == true) {
        AlertDialog(
            onDismissRequest = {},
            title = { Piece(DashboardComposables.`lambda$_1584017424`) },
            text = { Piece(DashboardComposables.`lambda$1014926513`) },
            confirmButton = { TextButton(onClick = { setShowSystemBars(false) }) { Piece(DashboardComposables.`lambda$1932647644`) } },
            dismissButton = {
                TextButton(onClick = {
                    fullScreenPrompt.value = false
                    remindAt = System.currentTimeMillis() + 5 * 60_000L
                }) { Piece(DashboardComposables.`lambda$163337952`) }
            },
        )
    }
    val update = updatePrompt.value as PosAppUpdateResponse?
    if (update != null) {
        val message = updateMessage.value as String?
        AlertDialog(
            onDismissRequest = {},
            title = { Piece(DashboardComposables.`lambda$_19833688`) },
            text = {
                Column {
                    Piece(DashboardComposables.`lambda$2123650473`)
                    if (message != null) Text(message, color = posMutedTextColor(), modifier = Modifier.padding(top = 8.dp))
                }
            },
            confirmButton = {
                TextButton(enabled = message == null || !message.startsWith("Updating"), onClick = {
                    updateMessage.value = "Updating…"
                    scope.launch {
                        // On success the package installer takes over; a failure is shown here.
                        runCatching { updater.update(update) { updateMessage.value = "Updating… $it%" } }
                            .onSuccess { updatePrompt.value = null; updateMessage.value = null }
                            .onFailure { updateMessage.value = it.message ?: "The update failed. Please try again." }
                    }
                }) { Piece(DashboardComposables.`lambda$295477537`) }
            },
            dismissButton = {
                TextButton(onClick = { updatePrompt.value = null; updateMessage.value = null }) { Piece(DashboardComposables.`lambda$287478563`) }
            },
        )
    }
}

/** The sidebar: one row per top-level destination, the expanded one followed by its children. */
@Composable
private fun DashboardSidebar(
    place: DashboardNavState,
    expanded: String?,
    toTopLevel: (String) -> Unit,
    toChild: (String, String) -> Unit,
    isCompact: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(if (isCompact) 180.dp else 220.dp)
            .background(posSurfaceColor())
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
    ) {
        dashboardDestinations.forEach { destination ->
            SidebarRow(destination.key, place.activeTopLevel == destination.key && place.activeChild == null, 0) {
                toTopLevel(destination.key)
            }
            if (expanded == destination.key) {
                destination.children.forEach { child ->
                    SidebarRow(child, place.activeTopLevel == destination.key && place.activeChild == child, 1) {
                        toChild(destination.key, child)
                    }
                }
            }
        }
    }
    Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(posBorderColor()))
}

@Composable
private fun SidebarRow(label: String, selected: Boolean, depth: Int, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) posTextColor() else posMutedTextColor(),
        fontWeight = if (selected || depth == 0) FontWeight.SemiBold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) posAccentSoft() else posSurfaceColor())
            .clickable(onClick = onClick)
            .testTag("sidebar:$label")
            .padding(start = (12 + depth * 16).dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
    )
}

/** The screen of the open destination; the employee at the till rings up the register's sales. */
@Composable
private fun DashboardDestinationContent(place: DashboardNavState, isCompact: Boolean, user: AuthUser, toChild: (String, String) -> Unit, activeEmployee: Employee?,
    onLogout: () -> Unit, onSignOut: () -> Unit) {
    val floorTicket = remember { mutableStateOf<OpenTicketResponse?>(null) } // a table's or party's ticket on its way to the register
    // The register's sale in progress (its lines, ticket, customer, surcharges and note) outlasts a visit to another destination.
    val registerCart = remember { mutableStateListOf<TicketLine>() }
    val registerTicket = remember { mutableStateOf<OpenTicket?>(null) }
    val registerCustomer = remember { mutableStateOf<CustomerResponse?>(null) }
    val registerSurcharges = remember { SurchargeStore() }
    val registerNote = remember { mutableStateOf<String?>(null) }
    val registerDiscounts = remember { mutableStateListOf<AppliedTicketDiscount>() }
    val walkIn = registerCart.isNotEmpty() && registerTicket.value == null // a sale on no ticket yet
    val toRegister = { ticket: OpenTicketResponse? ->
        floorTicket.value = ticket
        toChild("POS", "")
    }
    when (place.activeTopLevel to place.activeChild) {
        "POS" to null -> PosWorkspaceScreen(user, activeEmployee, isCompact, floorTicket, registerCart, registerTicket, registerCustomer, registerSurcharges, registerNote, registerDiscounts)
        "Items" to "All Items" -> AllItemsScreen(user, isCompact)
        "Cinema" to "Tickets" -> CinemaPosScreen(user, activeEmployee, isCompact)
        "Cinema" to "Ticket Scanner" -> CinemaScannerScreen(user, onLogout) // it asks "Sign out of scanner?" itself
        "Items" to "Mix & Match" -> MixMatchScreen(isActive = true)
        // Dry Cleaning opens on its home tiles (GridItemContent), which lead to its two places.
        "Dry Cleaning" to null -> HomeTiles("DRY_CLEANING", dryCleaningTiles) { destination, tile -> toChild("Dry Cleaning", dryCleaningPlaces[destination] ?: tile.first) }
        "Dry Cleaning" to "Ready for pickup" -> {
            val context = LocalContext.current
            ReadyForPickupTickets(user.storeId.orEmpty(), remember(context) { NetworkModule.INSTANCE.provideDryCleaningRepository(context) })
        }
        "Dry Cleaning" to "Running Orders" -> {
            val context = LocalContext.current
            val repository = remember(context) { NetworkModule.INSTANCE.provideDryCleaningRepository(context) }
            DryCleaningScreen(user.storeId.orEmpty(), repository, isAdmin = hasSettingsPermission(user.role))
        }
        "Reservations" to null -> ReservationsDestination(user.storeId.orEmpty(), walkIn, toRegister)
        "Restaurant Floor" to null -> RestaurantFloorDestination(user.storeId.orEmpty(), activeEmployee?.id ?: user.userId, walkIn, toRegister)
        "Items" to "Categories" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { CategoriesScreen(isCompact, rememberDryCleaningEnabled()) }
        "Items" to "Modifiers" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { ModifiersScreen(enabled = true, onBack = {}, onOpen = {}) }
        // The add-modifier form with its own defaults: its Save and Preview hand no fields to a caller.
        "Items" to "Add Modifier" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            AddModifierScreenKt.addModifierScreen(false, null, null, null, currentComposer as i2.r_2, 0, 14)
        }
        "Items" to "Discounts" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { DiscountsScreen(visible = true) }
        "Items" to "SmartLabel" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            SmartLabelScreen(user.storeId.orEmpty(), canEdit = true, canPrint = true, canMoveToItems = true, showCosts = true)
        }
        "Items" to "Stock Transfer" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            StockTransferScreen(user.storeId, isCompact)
        }
        "Items" to "Taxes" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { TaxesScreen(user.storeId.orEmpty()) }
        "Reports" to null -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            ReportsScreen(user.storeId, isCompact)
        }
        "Shift" to "Current Shift" -> {
            val context = LocalContext.current
            val session = remember(context) { SecureSessionStore(context.applicationContext) }
            ShiftScreen(user, isCompact, session.employeeId ?: user.userId) { toChild("Shift", it) }
        }
        // The shift opens for this device and the employee at the till; its drawer is shown next.
        "Shift" to "Open Shift" -> {
            val context = LocalContext.current
            val session = remember(context) { SecureSessionStore(context.applicationContext) }
            OpenShiftScreen(!isCompact, user.storeId, session.posDeviceId, session.employeeId ?: user.userId) { toChild("Shift", "Cash Management") }
        }
        "Shift" to "Cash Management" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            CashManagementScreen(isCompact, user.storeId, user.currency, user.businessName)
        }
        "Shift" to "Expenses" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { ExpensesScreen() }
        "Items" to "Label printing" -> LabelPrintingDestination(user.businessName, user.currency)
        "Receipts" to null -> ReceiptsScreen(user, isCompact)
        "Customers" to null -> CustomersScreen(user, isCompact)
        "Attendance" to null -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { AttendanceScreen(user.storeId.orEmpty()) }
        "Online Store" to null -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { OnlineStoreScreen(isCompact) }
        "Support" to null -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { SupportScreen(isCompact) }
        // Its Sign Out asks the dashboard's "Sign out?" first.
        "Settings" to "General" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            GeneralSettingsScreen(isCompact, user.role, user.storeId, onSignOut)
        }
        "Settings" to "Printers" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) {
            PrintersScreen(isCompact, user.storeId, user.businessName.orEmpty(), user.currency ?: "USD")
        }
        "Settings" to "Displays" -> Box(modifier = Modifier.padding(if (isCompact) 8.dp else 16.dp)) { DisplaysSettingsScreen(isCompact) }
        else -> Unit
    }
}
