/*
 * Glue code for a label-printing screen in Compose. Small composables render captions from batch,
 * print-job and product responses, and getters and setters work over untyped MutableState<Any?>
 * holders. Launchers start repository work in a CoroutineScope that the caller supplies. A value's
 * type is fixed only by the setter that wrote it and the getter that casts it back, so a getter
 * used on a holder written with another type throws. The launchers return at once and do their
 * requests and state writes inside the coroutine, so the scope decides when that work runs.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchSummaryResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse;
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferFailureResponse;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Button;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.launch;

import flow.ScopeReceiver;
import inventory.StockSource;
import labels.SmartLabelButtonContent;

import app.remote.LiquidationRepository;

import app.pos.product.ResultState;

/**
 * Renders the batch's total label count, for example totalLabels 12 gives "Print 12 Labels".
 */
@Composable
fun ResumeProcessingLabel(response: LiquidationBatchResponse, rowScope: RowScope) =
    Text("Print ${response.totalLabels} Labels")

/**
 * Forwards the flag to setBusy. launchProductTransfer calls it with true before the transfer
 * request and with false right after it, so the flag covers only that request.
 */
fun publishUpdate(
    state: MutableState<Any?>,
    busy: Boolean,
) {
    setBusy(state, busy)
}

/**
 * Hands the summary to launchOpenBatchFlow and returns its result untyped, so callers must cast it
 * themselves.
 */
fun launchBatchUpdate(response: LiquidationBatchSummaryResponse): Any? = launchOpenBatchFlow(response)

/**
 * Casts the holder's value to String. A null or non-String value throws, so a String setter such
 * as setSearchText2 must have written the holder first.
 */
fun getSearchText(state: MutableState<Any?>): String = state.value as String

fun setSearchText2(state: MutableState<Any?>, text: String) {
    state.value = text
}

/**
 * Writes the Boolean straight into the holder, so readers of this holder see a Boolean.
 */
fun setPrintPaused(state: MutableState<Any?>, paused: Boolean) {
    state.value = paused
}

/**
 * Shows progress as processed over total, for example labelsProcessed 4 and totalLabels 10 give
 * "Resume Printing 4/10".
 */
@Composable
fun ReadyToAddLabel(response: LiquidationPrintJobSummaryResponse, rowScope: RowScope) =
    Text("Resume Printing ${response.labelsProcessed}/${response.totalLabels}")

// Moves the product into the open batch, reports the outcome, then reloads the batch.
fun launchProductTransfer(
    scope: CoroutineScope,
    editingState: MutableState<Any?>,
    repository: LiquidationRepository,
    transferringState: MutableState<Any?>,
    batchState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    productsState: MutableState<Any?>,
    product: LiquidationProductResponse,
) {
    // Editing is switched off before the coroutine starts, so the editor closes at once while the
    // transfer is still pending.
    setEditing(editingState, false)
    scope.launch {
        publishUpdate(transferringState, true)
        // The batch must already be loaded, because a null holder throws here before any request
        // is sent.
        val batch = readBatchState(batchState)!!
        // Only this one product id is sent, in a single-element list. Success shows the text built
        // by transferMessage, Error shows the repository's message, and Loading changes nothing.
        when (val result = repository.transferProducts(batch.id, listOf(product.id))) {
            is ResultState.Success -> updateStatusText(statusState, transferMessage(result.data))
            is ResultState.Error -> updateStatusText(statusState, result.message)
            ResultState.Loading -> Unit
        }
        publishUpdate(transferringState, false)
        // The batch is read again after the suspending transfer instead of reusing the earlier
        // value, so the reload uses whatever batch the holder has by then.
        val reloadedBatch = readBatchState(batchState)!!
        reloadBatchProducts(repository, productsState, batchState, statusState, reloadedBatch.id)
    }
}

/**
 * Starts resumePrintJob with the summary of the job being continued. The Job is not returned, so
 * only cancelling the scope stops it.
 */
fun launchResumePrintJob(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    summary: LiquidationPrintJobSummaryResponse,
    printJobState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    pausedState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    scope.launch {
        resumePrintJob(repository, batch, summary, printJobState, progressState, pausedState, statusState)
    }
}

/**
 * Routes status text through setStatusText. launchProductTransfer uses it for both success and
 * error messages.
 */
fun updateStatusText(state: MutableState<Any?>, text: String) {
    setStatusText(state, text)
}

fun onStockSource(source: StockSource, receiver: ScopeReceiver) = handleStockSource(source, receiver)

/**
 * Delegates to getProductResponse. The return type is non-null, so the holder must hold a product
 * when this is called.
 */
fun currentProduct(state: MutableState<Any?>): LiquidationProductResponse = getProductResponse(state)

/**
 * Passes the raw, unparsed text together with the quantity, target and error holders to
 * onQuantityChanged.
 */
fun quantityChangedLambda(
    quantityState: MutableState<Any?>,
    targetState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    text: String,
) = onQuantityChanged(quantityState, targetState, errorState, text)

/**
 * Shows only the product's name.
 */
@Composable
fun EmptyHint(response: LiquidationProductResponse) = Text(response.productName)

fun getNameText(state: MutableState<Any?>): String = state.value as String

/**
 * The cast checks only that the value is a List, not its elements, so a wrong element type fails
 * later where an element is used. A null value throws here.
 */
fun getListState(state: MutableState<Any?>): List<Any> = state.value as List<Any>

/**
 * Sets refreshing to true through updateRefreshing. updatePrintState makes the same call with
 * either flag.
 */
fun startLoading(state: MutableState<Any?>) {
    updateRefreshing(state, true)
}

fun selectProduct4(state: MutableState<Any?>, response: LiquidationProductResponse) {
    selectProduct(state, response)
}

// Runs the product editor again when its recompose scope restarts.
@Composable
fun recomposeProductEditor(
    response: LiquidationProductResponse,
    categories: List<CatalogCategoryResponse>,
    items: List<*>,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onNameChange: (String) -> Unit,
    onEdit: () -> Unit,
    onQuantityChange: (String) -> Unit,
    onTransfer: () -> Unit,
) = showProductEditor(
    response,
    categories,
    items,
    isSaving,
    onDismiss,
    onNameChange,
    onEdit,
    onQuantityChange,
    onTransfer,
)

fun setFilter(state: MutableState<Any?>, text: String) {
    state.value = text
}

/**
 * Replaces the whole list in one write, so readers never see a partly updated list.
 */
fun setItems(state: MutableState<Any?>, items: List<Any>) {
    state.value = items
}

/**
 * Starts startPrintJob for a batch that has no job summary. Unlike the resume launcher, it is
 * given no paused holder.
 */
fun launchStartPrintJob(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJobState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    scope.launch {
        startPrintJob(repository, batch, printJobState, progressState, statusState)
    }
}

fun updateEditing(state: MutableState<Any?>, editing: Boolean) {
    setEditing(state, editing)
}

@Composable
fun ProductEditorSaveButton(
    onSave: (LiquidationProductResponse) -> Unit,
    nameState: MutableState<Any?>,
    skuState: MutableState<Any?>,
    priceState: MutableState<Any?>,
    costState: MutableState<Any?>,
    quantityState: MutableState<Any?>,
    descriptionState: MutableState<Any?>,
    trackInventory: Boolean,
    categoryState: MutableState<Any?>,
    categoryId: Int?,
    barcodeState: MutableState<Any?>,
    product: LiquidationProductResponse,
    enabled: Boolean,
    errorState: MutableState<Any?>,
) {
    // The holders themselves, not their values, are passed on, so saveProductEdits can read the
    // fields as they stand at click time. trackInventory and categoryId are the values captured at
    // composition.
    Button(
        onClick = {
            saveProductEdits(
                errorState,
                onSave,
                categoryId,
                product,
                nameState,
                skuState,
                priceState,
                costState,
                quantityState,
                descriptionState,
                trackInventory,
                categoryState,
                barcodeState,
            )
        },
        enabled = enabled,
        content = SmartLabelButtonContent.saveLabel,
    )
}

@Composable
fun deleteBatchLambda(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batchId: String,
    busyState: MutableState<Any?>,
    batchState: MutableState<Any?>,
    productsState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    printJobState: MutableState<Any?>,
    summaryState: MutableState<Any?>,
) {
    // Enabled reads the busy holder during composition, so the button updates when busy changes.
    // The deleteBatch arguments follow that function's own order, with batchId after
    // productsState, not this function's parameter order.
    Button(
        onClick = {
            deleteBatch(
                scope,
                repository,
                busyState,
                batchState,
                productsState,
                batchId,
                statusState,
                printJobState,
                summaryState,
            )
        },
        enabled = !isBusy(busyState),
        content = SmartLabelButtonContent.batchActionLabel,
    )
}

/**
 * Same rule as getSearchText: a null or non-String value throws.
 */
fun getRequestState(state: MutableState<Any?>): String = state.value as String

/**
 * Casting to a nullable type lets null through but still throws on any other type.
 * updatePrintError writes this type.
 */
fun readBatchResponse(state: MutableState<Any?>): LiquidationBatchResponse? = state.value as LiquidationBatchResponse?

fun deserializeText(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    batchState: MutableState<Any?>,
    productsState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    // Launches loadBatch for the given batch with the batch, products, loading and status holders
    // to fill.
    scope.launch {
        loadBatch(repository, batch, batchState, productsState, loadingState, statusState)
    }
}

fun setEnabledState(state: MutableState<Any?>, enabled: Boolean) {
    setEnabled(state, enabled)
}

fun updateRequestState(state: MutableState<Any?>, text: String) {
    state.value = text
}

fun launchPrintJobUpdate(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    printJobState: MutableState<Any?>,
) {
    // Runs markPrinted inside the coroutine. Only the print-job holder is handed over, so this
    // launcher passes no progress or status holders.
    scope.launch {
        markPrinted(repository, batch, printJob, printJobState)
    }
}

/**
 * Stores the batch response itself in the holder, and readBatchResponse reads it back.
 */
fun updatePrintError(state: MutableState<Any?>, batch: LiquidationBatchResponse) {
    state.value = batch
}

fun updatePrintState(state: MutableState<Any?>, refreshing: Boolean) {
    updateRefreshing(state, refreshing)
}

/**
 * Launches nothing itself. It passes the scope, every holder and the scanned list to
 * startObservingPrinting and returns that call's result.
 */
fun suspendInit(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batchState: MutableState<Any?>,
    productsState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    printJobState: MutableState<Any?>,
    summaryState: MutableState<Any?>,
    scanned: List<Any>,
) = startObservingPrinting(
    scope,
    repository,
    batchState,
    productsState,
    loadingState,
    statusState,
    printJobState,
    summaryState,
    scanned,
)

/**
 * Casts to Boolean, so a null or non-Boolean value throws.
 */
fun getDeleteBatchText(state: MutableState<Any?>): Boolean = state.value as Boolean

fun readScannedHistory(state: MutableState<Any?>): List<Any> = state.value as List<Any>

/**
 * The caption depends only on isPausedState, which is read during composition, so it changes
 * when that holder changes.
 */
@Composable
fun ResumeSpacerLabel(state: MutableState<Any?>, rowScope: RowScope) =
    Text(if (isPausedState(state)) "Continue" else "Pause")

fun selectPrintJob(state: MutableState<Any?>, printJob: LiquidationPrintJobResponse) {
    updatePrintJob(state, printJob)
}

fun setCompletedFlag(state: MutableState<Any?>, completed: Boolean) {
    state.value = completed
}

fun setScannedHistory(state: MutableState<Any?>, history: List<Any>) {
    state.value = history
}

/**
 * Launches refreshPrintJobState with the same holders the resume launcher uses, but with the
 * current job instead of a summary.
 */
fun launchPrintJobRefresh(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    printJobState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    pausedState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    scope.launch {
        refreshPrintJobState(repository, batch, printJob, printJobState, progressState, pausedState, statusState)
    }
}

fun isPausedFlag(state: MutableState<Any?>): Boolean = isPausedState(state)

/**
 * Unchecked cast to a Set, written by updateSelection. A null value throws.
 */
fun readSelectionState(state: MutableState<Any?>): Set<Any> = state.value as Set<Any>

fun readPrintStatus(state: MutableState<Any?>): List<Any> = state.value as List<Any>

/**
 * The only launcher that also gets the completed holder, which syncPrintJob receives alongside the
 * progress and paused holders.
 */
fun launchPrintJobSync(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    printJobState: MutableState<Any?>,
    progressState: MutableState<Any?>,
    pausedState: MutableState<Any?>,
    completedState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    scope.launch {
        syncPrintJob(
            repository,
            batch,
            printJob,
            printJobState,
            progressState,
            pausedState,
            completedState,
            statusState,
        )
    }
}

/**
 * Forwards the completed flag to updateCompleted.
 */
fun setItemSelected(state: MutableState<Any?>, completed: Boolean) {
    updateCompleted(state, completed)
}

fun updateSelection(state: MutableState<Any?>, selection: Set<Any>) {
    state.value = selection
}

fun updateReadyState(state: MutableState<Any?>, results: List<Any>) {
    state.value = results
}

fun showMessage(state: MutableState<Any?>, text: String) {
    setMessageText(state, text)
}

/**
 * Returns readStatusLabel's text for the holder instead of casting the value directly.
 */
fun getUpdatePrintError(state: MutableState<Any?>): String = readStatusLabel(state)

@Composable
fun EmptyHint2(response: CatalogCategoryResponse) = CategoryNameText(response)
