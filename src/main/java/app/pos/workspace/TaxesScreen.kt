/*
 * Items > Taxes: the business's tax rates (TaxRepository over TaxesApiService), each with its name,
 * rate, mode (added to the price or included in it), the stores it is assigned to and the items it
 * applies to (or all items). "Add tax" opens the form empty (assigned to this store), a row's edit
 * button opens it filled from the tax (TaxFormState.fromForm), and a row's delete button asks
 * "Delete Tax?" (TaxesScreenKt's prebuilt dialog pieces) before DeleteTaxCoroutine removes it.
 *
 * The screen's state holders, as the pieces beside this file pass them around:
 * taxes (the loaded list), selectedTaxId (the tax waiting for the delete confirmation),
 * searchQuery (the key of the open form: "" when closed, NEW_TAX_KEY for a new tax, else the id of
 * the tax being edited), selectedTaxes (the item ids the form applies the tax to, ticked through
 * TaxItemsContent), selectedItems (the store ids the form assigns it to, ticked through
 * ServiceItemsContent over the stores as ServiceItems), selectedServices (the store ids the form
 * was opened with), serviceItems (the stores to choose from).
 */
@file:JvmName("TaxesScreenUi")

package app.pos.workspace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.pos.theme.PosTheme
import app.remote.CatalogRepository
import app.remote.StoreRepository
import app.remote.TaxRepository
import com.dalrorel.pos.data.remote.model.request.TaxUpsertRequest
import com.dalrorel.pos.data.remote.model.response.TaxResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkModule

/** How a tax meets the price: added on top of it, or already included in it (TaxResponse.type). */
enum class TaxMode(val label: String) { ADDED("Added to price"), INCLUDED("Included in price") }

/** A catalog item the tax can apply to. */
data class ItemSummary(val id: String, val name: String)

/** A store the tax can be assigned to. */
data class ServiceItem(val id: String, val name: String)

/** The open-form key of a tax not yet saved. */
const val NEW_TAX_KEY = "new"

/**
 * Maps a server tax to the screen's entry. The rate goes through BigDecimal with trailing zeros
 * stripped and plain notation, so 8.50 shows as "8.5" and 10.0 as "10" rather than "1E+1". A type
 * that names no TaxMode falls back to ADDED, and only applyTo "ALL_ITEMS" counts as applying to
 * all items.
 */
internal fun TaxResponse.toEntry() = TaxEntry(
    id, name, rate.toBigDecimal().stripTrailingZeros().toPlainString(),
    TaxMode.entries.firstOrNull { it.name == type } ?: TaxMode.ADDED,
    storeIds.toSet(), productIds.toSet(), applyTo == "ALL_ITEMS",
)

/**
 * Loads the taxes into [taxes] (and, when given, the stores and catalog items to choose from). A
 * pending delete of a tax that is gone is dropped, and a form open on a tax that is gone is reset.
 */
suspend fun fetchTaxes(
    storeRepository: StoreRepository,
    catalogRepository: CatalogRepository,
    storeId: String,
    taxRepository: TaxRepository,
    taxes: MutableState<List<TaxEntry>>,
    selectedTaxId: MutableState<String?>,
    searchQuery: MutableState<String>,
    selectedTaxes: MutableState<Set<String>>,
    selectedItems: MutableState<Set<String>>,
    stores: MutableState<List<ServiceItem>>? = null,
    items: MutableState<List<ItemSummary>>? = null,
    error: MutableState<String?>? = null,
) {
    // A failed load keeps the previous list and only writes the message when an error holder was
    // passed. A Loading answer changes nothing.
    when (val result = taxRepository.listTaxes()) {
        is ResultState.Success -> {
            taxes.value = result.data.map { it.toEntry() }
            error?.value = null
        }
        is ResultState.Error -> error?.value = result.message
        ResultState.Loading -> Unit
    }
    // The checks below compare against whatever taxes now holds, which after a failed load is the
    // last list that loaded.
    val ids = taxes.value.map { it.id }.toSet()
    // A pending delete of a tax no longer listed is dropped, which closes the confirmation dialog
    // because it only shows while selectedTaxId is set.
    if (selectedTaxId.value != null && selectedTaxId.value !in ids) selectedTaxId.value = null
    // Only a key that is a tax id is checked: "" means the form is closed and NEW_TAX_KEY is a tax
    // not yet saved, so neither can be missing from the list.
    if (searchQuery.value.isNotEmpty() && searchQuery.value != NEW_TAX_KEY && searchQuery.value !in ids) {
        searchQuery.value = ""
        selectedTaxes.value = emptySet()
        selectedItems.value = emptySet()
    }
    // Stores load only when a holder is given. On failure the old stores stay. If there are none
    // yet and storeId is known, one "This store" entry stands in, so the form still has a store to
    // tick.
    if (stores != null) {
        val result = storeRepository.fetchStores()
        if (result is ResultState.Success) stores.value = result.data.map { ServiceItem(it.id, it.name) }
        else if (stores.value.isEmpty() && storeId.isNotEmpty()) stores.value = listOf(ServiceItem(storeId, "This store"))
    }
    if (items != null) {
        // Items load only when a holder is given, and on failure the previous choices stay.
        val result = catalogRepository.listAllItems(null)
        if (result is ResultState.Success) items.value = result.data.map { ItemSummary(it.id, it.name) }
    }
}

/** Closes the form: no tax open, nothing ticked. */
fun resetTaxForm(
    selectedTaxes: MutableState<Set<String>>,
    selectedItems: MutableState<Set<String>>,
    selectedServices: MutableState<Set<String>>,
    searchQuery: MutableState<String>,
    serviceItems: MutableState<List<ServiceItem>>,
) {
    // An empty key closes TaxFormDialog, because TaxesScreen shows it only while searchQuery is
    // non-empty.
    searchQuery.value = ""
    selectedTaxes.value = emptySet()
    selectedItems.value = emptySet()
    selectedServices.value = emptySet()
}

/** Opens the form for a new tax, assigned to [storeId] (or to every store there is, when it is unknown). */
fun openCreateTaxDialog(
    storeId: String,
    taxes: MutableState<List<TaxEntry>>,
    selectedTaxId: MutableState<String?>,
    searchQuery: MutableState<String>,
    selectedTaxes: MutableState<Set<String>>,
    selectedItems: MutableState<Set<String>>,
    selectedServices: MutableState<Set<String>>,
    serviceItems: MutableState<List<ServiceItem>>,
) {
    // The form is reset first so ticks from an earlier form don't carry over, and any pending
    // delete is cancelled.
    resetTaxForm(selectedTaxes, selectedItems, selectedServices, searchQuery, serviceItems)
    selectedTaxId.value = null
    // With storeId "s1" the set is {"s1"}. With an empty storeId and stores a and b loaded it is
    // {a, b}. If no stores are loaded either, the set is empty and Save will answer "Choose at
    // least one store."
    val stores = if (storeId.isNotEmpty()) setOf(storeId) else serviceItems.value.map { it.id }.toSet()
    selectedItems.value = stores
    selectedServices.value = stores
    // The key is set last, so the form opens with its stores already ticked.
    searchQuery.value = NEW_TAX_KEY
}

/** One checkbox row of the form's store and item lists. */
@Composable
fun taxSearchField(name: String, isSelected: Boolean, onToggle: (Boolean) -> Unit) {
    // The whole row is the tap target, not just the box; a tap passes the opposite of isSelected.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onToggle(!isSelected) }.padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isSelected, onCheckedChange = onToggle)
        Text(name, color = PosTheme.TextPrimary)
    }
}

/**
 * Runs a prebuilt piece of the delete dialog in the current composition, passing it the current
 * composer and 0.
 */
@Composable
private fun Piece(piece: Function2<Any?, Any?, Any?>) {
    piece(currentComposer, 0)
}

/**
 * The same for pieces drawn inside a row, such as button content, with this RowScope as the first
 * argument.
 */
@Composable
private fun RowScope.Piece(piece: Function3<Any?, Any?, Any?, Any?>) {
    piece(this, currentComposer, 0)
}

/**
 * Owns every holder of the screen. It loads once per storeId, lists the taxes, shows the form
 * while searchQuery is non-empty and shows the delete confirmation while selectedTaxId is set.
 */
@Composable
fun TaxesScreen(storeId: String) {
    val context = LocalContext.current
    // The repositories are remembered per context, so recompositions reuse them. They are built on
    // the application context.
    val taxRepository = remember(context) { NetworkModule.INSTANCE.provideTaxesRepository(context.applicationContext) }
    val storeRepository = remember(context) { NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext) }
    val catalogRepository = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    val scope = rememberCoroutineScope()
    val taxes = remember { mutableStateOf<List<TaxEntry>>(emptyList()) }
    val selectedTaxId = remember { mutableStateOf<String?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    val selectedTaxes = remember { mutableStateOf<Set<String>>(emptySet()) }
    val selectedItems = remember { mutableStateOf<Set<String>>(emptySet()) }
    val selectedServices = remember { mutableStateOf<Set<String>>(emptySet()) }
    val serviceItems = remember { mutableStateOf<List<ServiceItem>>(emptyList()) }
    val itemChoices = remember { mutableStateOf<List<ItemSummary>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    // Starts true and turns false once the first fetch ends, whether it succeeded or not.
    val loading = remember { mutableStateOf(true) }
    // Rebuilt on every composition over the same holders as fetchTaxes' first nine arguments,
    // without the store, item and error holders. onSave runs it after a successful save.
    val reload = TaxesLoadCoroutine(storeRepository, catalogRepository, storeId, taxRepository, taxes, selectedTaxId, searchQuery, selectedTaxes, selectedItems)

    // Keyed on storeId: another store relaunches the full load, stores and items included, and the
    // effect is cancelled when the screen leaves.
    LaunchedEffect(storeId) {
        fetchTaxes(storeRepository, catalogRepository, storeId, taxRepository, taxes, selectedTaxId, searchQuery, selectedTaxes, selectedItems, serviceItems, itemChoices, error)
        loading.value = false
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text("Taxes", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold, color = PosTheme.TextPrimary)
                Text("Tax rates applied to your items at the till.", color = PosTheme.TextSecondary)
            }
            // The click handler is built from the same holders that openCreateTaxDialog takes.
            Button(onClick = OpenCreateTaxDialogRef2(storeId, taxes, selectedTaxId, searchQuery, selectedTaxes, selectedItems, selectedServices, serviceItems)) {
                Text("Add tax")
            }
        }
        // The error shows above the list even while an older list is still displayed.
        error.value?.let { Text(it, color = PosTheme.Danger) }
        when {
            // Loading is checked before emptiness, so "No taxes yet." never shows before the first
            // answer.
            loading.value -> Text("Loading taxes…", color = PosTheme.TextMuted)
            taxes.value.isEmpty() -> Text("No taxes yet.", color = PosTheme.TextMuted)
            else -> LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 2000.dp)) {
                items(taxes.value.size) { index ->
                    val tax = taxes.value[index]
                    // Edit copies the tax's items and stores into the form's holders before
                    // setting the key, so the form opens ticked. selectedServices keeps the stores
                    // it was opened with.
                    TaxRow(tax, serviceItems.value, onEdit = {
                        selectedTaxes.value = tax.appliedItemIds as Set<String>
                        selectedItems.value = tax.assignedStoreIds as Set<String>
                        selectedServices.value = selectedItems.value
                        searchQuery.value = tax.id
                    }, onDelete = { selectedTaxId.value = tax.id })
                    HorizontalDivider(color = PosTheme.Border)
                }
            }
        }
    }

    // For NEW_TAX_KEY no tax matches, so editing is null: the form opens blank and Save creates a
    // tax. For a tax id, the form opens filled and Save updates that tax.
    val formKey = searchQuery.value
    if (formKey.isNotEmpty()) {
        val editing = taxes.value.firstOrNull { it.id == formKey }
        TaxFormDialog(
            key = formKey,
            initial = editing?.let { TaxFormState.Companion().fromForm(it) },
            stores = serviceItems.value,
            items = itemChoices.value,
            selectedTaxes = selectedTaxes,
            selectedItems = selectedItems,
            onDismiss = { resetTaxForm(selectedTaxes, selectedItems, selectedServices, searchQuery, serviceItems) },
            onSave = { form, done ->
                scope.launch {
                    val request = TaxUpsertRequest(
                        type = form.type!!.name, name = form.name.trim(), rate = form.rate.trim().toDouble(),
                        applyTo = if (form.appliesToAllItems) "ALL_ITEMS" else "SELECTED_ITEMS",
                        storeIds = form.getAssignedStoreIds().toList(),
                        productIds = if (form.appliesToAllItems) emptyList() else form.getAppliedItemIds().toList(),
                    )
                    // editing is the tax captured when the dialog was composed, so the update goes
                    // to the id the form was opened on.
                    val result = if (editing == null) taxRepository.createTax(request) else taxRepository.updateTax(editing.id, request)
                    when (result) {
                        is ResultState.Success -> {
                            // On success the form closes and the list reloads in this same
                            // coroutine before done(null) clears the form's saving flag and server
                            // error.
                            resetTaxForm(selectedTaxes, selectedItems, selectedServices, searchQuery, serviceItems)
                            reload(this)
                            done(null)
                        }
                        is ResultState.Error -> done(result.message)
                        ResultState.Loading -> Unit
                    }
                }
            },
        )
    }

    // The id is read once, so the confirm button deletes the tax that was asked about. Dismissing
    // or Cancel clears it.
    val deleting = selectedTaxId.value
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { selectedTaxId.value = null },
            title = { Piece(TaxesScreenKt.`lambda$_1642740498`) },
            text = { Piece(TaxesScreenKt.`lambda$1828545327`) },
            confirmButton = {
                TextButton(onClick = {
                    // On the main thread: the delete ends with a Toast.
                    scope.launch(Dispatchers.Main) {
                        // The delete runs over this coroutine's scope and is given the list and
                        // form holders.
                        DeleteTaxCoroutine(taxRepository, deleting, context, taxes, selectedTaxId, searchQuery, selectedTaxes, selectedItems, selectedServices, serviceItems)(this)
                    }
                }) { Piece(TaxesScreenKt.`lambda$474398655`) }
            },
            dismissButton = { TextButton(onClick = { selectedTaxId.value = null }) { Piece(TaxesScreenKt.`lambda$_1190480930`) } },
        )
    }
}

/**
 * One row per tax: name and rate, then mode, item coverage and stores, with edit and delete
 * buttons.
 */
@Composable
private fun TaxRow(tax: TaxEntry, stores: List<ServiceItem>, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text("${tax.name} · ${tax.rate}%", fontWeight = FontWeight.SemiBold, color = PosTheme.TextPrimary)
            // Only assigned ids found among the loaded stores are named. If none are found, the
            // count shows instead, so two unknown ids give "2 stores".
            val storeNames = stores.filter { it.id in tax.assignedStoreIds }.map { it.name }
            // A tax on three chosen items shows, for example, "Added to price · 3 items · Main".
            val appliesTo = if (tax.appliesToAllItems) "All items" else "${tax.appliedItemIds.size} items"
            Text(
                listOf(tax.type.label, appliesTo, storeNames.joinToString().ifEmpty { "${tax.assignedStoreIds.size} stores" }).joinToString(" · "),
                color = PosTheme.TextSecondary,
            )
        }
        IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = "Edit ${tax.name}") }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete ${tax.name}", tint = PosTheme.Danger) }
    }
}

/** The form with the fields named changed. */
private fun TaxFormState.edit(
    name: String = getName(), rate: String = getRate(), type: TaxMode? = getType(),
    stores: Set<String> = getAssignedStoreIds(), items: Set<String> = getAppliedItemIds(), all: Boolean = getAppliesToAllItems(),
) = copy(name, rate, type, stores, items, all)

/** Checks the form: a name, a rate from 0 to 100, a mode and at least one store. */
internal fun TaxFormState.errors(): TaxFormErrors? {
    // The rate is trimmed before parsing, so " 7.5 " gives 7.5. "abc" gives null and "150" is out
    // of range, and both give the rate error. 0 and 100 are accepted.
    val rateValue = rate.trim().toDoubleOrNull()
    // The store check shares the type slot and is reported only once a mode is chosen. The form
    // shows that slot under its store list.
    val errors = TaxFormErrors(
        if (name.isBlank()) "Enter a name." else null,
        if (rateValue == null || rateValue < 0 || rateValue > 100) "Enter a rate from 0 to 100." else null,
        if (type == null) "Choose how the tax applies." else if (getAssignedStoreIds().isEmpty()) "Choose at least one store." else null,
    )
    // Null means the form is valid. Any one message returns the whole object.
    return if (errors.name == null && errors.rate == null && errors.type == null) null else errors
}

/**
 * The add/edit form: name, rate and mode in a TaxFormState, the stores and items ticked in the
 * screen's holders. [onSave] gets the form and a callback taking the server's error (null: saved).
 */
@Composable
private fun TaxFormDialog(
    key: String,
    initial: TaxFormState?,
    stores: List<ServiceItem>,
    items: List<ItemSummary>,
    selectedTaxes: MutableState<Set<String>>,
    selectedItems: MutableState<Set<String>>,
    onDismiss: () -> Unit,
    onSave: (TaxFormState, (String?) -> Unit) -> Unit,
) {
    // Keyed on the form key, so opening another tax or a new one starts fresh. A new tax defaults
    // to an empty name and rate, ADDED, and all items. Ticked stores and items live in the
    // screen's holders, not here.
    val form = remember(key) { mutableStateOf(initial ?: TaxFormState("", "", TaxMode.ADDED, emptySet(), emptySet(), true)) }
    // Field errors appear only after a Save attempt, and stay until the next one.
    val errors = remember(key) { mutableStateOf<TaxFormErrors?>(null) }
    val saving = remember(key) { mutableStateOf(false) }
    val serverError = remember(key) { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (initial == null) "New tax" else "Edit tax") },
        text = {
            LazyColumn(modifier = Modifier.heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    OutlinedTextField(
                        value = form.value.name, onValueChange = { form.value = form.value.edit(name = it) },
                        label = { Text("Tax name") }, isError = errors.value?.name != null, singleLine = true,
                        supportingText = errors.value?.name?.let { { Text(it) } },
                    )
                }
                item {
                    OutlinedTextField(
                        value = form.value.rate, onValueChange = { form.value = form.value.edit(rate = it) },
                        label = { Text("Rate (%)") }, isError = errors.value?.rate != null, singleLine = true,
                        supportingText = errors.value?.rate?.let { { Text(it) } },
                    )
                }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TaxMode.entries.forEach { mode ->
                            FilterChip(
                                selected = form.value.type == mode,
                                onClick = { form.value = form.value.edit(type = mode) },
                                label = { Text(mode.label) },
                            )
                        }
                    }
                }
                item { Text("Stores", fontWeight = FontWeight.SemiBold) }
                // Store rows tick into selectedItems and item rows into selectedTaxes. Save copies
                // both into the form before checking it.
                items(stores.size) { index -> ServiceItemsContent(stores, selectedItems).invoke(this, index) }
                // The mode or store message sits right under the store list it concerns.
                errors.value?.type?.let { message -> item { Text(message, color = PosTheme.Danger) } }
                item {
                    taxSearchField("Applies to all items", form.value.appliesToAllItems) {
                        form.value = form.value.edit(all = it)
                    }
                }
                // The item list is hidden while all items is ticked. Ticked items stay in
                // selectedTaxes, but Save sends no product ids then.
                if (!form.value.appliesToAllItems) {
                    // With no items there is a note and zero rows.
                    if (items.isEmpty()) item { Text("No items to choose from.", color = PosTheme.TextMuted) }
                    items(items.size) { index -> TaxItemsContent(items, selectedTaxes).invoke(this, index) }
                }
                // The server's refusal comes last and stays until the next save answers.
                serverError.value?.let { message -> item { Text(message, color = PosTheme.Danger) } }
            }
        },
        confirmButton = {
            TextButton(enabled = !saving.value, onClick = {
                val filled = form.value.edit(stores = selectedItems.value, items = selectedTaxes.value)
                errors.value = filled.errors()
                if (errors.value == null) {
                    // Saving is set before onSave, so Save stays disabled and a second tap can't
                    // send twice. The callback turns it off and shows the server's message, or
                    // nothing on success.
                    saving.value = true
                    onSave(filled) { message -> saving.value = false; serverError.value = message }
                }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
