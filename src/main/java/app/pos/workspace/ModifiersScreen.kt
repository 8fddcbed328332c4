/*
 * Shows a searchable list of catalog modifiers fetched from the repository, with dialogs to add,
 * edit and delete them. ModifiersScreen holds all screen state, loads the list once on entry, and
 * filters it locally by the search text. Each ModifierRow's edit and delete icons
 * (ModifierListItemRenderer's) set editingModifier or deletingModifier, and those values open either
 * ModifierEditDialog or a delete confirmation. A successful save (upsertModifierJob) or delete
 * (deleteModifierJob) closes its dialog and reloads the list (loadModifiersAsync). An error sets
 * errorMessage, which shows above the list, and the dialog stays open. ModifierEditDialog keeps
 * its drafts in local state and calls onSave only once the input passes its checks.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse
import network.NetworkModule
import kotlinx.coroutines.launch
import app.remote.CatalogRepository
import app.pos.product.ResultState as ApiResult
import theme.accentColor
import theme.backgroundColor
import theme.borderColor
import theme.dangerColor
import theme.surfaceColor
import theme.textMuted
import theme.textPrimary
import theme.textSecondary

// Keeps only digits and the first decimal point.
private fun sanitizePrice(value: String): String {
    // Drops every character that is not a digit or '.', then keeps only the first '.'. For
    // example, "1a2.5.0" filters to "12.5.0", the first dot is at index 2, and the result is "12."
    // + "50" = "12.50".
    val digits = value.filter { it.isDigit() || it == '.' }
    val firstDot = digits.indexOf('.')
    return if (firstDot < 0) digits else digits.substring(0, firstDot + 1) + digits.substring(firstDot + 1).replace(".", "")
}

/**
 * Single-line text field with a fixed 48dp height. The label acts as a placeholder and is not a
 * floating label.
 */
@Composable
private fun TextInput(value: TextFieldValue, onChange: (TextFieldValue) -> Unit, label: String) {
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().height(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor())
            .border(1.dp, borderColor(), RoundedCornerShape(10.dp))
            .padding(12.dp),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = textPrimary()),
        singleLine = true,
        decorationBox = { inner ->
            Box {
                // The label is drawn under the typed text only while the text is blank. It
                // disappears as soon as a non-space character is entered.
                if (value.text.isBlank()) Text(label, color = textMuted())
                inner()
            }
        }
    )
}

/**
 * Search field shaped like a pill. The caller passes its own modifier so the field can take a
 * weight inside a Row.
 */
@Composable
private fun SearchBox(query: TextFieldValue, onChange: (TextFieldValue) -> Unit, modifier: Modifier, placeholder: String) {
    Row(
        modifier.height(52.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(surfaceColor())
            .border(1.dp, borderColor(), RoundedCornerShape(14.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Default.Search, contentDescription = null, tint = textMuted())
        Spacer(Modifier.width(10.dp))
        BasicTextField(
            value = query,
            onValueChange = onChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textPrimary()),
            singleLine = true,
            decorationBox = { inner ->
                Box {
                    if (query.text.isBlank()) Text(placeholder, color = textMuted())
                    inner()
                }
            }
        )
        // The clear button appears only when the query is non-empty. Clearing replaces the whole
        // TextFieldValue, which also resets the cursor and selection.
        if (query.text.isNotEmpty()) {
            IconButton(onClick = { onChange(TextFieldValue("")) }) {
                Icon(Icons.Default.Close, contentDescription = "Clear")
            }
        }
    }
}

/**
 * Edits one modifier. A null response means a new modifier, and a non-null response pre-fills the
 * fields from it. On Save it converts each draft row with toInput and drops rows whose name is
 * blank. It calls onSave with the trimmed name, the remaining options and the two flags only when
 * the name is not blank and at least one option remains. Otherwise the click does nothing and the
 * dialog stays open.
 */
@Composable
private fun ModifierEditDialog(
    response: CatalogModifierResponse?,
    onDismiss: () -> Unit,
    onSave: (String, List<ModifierOptionInput>, Boolean, Boolean) -> Unit
) {
    // Every piece of draft state is keyed on response. Opening the dialog for a different modifier
    // therefore starts from that modifier's values instead of reusing the previous drafts.
    var name by remember(response) { mutableStateOf(TextFieldValue(response?.name ?: "")) }
    var required by remember(response) { mutableStateOf(response?.required ?: false) }
    var allowMultiple by remember(response) { mutableStateOf(response?.allowMultiple ?: false) }
    // The list always starts with at least one row. A new modifier, or one with no options, gets a
    // single row with a blank name and price "0". Existing prices are turned into text with
    // toString.
    val options = remember(response) {
        mutableStateListOf<OptionDraft>().apply {
            addAll(
                (response?.options?.map { OptionDraft(it.name, it.price.toString()) } ?: emptyList())
                    .ifEmpty { listOf(OptionDraft("", "0")) }
            )
        }
    }
    // Save does not close the dialog itself. The caller closes it after the save succeeds, so a
    // failed save keeps the user's edits on screen.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = {
                val validOptions = options.map { it.toInput() }.filter { it.name.isNotBlank() }
                if (name.text.isNotBlank() && validOptions.isNotEmpty()) {
                    onSave(name.text.trim(), validOptions, required, allowMultiple)
                }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = {
            Text(if (response == null) "Add Modifier" else "Edit Modifier", color = textPrimary(), fontWeight = FontWeight.Bold)
        },
        text = {
            Column(
                Modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                TextInput(name, { name = it }, "Modifier name")
                for (option in options) {
                    // Each row is keyed by its draft object. When a row is removed, Compose drops
                    // the state of that row instead of shifting the remaining rows' state into it.
                    key(option) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.weight(1f)) {
                                TextInput(option.name, { option.name = it }, "Option")
                            }
                            // The whole new value is checked against its sanitized form, so an
                            // edit is either kept entirely or rejected. For example, typing a
                            // second '.' after "1.2" gives "1.2.", which sanitizes to "1.2". The
                            // two differ, so the field stays at "1.2".
                            Box(Modifier.weight(0.7f)) {
                                // Only edits that already form a valid price are accepted.
                                TextInput(option.price, { if (it.text == sanitizePrice(it.text)) option.price = it }, "Price")
                            }
                            // Deleting is ignored while only one row remains, so the dialog always
                            // shows at least one option row.
                            Icon(
                                Icons.Default.Delete,
                                contentDescription = null,
                                modifier = Modifier.clickable { if (options.size > 1) options.remove(option) },
                                tint = dangerColor()
                            )
                        }
                    }
                }
                // New rows use the same blank-name, "0"-price default as the initial row. A new
                // row stays blank and is dropped on Save unless a name is typed.
                TextButton(onClick = { options.add(OptionDraft("", "0")) }) { Text("Add option") }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The flag is only kept in local state here. It reaches the caller only
                    // through onSave.
                    Checkbox(checked = required, onCheckedChange = { required = it })
                    Column {
                        Text("Compulsory", color = textPrimary(), fontWeight = FontWeight.Bold)
                        Text(
                            "An option must be chosen before the item can be added to a sale.",
                            color = textSecondary(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = allowMultiple, onCheckedChange = { allowMultiple = it })
                    Column {
                        Text("Allow multiple choices", color = textPrimary(), fontWeight = FontWeight.Bold)
                        Text(
                            "More than one option can be picked, like several toppings.",
                            color = textSecondary(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    )
}

/**
 * One list entry. The summary line joins the option count and assigned-item count, then adds a tag
 * for each flag that is set. For example, 3 options, 5 items and required gives "3 options • 5
 * assigned items • Compulsory".
 */
@Composable
internal fun ModifierRow(response: CatalogModifierResponse, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().border(1.dp, borderColor().copy(alpha = 0.3f)).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(response.name, color = textPrimary(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(
                response.options.size.toString() + " options • " + response.productCount.toString() + " assigned items" +
                    (if (response.required) " • Compulsory" else "") +
                    (if (response.allowMultiple) " • Multiple choices" else ""),
                color = textSecondary()
            )
        }
        // The two icons only report the click. The screen decides what happens by setting the
        // modifier being edited or deleted.
        Icon(Icons.Default.Edit, contentDescription = null, modifier = Modifier.size(22.dp).clickable(onClick = onClick), tint = textSecondary())
        Spacer(Modifier.width(18.dp))
        Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(22.dp).clickable(onClick = onDelete), tint = textSecondary())
    }
}

// Fetches the full modifier list. On success it replaces the list and clears any earlier
// error. On error it keeps the list that was shown before and only sets the message.
internal suspend fun loadModifiersAsync(
    repository: CatalogRepository,
    modifiers: MutableState<List<CatalogModifierResponse>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    isLoading.value = true
    when (val result = repository.syncModifiers()) {
        is ApiResult.Success -> {
            modifiers.value = result.data
            errorMessage.value = null
        }
        is ApiResult.Error -> errorMessage.value = result.message
        ApiResult.Loading -> Unit
    }
    // Reset whatever the outcome, so the spinner shows only while a fetch is in flight.
    isLoading.value = false
}

// The edited and deleted modifiers as the rows (ModifierListItemRenderer) and the save and delete
// jobs (upsertModifierJob, deleteModifierJob) read and write them.
internal fun selectModifier(editing: MutableState<CatalogModifierResponse?>, modifier: CatalogModifierResponse?) { editing.value = modifier }
internal fun setEditingModifierValue(deleting: MutableState<CatalogModifierResponse?>, modifier: CatalogModifierResponse?) { deleting.value = modifier }
internal fun setErrorText(error: MutableState<String?>, message: String?) { error.value = message }
internal fun updateEditDialogOpen(showEditor: MutableState<Boolean>, open: Boolean) { showEditor.value = open }

/**
 * Screen entry point. All list, dialog and error state lives here and is shared by the dialogs and
 * rows below.
 */
@Composable
fun ModifiersScreen(enabled: Boolean, onBack: () -> Unit, onOpen: (CatalogModifierResponse) -> Unit) {
    val context = LocalContext.current
    // The repository is built from the application context and remembered per context.
    // Recompositions reuse the same instance, and the result is cast to CatalogRepository.
    val repository = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    val scope = rememberCoroutineScope()
    var searchQuery by remember { mutableStateOf(TextFieldValue("")) }
    val modifiersState = remember { mutableStateOf(emptyList<CatalogModifierResponse>()) }
    val modifiers by modifiersState
    val loadingState = remember { mutableStateOf(true) }
    val isLoading by loadingState
    val errorState = remember { mutableStateOf<String?>(null) }
    val errorMessage by errorState
    val editingState = remember { mutableStateOf<CatalogModifierResponse?>(null) }
    var editingModifier by editingState
    val showEditorState = remember { mutableStateOf(false) }
    var showEditor by showEditorState
    val deletingState = remember { mutableStateOf<CatalogModifierResponse?>(null) }
    var deletingModifier by deletingState

    // Keyed on Unit, so this runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { loadModifiersAsync(repository, modifiersState, loadingState, errorState) }

    // The dialog opens in add mode when showEditor is set with no editingModifier, and in edit
    // mode when editingModifier is set. Both are cleared on dismiss or a successful save.
    if (showEditor || editingModifier != null) {
        ModifierEditDialog(
            response = editingModifier,
            onDismiss = {
                showEditor = false
                editingModifier = null
            },
            onSave = { name, options, required, allowMultiple ->
                // A new modifier when none is being edited; on success the dialog closes and the
                // list is loaded again.
                scope.launch {
                    upsertModifierJob(name, required, allowMultiple, options, repository, editingState, showEditorState, modifiersState,
                        loadingState, errorState)
                }
            }
        )
    }

    // The confirmation is shown while deletingModifier is non-null. Cancelling or dismissing only
    // clears it.
    if (deletingModifier != null) {
        AlertDialog(
            onDismissRequest = { deletingModifier = null },
            confirmButton = {
                Button(
                    onClick = {
                        val target = deletingModifier
                        if (target != null) {
                            // target is fixed before launching, so the request uses the id that
                            // was shown when Delete was pressed even if deletingModifier changes
                            // later.
                            scope.launch { deleteModifierJob(repository, target, deletingState, modifiersState, loadingState, errorState) }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = dangerColor(), contentColor = Color.White)
                ) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { deletingModifier = null }) { Text("Cancel") } },
            title = { Text("Delete modifier") },
            text = { Text("Delete ${deletingModifier?.name}?", color = textSecondary()) }
        )
    }

    // Filtering runs on every recomposition against the loaded list. The trimmed query matches,
    // ignoring case, either the modifier name or any option name. For example, "chee" keeps a
    // modifier named "Extras" if one of its options is "Cheese".
    val filtered = modifiers.filter { response ->
        val query = searchQuery.text.trim()
        query.isBlank() || response.name.contains(query, ignoreCase = true) ||
            response.options.any { option -> option.name.contains(query, ignoreCase = true) }
    }

    Column(Modifier.fillMaxSize().background(backgroundColor()), verticalArrangement = Arrangement.spacedBy(18.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchBox(searchQuery, { searchQuery = it }, Modifier.weight(1f), "Search modifiers...")
            Button(
                onClick = { showEditor = true },
                colors = ButtonDefaults.buttonColors(containerColor = accentColor(), contentColor = Color.White)
            ) { Text("Add Modifier") }
        }
        // Shown above the list whenever it is set. It is cleared only by a later successful load.
        errorMessage?.let { Text(it, color = dangerColor(), fontWeight = FontWeight.Medium) }
        Box(
            Modifier.fillMaxSize()
                .clip(RoundedCornerShape(18.dp))
                .background(surfaceColor())
                .border(1.dp, borderColor(), RoundedCornerShape(18.dp))
        ) {
            // Loading takes precedence, so the list is replaced by the spinner during every
            // reload. "No modifiers found" covers both an empty list and a query that matches
            // nothing.
            when {
                isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = accentColor())
                filtered.isEmpty() -> Text("No modifiers found", Modifier.align(Alignment.Center), color = textSecondary())
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by modifier id, so each item keeps its own row across reloads
                    // and filter changes.
                    val rows = ModifierListItemRenderer(filtered, editingState, deletingState)
                    items(filtered.size, key = { filtered[it].id }) { index -> rows.renderItem(this, index) }
                }
            }
        }
    }
}
