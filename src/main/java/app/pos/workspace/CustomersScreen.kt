/*
 * The dashboard's "Customers" destination: the business's customers (CustomerRepository.findCustomers,
 * the cached list filtered when offline), searched by name, email or phone. A row
 * (CustomerListItemContent) selects the customer and shows their details; "Add customer" and
 * "Edit customer" open the same form (Name *, email, phone, address, notes, and
 * WholesaleCustomerQuestionKt's wholesale question with its store code): a new one goes to
 * createCustomer, an edit to updateCustomer through CustomerCreateCoroutine. The customer's receipts
 * (SalesRepository.fetchReceipts by customer) are listed beside the details (ReceiptListItemContent's
 * rows), each reprinted (ReceiptActionCallback -> loadReceiptDetailEntry). The fixed pieces are
 * CustomersScreenSingletons'.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.SecureSessionStore
import app.pos.product.AuthUser
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posTextColor

/**
 * Each of these helpers writes or reads a single state holder, so a caller that holds only the
 * holder can change it; writing `.value` recomposes every composable that read it.
 */
fun assignSelectedCustomer(state: MutableState<CustomerResponse?>, customer: CustomerResponse?) { state.value = customer }
fun assignEditingCustomer(state: MutableState<CustomerResponse?>, customer: CustomerResponse?) { state.value = customer }
fun assignCreatingCustomer(state: MutableState<Boolean>, creating: Boolean) { state.value = creating }
fun assignActionError(state: MutableState<String?>, message: String?) { state.value = message }
fun assignCustomers(state: MutableState<List<CustomerResponse>>, customers: List<CustomerResponse>) { state.value = customers }
fun readCustomers(state: MutableState<List<CustomerResponse>>): List<CustomerResponse> = state.value
/**
 * Gives null when no receipt is selected.
 */
fun readSelectedReceiptNumber(state: MutableState<SalesReceiptDetailResponse?>): String? = state.value?.receiptNumber
/**
 * The receipt settings are held untyped, so callers cast the value they read, as
 * loadReceiptDetailEntry does with ReceiptSettingsResponse.
 */
fun readReceiptSettings(state: MutableState<Any?>): Any? = state.value

/**
 * Reprints [receipt] of [customer] as the receipts screen does (savedReceiptPrintout with the store's
 * [receiptSettings]); it stays the selected receipt, and the rows wait, until the printers have answered,
 * and a toast tells how it went.
 */
fun loadReceiptDetailEntry(
    scope: CoroutineScope,
    receiptSettings: MutableState<Any?>,
    selectedReceipt: MutableState<SalesReceiptDetailResponse?>,
    customerCode: String,
    currencyCode: String,
    customer: CustomerResponse,
    context: Context,
    receipt: SalesReceiptDetailResponse,
) {
    // Until the effect keyed on the store fills the settings, they are still null, so a tap does
    // nothing: nothing is selected, nothing prints and no toast appears.
    val settings = readReceiptSettings(receiptSettings) as? ReceiptSettingsResponse ?: return
    selectedReceipt.value = receipt
    scope.launch {
        // The session is read fresh on each reprint; any missing field becomes an empty string
        // through orEmpty in the AuthUser below.
        val session = SecureSessionStore(context.applicationContext)
        // The user is built with the screen's currency but the receipt's own storeId, so the
        // printout is for the store where the sale was made.
        val user = AuthUser(session.userId.orEmpty(), session.businessId.orEmpty(), session.businessName.orEmpty(), currencyCode,
            receipt.storeId, session.email.orEmpty(), null, session.role.orEmpty(), session.status.orEmpty())
        // The store is null when fetchStores returns anything but Success, or when no store has
        // the receipt's storeId; savedReceiptPrintout then gets null for the store.
        val store = (NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext).fetchStores() as? ResultState.Success)
            ?.data?.firstOrNull { it.id == receipt.storeId }
        // The customer line is filled only when the receipt has none: name "A" with code "C1"
        // gives "A · C1", and a blank code leaves just "A".
        val named = receipt.copy(customerName = receipt.customerName ?: listOf(customer.name, customerCode).filter { it.isNotBlank() }.joinToString(" · "))
        // The callback gets the outcome message; a null message shows no toast. The toast uses the
        // composable's context, not the application context.
        reprintReceipt(context.applicationContext, savedReceiptPrintout(named, user, store, settings)) { message ->
            message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        }
        selectedReceipt.value = null
    }
}

/** One customer row: name, then email and phone; [balanceText] and [lastOrderText] under them when not blank. */
@Composable
fun CustomerSummaryRowAt(customer: CustomerResponse, balanceText: String, lastOrderText: String, onSelect: () -> Unit) {
    // The test tag is built from the name, so customers with the same name share a tag. clickable
    // comes before padding, so the padded area is part of the touch target.
    Column(modifier = Modifier.fillMaxWidth().testTag("customer:${customer.name}").clickable(onClick = onSelect).padding(vertical = 10.dp)) {
        Text(customer.name, color = posTextColor(), fontWeight = FontWeight.Medium)
        // Email and phone are joined and blanks are dropped: null email with phone "555" gives
        // "555", and when both are missing or blank the line is left out.
        listOfNotNull(customer.email, customer.phone).filter { it.isNotBlank() }.joinToString(" · ").takeIf { it.isNotEmpty() }?.let {
            Text(it, color = posMutedTextColor(), style = MaterialTheme.typography.bodySmall)
        }
        // Blank balance or last-order text is dropped, so passing "" for both gives a row with
        // only name and contact.
        listOf(balanceText, lastOrderText).filter { it.isNotBlank() }.forEach { Text(it, color = posMutedTextColor(), style = MaterialTheme.typography.bodySmall) }
    }
    // The divider sits outside the clickable column, so it is not part of the tap area.
    HorizontalDivider()
}

/** The form's fields as the request: blanks are left out (null), and the store code only goes with a linked wholesale customer. */
fun customerRequest(name: String, email: String, phone: String, address: String, notes: String, wholesale: Boolean = false, storeCode: String? = null) = CreateCustomerRequest(
    name = name.trim(), email = email.trim().ifEmpty { null }, phone = phone.trim().ifEmpty { null },
    address = address.trim().ifEmpty { null }, notes = notes.trim().ifEmpty { null },
    isWholesale = wholesale, shauntechPosStoreCode = storeCode?.trim()?.ifEmpty { null }?.takeIf { wholesale },
)

/**
 * The screen owns the list, selection, form and reprint state. The holders passed to
 * CustomerListItemContent, ReceiptListItemContent and CustomerCreateCoroutine are plain
 * MutableState objects, so those helpers write the same state this screen reads.
 */
@Composable
fun CustomersScreen(user: AuthUser, isCompact: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope { Dispatchers.Main } // replies close the dialog on the main thread
    // The repository is remembered per context, so recompositions reuse one instance.
    val repository = remember(context) { NetworkModule.INSTANCE.provideCustomersRepository(context.applicationContext) }
    // These five stay MutableState objects, not delegates, because they are handed to other
    // functions that write them.
    val customers = remember { mutableStateOf<List<CustomerResponse>>(emptyList()) }
    val selected = remember { mutableStateOf<CustomerResponse?>(null) }
    val editing = remember { mutableStateOf<CustomerResponse?>(null) }
    val saving = remember { mutableStateOf(false) }
    val actionError = remember { mutableStateOf<String?>(null) }
    // Only this function reads and writes the load error, so a delegate is enough.
    var loadError by remember { mutableStateOf<String?>(null) }
    var search by remember { mutableStateOf("") }
    // Bumping the counter reruns the search effect even when the search text has not changed; the
    // refresh button does this.
    var reload by remember { mutableStateOf(0) }
    var adding by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var notes by remember { mutableStateOf("") }
    var wholesale by remember { mutableStateOf(false) }
    // Linked decides whether the store code goes with the request; openForm resets it to false
    // each time.
    var linked by remember { mutableStateOf(false) }
    var storeCode by remember { mutableStateOf("") }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    val receipts = remember { mutableStateOf<List<SalesReceiptDetailResponse>>(emptyList()) } // the selected customer's
    // Null until the settings answer comes; after that it is never null, see the fallback below.
    val receiptSettings = remember { mutableStateOf<Any?>(null) }
    // Holds the receipt being reprinted, shared with ReceiptListItemContent and
    // loadReceiptDetailEntry.
    val reprinting = remember { mutableStateOf<SalesReceiptDetailResponse?>(null) }
    // A failed settings load falls back to a default ReceiptSettingsResponse, so reprints still
    // work with default settings.
    LaunchedEffect(user.storeId) {
        val result = NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext).getReceiptSettings(user.storeId)
        receiptSettings.value = (result as? ResultState.Success)?.data ?: ReceiptSettingsResponse()
    }
    // The old receipts are cleared before the fetch, so the previous customer's receipts never
    // show under the new one; a failed fetch leaves the list empty.
    LaunchedEffect(selected.value?.id) {
        receipts.value = emptyList()
        val customer = selected.value ?: return@LaunchedEffect
        (sales.fetchReceipts(user.storeId.orEmpty(), customer.id) as? ResultState.Success)?.let { receipts.value = it.data.receipts }
    }

    // Each keystroke or reload restarts this effect, and LaunchedEffect cancels the run for the
    // previous keys.
    LaunchedEffect(search, reload) {
        // Blank search text, such as "  ", trims to empty and is sent as null, the unfiltered
        // query.
        when (val result = repository.findCustomers(search.trim().ifEmpty { null })) {
            is ResultState.Success -> { customers.value = result.data.customers; loadError = null }
            is ResultState.Error -> loadError = result.message
            // While loading, the current list and error stay as they are.
            ResultState.Loading -> Unit
        }
    }
    // Null opens the add form and a customer opens the edit form, with the fields prefilled.
    // Linked and store code always start empty, so an edit sends a store code only if one is
    // entered again.
    val openForm = { customer: CustomerResponse? ->
        name = customer?.name.orEmpty(); email = customer?.email.orEmpty(); phone = customer?.phone.orEmpty()
        address = customer?.address.orEmpty(); notes = customer?.notes.orEmpty()
        wholesale = customer?.isWholesale == true; linked = false; storeCode = ""
        actionError.value = null
        if (customer == null) adding = true else editing.value = customer
    }

    // Compact screens use tighter padding outside and between the two panes.
    val pad = if (isCompact) 8.dp else 16.dp
    Row(modifier = Modifier.fillMaxSize().padding(pad), horizontalArrangement = Arrangement.spacedBy(pad)) {
        Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Customers", color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f))
                IconButton(onClick = { reload++ }) { Piece(CustomersScreenSingletons.refreshCustomersLambda) }
                Button(onClick = { openForm(null) }) { Text("Add customer") }
            }
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                label = { Text("Search by name, email or phone") },
                singleLine = true,
                trailingIcon = { if (search.isNotEmpty()) IconButton(onClick = { search = "" }) { Piece(CustomersScreenSingletons.clearSearchLambda) } },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
            // A load error shows above the list, and the old rows stay visible under it.
            loadError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // The empty message shows only when there is no error, and its wording depends on
            // whether a search is typed.
            if (customers.value.isEmpty() && loadError == null) Text(if (search.isBlank()) "No customers yet." else "No customer matches.", color = posMutedTextColor())
            val shown = customers.value // the rows and their count from one list, also while a new one comes
            // The row content is built from the same snapshot of the list that the count and keys
            // use.
            val rows = CustomerListItemContent(shown, "", "", selected)
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                items(shown.size, key = { shown[it].id }) { index -> rows(this, index) }
            }
        }
        // The detail pane shows only while a customer is selected, and it takes half the width
        // beside the list.
        selected.value?.let { customer ->
            Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
                Text(customer.name, color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                // Blank or missing fields are left out instead of showing an empty label.
                listOf("Email" to customer.email, "Phone" to customer.phone, "Address" to customer.address, "Notes" to customer.notes,
                    "Loyalty code" to customer.loyaltyCode).forEach { (label, value) ->
                    if (!value.isNullOrBlank()) Text("$label: $value", color = posTextColor(), modifier = Modifier.padding(top = 6.dp))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(top = 12.dp)) {
                    OutlinedButton(onClick = { openForm(customer) }) { Piece(CustomersScreenSingletons.editCustomerWithIconLambda) }
                    // Clearing the selection also resets the effect keyed on the selected id,
                    // which empties the receipts.
                    TextButton(onClick = { selected.value = null }) { Piece(CustomersScreenSingletons.closeLambda) }
                }
                Text("Receipts", color = posTextColor(), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 16.dp))
                // This message also shows while receipts are still loading and after a failed
                // fetch.
                if (receipts.value.isEmpty()) Text("No receipts yet.", color = posMutedTextColor())
                val listed = receipts.value
                val rows = ReceiptListItemContent(listed, user.currency, scope, customer.customerCode.orEmpty(), customer, context,
                    receiptSettings, reprinting)
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Receipts are keyed by receipt number.
                    items(listed.size, key = { listed[it].receiptNumber }) { index -> rows(this, index) }
                }
            }
        }
    }

    // openForm sets only one of the two flags, so the dialog's title follows whichever is set.
    if (adding || editing.value != null) {
        // Closing also clears any save error, so it does not come back when the form next opens.
        val close = { adding = false; editing.value = null; actionError.value = null }
        // Tapping outside does not close the dialog while a save is running.
        AlertDialog(
            onDismissRequest = { if (!saving.value) close() },
            title = { if (adding) Text("New customer") else Row { Piece(CustomersScreenSingletons.editCustomerLambda) } },
            text = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) { // the wholesale question can lengthen the form
                    // Save stays disabled until this field is not blank; customerRequest trims the
                    // name.
                    OutlinedTextField(name, { name = it }, label = { Piece(CustomersScreenSingletons.nameLabelLambda) }, singleLine = true)
                    OutlinedTextField(email, { email = it }, label = { Text("Email") }, singleLine = true)
                    OutlinedTextField(phone, { phone = it }, label = { Text("Phone") }, singleLine = true)
                    OutlinedTextField(address, { address = it }, label = { Text("Address") }, singleLine = true)
                    OutlinedTextField(notes, { notes = it }, label = { Text("Notes") })
                    // The wholesale question reads and sets the wholesale flag, the linked flag
                    // and the store code through the setters passed here, and it is also given the
                    // email.
                    WholesaleCustomerQuestionKt.renderWholesaleCustomerQuestion(
                        wholesale, { it: Boolean -> wholesale = it } as vc.l_2<Boolean, Unit>, email, Modifier.padding(top = 8.dp) as z2.m_2,
                        linked, { it: Boolean -> linked = it } as vc.l_2<Boolean, Unit>, storeCode, { it: String -> storeCode = it } as vc.l_2<String, Unit>,
                        currentComposer as i2.r_2, 0, 0,
                    )
                    // A failed save shows its message inside the form, and the typed fields stay.
                    actionError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        val request = customerRequest(name, email, phone, address, notes, wholesale, storeCode.takeIf { linked })
                        val customer = editing.value
                        scope.launch {
                            // An edit passes the state holders to CustomerCreateCoroutine and runs
                            // it in this launch's coroutine scope.
                            if (customer != null) {
                                CustomerCreateCoroutine(repository, customer, request, saving, actionError, customers, selected, editing)(this)
                            } else {
                                // Setting saving disables Save, Cancel and tap-outside until the
                                // request answers.
                                saving.value = true
                                actionError.value = null
                                when (val result = repository.createCustomer(request)) {
                                    is ResultState.Success -> {
                                        // The new customer goes first and any entry with the same
                                        // id is removed: [B, A] plus a created A gives [A, B], so
                                        // keys stay unique.
                                        customers.value = listOf(result.data) + customers.value.filter { it.id != result.data.id }
                                        // Selecting the new customer opens the details pane and
                                        // starts loading its receipts.
                                        selected.value = result.data
                                        // Only adding needs clearing here, because the create path
                                        // runs only while editing is null.
                                        adding = false
                                    }
                                    is ResultState.Error -> actionError.value = result.message
                                    // A Loading result leaves the form open without an error.
                                    ResultState.Loading -> Unit
                                }
                                // Saving is cleared after success, error or Loading, which enables
                                // the buttons again.
                                saving.value = false
                            }
                        }
                    },
                    enabled = !saving.value && name.isNotBlank(),
                ) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = close, enabled = !saving.value) { Piece(CustomersScreenSingletons.cancelLambda) } },
        )
    }
}
