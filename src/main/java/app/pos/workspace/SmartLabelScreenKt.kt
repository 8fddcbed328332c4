/*
 * Shows a dialog that creates or edits a liquidation product and turns the filled form into a
 * LiquidationProductRequest for the caller. Every field is held as a raw string in remembered
 * state keyed by the product id, and each recomposition parses those strings again to work out
 * validity and whether anything differs from the loaded product. That change flag decides three
 * things: whether closing asks first through the discard dialog, whether the confirm button prints
 * labels or saves, and whether the print count can be edited. Typing a discount turns on a mode
 * where the selling price is worked out from the original price, and typing a selling price
 * directly turns that mode off.
 */
package app.pos.workspace

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import java.math.BigDecimal
import app.pos.product.toDecimalOrNull

/**
 * Creates or edits a liquidation product. Closing with unsaved changes asks for confirmation first.
 */
@Composable
fun ProductEditorDialog(
    product: LiquidationProductResponse?,
    categories: List<CatalogCategoryResponse>,
    taxRates: List<CatalogTaxRateResponse>,
    showCostPrice: Boolean,
    onDismiss: () -> Unit,
    onSave: (LiquidationProductRequest) -> Unit,
    onAddCategory: (() -> Unit)? = null,
    onPrint: ((Int) -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onMove: (() -> Unit)? = null,
) {
    // These requesters link the fields in order for the keyboard Next action. The cost price
    // requester is skipped when cost price is hidden, and the labels requester is only attached
    // while the labels field is shown.
    val originalPriceFocus = remember { FocusRequester() }
    val discountFocus = remember { FocusRequester() }
    val sellingPriceFocus = remember { FocusRequester() }
    val costPriceFocus = remember { FocusRequester() }
    val quantityFocus = remember { FocusRequester() }
    val labelsFocus = remember { FocusRequester() }

    // Form state is reset whenever another product is edited
    var name by remember(product?.id) { mutableStateOf(product?.productName ?: "") }
    // A new product starts on the first category, or an empty id when there are none, and an empty
    // id keeps the form invalid.
    var categoryId by remember(product?.id) {
        mutableStateOf(product?.categoryId ?: categories.firstOrNull()?.id ?: "")
    }
    // This flag is not keyed by product id, so it lasts across product changes while the dialog
    // stays composed.
    var categoryMenuExpanded by remember { mutableStateOf(false) }
    var originalPrice by remember(product?.id) { mutableStateOf(product?.originalPrice ?: "") }
    // The stored percentage is normalised for display, so "25.00" becomes "25". The change check
    // below uses the same normalisation, so an untouched discount does not count as a change.
    var discount by remember(product?.id) {
        mutableStateOf(
            product?.discountPercentage?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""
        )
    }
    var sellingPrice by remember(product?.id) { mutableStateOf(product?.sellingPrice ?: "") }
    // Every product, including one that already has a discount, starts in selling-price mode, so
    // editing the original price does not recompute the selling price until the discount field has
    // been typed in.
    var priceMode by remember(product?.id) { mutableStateOf("SELLING_PRICE") }
    var costPrice by remember(product?.id) { mutableStateOf(product?.costPrice ?: "") }
    // Trailing zeros are removed the same way as the discount, so "3.000" becomes "3" and "100.00"
    // becomes "100", because toPlainString avoids the exponent form "1E+2".
    var quantity by remember(product?.id) {
        mutableStateOf(
            product?.quantityReceived?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""
        )
    }
    // This field starts blank for a new product and shows the stored count when editing.
    var labelsRequested by remember(product?.id) { mutableStateOf(product?.labelsRequested?.toString() ?: "") }
    // The switch only shows or hides the field. Its value is still validated and sent on save
    // either way.
    var showLabelsField by remember(product?.id) { mutableStateOf(product != null) }
    var taxRateIds by remember(product?.id) { mutableStateOf(product?.taxRateIds?.toSet() ?: emptySet()) }
    var showDiscardDialog by remember { mutableStateOf(false) }
    // The print count defaults to the stored label count with a floor of one, so a stored 0 or a
    // new product gives "1".
    var printCount by remember(product?.id) {
        mutableStateOf((product?.labelsRequested ?: 1).coerceAtLeast(1).toString())
    }

    // Values are parsed on every recomposition. A text that does not parse gives null, and null
    // fails every check that needs a value.
    val printCountValue = printCount.toIntOrNull()
    val isPrintCountValid = printCountValue != null && printCountValue in 1..100000
    val originalPriceValue = originalPrice.toDecimalOrNull()
    val discountValue = discount.toDecimalOrNull()
    val sellingPriceValue = sellingPrice.toDecimalOrNull()
    val costPriceValue = costPrice.toDecimalOrNull()
    val quantityValue = quantity.toDecimalOrNull()
    val labelsRequestedValue = labelsRequested.toIntOrNull()

    // Original price may be left blank, but if it is filled in it must be strictly positive, so
    // "0" is rejected.
    val isOriginalPriceValid =
        originalPrice.isBlank() || (originalPriceValue != null && originalPriceValue > BigDecimal.ZERO)
    // A discount is accepted from 0 to 100 inclusive, so "100" passes and "100.5" fails.
    val isDiscountValid = discount.isBlank() ||
        (discountValue != null && discountValue >= BigDecimal.ZERO && discountValue <= BigDecimal(100))
    // Selling price is required, and zero is allowed.
    val isSellingPriceValid = sellingPriceValue != null && sellingPriceValue >= BigDecimal.ZERO
    // When cost price is hidden it is never checked, whatever text remains in the field.
    val isCostPriceValid = !showCostPrice || costPrice.isBlank() ||
        (costPriceValue != null && costPriceValue >= BigDecimal.ZERO)
    val isQuantityValid = quantityValue != null && quantityValue > BigDecimal.ZERO
    val isLabelsRequestedValid = labelsRequested.isBlank() ||
        (labelsRequestedValue != null && labelsRequestedValue in 0..100000)
    // The 72-character limit is checked on the untrimmed name, while the saved name is trimmed, so
    // trailing spaces count toward the limit.
    val isFormValid = name.isNotBlank() && name.length <= 72 && categoryId.isNotBlank() &&
        isOriginalPriceValid && isDiscountValid && isSellingPriceValid && isCostPriceValid &&
        isQuantityValid && isLabelsRequestedValid

    // For a new product, only non-blank text fields count as changes. The default category and
    // ticked tax rates do not. For an existing product, each field is compared with the value it
    // was loaded from, using the same normalisation. The print count is left out on purpose so
    // that typing it keeps the print button available.
    val hasChanges = if (product == null) {
        listOf(name, originalPrice, discount, sellingPrice, costPrice, quantity, labelsRequested)
            .any { it.isNotBlank() }
    } else {
        name != product.productName ||
            categoryId != product.categoryId ||
            originalPrice != (product.originalPrice ?: "") ||
            discount != (
                product.discountPercentage?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""
                ) ||
            sellingPrice != product.sellingPrice ||
            costPrice != (product.costPrice ?: "") ||
            quantity != (product.quantityReceived.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: "") ||
            labelsRequested != product.labelsRequested.toString() ||
            taxRateIds != product.taxRateIds.toSet()
    }

    // The system back press follows the same rule as tapping outside and Cancel, so unsaved
    // changes always lead to the discard prompt first.
    BackHandler {
        if (hasChanges) showDiscardDialog = true else onDismiss()
    }

    AlertDialog(
        onDismissRequest = {
            if (hasChanges) showDiscardDialog = true else onDismiss()
        },
        confirmButton = {
            if (product != null && !hasChanges && onPrint != null) {
                // The print button appears only for an existing, unchanged product with a print
                // callback. Being enabled guarantees that printCountValue is a number from 1 to
                // 100000.
                Button(
                    enabled = isPrintCountValid,
                    onClick = { printCountValue?.let(onPrint) }
                ) {
                    Text("Print labels")
                }
            } else {
                // Save sends the text as typed, except that the name is trimmed. Blank optional
                // fields become null, cost price is null while hidden, and a label count that does
                // not parse falls back to 0.
                Button(
                    enabled = isFormValid,
                    onClick = {
                        onSave(
                            LiquidationProductRequest(
                                productName = name.trim(),
                                categoryId = categoryId,
                                originalPrice = originalPrice.ifBlank { null },
                                pricingInput = priceMode,
                                discountPercentage = discount.ifBlank { null },
                                sellingPrice = sellingPrice,
                                costPrice = if (showCostPrice) costPrice.ifBlank { null } else null,
                                quantityReceived = quantity,
                                labelsRequested = labelsRequestedValue ?: 0,
                                taxRateIds = taxRateIds.toList(),
                            )
                        )
                    }
                ) {
                    Text("Save")
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { if (hasChanges) showDiscardDialog = true else onDismiss() }) {
                Text("Cancel")
            }
        },
        title = {
            Text(if (product == null) "Add product" else "Edit product")
        },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The error state shows only when the name is too long. A blank name disables Save
                // without marking the field.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text("Product name") },
                    singleLine = true,
                    isError = name.length > 72,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { originalPriceFocus.requestFocus() }),
                    modifier = Modifier.fillMaxWidth()
                )

                // The Box anchors the dropdown menu to the category button.
                Box {
                    OutlinedButton(
                        onClick = { categoryMenuExpanded = true },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // "Select category" is shown when the current id matches no category, for
                        // example an empty id.
                        Text(categories.firstOrNull { it.id == categoryId }?.name ?: "Select category")
                    }
                    DropdownMenu(
                        expanded = categoryMenuExpanded,
                        onDismissRequest = { categoryMenuExpanded = false }
                    ) {
                        categories.forEach { category ->
                            DropdownMenuItem(
                                text = { Text(category.name) },
                                onClick = {
                                    categoryId = category.id
                                    categoryMenuExpanded = false
                                }
                            )
                        }
                        // The menu is closed before onAddCategory runs. A newly added category
                        // only appears once the caller passes an updated categories list.
                        if (onAddCategory != null) DropdownMenuItem(
                            text = { Text("New category") },
                            onClick = {
                                categoryMenuExpanded = false
                                onAddCategory()
                            }
                        )
                    }
                }

                OutlinedTextField(
                    value = originalPrice,
                    onValueChange = {
                        originalPrice = it
                        if (priceMode == "DISCOUNT") {
                            val base = it.toDecimalOrNull()
                            val percent = discount.toDecimalOrNull()
                            if (base != null && percent != null) {
                                // The selling price is the base times (100 minus percent) divided
                                // by 100. For example, 80 and 25 give 80 × 75 / 100 = 60. Dividing
                                // by 100 always gives a terminating decimal, so divide without a
                                // rounding mode does not throw.
                                sellingPrice = base.multiply(BigDecimal(100).subtract(percent))
                                    .divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
                            }
                        }
                    },
                    label = { Text("Original price") },
                    singleLine = true,
                    isError = !isOriginalPriceValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { discountFocus.requestFocus() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(originalPriceFocus)
                )

                OutlinedTextField(
                    value = discount,
                    onValueChange = {
                        discount = it
                        priceMode = "DISCOUNT"
                        val base = originalPrice.toDecimalOrNull()
                        val percent = it.toDecimalOrNull()
                        if (base != null && percent != null) {
                            // The same formula runs as for original price edits. A percent above
                            // 100 gives a negative price, for example 50 at 120 gives -10, which
                            // then fails the selling price check.
                            sellingPrice = base.multiply(BigDecimal(100).subtract(percent))
                                .divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
                        }
                    },
                    label = { Text("Discount %") },
                    singleLine = true,
                    isError = !isDiscountValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { sellingPriceFocus.requestFocus() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(discountFocus)
                )

                OutlinedTextField(
                    value = sellingPrice,
                    onValueChange = {
                        sellingPrice = it
                        priceMode = "SELLING_PRICE"
                    },
                    label = { Text("Selling price") },
                    singleLine = true,
                    isError = !isSellingPriceValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            if (showCostPrice) costPriceFocus.requestFocus() else quantityFocus.requestFocus()
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(sellingPriceFocus)
                )

                // The cost price field exists only when showCostPrice is true, which matches how
                // its value is validated and saved.
                if (showCostPrice) {
                    OutlinedTextField(
                        value = costPrice,
                        onValueChange = { costPrice = it },
                        label = { Text("Cost price") },
                        singleLine = true,
                        isError = !isCostPriceValid,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { quantityFocus.requestFocus() }),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(costPriceFocus)
                    )
                }

                OutlinedTextField(
                    value = quantity,
                    onValueChange = { quantity = it },
                    label = { Text("Quantity received") },
                    singleLine = true,
                    isError = !isQuantityValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { if (showLabelsField) labelsFocus.requestFocus() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(quantityFocus)
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Labels", modifier = Modifier.weight(1f))
                    // Turning the switch off hides the field but keeps its text.
                    Switch(checked = showLabelsField, onCheckedChange = { showLabelsField = it })
                }
                if (showLabelsField) {
                    OutlinedTextField(
                        value = labelsRequested,
                        onValueChange = { labelsRequested = it },
                        label = { Text("Labels requested") },
                        singleLine = true,
                        isError = !isLabelsRequestedValid,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(labelsFocus)
                    )
                }

                // Tax rates are held as a set, so ticking a box twice cannot add the same id
                // twice. On save the set becomes a list in the set's iteration order.
                taxRates.forEach { taxRate ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = taxRate.id in taxRateIds,
                            onCheckedChange = { checked ->
                                taxRateIds = if (checked) taxRateIds + taxRate.id!! else taxRateIds - taxRate.id!!
                            }
                        )
                        Text(taxRate.name ?: "")
                    }
                }

                // The print count field is locked while there are unsaved changes, in step with
                // the confirm button changing to Save.
                if (product != null && onPrint != null) {
                    OutlinedTextField(
                        value = printCount,
                        onValueChange = { printCount = it },
                        label = { Text("Labels to print") },
                        singleLine = true,
                        enabled = !hasChanges,
                        isError = !isPrintCountValid,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                if (product != null && onMove != null && product.mainProductId == null) {
                    TextButton(onClick = onMove) { Text("Add to Items") }
                }
                if (product != null && onDelete != null) {
                    // Delete calls the callback at once, with no confirmation here.
                    TextButton(onClick = onDelete) {
                        Text("Delete")
                    }
                }
            }
        }
    )

    // The discard prompt offers Save, which is enabled only when the form is valid, or Discard,
    // which closes the editor. Dismissing the prompt returns to the form with its edits intact.
    if (showDiscardDialog) {
        // Save here builds the same request as the main Save button. It closes the prompt before
        // calling onSave and leaves closing the editor to the caller.
        AlertDialog(
            onDismissRequest = { showDiscardDialog = false },
            confirmButton = {
                Button(
                    enabled = isFormValid,
                    onClick = {
                        showDiscardDialog = false
                        onSave(
                            LiquidationProductRequest(
                                productName = name.trim(),
                                categoryId = categoryId,
                                originalPrice = originalPrice.ifBlank { null },
                                pricingInput = priceMode,
                                discountPercentage = discount.ifBlank { null },
                                sellingPrice = sellingPrice,
                                costPrice = if (showCostPrice) costPrice.ifBlank { null } else null,
                                quantityReceived = quantity,
                                labelsRequested = labelsRequestedValue ?: 0,
                                taxRateIds = taxRateIds.toList(),
                            )
                        )
                    }
                ) {
                    Text("Save")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDiscardDialog = false
                        onDismiss()
                    }
                ) {
                    Text("Discard")
                }
            },
            title = { Text("Unsaved changes") },
            text = { Text("Save your changes before closing?") }
        )
    }
}
