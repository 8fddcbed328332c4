/*
 * Provides three private Compose dialogs for liquidation label printing and product editing.
 * AdditionalPrintDialog keeps a map from product id to typed label-count text, shares it with each
 * ProductItem row, and turns it into print requests on confirm. ProductDetailsDialog holds no
 * state of its own: its content and button visibility come only from caller flags, and its Print
 * button hands printQuantity back to the caller. ProductEditorDialog holds a draft name and a set
 * of selected tax-rate ids, previews a tax-inclusive total through calculateTaxIncludedTotal, and
 * passes the trimmed name and the ids to onSave. All local state sits in remember blocks keyed on
 * the batch id, product id or editor inputs, so a change to one of those keys discards the state.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintItemRequest
import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import java.util.Locale

@Composable
private fun AdditionalPrintDialog(
    batch: LiquidationBatchResponse,
    onDismiss: () -> Unit,
    onPrint: (List<LiquidationPrintItemRequest>) -> Unit
) {
    // Holds raw text per product id, not parsed numbers, so blank or partial input can be stored
    // while typing. Keying remember on batch.id gives each new batch an empty map. ProductItem
    // rows write into this same map in specific-items mode.
    val itemsToUpdate = remember(batch.id) { mutableStateMapOf<String, String>() }
    // Starts in specific-items mode and returns to it whenever batch.id changes.
    var selectionMode by remember(batch.id) { mutableStateOf(LiquidationMode.SPECIFIC_ITEMS) }

    // Text that does not parse counts as zero. For example, {"a" to "3", "b" to "", "c" to "x"}
    // gives a total of 3. Reading the snapshot map here means the button label recomposes whenever
    // an entry changes.
    val totalLabels: Int = itemsToUpdate.values.sumOf { it.toIntOrNull() ?: 0 }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = {
                // Only products with a positive label count are printed
                onPrint(
                    batch.products.mapNotNull { product ->
                        val amount = itemsToUpdate[product.id]?.toIntOrNull()?.takeIf { it > 0 }
                            ?: return@mapNotNull null
                        // Only counts above zero pass the takeIf, so blank, zero and unparseable
                        // entries are dropped. The request list follows the order of
                        // batch.products, not the order in which entries were typed.
                        LiquidationPrintItemRequest(product.id, amount)
                    }
                )
            }) {
                Text("Print $totalLabels Labels")
            }
        },
        dismissButton = {
            TextButton(onClick = {
                itemsToUpdate.clear()
                selectionMode = LiquidationMode.SPECIFIC_ITEMS
            }) {
                // Clear empties every count and returns to specific-items mode, but leaves the
                // dialog open.
                Text("Clear")
            }
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Liquidation Summary") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    val isAllItemsSelected = selectionMode == LiquidationMode.ALL_ITEMS
                    // Choosing all items overwrites every entry with that product's
                    // labelsRequested, replacing any typed values.
                    SelectionModeChip("All items", isAllItemsSelected) {
                        selectionMode = LiquidationMode.ALL_ITEMS
                        batch.products.forEach { product ->
                            itemsToUpdate[product.id] = product.labelsRequested.toString()
                        }
                    }
                    val isSpecificSelected = selectionMode == LiquidationMode.SPECIFIC_ITEMS
                    // Switching to specific items empties the map, so every count has to be
                    // entered again.
                    SelectionModeChip("Select specific items", isSpecificSelected) {
                        selectionMode = LiquidationMode.SPECIFIC_ITEMS
                        itemsToUpdate.clear()
                    }
                }

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(0.65f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Keying rows by product id ties each row's remembered quantity to its product
                    // rather than its position. LazyColumn requires these ids to be unique within
                    // the batch.
                    items(
                        batch.products,
                        key = { it.id }
                    ) { item ->
                        ProductItem(itemsToUpdate, item, selectionMode)
                    }
                }
            }
        }
    )
}

/**
 * Draws one product row and highlights it in blue when the shared map holds a positive count for
 * the product. The text field writes into that map only in specific-items mode.
 */
@Composable
private fun ProductItem(
    itemsToUpdate: SnapshotStateMap<String, String>,
    product: LiquidationProductResponse,
    selectionMode: LiquidationMode
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .padding(2.dp),
    colors = CardDefaults.cardColors(
        containerColor = if ((itemsToUpdate[product.id]?.toIntOrNull() ?: 0) > 0)
            Color(0xFF2196F3)
        else MaterialTheme.colorScheme.surfaceContainerHighest
    ),
    shape = RoundedCornerShape(10)
) {
    Row(
        modifier = Modifier
            .padding(2.dp)
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Seeded from the shared map. Because remember is also keyed on the map entry, the text it
        // holds follows Clear and selection mode changes.
        val quantityState = remember(product.id, itemsToUpdate[product.id]) {
            mutableStateOf(itemsToUpdate[product.id] ?: "")
        }

        Column(modifier = Modifier.weight(1f)) {
            Text(product.name ?: "", fontWeight = FontWeight.Bold)
        }

        // In all-items mode, edits replace the labelsRequested value that the All items chip
        // stored in the map, and that stored value is what gets printed.
        if (selectionMode == LiquidationMode.ALL_ITEMS) {
            LabelCountInput(
                label = "Qty",
                quantity = quantityState.value,
                onQuantityChange = { text ->
                    quantityState.value = text
                    itemsToUpdate[product.id] = text
                },
                modifier = Modifier.width(120.dp)
            )
        } else {
            // In specific-items mode, every keystroke is also written into the shared map, which
            // updates the total and the card colour at once.
            LabelCountInput(
                label = "Qty",
                quantity = quantityState.value,
                onQuantityChange = { text ->
                    quantityState.value = text
                    itemsToUpdate[product.id] = text
                },
                modifier = Modifier.width(120.dp)
            )
        }
    }
}

/**
 * Builds its whole content from parameters and keeps no state. Edit appears when canEdit is true
 * and Print appears when hasUpdates is true. Print passes printQuantity, which may be null, to
 * onPrintRequest and is clickable only when printEnabled is true.
 */
@Composable
private fun ProductDetailsDialog(
    product: LiquidationProductResponse,
    isLoading: Boolean,
    canEdit: Boolean,
    onEdit: () -> Unit,
    hasUpdates: Boolean,
    printQuantity: Int?,
    onDismiss: () -> Unit,
    onPrintRequest: (Int?) -> Unit,
    printEnabled: Boolean
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Edit button still shows for a product that has a mainProductId, but it is
            // disabled in that case.
            if (canEdit) {
                // Only main products can be edited
                OutlinedButton(
                    onClick = onEdit,
                    enabled = product.mainProductId == null
                ) {
                    Text("Edit")
                }
            }
            if (hasUpdates) {
                Button(
                    onClick = { onPrintRequest(printQuantity) },
                    enabled = printEnabled
                ) {
                    Text("Print")
                }
            }
        }
    },
    title = { Text("Liquidation Summary") },
    text = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, a spinner card takes the place of the product details.
            if (isLoading) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF2196F3))
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = Color.White
                        )
                    }
                }
            } else {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF2196F3)),
                    shape = RoundedCornerShape(10)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                product.name ?: "",
                                fontWeight = FontWeight.Bold,
                                fontSize = 32.sp
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                "ID: ${product.id}",
                                fontSize = 16.sp
                            )
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // The large number shows product.labelsRequested, not printQuantity.
                            Text(
                                product.labelsRequested.toString(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 44.sp,
                            )
                            Text("Qty", fontSize = 16.sp)

                        }
                    }
                }
            }
        }
    }
)


/**
 * Edits a product name and a set of tax rates. All of its state resets when mode or its initial
 * values change. Save is clickable only while no save is running and the trimmed name is not
 * blank.
 */
@Composable
private fun ProductEditorDialog(
    mode: ProductEditorMode,
    isSaving: Boolean,
    errorMessage: String?,
    initialName: String,
    initialLabelsPerProduct: String,
    initialTaxRateIds: List<String>,
    taxRateOptions: List<CatalogTaxRateResponse>,
    taxRatesLoading: Boolean,
    taxRatesError: String?,
    onDismiss: () -> Unit,
    onSave: (String, List<String>) -> Unit
) {
    // Keyed on mode and initialName, so opening the editor for another product or mode starts
    // again from the new initial name.
    val nameState = remember(mode, initialName) { mutableStateOf(initialName) }
    // Stored as a set, so duplicate ids in initialTaxRateIds collapse to one and toggling a rate
    // cannot add it twice.
    var selectedTaxRateIds by remember(mode, initialTaxRateIds) {
        mutableStateOf(initialTaxRateIds.toSet())
    }
    // Trimmed, so "  Tea " is saved as "Tea" and a name made only of spaces keeps Save disabled.
    val normalizedName = remember(nameState.value) { nameState.value.trim() }
    // Keeps the order of taxRateOptions. A selected id that matches no option stays in the set and
    // is still sent to onSave, but it is left out of the preview.
    val selectedTaxRates = remember(selectedTaxRateIds, taxRateOptions) {
        taxRateOptions.filter { rate -> rate.id in selectedTaxRateIds }
    }
    // Recomputed only when the list of selected rates changes, because remember is keyed on
    // selectedTaxRates alone.
    val taxIncludedTotalPreview = remember(selectedTaxRates) {
        calculateTaxIncludedTotal(initialLabelsPerProduct, selectedTaxRates)
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = { onSave(normalizedName, selectedTaxRateIds.toList()) },
                enabled = !isSaving && normalizedName.isNotBlank()
            ) {
                Text(if (isSaving) "Saving..." else "Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = {
            Text(if (mode == ProductEditorMode.EDIT) "Edit Product" else "Product Adder")
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "Update the product name",
                    style = MaterialTheme.typography.bodySmall
                )
                InputField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    placeholder = "Name",
                    description = "Product name",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    maxLength = 72
                )
                // The counter measures the untrimmed text, so leading and trailing spaces count
                // toward the 72 passed to InputField.
                Text("${nameState.value.length}/72 characters")

                Text(
                    "Tax Rates",
                    style = MaterialTheme.typography.labelLarge
                )
                // The branches are tested in order, so a loading state wins even when the option
                // list is empty. taxRatesError is shown when no options could be listed.
                when {
                    taxRatesLoading -> Text(
                        "Loading tax rates...",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )

                    taxRateOptions.isEmpty() && taxRatesError != null -> Text(
                        taxRatesError,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.error
                    )

                    taxRateOptions.isEmpty() -> Text(
                        "No tax rates are configured for this tenant.",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )

                    else -> Card(
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        ),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Column(
                            modifier = Modifier.padding(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            taxRateOptions.forEach { taxRate ->
                                val selected = taxRate.id in selectedTaxRateIds
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Checkbox(
                                        checked = selected,
                                        onCheckedChange = { checked ->
                                            selectedTaxRateIds = if (checked) {
                                                // The non-null assertion assumes every listed tax
                                                // rate has an id and throws when one is null.
                                                selectedTaxRateIds + taxRate.id!!
                                            } else {
                                                selectedTaxRateIds - taxRate.id!!
                                            }
                                        }
                                    )
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = 4.dp)
                                    ) {
                                        Text(
                                            taxRate.name.orEmpty(),
                                            fontWeight = FontWeight.SemiBold
                                        )
                                        // Capitalises the first character of getMathType() using
                                        // the default locale, then appends the trimmed rate and a
                                        // percent sign. For example, a math type "inclusive" with
                                        // a rate of " 5" displays as "Inclusive 5%".
                                        Text(
                                            "${taxRate.getMathType().replaceFirstChar {
                                                it.titlecase(
                                                    Locale.getDefault()
                                                )
                                            }} ${taxRate.rate.trim()}%",
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The preview card appears only when a labels-per-product value was supplied and
                // at least one tax rate is selected.
                if (initialLabelsPerProduct.isNotBlank() && selectedTaxRates.isNotEmpty()) {
                    Card(
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        ),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Column(modifier = Modifier.padding(10.dp)) {
                            Text("Prices are TAX Inclusive", fontWeight = FontWeight.SemiBold)
                            Text("Total: $taxIncludedTotalPreview")
                        }
                    }
                }

                // A non-null errorMessage is shown in the theme's error colour below the other
                // fields and does not block Save.
                errorMessage?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    )
}
