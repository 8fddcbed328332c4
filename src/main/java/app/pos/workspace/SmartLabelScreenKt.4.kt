/*
 * Provides top-level helpers for a liquidation label screen. Composables render a product's
 * details, the editor's action row, a batch name field and the print dialog buttons. Thin
 * functions read or write the caller's MutableState holders, or pass repository and dialog work on
 * to other top-level functions. No function keeps state of its own, so every change lands in
 * holders the caller owns. Dialog dismissal is guarded by a busy holder, so a dialog cannot close
 * while work is in flight.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.config.ProductLabelSettings
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveDestination
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import pos.ui.theme.PosColors as PosThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Renders one product's read-only facts in a scrolling column. When usesLabelQuantity is true it
 * also shows a numeric Labels field bound to labelQuantityState. Edits to that field go through
 * onLabelQuantityInput, and the shown value is read back through readLabelQuantity.
 */
@Composable
fun renderProductDetails(
    categoryName: String?,
    product: LiquidationProductResponse,
    currencyCode: String,
    showCostPrice: Boolean,
    taxNames: List<String>,
    usesLabelQuantity: Boolean,
    isBusy: Boolean,
    labelQuantityState: MutableState<String>
) {
    // The scroll position comes from rememberScrollState, so it survives recomposition of this
    // call.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        if (categoryName != null) {
            Text(text = "Category: $categoryName", color = PosThemeColors.getPosSlate())
        }
        // A null or blank SKU hides the whole line, so the screen never shows "SKU: " with nothing
        // after it.
        product.sku?.takeIf { it.isNotBlank() }?.let {
            Text(text = "SKU: $it", color = PosThemeColors.getPosSlate())
        }
        // Unlike category and SKU, the barcode line has no presence check and is always shown.
        Text(text = "Barcode: ${product.reservedBarcode}", color = PosThemeColors.getPosSlate())

        val originalPrice = product.originalPrice
        val originalText = if (originalPrice != null) "Original " + formatPrice(currencyCode, originalPrice) else null
        // The discount is rounded to a whole percent with HALF_UP, so 12.5 shows as "13% off" and
        // 12.4 as "12% off".
        val discountPercentage = product.discountPercentage
        // Only the parts that are present are joined into the price line
        val priceText = listOfNotNull(
            originalText,
            if (discountPercentage != null) {
                "${BigDecimal(discountPercentage).setScale(0, RoundingMode.HALF_UP)}% off"
            } else {
                null
            },
            "Selling " + formatPrice(currencyCode, product.sellingPrice)
        ).joinToString("  \u2022  ")
        // With both optional parts the line reads "Original …  •  13% off  •  Selling …". With
        // neither, only the Selling part remains and no separator appears.
        Text(text = priceText, fontWeight = FontWeight.Medium)

        // Cost appears only when showCostPrice is true and the product has a cost. A false flag or
        // a null cost hides the line.
        if (showCostPrice) {
            product.costPrice?.let {
                Text(text = "Cost: " + formatPrice(currencyCode, it), color = PosThemeColors.getPosSlate())
            }
        }

        Text(
            text = "${product.quantityReceived} units  \u2022  ${product.labelsRequested} labels requested",
            color = PosThemeColors.getPosSlate()
        )

        // An empty tax list hides the line rather than printing "Taxes: " alone.
        if (taxNames.isNotEmpty()) {
            Text(text = "Taxes: " + taxNames.joinToString(", "), color = PosThemeColors.getPosSlate())
        }

        // A non-null mainProductId is the same test the editor row uses to disable Add to Items,
        // so this notice and that disabled button always appear together.
        if (product.mainProductId != null) {
            Text(
                text = "Already added to Items",
                color = PosThemeColors.getPosAccent(),
                fontWeight = FontWeight.Medium
            )
        }

        if (usesLabelQuantity) {
            // Whatever onLabelQuantityInput stores in the holder is what the field shows on the
            // next recomposition, because the value is reread from labelQuantityState.
            OutlinedTextField(
                value = readLabelQuantity(labelQuantityState),
                onValueChange = { onLabelQuantityInput(labelQuantityState, it) },
                modifier = Modifier.width(150.dp),
                label = { Text(text = "Labels") },
                isError = readLabelQuantity(labelQuantityState).isBlank() && !isBusy,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
    }
}

/**
 * Returns the holder's current value. isMoveMode, isBusy and isConfirmVisible read their holders
 * the same way.
 */
fun isEditMode(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isMoveMode(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Adds one lazy item per product, keyed by productItemKey so an item keeps its identity when the
 * list refreshes. Lazy list keys must be unique within the list. Every item gets the same
 * selection, expanded and batch arguments.
 */
fun buildProductList(
    products: List<LiquidationProductResponse>,
    hasActiveBatch: Boolean,
    isLoading: Boolean,
    selectionState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    batch: LiquidationBatchResponse,
    scope: LazyListScope
) {
    scope.items(products, key = { productItemKey(it) }) { product ->
        productListItem(product, hasActiveBatch, isLoading, selectionState, expandedState, batch)
    }
}

fun onProductsLoaded(
    productsState: MutableState<List<LiquidationProductResponse>>,
    products: List<LiquidationProductResponse>
) {
    setProducts(productsState, products)
}

/**
 * Lays out the editor's action row. Add to Items and Print labels appear only when there is a
 * product and the matching callback is non-null. Save is always present.
 */
@Composable
fun renderProductEditor(
    product: LiquidationProductResponse?,
    onAddToItems: (() -> Unit)?,
    isBusy: Boolean,
    onPrintLabels: ((Int) -> Unit)?,
    canPrint: Boolean,
    printCount: Int?,
    onSave: (Int) -> Unit,
    titleState: MutableState<String>,
    skuState: MutableState<String>,
    priceState: MutableState<String>,
    costState: MutableState<String>,
    quantityState: MutableState<String>,
    categoryState: MutableState<String>,
    isNewProduct: Boolean,
    taxState: MutableState<String>,
    editCount: Int?,
    barcodeState: MutableState<String>,
    canSave: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (product != null && onAddToItems != null) {
            // Add to Items stays disabled while busy, or once the product already has a
            // mainProductId.
            OutlinedButton(
                onClick = onAddToItems,
                enabled = !isBusy && product.mainProductId == null
            ) {
                addToItemsButtonContent(product, this)
            }
        }
        if (product != null && onPrintLabels != null) {
            // The click routes printCount through printLabels, which needs it to be non-null at
            // that moment.
            OutlinedButton(
                onClick = { printLabels(onPrintLabels, printCount) },
                enabled = !isBusy && canPrint
            ) {
                Text(text = "Print labels")
            }
        }
        // Save is enabled by canSave alone, with no separate isBusy check. The click hands every
        // field holder, plus editCount, product and isNewProduct, to saveProduct.
        Button(
            onClick = {
                saveProduct(
                    onSave, editCount, product, titleState, skuState, priceState, costState,
                    quantityState, categoryState, isNewProduct, taxState, barcodeState
                )
            },
            enabled = canSave
        ) {
            saveButtonContent(product, this)
        }
    }
}

fun setEditMode(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setMoveMode(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The product's id serves as its key value.
 */
fun productKey(product: LiquidationProductResponse): Any {
    return product.id
}

/**
 * Passes its arguments through to searchProducts in the same order.
 */
suspend fun runProductSearch(
    repository: LiquidationRepository,
    loadingState: MutableState<Boolean>,
    resultsState: MutableState<List<LiquidationProductResponse>>,
    errorState: MutableState<String?>,
    query: String
) {
    searchProducts(repository, loadingState, resultsState, errorState, query)
}

fun readTitleText(state: MutableState<String>): String {
    return state.value
}

fun isBusy(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * The print dialog closes only when the busy holder is false. A dismiss while busy does nothing,
 * so the dialog stays up until the work finishes.
 */
fun dismissPrintDialog(busyState: MutableState<Boolean>, dialogState: MutableState<Boolean>) {
    if (!isBusy(busyState)) {
        setPrintDialogShown(dialogState, false)
    }
}

/**
 * Passes the barcode to lookUpBarcode ahead of the state holders, in the order that function takes
 * them.
 */
suspend fun runBarcodeLookup(
    repository: LiquidationRepository,
    barcode: String,
    loadingState: MutableState<Boolean>,
    resultsState: MutableState<List<LiquidationProductResponse>>,
    errorState: MutableState<String?>
) {
    lookUpBarcode(repository, barcode, loadingState, resultsState, errorState)
}

@Composable
fun batchSelectorContent(batch: LiquidationBatchResponse, rowScope: RowScope) {
    batchSelectorLabel(batch, rowScope)
}

/**
 * The field reads through readBatchName and writes through onBatchNameInput. Because it is
 * single-line, Enter does not add a newline to the name.
 */
@Composable
fun batchNameInput(batchNameState: MutableState<String>) {
    OutlinedTextField(
        value = readBatchName(batchNameState),
        onValueChange = { onBatchNameInput(batchNameState, it) },
        label = { Text(text = "Batch name") },
        singleLine = true
    )
}

fun writeTitleText(state: MutableState<String>, value: String) {
    state.value = value
}

fun setBusy(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Starts loadLiquidationBatches in a new coroutine on the given scope and returns at once.
 * Cancelling that scope also cancels the load.
 */
fun fetchLiquidationBatches(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    loadingState: MutableState<Boolean>,
    refreshingState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    emptyState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    loadedState: MutableState<Boolean>
) {
    scope.launch {
        loadLiquidationBatches(
            repository, loadingState, refreshingState, visibleState, emptyState, errorState, loadedState
        )
    }
}

/**
 * Passes the print job and success flag to handlePrintJobResult along with the three holders.
 */
fun onPrintJobFinished(
    printingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    printJob: LiquidationPrintJobResponse,
    success: Boolean
) {
    handlePrintJobResult(printingState, dialogState, messageState, printJob, success)
}

/**
 * Print hands the keyboard controller and dialog holder to confirmAdditionalPrint. Cancel calls
 * onDismiss directly, with no busy check.
 */
@Composable
fun additionalPrintButtons(
    keyboardController: SoftwareKeyboardController?,
    dialogState: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    Row {
        TextButton(onClick = { confirmAdditionalPrint(keyboardController, dialogState) }) {
            Text(text = "Print")
        }
        TextButton(onClick = onDismiss) {
            Text(text = "Cancel")
        }
    }
}

/**
 * This function and cancelDetailsDialog both forward the same arguments to closeDetails, so
 * dismissing and cancelling the details dialog behave the same.
 */
fun dismissDetailsDialog(isBusy: Boolean, onDismiss: () -> Unit, dialogState: MutableState<Boolean>) {
    closeDetails(isBusy, onDismiss, dialogState)
}

fun isConfirmVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Unlike dismissPrintDialog, this closes the print dialog without checking any busy holder.
 */
fun closePrintDialog(dialogState: MutableState<Boolean>) {
    setPrintDialogShown(dialogState, false)
}

/**
 * Forwards the repository, context, all holders, the print job and the label settings to
 * submitPrintJob in the same order.
 */
suspend fun runPrintJob(
    repository: LiquidationRepository,
    context: Context,
    printingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    errorState: MutableState<String?>,
    doneState: MutableState<Boolean>,
    printJob: LiquidationPrintJobResponse,
    settings: ProductLabelSettings
) {
    submitPrintJob(
        repository, context, printingState, dialogState, messageState, errorState, doneState, printJob, settings
    )
}

/**
 * Runs once a move destination is picked. It passes the scope, every holder, the label settings,
 * the optional labelCount and the printAfterMove flag on to moveProducts.
 */
fun onMoveDestinationChosen(
    context: Context,
    scope: CoroutineScope,
    movingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    repository: LiquidationRepository,
    productsState: MutableState<List<LiquidationProductResponse>>,
    selectionState: MutableState<Set<Long>>,
    messageState: MutableState<String?>,
    errorState: MutableState<String?>,
    batchState: MutableState<LiquidationBatchResponse?>,
    doneState: MutableState<Boolean>,
    settings: ProductLabelSettings,
    labelCount: Int?,
    printAfterMove: Boolean,
    destination: LiquidationMoveDestination
) {
    moveProducts(
        context, scope, movingState, dialogState, repository, productsState, selectionState, messageState,
        errorState, batchState, doneState, settings, labelCount, printAfterMove, destination
    )
}

fun cancelDetailsDialog(isBusy: Boolean, onDismiss: () -> Unit, dialogState: MutableState<Boolean>) {
    closeDetails(isBusy, onDismiss, dialogState)
}

fun readSearchText(state: MutableState<String>): String {
    return state.value
}

/**
 * Example: a 120-character note is stored. A paste that would make it 121 characters leaves the
 * previous note unchanged rather than truncating the new text.
 */
fun onNoteInput(noteState: MutableState<String>, value: String) {
    // Input longer than 120 characters is ignored
    if (value.length <= 120) {
        setNoteText(noteState, value)
    }
}

/**
 * Passes the batch and note to updateBatch together with the saving, dialog, error and batch
 * holders.
 */
suspend fun runBatchUpdate(
    repository: LiquidationRepository,
    savingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    batchState: MutableState<LiquidationBatchResponse?>,
    batch: LiquidationBatchResponse,
    note: String
) {
    updateBatch(repository, savingState, dialogState, errorState, batchState, batch, note)
}

/**
 * Confirm is disabled while the busy holder is true, the same condition that blocks dismissing the
 * print and move dialogs.
 */
@Composable
fun confirmPrintButton(busyState: MutableState<Boolean>, dialogState: MutableState<Boolean>) {
    OutlinedButton(
        onClick = { onConfirmPrint(dialogState) },
        enabled = !isBusy(busyState)
    ) {
        Text(text = "Confirm")
    }
}

/**
 * The label uses the same mainProductId test that disables the Add to Items button.
 */
@Composable
fun addToItemsLabel(product: LiquidationProductResponse, rowScope: RowScope) {
    Text(text = if (product.mainProductId != null) "Already in Items" else "Add to Items")
}

fun writeSearchText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Applies the same busy guard as dismissPrintDialog, here to the move dialog.
 */
fun dismissMoveDialog(busyState: MutableState<Boolean>, dialogState: MutableState<Boolean>) {
    if (!isBusy(busyState)) {
        setMoveDialogShown(dialogState, false)
    }
}

/**
 * Public pass-through to formatPrice, taking the amount as a string.
 */
fun formatPriceText(currencyCode: String, amount: String): String {
    return formatPrice(currencyCode, amount)
}

@Composable
fun moveDialogContent(state: MutableState<String>) {
    moveDialogBody(state)
}

fun onKeyboardDone(focusManager: FocusManager, scope: KeyboardActionScope) {
    clearFocusOnDone(focusManager, scope)
}

/**
 * count must be non-null when this runs. A null count throws NullPointerException at the !! before
 * onPrintLabels is called.
 */
fun printLabels(onPrintLabels: (Int) -> Unit, count: Int?) {
    onPrintLabels(count!!)
}
