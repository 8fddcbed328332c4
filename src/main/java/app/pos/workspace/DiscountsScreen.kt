/*
 * Shows a searchable list of discounts fetched from the catalog repository, with an add/edit
 * dialog and a delete confirmation that send create, update and delete calls back to it.
 * DiscountsScreen owns all state: the loaded list, the loading and error flags, the row being
 * edited or deleted and the search text. Child composables only receive values and callbacks. Data
 * flows from getDiscounts into the list through fetchDiscountsSuspend, once on entry and again
 * after each successful save (DiscountSaveCoroutine) or delete (DiscountDeleteCoroutine); the rows
 * are DiscountListItemContent's. Failures from any call land in one error message shown above the
 * list. Private string helpers convert between enum-style names like
 * FIXED_AMOUNT and labels like Fixed Amount.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.pos.components.PosDropdownField
import app.remote.CatalogRepository
import network.NetworkModule
import app.pos.product.ResultState
import app.pos.theme.PosTheme
import com.dalrorel.pos.data.remote.model.request.DiscountUpsertRequest
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import kotlinx.coroutines.launch

// Fetches the list and swaps it in on success. On error the previous list is kept and only the
// message changes, so a failed refresh does not blank the screen. isLoading is reset in both
// cases.
internal suspend fun fetchDiscountsSuspend(
    repository: CatalogRepository,
    discounts: MutableState<List<DiscountResponse>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    isLoading.value = true
    when (val state = repository.getDiscounts()) {
        is ResultState.Success -> {
            discounts.value = state.data
            errorMessage.value = null
        }
        is ResultState.Error -> errorMessage.value = state.message
        // A Loading result carries no data here and is ignored.
        ResultState.Loading -> Unit
    }
    isLoading.value = false
}

// The selected, edited and deleted discounts as the rows (DiscountListItemContent) and the save and
// delete coroutines (DiscountSaveCoroutine, DiscountDeleteCoroutine) read and write them.
internal fun applyResponseState(selected: MutableState<DiscountResponse?>, discount: DiscountResponse?) { selected.value = discount }
internal fun replaceEditResponse(toDelete: MutableState<DiscountResponse?>, discount: DiscountResponse?) { toDelete.value = discount }
internal fun findSelectedResponse(selected: MutableState<DiscountResponse?>) = selected.value
internal fun updateErrorText(error: MutableState<String?>, message: String?) { error.value = message }
internal fun updateSubmittingFlag(showDialog: MutableState<Boolean>, value: Boolean) { showDialog.value = value }

/**
 * Screen root where every piece of mutable state lives as remembered MutableState, so the dialogs
 * and rows below stay stateless and report back through lambdas. Which dialog is open is derived
 * from state rather than stored separately: the edit dialog is open while showDialog is true or a
 * row is selected, and the delete dialog is open while discountToDelete is set.
 */
@Composable
fun DiscountsScreen(visible: Boolean) {
    val context = LocalContext.current
    // Keyed on context, so the repository is built once and rebuilt only if the composition's
    // context changes; the application context is handed over rather than the activity context.
    val repository: CatalogRepository = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    // Scope tied to this composition, so coroutines launched from the dialog buttons are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The full list as last loaded or patched; the search filter never modifies it and only
    // derives displayedDiscounts from it.
    val discounts = remember { mutableStateOf<List<DiscountResponse>>(emptyList()) }
    // Starts true so the first frame shows the spinner rather than the empty-list message before
    // loading has begun.
    val isLoading = remember { mutableStateOf(true) }
    // One message shared by load, save and delete; each success clears it and each failure
    // overwrites it.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Row chosen for editing; a non-null value also means the save will be an update using its id.
    val selectedDiscount = remember { mutableStateOf<DiscountResponse?>(null) }
    // Set only by the Add Discount button, so while selectedDiscount is null it opens the dialog
    // in create mode.
    val showDialog = remember { mutableStateOf(false) }
    val discountToDelete = remember { mutableStateOf<DiscountResponse?>(null) }
    // Holds the full TextFieldValue rather than just the text, so cursor and selection survive
    // recomposition while typing.
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }

    // Keyed on Unit, so the load runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        fetchDiscountsSuspend(repository, discounts, isLoading, errorMessage)
    }

    // Create and edit both go through one dialog; response is null for create.
    if (showDialog.value || selectedDiscount.value != null) {
        DiscountEditDialog(
            response = selectedDiscount.value,
            onDismiss = { showDialog.value = false; selectedDiscount.value = null },
            onSubmit = { request ->
                // The dialog closes only on success; on error it stays open with the user's input.
                scope.launch { DiscountSaveCoroutine(repository, request, selectedDiscount, showDialog, discounts, isLoading, errorMessage).invokeOn() }
            }
        )
    }

    if (discountToDelete.value != null) {
        // Confirmation for the row stored in discountToDelete; the dismiss paths clear it without
        // calling the repository.
        AlertDialog(
            onDismissRequest = { discountToDelete.value = null },
            confirmButton = {
                Button(
                    onClick = {
                        val discount = discountToDelete.value ?: return@Button
                        // The discount is captured before launching, so the request targets the row
                        // that was confirmed even if state changes while the call is in flight.
                        scope.launch { DiscountDeleteCoroutine(repository, discount, discountToDelete, discounts, isLoading, errorMessage).invokeOn() }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = PosTheme.Danger, contentColor = Color.White)
                ) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { discountToDelete.value = null }) { Text("Cancel") } },
            title = { Text("Delete discount") },
            text = { Text("Delete ${discountToDelete.value?.name}?", color = PosTheme.TextSecondary) },
            shape = RoundedCornerShape(18.dp),
            containerColor = PosTheme.Surface
        )
    }

    // The filter is recomputed on every recomposition from the trimmed query, and a blank query
    // shows everything. Type and target are matched on their raw names, so "fixed" finds
    // FIXED_AMOUNT and "prod" finds PRODUCT.
    val query = searchQuery.value.text.trim()
    val displayedDiscounts = discounts.value
        .filter { discount ->
            query.isBlank() || discount.name.contains(query, ignoreCase = true) ||
                discount.discountType.contains(query, ignoreCase = true) ||
                discount.appliesTo.contains(query, ignoreCase = true)
        }

    Column(
        modifier = Modifier.fillMaxSize().background(PosTheme.Background),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the search field take all the width left over after the Add button.
            DiscountSearchFieldContent(searchQuery.value, onQueryChange = { searchQuery.value = it }, modifier = Modifier.weight(1f))
            Button(
                onClick = { showDialog.value = true },
                colors = ButtonDefaults.buttonColors(containerColor = PosTheme.Buttons, contentColor = Color.White)
            ) { Text("Add Discount") }
        }
        // The message sits above the list and stays until the next successful call clears it.
        errorMessage.value?.let { message ->
            Text(message, color = PosTheme.Danger, fontWeight = FontWeight.SemiBold)
        }
        Box(
            modifier = Modifier.fillMaxSize()
                .clip(RoundedCornerShape(18.dp))
                .background(PosTheme.Surface)
                .border(1.dp, PosTheme.Border, RoundedCornerShape(18.dp))
        ) {
            // Order matters: the spinner takes precedence over the empty message while loading. An
            // empty filter result shows "No discounts found" even when the full list has entries.
            when {
                isLoading.value -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = PosTheme.Buttons)
                displayedDiscounts.isEmpty() -> Text("No discounts found", modifier = Modifier.align(Alignment.Center), color = PosTheme.TextSecondary)
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are keyed by id, so ids are expected to be unique; edits and deletes
                    // then keep the other rows' identity stable.
                    val rows = DiscountListItemContent(displayedDiscounts, selectedDiscount, discountToDelete)
                    items(displayedDiscounts.size, key = { displayedDiscounts[it].id }) { index -> rows.renderItem(this, index) }
                }
            }
        }
    }
}

/**
 * One list row with an icon, the name, a subtitle built from type, target and active flag, and the
 * formatted value. It ends with edit and delete icons that report taps through onClick and
 * onDelete.
 */
@Composable
internal fun DiscountRowDisplay(discount: DiscountResponse, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().border(1.dp, PosTheme.Border.copy(alpha = 0.3f)).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFEFF4FF)),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = Icons.Default.LocalOffer, contentDescription = null, tint = PosTheme.Buttons)
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(discount.name, color = PosTheme.TextPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // For an active PERCENTAGE discount applied to ORDER, this reads "Percentage • Order •
            // Active".
            Text("${discount.discountType.toDisplayLabel()} • ${discount.appliesTo.toDisplayLabel()} • ${if (discount.active) "Active" else "Inactive"}", color = PosTheme.TextSecondary)
        }
        // Shows text such as "15%" or "$4.50", or "Open" when no value is stored.
        Text(discount.formatDiscountValue(), color = PosTheme.Buttons, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.width(18.dp))
        Icon(imageVector = Icons.Default.Edit, contentDescription = null, modifier = Modifier.size(22.dp).clickable(onClick = onClick), tint = PosTheme.TextSecondary)
        Spacer(modifier = Modifier.width(18.dp))
        Icon(imageVector = Icons.Default.Delete, contentDescription = null, modifier = Modifier.size(22.dp).clickable(onClick = onDelete), tint = PosTheme.TextSecondary)
    }
}

/**
 * Shared caption style for the dialog's dropdown labels.
 */
@Composable private fun DiscountFieldLabel(text: String) { Text(text, color = PosTheme.TextSecondary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge) }

/**
 * Stateless search box: the caller owns the value and receives every edit, including the clear
 * action, through onQueryChange.
 */
@Composable
private fun DiscountSearchFieldContent(query: TextFieldValue, onQueryChange: (TextFieldValue) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.height(52.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(PosTheme.Surface)
            .border(1.dp, PosTheme.Border, RoundedCornerShape(14.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = PosTheme.TextMuted)
        Spacer(modifier = Modifier.width(10.dp))
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = PosTheme.TextPrimary),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn beneath the inner text field in the same Box, and
                    // only while the text is blank, so whitespace-only input still shows it.
                    if (query.text.isBlank()) {
                        Text("Search discounts...", color = PosTheme.TextMuted)
                    }
                    innerTextField()
                }
            }
        )
        // The clear button appears as soon as any character is typed, even a space. It replaces
        // the value with an empty one, which also resets the cursor.
        if (query.text.isNotEmpty()) {
            IconButton(onClick = { onQueryChange(TextFieldValue("")) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Single-line input used by the dialog. numeric only switches the keyboard to a decimal layout and
 * does not filter characters, so callers that need digits filter in onValueChange.
 */
@Composable
private fun DiscountTextInput(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, placeholder: String, numeric: Boolean = false) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(PosTheme.Background)
            .border(1.dp, PosTheme.Border, RoundedCornerShape(10.dp))
            .padding(12.dp),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = PosTheme.TextPrimary),
        keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Decimal) else KeyboardOptions.Default,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box {
                if (value.text.isBlank()) {
                    Text(placeholder, color = PosTheme.TextMuted)
                }
                innerTextField()
            }
        }
    )
}

/**
 * Label, description and switch on one row. When enabled is false the label is dimmed and the
 * switch ignores taps, while isOn is still shown.
 */
@Composable
private fun DiscountToggle(label: String, description: String, isOn: Boolean, onToggle: (Boolean) -> Unit, enabled: Boolean = true) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = if (enabled) PosTheme.TextPrimary else PosTheme.TextMuted, fontWeight = FontWeight.SemiBold)
            Text(description, color = PosTheme.TextMuted, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = isOn, onCheckedChange = onToggle, enabled = enabled)
    }
}

/**
 * Form for creating (response null) or editing a discount. Each field is remembered with response
 * as key, so opening a different row reseeds the form from that row. A new discount starts as
 * PERCENTAGE, ORDER, available for all items, not auto-applied and active. Save validates and
 * calls onSubmit; closing after success is left to the caller.
 */
@Composable
private fun DiscountEditDialog(response: DiscountResponse?, onDismiss: () -> Unit, onSubmit: (DiscountUpsertRequest) -> Unit) {
    val name = remember(response) { mutableStateOf(TextFieldValue(response?.name.orEmpty())) }
    val discountType = remember(response) { mutableStateOf(response?.discountType ?: "PERCENTAGE") }
    // An empty field stands for a null value, which the list displays as Open.
    val value = remember(response) { mutableStateOf(TextFieldValue(response?.value?.toString().orEmpty())) }
    val appliesTo = remember(response) { mutableStateOf(response?.appliesTo ?: "ORDER") }
    val availableForAllItems = remember(response) { mutableStateOf(response?.availableForAllItems ?: true) }
    val autoApply = remember(response) { mutableStateOf(response?.autoApply ?: false) }
    val active = remember(response) { mutableStateOf(response?.active ?: true) }
    // The dropdown open flags are not keyed on response; they only control whether the menus are
    // expanded.
    val typeExpanded = remember { mutableStateOf(false) }
    val targetExpanded = remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    val numericValue = value.value.text.toDoubleOrNull()
                    val canSave = name.value.text.isNotBlank() &&
                        (value.value.text.isEmpty() || numericValue != null) &&
                        (numericValue == null || numericValue >= 0.0) &&
                        (discountType.value != "PERCENTAGE" || numericValue == null || numericValue <= 100.0)
                    if (canSave) {
                        // Reached only when the name has text, the value is absent or
                        // non-negative, and a percentage is at most 100; otherwise Save does
                        // nothing. For example, 150 is rejected as a percentage but accepted as a
                        // fixed amount. The name is trimmed, and autoApply is forced off for ORDER
                        // targets whatever the toggle shows.
                        onSubmit(
                            DiscountUpsertRequest(
                                name = name.value.text.trim(),
                                discountType = discountType.value,
                                value = numericValue,
                                appliesTo = appliesTo.value,
                                availableForAllItems = availableForAllItems.value,
                                autoApply = autoApply.value && appliesTo.value != "ORDER",
                                active = active.value
                            )
                        )
                    }
                },
                colors = ButtonDefaults.buttonColors(containerColor = PosTheme.Buttons, contentColor = Color.White)
            ) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(if (response == null) "Add Discount" else "Edit Discount", color = PosTheme.TextPrimary, fontWeight = FontWeight.Bold) },
        text = {
            Column(
                modifier = Modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                DiscountTextInput(name.value, { name.value = it }, "Discount name")
                DiscountFieldLabel("Type")
                // The menu shows labels, so the selection callback maps the chosen label back:
                // "Percentage" becomes PERCENTAGE and anything else FIXED_AMOUNT.
                PosDropdownField(
                    discountType.value.toDisplayLabel(),
                    listOf("PERCENTAGE", "FIXED_AMOUNT").map { it.toDisplayLabel() },
                    typeExpanded.value,
                    { typeExpanded.value = it },
                    { discountType.value = if (it == "Percentage") "PERCENTAGE" else "FIXED_AMOUNT" }
                )
                // Every edit passes through sanitizeNumericInput, so only digits and dots reach
                // the state. The placeholder follows the chosen type.
                DiscountTextInput(value.value, { value.value = it.sanitizeNumericInput() }, if (discountType.value == "PERCENTAGE") "Percent" else "Amount", numeric = true)
                DiscountFieldLabel("Applies to")
                // Targets are shown as labels and turned back into names with toEnumName, so
                // "Category" becomes CATEGORY.
                PosDropdownField(
                    appliesTo.value.toDisplayLabel(),
                    listOf("ORDER", "PRODUCT", "CATEGORY").map { it.toDisplayLabel() },
                    targetExpanded.value,
                    { targetExpanded.value = it },
                    { option ->
                        appliesTo.value = option.toEnumName()
                        // An ORDER target cannot auto-apply, so switching to it clears the flag;
                        // switching away leaves it off until the user turns it on.
                        if (appliesTo.value == "ORDER") {
                            autoApply.value = false
                        }
                    }
                )
                DiscountToggle("Available for all items", "Show this discount for manual selection on any item.", availableForAllItems.value, { availableForAllItems.value = it })
                // Disabled for ORDER, matching the rule applied on save.
                DiscountToggle("Automatically apply", "Apply it when a matching product or category is added.", autoApply.value, { autoApply.value = it }, enabled = appliesTo.value != "ORDER")
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Active", color = PosTheme.TextPrimary, fontWeight = FontWeight.SemiBold)
                    Switch(checked = active.value, onCheckedChange = { active.value = it })
                }
            }
        },
        shape = RoundedCornerShape(18.dp),
        containerColor = PosTheme.Surface
    )
}

/**
 * Turns an enum-style name into a label: FIXED_AMOUNT is lowercased to fixed_amount, split into
 * fixed and amount, and each part is capitalised and joined as Fixed Amount.
 */
private fun String.toDisplayLabel(): String = lowercase().split("_").joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }
/**
 * Reverse of toDisplayLabel for the labels used here: Fixed Amount becomes FIXED_AMOUNT.
 */
private fun String.toEnumName(): String = uppercase().replace(" ", "_")

/**
 * A null value renders as Open. Otherwise PERCENTAGE gets a trailing percent sign and any other
 * type a leading dollar sign, so 15.0 gives 15% and 4.5 gives $4.50.
 */
private fun DiscountResponse.formatDiscountValue(): String = value?.let { amount -> if (discountType == "PERCENTAGE") "${amount.formatNumberForDisplay()}%" else "$${amount.formatNumberForDisplay()}" } ?: "Open"

/**
 * Whole numbers drop their decimals and others keep two places: 10.0 gives 10 and 12.5 gives
 * 12.50. The two-place form uses the default locale's decimal separator.
 */
private fun Double.formatNumberForDisplay(): String = if (this % 1.0 == 0.0) toInt().toString() else "%.2f".format(this)

/**
 * Keeps only digits and dots, and keeps the cursor next to the same character. For example, text
 * 1a2.5 with the cursor at 4 has one removed character before it, so the result is 12.5 with the
 * cursor at 3, still just after the dot.
 */
private fun TextFieldValue.sanitizeNumericInput(): TextFieldValue {
    val filtered = text.filter { it.isDigit() || it == '.' }
    // Clamped into the original text's bounds before it is used to count the removed characters.
    val cursor = selection.end.coerceIn(0, text.length)
    // Shift the cursor left by the number of characters removed in front of it
    val removedBeforeCursor = text.take(cursor).count { !it.isDigit() && it != '.' }
    return copy(text = filtered, selection = TextRange((cursor - removedBeforeCursor).coerceIn(0, filtered.length)))
}
