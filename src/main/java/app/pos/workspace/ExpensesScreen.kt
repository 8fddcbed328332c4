/*
 * Shows and edits the list of expense types that are served by the shifts repository, and lets
 * each one be switched between shown and hidden. ExpensesScreen holds all screen state in
 * remembered Compose state and changes it from coroutines in its own scope. The first composition
 * calls refresh to load the list. Saving from ExpenseTypeEditorDialog goes through save, which
 * creates or updates a type and then reloads everything. Toggling a row's switch patches only that
 * row in place. A single errorMessage is shared by the list and the dialog, and each new action
 * clears it before it runs.
 */
package app.pos.workspace

import android.graphics.Color as AndroidColor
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.request.CreateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.request.UpdateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import kotlinx.coroutines.launch
import network.NetworkModule
import pos.ui.theme.PosColors as PosThemeColors

/**
 * Swatches offered in the editor, stored on the server as these exact strings. The first entry is
 * the default for a new type and the value used when a type has no color.
 */
private val tileColors = listOf("#EAF1FF", "#FDECEC", "#FFF4D6", "#E7F7EF", "#F2EAFE", "#E8F5F7")

/**
 * Owns the screen state and the repository calls. The editor dialog only reports name and color
 * back through onSave and never touches the repository.
 */
@Composable
fun ExpensesScreen() {
    val context = LocalContext.current
    // Keyed on context, so recompositions reuse one repository. It is built from the application
    // context rather than the composition's context.
    val repository = remember(context) {
        NetworkModule.INSTANCE.provideShiftsRepository(context.applicationContext)
    }
    val scope = rememberCoroutineScope()
    // editingExpense doubles as the mode switch: null means the editor creates a new type, and
    // non-null means it updates that type.
    var expenseTypes by remember { mutableStateOf<List<ExpenseTypeResponse>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var isSaving by remember { mutableStateOf(false) }
    var showEditor by remember { mutableStateOf(false) }
    var editingExpense by remember { mutableStateOf<ExpenseTypeResponse?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Each call starts a new coroutine. Two quick calls can overlap, and whichever finishes last
    // decides the list and the loading flag.
    fun refresh() {
        isLoading = true
        scope.launch {
            // includeInactive = true keeps inactive types in the list so their switch can turn them
            // back on.
            when (val result = repository.listExpenseTypes(includeInactive = true)) {
                // Ordered by sort order, then by name
                is ResultState.Success -> expenseTypes = result.data.sortedWith(
                    compareBy<ExpenseTypeResponse> { it.sortOrder }.thenBy { it.name }
                )
                is ResultState.Error -> errorMessage = result.message
                // Loading is not expected as a final result here, so it changes nothing.
                ResultState.Loading -> Unit
            }
            // Cleared on both success and error. After an error the previous list stays on screen
            // with the message below it.
            isLoading = false
        }
    }

    // Chooses update or create from editingExpense. A new type gets sortOrder equal to the current
    // count, so with 3 loaded types it is sent 3 and sorts after types numbered 0 to 2.
    fun save(name: String, color: String) {
        isSaving = true
        errorMessage = null
        scope.launch {
            val result = editingExpense?.let {
                repository.updateExpenseType(it.id, UpdateExpenseTypeRequest(name = name, color = color))
            } ?: repository.createExpenseType(
                CreateExpenseTypeRequest(name = name, color = color, sortOrder = expenseTypes.size)
            )
            when (result) {
                is ResultState.Success -> {
                    // The editor is closed and cleared only on success. On error the dialog stays
                    // open, keeping the typed name and showing the message.
                    showEditor = false
                    editingExpense = null
                    // refresh launches its own coroutine, so isSaving below turns false before the
                    // reload finishes.
                    refresh()
                }
                is ResultState.Error -> errorMessage = result.message
                ResultState.Loading -> Unit
            }
            isSaving = false
        }
    }

    // The Unit key runs this once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { refresh() }

    if (showEditor) {
        // onDismiss is ignored while a save is running, so a tap outside or a back press cannot
        // close the dialog mid-request.
        ExpenseTypeEditorDialog(
            existing = editingExpense,
            isSaving = isSaving,
            errorMessage = errorMessage,
            onDismiss = { if (isSaving.not()) showEditor = false },
            onSave = ::save,
        )
    }

    Column(
        modifier = Modifier.fillMaxSize().background(PosThemeColors.posBackground),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    "Expenses",
                    color = PosThemeColors.posNavy,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text("Create the cash expense types shown on the main POS grid.", color = PosThemeColors.posSlate)
            }
            // Clearing editingExpense first makes the dialog open in create mode even right after
            // an edit.
            Button(
                onClick = {
                    editingExpense = null
                    errorMessage = null
                    showEditor = true
                },
                colors = ButtonDefaults.buttonColors(containerColor = PosThemeColors.posBlue),
            ) {
                Text("Add Expense Type")
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(18.dp))
                .background(PosThemeColors.posSurface)
                .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
        ) {
            // Loading is checked first, so the spinner replaces the list during every refresh,
            // including the reload after a save.
            when {
                isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posBlue,
                )
                expenseTypes.isEmpty() -> Text(
                    "No expense types yet",
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posSlate,
                )
                else -> LazyColumn {
                    // Ids serve as item keys and must be unique, because LazyColumn rejects
                    // duplicate keys.
                    items(expenseTypes, key = { it.id }) { expense ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The stored color string is parsed per row, and a null or unparsable
                            // value falls back inside toTileColor.
                            Box(
                                modifier = Modifier
                                    .size(42.dp)
                                    .clip(CircleShape)
                                    .background(expense.color.toTileColor()),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Shows the first character of the name in upper case. An empty
                                // name leaves the circle blank.
                                Text(
                                    text = expense.name.take(1).uppercase(),
                                    color = PosThemeColors.posNavy,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Spacer(Modifier.width(14.dp))
                            Column(Modifier.weight(1f)) {
                                Text(expense.name, color = PosThemeColors.posNavy, fontWeight = FontWeight.SemiBold)
                                Text(
                                    text = if (expense.active) "Shown on POS" else "Hidden from POS",
                                    color = PosThemeColors.posSlate,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // Sets the row as the edit target before opening the dialog, which
                            // seeds its fields from this row.
                            IconButton(onClick = {
                                editingExpense = expense
                                errorMessage = null
                                showEditor = true
                            }) {
                                Icon(
                                    Icons.Filled.Edit,
                                    contentDescription = "Edit ${expense.name}",
                                    tint = PosThemeColors.posSlate,
                                )
                            }
                            // The switch shows the server's value. It flips only after the update
                            // succeeds, and on error it stays as it was while the message appears.
                            Switch(
                                checked = expense.active,
                                onCheckedChange = { checked ->
                                    scope.launch {
                                        // Sends only the active flag. The request's other fields
                                        // are left at their defaults.
                                        when (
                                            val result = repository.updateExpenseType(
                                                expense.id,
                                                UpdateExpenseTypeRequest(active = checked)
                                            )
                                        ) {
                                            is ResultState.Success -> {
                                                // Replaces just this row with the server's returned
                                                // copy and skips a full reload. The list order is
                                                // kept even if the returned sortOrder changed.
                                                expenseTypes = expenseTypes.map {
                                                    if (it.id == expense.id) result.data else it
                                                }
                                            }
                                            is ResultState.Error -> errorMessage = result.message
                                            ResultState.Loading -> Unit
                                        }
                                    }
                                },
                            )
                        }
                        // A thin divider drawn after every row, including the last.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 22.dp)
                                .height(1.dp)
                                .background(PosThemeColors.posLine.copy(alpha = 0.35f))
                        )
                    }
                }
            }
        }
        // Shows the last failure from refresh, save or a toggle. It is cleared only when the
        // editor opens or a save starts.
        errorMessage?.let { Text(it, color = PosThemeColors.posError) }
    }
}

/**
 * Holds the name and color being edited locally and hands them to onSave. isSaving and
 * errorMessage come from the caller, so the buttons and message follow the screen's state.
 */
@Composable
private fun ExpenseTypeEditorDialog(
    existing: ExpenseTypeResponse?,
    isSaving: Boolean,
    errorMessage: String?,
    onDismiss: () -> Unit,
    onSave: (String, String) -> Unit,
) {
    // Keyed on the edited id, so switching to another type or to create mode reseeds the fields
    // instead of keeping stale text.
    var name by remember(existing?.id) { mutableStateOf(existing?.name.orEmpty()) }
    var color by remember(existing?.id) {
        mutableStateOf(existing?.color ?: tileColors.first())
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (existing == null) "Add expense type" else "Edit expense type") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Input beyond 120 characters is dropped as it is typed.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it.take(120) },
                    label = { Text("* Expense type") },
                    singleLine = true,
                )
                Text("Tile color", color = PosThemeColors.posSlate, fontWeight = FontWeight.SemiBold)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Exactly one swatch is highlighted when the color matches a list entry. A
                    // stored color outside the list highlights none until a swatch is tapped.
                    tileColors.forEach { swatch ->
                        val selected = swatch == color
                        Box(
                            modifier = Modifier
                                .size(38.dp)
                                .clip(CircleShape)
                                .background(swatch.toTileColor())
                                .border(
                                    if (selected) 3.dp else 1.dp,
                                    if (selected) PosThemeColors.posBlue else PosThemeColors.posLine,
                                    CircleShape,
                                )
                                .clickable { color = swatch }
                        )
                    }
                }
                // The same error text also appears under the screen's list once the dialog closes.
                errorMessage?.let {
                    Text(it, color = PosThemeColors.posError, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = {
            Button(
                enabled = name.isNotBlank() && isSaving.not(),
                onClick = { onSave(name.trim(), color) },
            ) {
                // Save is enabled only for a non-blank name and when no save is running. The name
                // is trimmed before it is passed on, so "  Rent " is saved as "Rent".
                Text(if (isSaving) "Saving..." else "Save")
            }
        },
        dismissButton = {
            TextButton(enabled = isSaving.not(), onClick = onDismiss) { Text("Cancel") }
        },
    )
}

// Falls back to the first tile color when the value cannot be parsed
private fun String?.toTileColor(): Color {
    // A null receiver is parsed as the first swatch. Any parse exception is caught by runCatching
    // and replaced with the fixed default color below.
    return runCatching {
        Color(AndroidColor.parseColor(this ?: tileColors.first()))
    }.getOrDefault(Color(0xFFEAF1FF))
}
