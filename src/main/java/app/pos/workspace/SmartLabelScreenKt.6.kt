/*
 * Backs a liquidation batch and label printing screen. Thin setters and readers wrap Compose
 * MutableState, so the dialogs, dropdowns and buttons read and write shared screen state through
 * one set of calls. Suspend loaders turn a loading flag on around a LiquidationRepository call and
 * send a Success result to the data state and an Error result to an error message. Printing first
 * takes the pending print job out of its state, then runs the print in a coroutine. Price inputs
 * recompute either the sale price or the discount, depending on the current price mode.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveDestination
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import app.config.ProductLabelSettings
import app.config.ProductLabelSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.remote.LiquidationRepository
import app.pos.product.PercentMath
import app.pos.product.ResultState

fun setPrintJobState(state: MutableState<LiquidationPrintJobResponse?>, response: LiquidationPrintJobResponse?) {
    state.value = response
}

/**
 * Turns the printing flag off and saves the label settings with pendingPrint cleared before it
 * looks at the job. If no job is pending, only those two changes happen and no coroutine starts.
 */
fun startLiquidationPrint(
    context: Context,
    scope: CoroutineScope,
    printing: MutableState<Boolean>,
    printJob: MutableState<LiquidationPrintJobResponse?>,
    repository: LiquidationRepository,
    success: MutableState<String?>,
    error: MutableState<String?>,
    showPrintDialog: MutableState<Boolean>,
    currentDetail: MutableState<LiquidationBatchResponse?>,
    showPostPrintDialog: MutableState<Boolean>,
    printedCountLabel: MutableState<String>,
    currentLabelSettings: ProductLabelSettings,
    maxItemsPerLabel: Int?,
    divideEquallyAcrossLabels: Boolean,
    printTarget: LiquidationMoveDestination,
) {
    setEnabledState2(printing, false)
    ProductLabelSettingsStore.saveLabelSettings(context, currentLabelSettings.copy(pendingPrint = false))
    // The job is read and its state cleared before the launch, so a second call made before the
    // coroutine runs finds null and starts no second print.
    val job = getPrintJobState(printJob)
    setPrintJobState(printJob, null)
    if (job != null) {
        // The repository goes to running as smartLabelSettings. Success, error and the dialog
        // states are passed on so the coroutine can report its outcome to the screen.
        scope.launch {
            running(
                job = job,
                labelSettings = currentLabelSettings,
                divideEquallyAcrossLabels = divideEquallyAcrossLabels,
                smartLabelSettings = repository,
                printTarget = printTarget,
                context = context,
                success = success,
                error = error,
                showPrintDialog = showPrintDialog,
                currentDetail = currentDetail,
                showPostPrintDialog = showPostPrintDialog,
                printedCountLabel = printedCountLabel,
            )
        }
    }
}

fun productIdOf2(response: LiquidationProductResponse): Any = response.id

@Composable
fun RowScope.CategoryNameLabel(categories: List<CatalogCategoryResponse>, categoryId: MutableState<String?>) {
    // Shows the name of the first category whose id equals the selected value, or the "Select
    // category" prompt when none matches.
    Text(categories.firstOrNull { it.id == readStateText(categoryId) }?.name ?: "Select category")
}

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun clearDialogError(state: MutableState<String?>) {
    setErrorMessage(state, null)
}

@Composable
fun ProductDetailsDialog(
    product: LiquidationProductResponse,
    detailText: String,
    hintText: String,
    categories: List<CatalogCategoryResponse>,
    editable: Boolean,
    busy: Boolean,
    printing: Boolean,
    onDismiss: () -> Unit,
    onPrint: (Int) -> Unit,
    onAddToItems: () -> Unit,
) {
    // Keyed on product.id, so the typed count resets whenever a different product is shown. A
    // labelsRequested of 0 or less starts the field at "1".
    val labelCountText = remember(product.id) {
        mutableStateOf(product.labelsRequested.coerceAtLeast(1).toString())
    }
    // Text that is not a number, or is too large for Int, parses to null and marks the count
    // invalid. For example, "0" gives 0 and is rejected, while "250" is accepted.
    val labelCount = readStringState(labelCountText).toIntOrNull()
    // A label count is accepted only within 1..100000
    val labelCountValid = labelCount != null && labelCount in 1..100000
    // The confirm area gets both the parsed count and its validity, so it can hold back printing
    // until the count is in range.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            showProductDetailsDialog(printing, product, onAddToItems, busy, onPrint, labelCount, labelCountValid)
        },
        dismissButton = { ProductDetailsDismissButton(onDismiss) },
        title = { productNameText(product) },
        text = {
            renderProductDetails(
                hintText,
                product,
                detailText,
                editable,
                categories,
                busy,
                labelCountValid,
                labelCountText,
            )
        },
    )
}

fun resetDialogFlag(state: MutableState<Boolean>) {
    // Lowering the flag is the only effect; any dialog tied to this state closes on recomposition.
    setFlag(state, false)
}

fun setEnabledState2(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun MessageDialogConfirmButton(message: MutableState<String?>) {
    // Pressing OK clears the message, which is what dismisses a dialog shown while the message is
    // non-null.
    TextButton(onClick = { clearFormError(message) }) {
        Text("OK")
    }
}

fun readStringState(state: MutableState<String>): String = state.value

@Composable
fun ColumnScope.CategoryList(
    categories: List<CatalogCategoryResponse>,
    categoryId: MutableState<String?>,
    menuExpanded: MutableState<Boolean>,
) {
    // Adds one menu item per category, in list order; an empty list gives an empty menu.
    for (category in categories) {
        DropdownMenuItem(
            text = { CategoryNameText(category) },
            onClick = { selectCategory(category, categoryId, menuExpanded) },
        )
    }
}

fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

fun clearFormError(state: MutableState<String?>) {
    setErrorMessage(state, null)
}

fun setStringState(state: MutableState<String>, value: String) {
    state.value = value
}

@Composable
fun CategoryNameText(category: CatalogCategoryResponse) {
    Text(category.name)
}

fun setLoadingState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun ScrollableMessageText(message: String) {
    // Limits the message to 420dp of height and makes the rest scrollable, so a long message
    // cannot push the dialog buttons off screen.
    Column(modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
        Text(message)
    }
}

@Composable
fun RowScope.MainProductLabel(product: LiquidationProductResponse) {
    // The label depends only on whether mainProductId is set. It does not check any other state of
    // the product.
    Text(if (product.mainProductId != null) "Already in Items" else "Add to Items")
}

fun selectCategory(
    category: CatalogCategoryResponse,
    categoryId: MutableState<String?>,
    menuExpanded: MutableState<Boolean>,
) {
    // Stores the chosen id first and then closes the menu, so the label shows the new category
    // when the menu goes away.
    setStateText(categoryId, category.id)
    setFlag(menuExpanded, false)
}

fun readStatusText(state: MutableState<String>): String = state.value

suspend fun loadLiquidationBatch(
    repository: LiquidationRepository,
    loading: MutableState<Boolean>,
    batch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
    batchId: String,
) {
    // Loading is on for the whole call and off afterwards, whatever the result. An Error leaves
    // the current batch unchanged, and a Loading result changes neither the batch nor the error.
    setLoading(loading, true)
    when (val result = repository.getBatch(batchId)) {
        is ResultState.Success -> setBatchResponse(batch, result.data)
        is ResultState.Error -> setErrorMessage(errorMessage, result.message)
        ResultState.Loading -> Unit
    }
    setLoading(loading, false)
}

fun notifyQuantityChanged(onPrint: (Int) -> Unit, quantity: Int?) {
    // The caller must pass a non-null count. A null quantity throws NullPointerException here
    // instead of printing.
    onPrint(quantity!!)
}

fun KeyboardActionScope.clearFocusOnDone(focusManager: FocusManager) {
    focusManager.clearFocus()
}

fun <T> readListState2(state: MutableState<List<T>>): List<T> = state.value

suspend fun fetchLiquidationBatches(
    repository: LiquidationRepository,
    query: String,
    loading: MutableState<Boolean>,
    batches: MutableState<List<LiquidationBatchResponse>>,
    errorMessage: MutableState<String?>,
) {
    setLoading(loading, true)
    // On success the whole list is replaced with the returned items, and an empty result clears
    // it. On error the previous list stays.
    when (val result = repository.getBatches(query)) {
        is ResultState.Success -> setItems(batches, result.data.items)
        is ResultState.Error -> setErrorMessage(errorMessage, result.message)
        ResultState.Loading -> Unit
    }
    setLoading(loading, false)
}

// Keeps only the digits of the input, at most six of them
fun filterDigits(state: MutableState<String>, text: String) {
    // For example, "12a3456789" becomes "123456": letters are dropped first, and then only the
    // first six digits are kept.
    setStringState(state, text.filter { it.isDigit() }.take(6))
}

// Stores the edited price and recomputes the field that depends on it in the current mode
fun applyDiscountInput(
    priceInput: MutableState<String>,
    priceMode: MutableState<String>,
    discount: MutableState<String>,
    salePrice: MutableState<String>,
    text: String,
) {
    // The raw text is always stored, even when the dependent field cannot be recomputed from it.
    setPriceInput(priceInput, text)
    // In DISCOUNT mode the price and the current discount give the new sale price. In any other
    // mode the price and the current sale price give the discount.
    if (readPriceMode(priceMode) == "DISCOUNT") {
        val updatedPrice = PercentMath.priceAfterDiscount(text, readDiscountText(discount))
        // A null result, from input PercentMath cannot use, leaves the sale price as it was
        // instead of blanking it.
        if (updatedPrice != null) {
            setSalePriceText(salePrice, updatedPrice)
        }
    } else {
        val updatedDiscount = PercentMath.discountFromPrice(text, readSalePriceText(salePrice))
        // In the same way, the discount keeps its old value when it cannot be derived from the
        // price and sale price.
        if (updatedDiscount != null) {
            setDiscountText(discount, updatedDiscount)
        }
    }
}
