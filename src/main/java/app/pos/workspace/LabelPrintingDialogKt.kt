/*
 * Shows a full-screen dialog for printing product labels. The user filters a catalog list, ticks
 * items and sets a copy count for each, edits label layout settings while rendered previews
 * update, and sends the result to label printers. All state lives in remembered Compose variables
 * inside LabelPrintingDialog, and every settings change is written back to
 * ProductLabelSettingsStore. Printing runs in a coroutine, and the printingLabels flag blocks
 * dismissal and both print buttons until it finishes. Private helpers at the end clamp the label
 * size and format prices, falling back when the currency code is not recognised.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import components.FilterDropdown
import kotlinx.coroutines.launch
import app.printing.LabelRenderer
import app.printing.PrintableProductLabel
import app.config.PrinterSettingsStore
import app.config.ProductLabelSettings
import app.config.copy
import app.config.ProductLabelSettingsStore
import theme.PosBackground
import theme.PosBlue
import theme.PosLine
import theme.PosNavy
import theme.PosSlate
import theme.PosSurface
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import hd.m0_2
import i2.n2_2

/**
 * Splits into two panes. The left pane searches and selects catalog items and sets their copy
 * counts. The right pane edits label settings and prints. Selection is keyed by item id, so it
 * survives filtering and re-sorting.
 */
@Composable
fun LabelPrintingDialog(
    items: List<CatalogItemResponse>,
    currencyCode: String,
    businessName: String,
    initialSelectedIds: Set<String> = emptySet(),
    isLoading: Boolean = false,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var searchText by remember { mutableStateOf("") }
    var categoryFilter by remember { mutableStateOf("All categories") }
    var categoryMenuOpen by remember { mutableStateOf(false) }
    // Keyed on initialSelectedIds, so when the caller passes a different set, the selection is
    // reset to it and any ticks made in the dialog are lost.
    val selectedIdsState = remember(initialSelectedIds) { mutableStateOf(initialSelectedIds) }
    var selectedIds by selectedIdsState
    // Stores raw text rather than numbers so a copies field can be empty while the user types.
    // Entries are kept after an item is unticked, so ticking it again restores its previous count.
    val copyCountsState = remember { mutableStateOf(emptyMap<String, String>()) }
    // Read from the store only on the first composition. After that, this in-memory copy is the
    // source of truth, and it is saved back by the LaunchedEffect below.
    val labelSettingsState = remember { mutableStateOf(ProductLabelSettingsStore.INSTANCE.loadLabelSettings(context)) }
    var labelSettings by labelSettingsState
    val printingState = remember { mutableStateOf(false) }
    var printingLabels by printingState
    val categoryOptions = remember(items) {
        // Null categories are listed as "Uncategorized" and the names are de-duplicated and
        // sorted, with "All categories" always first. For example, categories [null, "Tea",
        // "Bakery", "Tea"] give ["All categories", "Bakery", "Tea", "Uncategorized"].
        listOf("All categories") + items.map { it.categoryName ?: "Uncategorized" }.distinct().sorted()
    }
    // Recomputed on every recomposition. An item must pass both the category check and the search
    // check. The query is trimmed and matched case-insensitively against the name, SKU or barcode,
    // so " sku-10 " matches SKU "SKU-1001". "Uncategorized" matches items with a null category,
    // and also a category literally named that.
    val filteredItems = items
        .filter { item ->
            (categoryFilter == "All categories" || (categoryFilter == "Uncategorized" && item.categoryName == null) || item.categoryName == categoryFilter) && searchText.trim().let { query ->
                query.isBlank() || item.name.contains(query, true) || item.sku?.contains(query, true) == true || item.barcode?.contains(query, true) == true
            }
        }
        .sortedBy { it.name.lowercase() }
    // Is false when nothing is shown, so the header checkbox stays unticked on an empty result
    // rather than being vacuously true.
    val allVisibleSelected = filteredItems.isNotEmpty() && filteredItems.all { it.id in selectedIds }

    // One rendered sample label per layout (1..3) for the layout picker.
    val layoutPreviews = remember(labelSettings) {
        (1..3).associateWith { layout ->
            val price = if (layout == 1 && labelSettings.showPriceLabel && !labelSettings.priceLabelText.isBlank()) {
                "${labelSettings.priceLabelText} \$24.49"
            } else {
                "\$24.49"
            }
            // Fixed sample values, so the previews show the layout only, never a real product.
            val sample = PrintableProductLabel("PRODUCT NAME", price, "5161516484651651", "SKU-1001", "Category", "\$49.99", "50% OFF", null)
            val normalized = normalizedLabelSettings(labelSettings)
            // Layouts 2 and 3 are produced by overriding printTemplate with the layout number and
            // forcing emphasizeSale. Layout 1 keeps the stored printTemplate, and its preview
            // turns the sale emphasis off.
            val previewSettings = if (layout == 1) {
                normalized.copy(smartLabelLayout = false)
            } else {
                normalized.copy(smartLabelTemplate = layout, smartLabelLayout = true)
            }
            // A blank business name is replaced with "Store Name" only in previews. Printing
            // passes businessName through unchanged.
            LabelRenderer.renderBitmap(sample, previewSettings, if (businessName.isBlank()) "Store Name" else businessName).asImageBitmap()
        }
    }

    // Fires on every change, including each keystroke in a settings text field. The stored copy is
    // clamped, but the in-memory state keeps the raw value so the field still shows what was
    // typed.
    LaunchedEffect(labelSettings) {
        ProductLabelSettingsStore.INSTANCE.saveLabelSettings(context, normalizedLabelSettings(labelSettings))
    }

    // Tapping outside or pressing back is ignored while a print job runs, so the coroutine's state
    // owner stays on screen until printingLabels is reset.
    Dialog(
        onDismissRequest = { if (!printingLabels) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The two panes share the width in a 1.5 : 0.8 ratio.
        Row(modifier = Modifier.fillMaxSize().padding(20.dp).background(PosSurface, RoundedCornerShape(20.dp)).border(1.dp, PosLine, RoundedCornerShape(20.dp))) {
            Column(modifier = Modifier.weight(1.5f).fillMaxSize().padding(22.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Print, contentDescription = null, tint = PosBlue)
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text("Print product labels", color = PosNavy, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                        Text("Search by name, SKU or barcode, tick the items, set each quantity, then print them all together.", color = PosSlate)
                    }
                    // The close button is disabled during printing, just like outside taps.
                    IconButton(onClick = onDismiss, enabled = !printingLabels) {
                        Icon(Icons.Filled.Close, contentDescription = "Close")
                    }
                }

                OutlinedTextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search product, SKU or barcode") },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    singleLine = true
                )
                FilterDropdown(categoryFilter, categoryOptions, categoryMenuOpen, { categoryMenuOpen = it }, { categoryFilter = it })

                // Hidden while loading, since filteredItems is not meaningful until the catalog
                // arrives.
                if (!isLoading) {
                    Row(modifier = Modifier.fillMaxWidth().background(PosBackground, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Adds or removes only the ids currently shown. Selections hidden by the
                        // search or category filter are left as they are.
                        Checkbox(checked = allVisibleSelected, onCheckedChange = { checked ->
                            val visibleIds = filteredItems.map { it.id }.toSet()
                            selectedIds = if (checked) selectedIds + visibleIds else selectedIds - visibleIds
                        })
                        Text("Select all ${filteredItems.size} shown", modifier = Modifier.weight(1f), color = PosNavy, fontWeight = FontWeight.Medium)
                        // Counts every selected id, including ones hidden by the current filter.
                        Text("${selectedIds.size} selected", color = PosBlue, fontWeight = FontWeight.Bold)
                    }
                }

                Box(modifier = Modifier.weight(1f).fillMaxWidth().border(1.dp, PosLine, RoundedCornerShape(12.dp))) {
                    if (isLoading) {
                        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(color = PosBlue)
                            Spacer(modifier = Modifier.height(10.dp))
                            Text("Loading catalog\u2026", color = PosSlate)
                        }
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Keying rows by id keeps each row's state attached to its item as the
                            // filter changes.
                            items(filteredItems.size, key = { filteredItems[it].id }, itemContent = CatalogItemComposable(filteredItems,
                                selectedIdsState as n2_2<Set<String>>, currencyCode, copyCountsState as n2_2<Map<String, String>>) as @Composable LazyItemScope.(Int) -> Unit)
                        }
                    }
                }
            }

            // Sets the flag before launching; SelectedItemsSaver clears it once the labels are sent.
            val printSelected: () -> Unit = {
                printingLabels = true
                // The selection is built from the full items list, not filteredItems, so selected
                // items hidden by the current filter are printed too, in catalog order.
                val print = SelectedItemsSaver(items, selectedIdsState as n2_2<Set<String>>, copyCountsState as n2_2<Map<String, String>>,
                    context, businessName, labelSettingsState as n2_2<ProductLabelSettings>, currencyCode, printingState as n2_2<Boolean>)
                scope.launch { print(this as m0_2) }
            }
            // Sums the copies of every selected id, so an id with no entered count adds 1.
            val totalLabels = selectedIds.sumOf { copyCountOf(copyCountsState, it) }

            Column(modifier = Modifier.weight(0.8f).fillMaxSize().background(PosBackground)) {
                Box(modifier = Modifier.fillMaxWidth().padding(start = 22.dp, top = 22.dp, end = 22.dp, bottom = 4.dp)) {
                    // The same button is repeated at the bottom of the scrolling settings, and
                    // both are driven by the same state.
                    PrintSelectedLabelsButton(count = totalLabels, enabled = selectedIds.isNotEmpty(), printing = printingLabels, onClick = printSelected)
                }
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 22.dp, top = 12.dp, end = 22.dp, bottom = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text("Label layout", color = PosNavy, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    Text("Text automatically shrinks and wraps so the complete product name remains inside the label.", color = PosSlate)
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // The raw number goes straight into labelSettings. Clamping to 20–100 mm
                        // wide and 15–100 mm high happens only when the settings are saved,
                        // previewed or printed.
                        LabelSizeField(label = "Width (mm)", value = labelSettings.widthMm, modifier = Modifier.weight(1f), onChange = { value -> labelSettings = labelSettings.copy(widthMm = value) })
                        LabelSizeField(label = "Height (mm)", value = labelSettings.heightMm, modifier = Modifier.weight(1f), onChange = { value -> labelSettings = labelSettings.copy(heightMm = value) })
                    }
                    Text("58 mm paper \u00b7 48 \u00d7 30 mm printable label", color = PosBlue, fontWeight = FontWeight.Medium)
                    Text("Choose a label layout", color = PosNavy, fontWeight = FontWeight.Bold)
                    // A stored layout outside 1 to 3 is shown as its nearest valid value, but it
                    // is not written back until the user picks one.
                    LabelOptionsDialogKt.labelLayoutPicker(labelSettings.itemLabelTemplate.coerceIn(1, 3), layoutPreviews, { it: Int -> labelSettings = labelSettings.copy(itemLabelTemplate = it) } as vc.l_2<Int, Unit>, currentComposer as i2.r_2, 0)
                    Text("Shelf card and Sale strip show the original price and discount for items that have them.", color = PosSlate, style = MaterialTheme.typography.bodySmall)
                    LabelSettingRow("Product name", labelSettings.showName) { labelSettings = labelSettings.copy(showName = it) }
                    LabelSettingRow("Business name", labelSettings.showBusinessName) { labelSettings = labelSettings.copy(showBusinessName = it) }
                    LabelSettingRow("Price", labelSettings.showPrice) { labelSettings = labelSettings.copy(showPrice = it) }
                    LabelSettingRow("\"Our Price\" text before the price", labelSettings.showPriceLabel) { labelSettings = labelSettings.copy(showPriceLabel = it) }
                    if (labelSettings.showPriceLabel) {
                        OutlinedTextField(
                            value = labelSettings.priceLabelText,
                            onValueChange = { labelSettings = labelSettings.copy(priceLabelText = it) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Price label text") },
                            singleLine = true
                        )
                    }
                    LabelSettingRow("Original price", labelSettings.showOriginalPrice) { labelSettings = labelSettings.copy(showOriginalPrice = it) }
                    LabelSettingRow("Discount", labelSettings.showDiscount) { labelSettings = labelSettings.copy(showDiscount = it) }
                    LabelSettingRow("Batch number", labelSettings.showBatchNumber) { labelSettings = labelSettings.copy(showBatchNumber = it) }
                    LabelSettingRow("Barcode", labelSettings.showBarcode) { labelSettings = labelSettings.copy(showBarcode = it) }
                    LabelSettingRow("Barcode number", labelSettings.showBarcodeNumber) { labelSettings = labelSettings.copy(showBarcodeNumber = it) }
                    LabelSettingRow("SKU", labelSettings.showSku) { labelSettings = labelSettings.copy(showSku = it) }
                    LabelSettingRow("Category", labelSettings.showCategory) { labelSettings = labelSettings.copy(showCategory = it) }
                    Text("Set each item's quantity in the list on the left, then print them all at once here.", color = PosSlate)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Replaces every setting with the defaults. The LaunchedEffect then saves them
                    // and the previews are rebuilt.
                    OutlinedButton(
                        onClick = { labelSettings = ProductLabelSettings() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Reset to Default Settings")
                    }
                    PrintSelectedLabelsButton(count = totalLabels, enabled = selectedIds.isNotEmpty(), printing = printingLabels, onClick = printSelected)
                }
            }
        }
    }
}

// The selection and the print flag as the rows (CatalogItemComposable, ToggleSelectionHandler,
// NoteChangeHandler) and the Print buttons (SelectedItemsSaver) read and write them.
internal fun readSelectedIds(selectedIds: MutableState<Set<String>>): Set<String> = selectedIds.value
internal fun writeSelectedIds(selectedIds: MutableState<Set<String>>, ids: Set<String>) { selectedIds.value = ids }
internal fun setPrintError(printing: MutableState<Boolean>, value: Boolean) { printing.value = value }

internal fun copyCountTextOf(copyCounts: MutableState<Map<String, String>>, productId: String): String = copyCounts.value[productId] ?: "1"

// Turns the stored text into a count from 1 to 10000. For example, "" becomes 1, "0" is raised
// to 1, "250" stays 250, and "99999" is capped at 10000.
internal fun copyCountOf(copyCounts: MutableState<Map<String, String>>, productId: String): Int =
    copyCountTextOf(copyCounts, productId).toIntOrNull()?.coerceIn(1, 10000) ?: 1

internal fun updateCopyCount(copyCounts: MutableState<Map<String, String>>, productId: String, text: String) {
    // Keeps digits only and at most five characters, so "12a345" becomes "12345". The map is
    // replaced rather than mutated so that Compose sees the state change.
    copyCounts.value = copyCounts.value + (productId to text.filter { it.isDigit() }.take(5))
}

// Each selection pair is an item and its copy count. The method expands these into a flat
// label list, sends it to every enabled printer that has product labels turned on, and reports
// the outcome in a toast.
internal suspend fun printLabelsSuspend(
    context: Context,
    businessName: String,
    labelSettings: MutableState<ProductLabelSettings>,
    currencyCode: String,
    selection: List<Pair<CatalogItemResponse, Int>>,
) {
    val labelPrinters = PrinterSettingsStore.loadPrinters(context).filter { it.enabled && it.printLabels }
    // With no suitable printer it returns before saving settings or rendering anything.
    if (labelPrinters.isEmpty()) {
        Toast.makeText(context, "Enable Product labels on a printer in Settings > Printers.", Toast.LENGTH_LONG).show()
        return
    }
    // Saves the clamped settings again, so the stored copy matches exactly what is printed.
    val savedSettings = normalizedLabelSettings(labelSettings.value)
    ProductLabelSettingsStore.INSTANCE.saveLabelSettings(context, savedSettings)
    // Clamps a stored layout outside 1 to 3 to the nearest end before it selects the template.
    val layout = savedSettings.itemLabelTemplate.coerceIn(1, 3)
    val printSettings = if (layout == 1) {
        savedSettings
    } else {
        savedSettings.copy(smartLabelTemplate = layout, smartLabelLayout = true)
    }
    val labels = ArrayList<PrintableProductLabel>()
    for ((item, copies) in selection) {
        var price = formatPrice(item.price, currencyCode)
        // The "Our Price" prefix applies only to layout 1, matching the preview. For example,
        // the text "Our Price" and a price of "$3.50" give "Our Price $3.50".
        if (layout == 1 && printSettings.showPriceLabel && !printSettings.priceLabelText.isBlank()) {
            price = printSettings.priceLabelText + " " + price
        }
        val label = PrintableProductLabel(
            item.name,
            price,
            item.barcode,
            item.sku,
            item.categoryName,
            item.originalPrice?.let { formatPrice(it, currencyCode) },
            item.discountPercentage?.let { "${it.roundToInt()}% OFF" },
            item.liquidationBatchNumber?.let { "Batch $it" }
        )
        // Adds the same label object once per copy, in selection order. Item A with 3 copies
        // and item B with 2 give the list A, A, A, B, B.
        labels.addAll(List(copies) { label })
    }
    val result = LabelRenderer.printLabels(context.applicationContext, labels, printSettings, businessName)
    // Picks one of three messages. None failed: "Sent 5 labels to 2 printers." Every printer
    // failed, when the failed count equals printerCount: "failed on …". Some failed: "Labels
    // sent, but failed on …".
    val message = if (result.failedPrinters.isEmpty()) {
        "Sent ${result.labelCount} label${if (result.labelCount == 1) "" else "s"} to ${result.printerCount} printer${if (result.printerCount == 1) "" else "s"}."
    } else if (result.failedPrinters.size == result.printerCount) {
        "Label printing failed on ${result.failedPrinters.joinToString()}."
    } else {
        "Labels sent, but failed on ${result.failedPrinters.joinToString()}."
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * Draws a pill-shaped toggle chip. The 999.dp corner radius makes the ends fully round at any
 * width, and the selected state swaps the fill, border and text colours.
 */
@Composable
fun SelectionModeChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.background(if (selected) PosBlue else PosBackground, RoundedCornerShape(999.dp)).border(1.dp, if (selected) PosBlue else PosLine, RoundedCornerShape(999.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 9.dp)) {
        Text(text, color = if (selected) Color.White else PosSlate, fontWeight = FontWeight.Medium)
    }
}

/**
 * Is disabled when nothing is selected or a job is running. While printing, it shows a spinner and
 * "Printing…" in place of the icon and count.
 */
@Composable
private fun PrintSelectedLabelsButton(count: Int, enabled: Boolean, printing: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        enabled = enabled && !printing,
        colors = ButtonDefaults.buttonColors(containerColor = PosBlue)
    ) {
        if (printing) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(Icons.Filled.Print, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(if (printing) "Printing\u2026" else "Print $count labels", fontWeight = FontWeight.Bold)
    }
}

/**
 * Holds its own text so the field can be empty or mid-edit. Only non-empty digit strings reach
 * onChange, so clearing "50" keeps the setting at 50 until a digit is typed. The text resets
 * whenever value changes from outside, for example after a reset to defaults.
 */
@Composable
private fun LabelSizeField(label: String, value: Int, modifier: Modifier, onChange: (Int) -> Unit) {
    var textValue by remember(value) { mutableStateOf(value.toString()) }
    OutlinedTextField(
        value = textValue,
        onValueChange = { newValue ->
            val cleaned = newValue.filter { it.isDigit() }
            textValue = cleaned
            cleaned.toIntOrNull()?.let { onChange(it) }
        },
        label = { Text(label) },
        singleLine = true,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/**
 * A labelled switch row. The caller's callback copies the new boolean into the matching
 * labelSettings field.
 */
@Composable
private fun LabelSettingRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = PosNavy)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

// Keeps the label size within the supported printable range.
private fun normalizedLabelSettings(settings: ProductLabelSettings): ProductLabelSettings =
    settings.copy(widthMm = settings.widthMm.coerceIn(20, 100), heightMm = settings.heightMm.coerceIn(15, 100))

// Falls back to "CODE 0.00" when the currency code is not recognised.
internal fun formatPrice(amount: Double, currencyCode: String): String =
    runCatching {
        // The device locale sets the symbol placement, grouping and decimal separator, while the
        // currency comes from the code. An unknown code makes Currency.getInstance throw, and
        // runCatching turns that into the fallback below.
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        currencyFormat.currency = Currency.getInstance(currencyCode)
        currencyFormat.format(amount)
    }.getOrElse { "${currencyCode.uppercase()} ${String.format(Locale.US, "%.2f", amount)}" }
