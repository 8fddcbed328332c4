/*
 * Runs a stock transfer flow. The user picks a source and a destination store, collects items by
 * hardware scan, by typed code or from a paged inventory list of the source store, edits how many
 * of each item to move, and then confirms one transfer call. All state is remembered Compose state
 * inside StockTransferScreen. Its local functions loadInventory, scanCode and addScannedItem write
 * to that state from coroutines launched on the composition scope. Filter changes reload the
 * inventory through a keyed effect, and scanner events arrive through a shared flow. After a
 * successful transfer, a summary replaces the whole editor until the user starts a new transfer.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.StockTransferItemResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import app.pos.product.ResultState
import app.pos.product.PercentMath
import app.pos.product.CustomerInfo as Store
import app.remote.IdempotencyKeyStore
import network.NetworkModule
import app.scanner.ScannerEvents
import app.config.DeviceSettingsStore
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pos.ui.theme.posError
import pos.ui.theme.posSuccess
import pos.ui.theme.posTextPrimary
import pos.ui.theme.posTextSecondary

/**
 * Shows a labelled button that opens a dropdown of stores. The button shows the selected name, or
 * the placeholder when selected is null. Picking an entry closes the menu and then passes the
 * store's id, not its name, to onSelect.
 */
@Composable
private fun StorePicker(
    title: String,
    selected: String?,
    placeholder: String,
    options: List<Store>,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each picker keeps its own expanded flag, so the source and destination menus open and close
    // independently.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(
            text = title,
            color = posTextSecondary,
            style = MaterialTheme.typography.labelMedium,
        )
        Box {
            OutlinedButton(
                onClick = { expanded = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
            ) {
                Text(text = selected ?: placeholder, maxLines = 1)
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                for (store in options) {
                    DropdownMenuItem(
                        text = { Text(text = store.name) },
                        onClick = {
                            expanded = false
                            onSelect(store.id)
                        },
                    )
                }
            }
        }
    }
}

/**
 * initialSourceStoreId only seeds sourceStoreId the first time this composes, because that
 * remember has no key. compact chooses between a tabbed single pane and two side-by-side panes.
 */
@Composable
fun StockTransferScreen(
    initialSourceStoreId: String?,
    compact: Boolean,
) {
    val context = LocalContext.current
    // Both repositories are built from the application context and are rebuilt only when
    // LocalContext changes.
    val repo = remember(context) { NetworkModule.INSTANCE.provideStockTransferRepository(context.applicationContext) }
    val storeRepo = remember(context) { NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext) }
    val scope = rememberCoroutineScope()
    var stores by remember { mutableStateOf(emptyList<Store>()) }
    // An empty string means no store is selected. The rest of the screen tests isBlank and never
    // null.
    var sourceStoreId by remember { mutableStateOf(initialSourceStoreId ?: "") }
    var destinationStoreId by remember { mutableStateOf("") }
    // Snapshot list with the newest item first. addScannedItem keeps it to at most one line per
    // productId, and the LazyColumn keys rely on that.
    val scannedItems = remember { mutableStateListOf<StockTransferLine>() }
    var scanInput by remember { mutableStateOf("") }
    var search by remember { mutableStateOf("") }
    var onlyInStock by remember { mutableStateOf(true) }
    var inventory by remember { mutableStateOf(emptyList<StockTransferItemResponse>()) }
    // A null cursor means there is no further page, which hides the Load more row.
    var nextCursor by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(false) }
    // The Boolean marks success and picks the success or error colour. The String is the text
    // shown under the scan field.
    var scanMessage by remember { mutableStateOf<Pair<Boolean, String>?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var showConfirm by remember { mutableStateOf(false) }
    // The same key is passed to every transfer attempt until one succeeds.
    val transferKey = remember { IdempotencyKeyStore() }
    var transferring by remember { mutableStateOf(false) }
    // When non-null, the screen shows the transfer summary instead of the editor.
    var response by remember { mutableStateOf<StockTransferResponse?>(null) }
    // Only read in the compact layout, where it chooses which pane is shown.
    var showInventory by remember { mutableStateOf(false) }
    // The camera scanner, offered when the device's barcode camera setting is on; its code goes where a hardware scan's goes.
    val barcodeCamera = remember(context) { DeviceSettingsStore.INSTANCE.loadSettings(context).barcodeCameraEnabled }
    var camera by remember { mutableStateOf(false) }
    if (camera) {
        Dialog(onDismissRequest = { camera = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            QrCameraScanner(onCode = { code -> camera = false; ScannerEvents.scans.tryEmit(code) }, onClose = { camera = false })
        }
    }

    // Loads one page of the source store's inventory; a null cursor replaces the list, otherwise the page is appended.
    suspend fun loadInventory(cursor: String?) {
        // With no source store there is nothing to query, so the list and cursor are cleared
        // without a network call and loading is never set.
        if (sourceStoreId.isBlank()) {
            inventory = emptyList()
            nextCursor = null
            return
        }
        loading = true
        // A blank destination is sent as null rather than as an empty id.
        val destination = destinationStoreId
        val filters = listOf(sourceStoreId, destination, search.trim(), onlyInStock)
        when (
            val result = repo.getInventory(
                sourceStoreId,
                if (destination.isBlank()) null else destination,
                search.trim(),
                onlyInStock,
                cursor,
            )
        ) {
            is ResultState.Success -> {
                // For example, a first load returning 20 items replaces the list, and a later Load
                // more returning 20 items makes it 40, because only a non-null cursor appends.
                // A further page is kept only while the filters it was requested with still apply.
                if (cursor == null || filters == listOf(sourceStoreId, destinationStoreId, search.trim(), onlyInStock)) {
                    inventory = if (cursor == null) result.data.items else inventory + result.data.items
                    nextCursor = result.data.nextCursor
                }
            }
            is ResultState.Error -> errorMessage = result.message
            ResultState.Loading -> Unit
        }
        // Reset after both the success and the error branch, which brings the Load more button and
        // the empty-list text back.
        loading = false
    }

    // Adds one unit of the item, capped at the stock available at the source store.
    fun addScannedItem(item: StockTransferItemResponse) {
        // A stock value that does not parse counts as zero, so that item is rejected like an
        // out-of-stock one.
        val stock = item.stockQuantity.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (stock <= BigDecimal.ZERO) {
            scanMessage = false to "${item.name} has no stock at the source store."
            return
        }
        // Lines are matched by productId, so scanning the same product again raises its quantity
        // instead of adding a row.
        val index = scannedItems.indexOfFirst { it.item.productId == item.productId }
        if (index < 0) {
            // A new line starts at quantity "1". Its available value is the stock figure at this
            // first add; later increments copy only the quantity and keep that value.
            scannedItems.add(0, StockTransferLine(item, stock, "1"))
            scanMessage = true to "Added ${item.name}"
            return
        }
        // The quantity may have been typed by the user. Text that does not parse counts as 0, so
        // the next scan sets it to 1. For example, with stock 3 and quantity "3", next is 4, which
        // is capped back to "3" and reported as an error. With quantity "2.5", next is 3.5, which
        // becomes "3".
        val current = PercentMath.parseDecimal(scannedItems[index].quantity) ?: BigDecimal.ZERO
        val next = current + BigDecimal.ONE
        val capped = next > stock
        scannedItems[index] = scannedItems[index].let { it.copy(it.item, it.stock, formatQuantity(next.min(stock))) }
        scanMessage = if (capped) {
            false to "${item.name}: only ${formatQuantity(stock)} in stock at the source store."
        } else {
            true to "Added ${item.name}"
        }
    }

    // Trims the code, requires a source store, looks the code up at that store and passes a match
    // to addScannedItem. Lookup errors go to scanMessage, not errorMessage, so they appear under
    // the scan field.
    suspend fun scanCode(code: String) {
        val trimmed = code.trim()
        if (trimmed.isBlank()) return
        if (sourceStoreId.isBlank()) {
            scanMessage = false to "Select the source store before scanning."
            return
        }
        val destination = destinationStoreId
        when (val result = repo.lookupItem(sourceStoreId, if (destination.isBlank()) null else destination, trimmed)) {
            is ResultState.Success -> result.data?.let { addScannedItem(it) }
            is ResultState.Error -> scanMessage = false to result.message
            ResultState.Loading -> Unit
        }
    }

    // Keeps the stores and filters but drops the summary and all lines. The first page is reloaded
    // explicitly because the keyed filter effect does not rerun when none of its keys changed.
    fun startNewTransfer() {
        response = null
        scannedItems.clear()
        scanMessage = null
        scope.launch { loadInventory(null) }
    }

    // The store list is fetched once, when the screen enters composition.
    LaunchedEffect(Unit) {
        when (val result = storeRepo.fetchStores()) {
            is ResultState.Success -> stores = result.data
            is ResultState.Error -> errorMessage = result.message
            ResultState.Loading -> Unit
        }
    }

    // Any change to these keys cancels the running effect and starts it again. Typing quickly in
    // search therefore keeps restarting the wait and loads only once, after the last keystroke.
    // The effect also runs on the first composition, which gives the initial load.
    LaunchedEffect(sourceStoreId, destinationStoreId, search, onlyInStock) {
        // Debounce filter changes before reloading the inventory.
        delay(250L)
        loadInventory(null)
    }

    // Collects scanner events for as long as the screen is composed. Each code is processed fully
    // before the next, because collect waits on scanCode.
    LaunchedEffect(Unit) {
        ScannerEvents.scans.collect { code ->
            if (scanInput == code) scanInput = ""
            // A field whose text equals the scanned code is emptied, so the code is neither left
            // in the scan box nor kept as a search filter.
            if (search == code) search = ""
            scanCode(code)
        }
    }

    // This is false for an empty list, so the Transfer button needs at least one line.
    val allQuantitiesValid = scannedItems.isNotEmpty() && scannedItems.all { validQuantity(it) != null }
    // Only valid quantities are added. For example, lines "2", "abc" and "1.5" give 3.5 units.
    var totalUnits = BigDecimal.ZERO
    for (line in scannedItems) {
        totalUnits = totalUnits.add(validQuantity(line) ?: BigDecimal.ZERO)
    }
    // The transfer needs both stores, every quantity valid, and no transfer already running.
    val canTransfer = sourceStoreId.isNotBlank() && destinationStoreId.isNotBlank() &&
        allQuantitiesValid && !transferring
    // A name is blank while stores are still loading or when the id matches no store. The pickers
    // then show their placeholder.
    val sourceName = stores.firstOrNull { it.id == sourceStoreId }?.name ?: ""
    val destinationName = stores.firstOrNull { it.id == destinationStoreId }?.name ?: ""

    // A local composable that reads and writes the screen's state directly, so it takes only a
    // modifier.
    @Composable
    fun ScanPane(modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Items to transfer",
                fontWeight = FontWeight.SemiBold,
                color = posTextPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            // On Done, the field is emptied before the lookup is launched, so the next code can be
            // typed while the last one is still being resolved.
            OutlinedTextField(
                value = scanInput,
                onValueChange = { scanInput = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = sourceStoreId.isNotBlank() && !transferring,
                label = {
                    Text(
                        text = if (sourceStoreId.isBlank()) {
                            "Select the source store first"
                        } else {
                            "Scan, or type a barcode / SKU and press Done"
                        },
                    )
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    val code = scanInput
                    scanInput = ""
                    scope.launch { scanCode(code) }
                }),
                singleLine = true,
            )
            if (barcodeCamera) {
                OutlinedButton(onClick = { camera = true }, enabled = sourceStoreId.isNotBlank() && !transferring) {
                    Piece(CinemaScannerSingletons.scanWithCameraContent)
                }
            }

            scanMessage?.let { (success, message) ->
                Text(
                    text = message,
                    fontWeight = FontWeight.SemiBold,
                    color = if (success) posSuccess else posError,
                )
            }

            if (scannedItems.isEmpty()) {
                Text(
                    text = "Nothing scanned yet. Each scan adds one unit; change the quantity if you are moving more.",
                    color = posTextSecondary
                )
            }

            // Weight makes the line list take the pane's leftover height, which keeps the totals
            // row and Transfer button in view.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // A plain copy of the list is passed in, keyed by productId, which is unique among
                // the lines.
                items(scannedItems.toList(), key = { it.item.productId }) { line ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = line.item.name, color = posTextPrimary)
                            Text(text = "In stock: ${formatQuantity(line.stock)}", color = posTextSecondary)
                        }
                        // Raw text is stored as typed. The line is found again by productId
                        // because inserts at index 0 move the positions. The field turns red
                        // whenever validQuantity rejects the text.
                        OutlinedTextField(
                            value = line.quantity,
                            onValueChange = { text ->
                                val index = scannedItems.indexOfFirst { it.item.productId == line.item.productId }
                                if (index >= 0) {
                                    scannedItems[index] = scannedItems[index].let { it.copy(it.item, it.stock, text) }
                                }
                            },
                            modifier = Modifier.width(96.dp),
                            enabled = !transferring,
                            isError = validQuantity(line) == null,
                            singleLine = true,
                        )
                        // Removes every line with this productId, which is at most one.
                        TextButton(
                            onClick = { scannedItems.removeAll { it.item.productId == line.item.productId } },
                            enabled = !transferring,
                        ) {
                            Text(text = "Remove")
                        }
                    }
                }
            }

            // Shown only when lines exist, so an empty list shows the hint above instead.
            if (scannedItems.isNotEmpty() && !allQuantitiesValid) {
                Text(
                    text = "Each quantity must be more than 0 and no more than what is in stock.",
                    color = posError
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Shows the number of distinct lines and the sum of valid units. Invalid
                    // quantities add nothing to the units.
                    Text(
                        text = "${scannedItems.size} item${if (scannedItems.size == 1) "" else "s"}  \u2022  ${formatQuantity(totalUnits)} units",
                        color = posTextSecondary
                    )
                    if (scannedItems.isNotEmpty()) {
                        TextButton(
                            onClick = { scannedItems.clear() },
                            enabled = !transferring,
                        ) {
                            Text(text = "Clear")
                        }
                    }
                }
                // Only opens the confirmation dialog; the transfer call is made from the dialog's
                // confirm button.
                Button(
                    onClick = { showConfirm = true },
                    enabled = canTransfer,
                ) {
                    Text(text = "Transfer")
                }
            }

            // Explains why Transfer stays disabled when items are ready but no destination is
            // chosen.
            if (scannedItems.isNotEmpty() && destinationStoreId.isBlank()) {
                Text(
                    text = "Select a destination store to complete the transfer.",
                    color = posTextSecondary
                )
            }
        }
    }

    // The inventory side reads the same screen state as ScanPane. Its search and stock filter feed
    // the keyed reload effect.
    @Composable
    fun InventoryPane(modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = if (sourceName.isBlank()) "Source inventory" else "Inventory at $sourceName",
                fontWeight = FontWeight.SemiBold,
                color = posTextPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = sourceStoreId.isNotBlank(),
                label = { Text(text = "Search") },
                singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Toggling the filter restarts the debounced reload, which loads the first page
                // again.
                Checkbox(
                    checked = onlyInStock,
                    onCheckedChange = { onlyInStock = it },
                )
                Text(text = "Only items in stock", color = posTextPrimary)
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                if (sourceStoreId.isBlank()) {
                    Text(
                        text = "Select a source store to see its inventory.",
                        modifier = Modifier.align(Alignment.Center),
                        color = posTextSecondary,
                    )
                } else {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Add goes through the same capped path as a scan, so the stock shown on
                        // each row limits how many can be added.
                        items(inventory, key = { it.productId }) { item ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(text = item.name, color = posTextPrimary)
                                    // Shows a decimal stock value without trailing zeros, for
                                    // example "5.000" as "5". A value that does not parse is shown
                                    // as received.
                                    Text(
                                        text = "In stock: ${normalizeDecimalString(item.stockQuantity)}",
                                        color = posTextSecondary,
                                    )
                                }
                                TextButton(
                                    onClick = { addScannedItem(item) },
                                    enabled = !transferring,
                                ) {
                                    Text(text = "Add")
                                }
                            }
                        }
                        // The button is hidden while a page is loading, so the same cursor cannot
                        // be requested twice. The cursor is read at the moment of the click.
                        if (nextCursor != null && !loading) {
                            item {
                                TextButton(
                                    onClick = { scope.launch { loadInventory(nextCursor) } },
                                    modifier = Modifier.fillMaxWidth(),
                                ) {
                                    Text(text = "Load more")
                                }
                            }
                        }
                        // Shown only after loading ends. The wording mentions filters whenever a
                        // search is typed or the in-stock filter is on.
                        if (!loading && inventory.isEmpty()) {
                            item {
                                Text(
                                    text = "No items found at this store" +
                                        (if (search.isBlank() && !onlyInStock) "" else " for these filters") + ".",
                                    color = posTextSecondary,
                                )
                            }
                        }
                    }
                }
                // Drawn over the top of the list box, so the list stays visible during a reload.
                if (loading) {
                    LinearProgressIndicator(modifier = Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    // The early return skips the editor and the confirmation dialog while a transfer result is
    // shown.
    response?.let { result ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "Stock Transfer",
                fontWeight = FontWeight.SemiBold,
                color = posTextPrimary,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The plural form follows the count the server returned, not the number of local
            // lines.
            Text(
                text = "Moved ${result.transferredCount} item${if (result.transferredCount == 1) "" else "s"} from ${result.originStore.name} to ${result.destinationStore.name}.",
                fontWeight = FontWeight.SemiBold,
                color = posSuccess,
            )
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                items(result.items, key = { it.productId }) { line ->
                    Text(text = line.name, color = posTextPrimary)
                }
            }
            // Goes back to the editor with an empty line list and both stores still selected.
            Button(
                onClick = { startNewTransfer() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "New transfer")
            }
        }
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = "Stock Transfer",
            fontWeight = FontWeight.SemiBold,
            color = posTextPrimary,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = "Scan the items you are packing and send their stock to another store.",
            color = posTextSecondary,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Changing the source clears the lines, because their availability came from the old
            // store. The destination is cleared if it is the newly chosen source.
            StorePicker(
                title = "Source store",
                selected = if (sourceName.isBlank()) null else sourceName,
                placeholder = "Select source",
                options = stores,
                enabled = !transferring,
                onSelect = { id ->
                    sourceStoreId = id
                    scannedItems.clear()
                    scanMessage = null
                    if (destinationStoreId == id) {
                        destinationStoreId = ""
                    }
                },
                modifier = Modifier.weight(1f),
            )
            // The source store is left out of the options, so both pickers cannot choose the same
            // store.
            StorePicker(
                title = "Destination store",
                selected = if (destinationName.isBlank()) null else destinationName,
                placeholder = "Select destination",
                options = stores.filter { it.id != sourceStoreId },
                enabled = !transferring,
                onSelect = { id -> destinationStoreId = id },
                modifier = Modifier.weight(1f),
            )
        }

        // Shows the last error from loading stores, inventory, or the transfer.
        errorMessage?.let { message ->
            Text(
                text = message,
                fontWeight = FontWeight.SemiBold,
                color = posError,
            )
        }

        // A filled Button marks the active pane and an OutlinedButton marks the other one. Only
        // the outlined button switches panes. Both labels show the current line count.
        if (compact) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showInventory) {
                    OutlinedButton(onClick = { showInventory = false }) {
                        Text(text = "Scan (${scannedItems.size})")
                    }
                } else {
                    Button(onClick = { }) {
                        Text(text = "Scan (${scannedItems.size})")
                    }
                }
                if (showInventory) {
                    Button(onClick = { }) {
                        Text(text = "Inventory")
                    }
                } else {
                    OutlinedButton(onClick = { showInventory = true }) {
                        Text(text = "Inventory")
                    }
                }
            }
            // Only one pane is composed at a time. Lines and filters survive a switch because they
            // belong to the screen.
            if (showInventory) {
                InventoryPane(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
            } else {
                ScanPane(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
            }
        } else {
            // On wide layouts both panes share the row equally.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ScanPane(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                )
                InventoryPane(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                )
            }
        }
    }

    if (showConfirm) {
        AlertDialog(
            onDismissRequest = {
                if (!transferring) {
                    showConfirm = false
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        scope.launch {
                            // Setting this first disables the dialog buttons and the editing
                            // controls until the call returns.
                            transferring = true
                            // Each line is sent as productId and a quantity text with trailing
                            // zeros removed, for example "2.50" as "2.5".
                            val lines = scannedItems.map { line ->
                                line.item.productId to formatQuantity(validQuantity(line) ?: BigDecimal.ZERO)
                            }
                            when (
                                val result = repo.transfer(
                                    sourceStoreId,
                                    destinationStoreId,
                                    lines,
                                    transferKey.current(),
                                )
                            ) {
                                is ResultState.Success -> {
                                    // The key is rotated only after a success. An attempt retried
                                    // after an error therefore sends the same key from current().
                                    transferKey.rotate()
                                    response = result.data
                                }
                                is ResultState.Error -> errorMessage = result.message
                                ResultState.Loading -> Unit
                            }
                            // Both flags are reset after either outcome. On an error the dialog
                            // closes and the message shows above the panes.
                            transferring = false
                            showConfirm = false
                        }
                    },
                    enabled = !transferring,
                ) {
                    Text(text = if (transferring) "Transferring\u2026" else "Confirm transfer")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showConfirm = false },
                    enabled = !transferring,
                ) {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Confirm transfer") },
            text = {
                Text(
                    text = "Move ${scannedItems.size} item${if (scannedItems.size == 1) "" else "s"} (${formatQuantity(totalUnits)} units) from $sourceName to $destinationName. Stock at both stores updates immediately.",
                )
            },
        )
    }
}

/**
 * For example, "2.500" becomes "2.5". A value such as 10.0 strips to 1E+1, and toPlainString turns
 * it back into "10" instead of showing exponent form.
 */
private fun formatQuantity(quantity: BigDecimal): String {
    return quantity.stripTrailingZeros().toPlainString()
}

/**
 * Used for stock values that arrive as text. Anything that is not a number is returned unchanged.
 */
internal fun normalizeDecimalString(value: String): String {
    val quantity = value.toBigDecimalOrNull() ?: return value
    return formatQuantity(quantity)
}

// Returns the parsed quantity only when it is above zero and within the available stock.
private fun validQuantity(line: StockTransferLine): BigDecimal? {
    // The BigDecimal comparisons use compareTo, so scale does not matter: "3.00" passes when 3 are
    // available. For example, with 3 available, "0" fails, "3" passes and "3.5" fails.
    val quantity = PercentMath.parseDecimal(line.quantity)
    if (quantity != null && quantity > BigDecimal.ZERO && quantity <= line.stock) {
        return quantity
    }
    return null
}
