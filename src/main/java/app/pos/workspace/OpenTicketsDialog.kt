/*
 * The register's open tickets through the first commit's holders: the store's tickets listed (Open tickets), each taken
 * into the sale, its note edited (openTicketCoroutine3), and those ticked deleted (deleteTickets); on the ticket that the
 * sale is on, its bill printed (PosWorkspacePrintOpenTicketAction), its sale merged into another ticket
 * (UpdateOpenTicketCoroutine) or split into tickets of its own groups of lines (submitTickets); and the store's ticket
 * presets, by category (OpenTicketCategoryAction), a preset opening its held ticket or putting the sale on it
 * (OpenTicketPresetLoader), as a scan of the preset's name does.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.config.SecureSessionStore
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketCategoryResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import format.LabelFormatter
import kotlinx.coroutines.launch
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posTextColor

/**
 * Opens [preset] for the sale: the ticket held on it comes to the register ([handedTicket]); with none, the ticket the
 * sale is on takes the preset (OpenTicketPresetLoader), or the sale is kept on a new ticket of the preset.
 */
suspend fun openTicketPreset(preset: OpenTicketPresetResponse, sales: SalesRepository, storeId: String, employeeId: String, cart: SnapshotStateList<TicketLine>,
    ticketState: MutableState<OpenTicket?>, handedTicket: MutableState<OpenTicketResponse?>, customerId: String?, note: String?, orderType: String?,
    error: MutableState<String?>, dialogOpen: MutableState<Boolean>, busy: MutableState<Boolean>) {
    // busy stays true through the list read and each branch below; the first and third branches
    // clear it themselves, while the middle one hands busy to OpenTicketPresetLoader instead of
    // clearing it here.
    busy.value = true
    val ticket = ticketState.value
    val listed = sales.listOpenTickets(storeId)
    // A failed listing stops here with the server's message and nothing else changed; a Loading
    // result falls through as if no ticket were held on the preset.
    if (listed is ResultState.Error) { error.value = listed.message; busy.value = false; return }
    // The first of the store's open tickets whose openTicketPresetId equals this preset's id
    // counts as the ticket held on it, so the list order decides when several match.
    val held = (listed as? ResultState.Success)?.data?.tickets?.firstOrNull { it.openTicketPresetId == preset.id }
    when {
        // A held ticket other than the sale's own is handed over and the dialog closes; when the
        // held ticket is the one the sale is already on, this branch is skipped and the next one
        // applies the preset to that ticket again.
        held != null && held.id != ticket?.id -> { handedTicket.value = held; dialogOpen.value = false; busy.value = false }
        // The loader gets a copy of the cart's lines taken at this moment, alongside the live
        // cart, so lines added while it runs are not in the copy.
        ticket != null -> OpenTicketPresetLoader(sales, ticket, preset, mutableStateListOf(*cart.toTypedArray()), cart, ticketState, error, dialogOpen, busy).run()
        else -> {
            // With no ticket on the sale, the cart's lines are saved as a new ticket named after
            // the preset, carrying the customer id, note and order type passed in.
            when (val created = saveCartAsTicket(sales, storeId, employeeId, null, preset.name, cart.toList(), customerId, note, orderType, preset)) {
                is ResultState.Success -> { ticketState.value = created.data.toOpenTicket(); dialogOpen.value = false }
                is ResultState.Error -> error.value = created.message
                // Loading neither closes the dialog nor shows an error; busy is still cleared
                // below.
                ResultState.Loading -> Unit
            }
            busy.value = false
        }
    }
}

/** The store's open tickets: a tap takes one into the sale ([onTake]); a ticket's note is edited here, and those ticked are deleted. */
@Composable
fun OpenTicketsDialog(storeId: String, sales: SalesRepository, currency: String?, openTickets: SnapshotStateList<OpenTicket>, cart: SnapshotStateList<TicketLine>,
    ticketState: MutableState<OpenTicket?>, draft: TicketDraftStore, onTake: (OpenTicket) -> Unit, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Errors from deleting tickets or saving a note, drawn at the top of the list.
    val error = remember { mutableStateOf<String?>(null) }
    // Tickets ticked for deletion; membership is by OpenTicket equality, through in, += and -=.
    val ticked = remember { mutableStateListOf<OpenTicket>() }
    val noteFor = remember { mutableStateOf<OpenTicket?>(null) } // the ticket whose note is edited
    // The note being typed, seeded from the ticket's comment when its Note button is tapped.
    val noteInput = remember { mutableStateOf("") }
    val editing = remember { mutableStateOf(false) }
    // updating disables Save note from the tap onward and is handed to openTicketCoroutine3 with
    // the other states.
    val updating = remember { mutableStateOf(false) }
    // Reloads the store's tickets into openTickets whenever storeId changes; the list state passed
    // second is a fresh one, so only openTickets carries the result here, and a failed read leaves
    // the list as it was because loadFormattedDate returns early.
    LaunchedEffect(storeId) { loadFormattedDate(sales, openTickets, mutableStateOf(emptyList()), storeId) }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Close") } },
        dismissButton = {
            if (ticked.isNotEmpty()) TextButton(onClick = {
                val chosen = ticked.toList()
                ticked.clear()
                @Suppress("UNCHECKED_CAST")
                scope.launch {
                    // chosen is the copy taken before the ticks were cleared, so the Delete button
                    // disappears at once and later ticks don't change what this call deletes.
                    deleteTickets(chosen, sales, openTickets as w2.f0_2<OpenTicket>, cart as w2.f0_2<TicketLine>, ticketState,
                        cart as w2.f0_2<TicketLine>, draft, error)
                }
            }) { Text("Delete (${ticked.size})") }
        },
        title = { Text("Open tickets") },
        text = {
            Column {
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                if (openTickets.isEmpty()) Text("No open tickets.")
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    // Items are keyed by ticket id; Compose requires keys in a LazyColumn to be
                    // unique, so two tickets with one id in openTickets would fail here.
                    items(openTickets, key = { it.id }) { t ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Ticking adds the ticket to the deletion list and unticking removes
                            // it; this is separate from taking the ticket into the sale.
                            Checkbox(t in ticked, { if (it) ticked += t else ticked -= t })
                            TextButton(onClick = { onTake(t) }, modifier = Modifier.weight(1f)) {
                                // Each row shows the ticket's name and its total, formatted for
                                // the currency by LabelFormatter.
                                Text("${t.name} · ${LabelFormatter.INSTANCE.format(t.total, currency, null)}")
                            }
                            // Opening the editor seeds the field with the ticket's comment, or
                            // with empty text when it has none.
                            TextButton(onClick = { noteFor.value = t; noteInput.value = t.comment.orEmpty(); editing.value = true }) { Text("Note") }
                        }
                        t.comment?.let { Text(it, color = posMutedTextColor()) }
                    }
                }
                // The editor serves one ticket at a time; tapping Note on another ticket switches
                // it and reseeds the text.
                noteFor.value?.takeIf { editing.value }?.let { t ->
                    OutlinedTextField(noteInput.value, { noteInput.value = it }, label = { Text("Note of ${t.name}") }, modifier = Modifier.fillMaxWidth())
                    // updating is set before the launch so that a second tap cannot start another
                    // save while the first runs.
                    Button(onClick = {
                        updating.value = true
                        scope.launch { openTicketCoroutine3(t.name, sales, t, openTickets, noteInput, noteFor, editing, error, updating) }
                    }, enabled = !updating.value) { Text("Save note") }
                }
            }
        },
    )
}

/**
 * The ticket tools beside the sale: the store's ticket presets (when it has any) and, while the sale is on a ticket,
 * its bill ([printBill]), a merge into another ticket and a split of its lines into tickets.
 */
@Composable
fun OpenTicketTools(storeId: String, employeeId: String, sales: SalesRepository, cart: SnapshotStateList<TicketLine>, ticketState: MutableState<OpenTicket?>,
    handedTicket: MutableState<OpenTicketResponse?>, openTickets: SnapshotStateList<OpenTicket>, customerState: MutableState<CustomerResponse?>,
    noteState: MutableState<String?>, orderType: MutableState<String>, error: MutableState<String?>, draft: TicketDraftStore,
    presets: List<OpenTicketPresetResponse>, categories: List<OpenTicketCategoryResponse>, presetToOpen: MutableState<OpenTicketPresetResponse?>,
    printBill: () -> Unit, enabled: Boolean) {
    // Used only to read the device id when a split is saved.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // busy is shared by the preset, merge and split paths: while it is true the row's buttons and
    // the preset and merge choices are disabled.
    val busy = remember { mutableStateOf(false) }
    val choosingPreset = remember { mutableStateOf(false) }
    val merging = remember { mutableStateOf(false) }
    val splitting = remember { mutableStateOf(false) } // held tickets: the sale's lines split into groups
    // The preset category filter: null shows every preset, otherwise only presets whose categoryId
    // equals it.
    val category = remember { mutableStateOf<Any?>(null) }
    // The merge refusal; only its first element, the message, is drawn.
    val mergeError = remember { mutableStateOf<Pair<String, Pair<Int, Any?>>?>(null) }
    // Read on each composition; print, merge and split and their dialogs appear only while it is
    // non-null.
    val ticket = ticketState.value
    val open = { preset: OpenTicketPresetResponse ->
        scope.launch {
            // choosingPreset is passed as openTicketPreset's dialogOpen, so a successful open
            // closes the preset dialog; a blank order type goes as null.
            openTicketPreset(preset, sales, storeId, employeeId, cart, ticketState, handedTicket, customerState.value?.id, noteState.value,
                orderType.value.ifEmpty { null }, error, choosingPreset, busy)
        }
    }
    // A scanned preset (CardScanHandler's submitOffer) opens as one picked here.
    LaunchedEffect(presetToOpen.value) { presetToOpen.value?.let { presetToOpen.value = null; open(it) } }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Presets shows only when the store has any.
        if (presets.isNotEmpty()) OutlinedButton(onClick = { choosingPreset.value = true }, enabled = enabled && !busy.value) { Text("Presets") }
        if (ticket != null) {
            OutlinedButton(onClick = printBill, enabled = enabled && !busy.value) { Text("Print bill") }
            // Opening the merge list reloads the store's tickets first, so the targets are
            // current.
            OutlinedButton(onClick = { merging.value = true; scope.launch { loadFormattedDate(sales, openTickets, mutableStateOf(emptyList()), storeId) } },
                enabled = enabled && !busy.value) { Text("Merge") }
            // Split needs at least two lines in the cart.
            OutlinedButton(onClick = { splitting.value = true }, enabled = enabled && cart.size > 1 && !busy.value) { Text("Split") }
        }
    }
    if (choosingPreset.value) AlertDialog(
        onDismissRequest = { choosingPreset.value = false },
        confirmButton = { TextButton(onClick = { choosingPreset.value = false }) { Text("Close") } },
        title = { Text("Ticket presets") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip shows as selected while the filter holds its category's id.
                    categories.forEach { FilterChip(category.value == it.id, OpenTicketCategoryAction(it, category), { Text(it.name) }) }
                }
                // Example: with category c1 chosen, only presets whose categoryId is c1 are
                // listed; with none chosen, all of them are.
                presets.filter { category.value == null || it.categoryId == category.value }.forEach { preset ->
                    TextButton(onClick = { open(preset) }, enabled = !busy.value) { Text(preset.name) }
                }
            }
        },
    )
    // The merge dialog also needs a ticket, so it vanishes if the sale leaves its ticket while
    // merging is still true.
    if (merging.value && ticket != null) AlertDialog(
        onDismissRequest = { merging.value = false },
        confirmButton = { TextButton(onClick = { merging.value = false }) { Text("Cancel") } },
        title = { Text("Merge ${ticket.name} into") },
        text = {
            Column {
                mergeError.value?.let { Text(it.first, color = MaterialTheme.colorScheme.error) }
                // Every other open ticket is a target; the sale's own ticket is left out.
                openTickets.filter { it.id != ticket.id }.forEach { target ->
                    TextButton(onClick = {
                        busy.value = true
                        mergeError.value = null
                        val merge = UpdateOpenTicketCoroutine(target, cart, sales, ticket, openTickets, cart, draft, ticketState, merging, mergeError, busy)
                        scope.launch { with(merge) { invoke() } }
                    }, enabled = !busy.value) { Text(target.name) }
                }
            }
        },
    )
    // The split dialog's remembered states live only while it is shown, so reopening it starts
    // with every line in group 0.
    if (splitting.value && ticket != null) {
        // Each line goes to a group (a tap moves it on to the next); the first group stays on this ticket.
        val groups = remember { mutableStateMapOf<Int, Int>() }
        // held starts true and is handed to submitTickets; once it turns false, the effect below
        // closes the split dialog.
        val held = remember { mutableStateOf(true) }
        val loading = remember { mutableStateOf(false) }
        // Receives the ticket list from submitTickets; nothing else in this composable reads it.
        val listed = remember { mutableStateOf<List<OpenTicket>>(emptyList()) }
        LaunchedEffect(held.value) { if (!held.value) splitting.value = false }
        AlertDialog(
            onDismissRequest = { splitting.value = false },
            title = { Text("Split ${ticket.name}") },
            text = {
                Column {
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    cart.forEachIndexed { index, line ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("${line.quantity} × ${line.name}", color = posTextColor(), modifier = Modifier.weight(1f))
                            // Each tap moves the line on to the next group, wrapping at the cart's
                            // size: with three lines a line goes 0, 1, 2, 0, shown as Ticket 1, 2,
                            // 3, 1. Groups are keyed by line index, so they follow positions, not
                            // the lines themselves.
                            OutlinedButton(onClick = { groups[index] = ((groups[index] ?: 0) + 1) % cart.size }) { Text("Ticket ${(groups[index] ?: 0) + 1}") }
                        }
                    }
                }
            },
            confirmButton = {
                Button(onClick = {
                    loading.value = true
                    val ticketGroups = cart.indices.groupBy { groups[it] ?: 0 }.toSortedMap().values.map { lines -> lines.map { cart[it] } }
                    val posDeviceId = SecureSessionStore(context.applicationContext).getPosDeviceId().orEmpty()
                    @Suppress("UNCHECKED_CAST")
                    scope.launch {
                        submitTickets(storeId, ticket, ticketGroups, sales, posDeviceId, employeeId, cart as w2.f0_2<TicketLine>, error,
                            loading, customerState,
                            mutableStateOf(noteState.value.orEmpty()), cart as w2.f0_2<TicketLine>, draft,
                            ticketState, openTickets as w2.f0_2<OpenTicket>, listed,
                            held)
                    }
                }, enabled = !loading.value) { Text("Save tickets") }
            },
            dismissButton = { TextButton(onClick = { splitting.value = false }) { Text("Cancel") } },
        )
    }
}
