/*
 * The SmartLabel screen's actions and small pieces, written from SmartLabelScreen's calls: loading
 * the store's batches and one batch, creating, renaming and deleting a batch, saving and deleting
 * its products, moving the batch through its statuses (DRAFT, READY_TO_PRINT, LABELS_PRINTED,
 * READY_TO_ADD), creating print jobs and handing them to the print dialog, moving products to
 * Items, and the labels of its buttons and dialogs. Every action writes its result into the
 * screen's state holders; a failure lands in the message dialog's holder.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.ProductLabelSettings
import app.pos.product.CustomerInfo
import app.pos.product.ResultState
import app.printing.PrintableProductLabel
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationPrintJobRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveDestination
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveQuantity
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintItemRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferFailureResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pos.ui.theme.PosColors as PosThemeColors
import theme.cardColor
import theme.primaryTextColor
import theme.secondaryTextColor

/**
 * Small tile that shows a label above a bold value. It is used by the batch header and the product
 * card.
 */
@Composable
fun SummaryCard(label: String, value: String) {
    Column(
        modifier = Modifier
            .background(PosThemeColors.posSurfaceRaised, RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        Text(label, color = PosThemeColors.posSlate, style = MaterialTheme.typography.labelMedium)
        Text(value, color = PosThemeColors.posNavy, fontWeight = FontWeight.Bold)
    }
}

/**
 * Builds the printable label of one product in the selected batch. selectedBatch.value must be
 * non-null, because each !! here throws a NullPointerException otherwise.
 */
fun toPrintableLabel(
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    product: LiquidationProductResponse
): PrintableProductLabel {
    // Locale.ROOT keeps the uppercased name independent of the device language. For example, a
    // Turkish locale would otherwise map "i" to a dotted capital.
    val name = product.productName.uppercase(Locale.ROOT)
    val price = formatCurrencyAmount(selectedBatch.value!!.currency, product.sellingPrice)
    val barcode = product.reservedBarcode
    val categoryName = product.categoryName
    val originalPrice = product.originalPrice?.let { formatCurrencyAmount(selectedBatch.value!!.currency, it) }
    // The markdown is rounded half-up to a whole percent. 12.5 becomes "13% OFF", 12.4 becomes
    // "12% OFF", and a null discount leaves the field null.
    val discount = product.discountPercentage?.let { "${BigDecimal(it).setScale(0, RoundingMode.HALF_UP)}% OFF" }
    val batchLabel = "Batch ${selectedBatch.value!!.batchNumber}"
    // The arguments are passed by position in the constructor's order, and the fourth is left
    // null. The batch label carries the batch number, not the batch name.
    return PrintableProductLabel(name, price, barcode, null, categoryName, originalPrice, discount, batchLabel)
}

// Falls back to the raw amount when the currency code or the amount cannot be parsed.
private fun formatCurrencyAmount(currencyCode: String, amount: String): String = runCatching {
    // Locale.US fixes the grouping and decimal symbols, while the currency sets the symbol and
    // fraction digits; for example "USD" and "1234.5" give "$1,234.50".
    val currencyInstance = NumberFormat.getCurrencyInstance(Locale.US)
    currencyInstance.currency = Currency.getInstance(currencyCode)
    currencyInstance.format(BigDecimal(amount))
}.getOrDefault(amount)

private fun buildTransferMessage(response: LiquidationTransferResponse): String {
    // This is checked before failures, so a response with no remaining products always gets the
    // success text, even when failures is non-empty.
    if (response.remainingCount == 0) {
        return "All products were added to Items."
    }

    val failures: List<LiquidationTransferFailureResponse> = response.failures

    if (failures.isEmpty()) {
        // For example, remainingCount 1 reads "1 other product in this batch has not been added
        // yet", and 3 reads "3 other products … have not".
        val plural: String = if (response.remainingCount != 1) "s" else ""
        val verb: String = if (response.remainingCount == 1) "has" else "have"
        return "Added to Items. ${response.remainingCount} other product$plural in this batch $verb not been added yet."
    }

    // At most eight failures are listed; the rest are only counted.
    val blockers = response.failures
        .take(8)
        .joinToString(separator = "\n") { formatTransferFailure(it) }
    // The value is zero or negative when eight or fewer failures exist, which the next line treats
    // as no overflow; 11 failures give "…and 3 more."
    val overflowCount = response.failures.size - 8
    val moreSkus: String = if (overflowCount > 0) "\n…and $overflowCount more." else ""
    // Scans every failure, including those past the first eight, so an unlisted SKU_CONFLICT still
    // adds the retry hint.
    val skuBlockedRetry: String = if (failures.any { it.code == "SKU_CONFLICT" }) {
        "\n\nRetrying will not help until those SKUs are changed in SmartLabel or the existing items are removed."
    } else {
        ""
    }
    // For example, 7 transferred of 10 with 3 remaining reads "7 of 10 products were added. 3
    // could not be added to Items."
    val overallLegacy: String =
        "${response.transferredCount} of ${response.totalProducts} products were added. ${response.remainingCount} could not be added to Items."
    return if (blockers.isEmpty()) {
        "$overallLegacy Try again."
    } else {
        "$overallLegacy\n\n$blockers$moreSkus$skuBlockedRetry"
    }
}

// One bullet line per failed product; the SKU is shown only when the detail does not already mention it.
fun formatTransferFailure(failure: LiquidationTransferFailureResponse): CharSequence {
    // A null or blank name falls back to "A product".
    val productName = failure.productName?.takeUnless { it.isBlank() } ?: "A product"
    // The SKU is dropped when it is null, blank or already part of the detail. For example, SKU
    // "X9" with detail "X9 is reserved" adds no SKU part.
    val sku = failure.sku?.takeUnless { it.isBlank() || failure.detail.contains(it) }
    val skuText = if (sku != null) " (SKU $sku)" else ""
    // For example, name "Lamp", SKU "X9" and detail "Out of stock" give "• Lamp (SKU X9): Out of
    // stock".
    return "\u2022 $productName$skuText: ${failure.detail}"
}

// ---------------------------------------------------------------------------
// State holders as runPrintJob reads and writes them
// ---------------------------------------------------------------------------

fun MutableState<LiquidationBatchResponse?>.readBatchState(): LiquidationBatchResponse? = value

fun MutableState<LiquidationPrintJobResponse?>.setPrintJob(job: LiquidationPrintJobResponse?) { value = job }

/** The pause flag: true while the job waits for the user (paused, or a printer failed). */
fun MutableState<Boolean>.setCompleted(paused: Boolean) { value = paused }

fun MutableState<Boolean>.isCompleted(): Boolean = value

fun MutableState<String?>.setErrorMessage(message: String?) { value = message }

// ---------------------------------------------------------------------------
// Loading
// ---------------------------------------------------------------------------

/** Loads one batch into [batchState]; a failure is reported and leaves the batch shown as it was. */
suspend fun loadBatch(
    repository: LiquidationRepository,
    isLoading: MutableState<Boolean>,
    batchState: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
    batchId: String,
) {
    isLoading.value = true
    when (val result = repository.getBatch(batchId)) {
        is ResultState.Success -> batchState.value = result.data
        is ResultState.Error -> errorMessage.value = result.message
        ResultState.Loading -> Unit
    }
    isLoading.value = false
}

/** Loads the store's batches (their summaries) into [batches]. */
suspend fun runNamedCoroutine(
    repository: LiquidationRepository,
    storeId: String,
    isLoading: MutableState<Boolean>,
    batches: MutableState<List<LiquidationBatchResponse>>,
    errorMessage: MutableState<String?>,
) {
    isLoading.value = true
    when (val result = repository.fetchBatches(storeId)) {
        is ResultState.Success -> batches.value = result.data.items.map {
            LiquidationBatchResponse(
                it.id, it.storeId, it.batchNumber, it.name, it.status, it.version,
                productCount = it.productCount, totalQuantity = it.totalQuantity, totalLabels = it.totalLabels,
                completedAt = it.completedAt,
            )
        }
        is ResultState.Error -> errorMessage.value = result.message
        ResultState.Loading -> Unit
    }
    isLoading.value = false
}

/** The list mode's rows: one card per batch; a tap opens the batch. */
fun LazyListScope.batchListItems(
    batches: MutableState<List<LiquidationBatchResponse>>,
    scope: CoroutineScope,
    repository: LiquidationRepository,
    isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
) {
    items(batches.value, key = { it.id }) { batch ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColor(), RoundedCornerShape(12.dp))
                .clickable { scope.launch { loadBatch(repository, isLoading, selectedBatch, errorMessage, batch.id) } }
                .padding(14.dp)
        ) {
            Text(
                text = "${batch.name?.takeIf { it.isNotBlank() } ?: "SmartLabel Batch"} #${batch.batchNumber}",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "${batch.status.replace('_', ' ')}  \u2022  ${batch.productCount} products  \u2022  ${batch.totalLabels} labels",
                color = secondaryTextColor()
            )
        }
    }
}

/** The detail mode's rows: one card per product; a tap opens it in the editor or the details. */
fun LazyListScope.batchProductItems(
    products: List<LiquidationProductResponse>,
    canEdit: Boolean,
    canPrint: Boolean,
    selectedProduct: MutableState<LiquidationProductResponse?>,
    showProductDialog: MutableState<Boolean>,
    batch: LiquidationBatchResponse,
) {
    items(products, key = { it.id }) { product ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColor(), RoundedCornerShape(10.dp))
                .clickable {
                    selectedProduct.value = product
                    showProductDialog.value = true
                }
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(product.productName, color = primaryTextColor(), fontWeight = FontWeight.Bold)
                Text(
                    "${product.reservedBarcode}  \u2022  ${product.quantityReceived} units  \u2022  ${product.labelsRequested} labels",
                    color = secondaryTextColor()
                )
            }
            Text(formatCurrencyAmount(batch.currency, product.sellingPrice), fontWeight = FontWeight.Bold)
        }
    }
}

fun updateSearchQuery(state: MutableState<String>, text: String) {
    state.value = text
}

// ---------------------------------------------------------------------------
// Batches
// ---------------------------------------------------------------------------

fun createBatch(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    storeId: String,
    isBusy: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
) {
    scope.launch {
        isBusy.value = true
        when (val result = repository.createBatch(storeId)) {
            is ResultState.Success -> loadBatch(repository, isLoading, selectedBatch, errorMessage, result.data.id)
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        isBusy.value = false
    }
}

/** Back to the list, which is loaded again. */
fun closeBatch(
    scope: CoroutineScope,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    repository: LiquidationRepository,
    storeId: String,
    isLoading: MutableState<Boolean>,
    batches: MutableState<List<LiquidationBatchResponse>>,
    errorMessage: MutableState<String?>,
) {
    selectedBatch.value = null
    scope.launch { runNamedCoroutine(repository, storeId, isLoading, batches, errorMessage) }
}

/** Moves the batch to [status] (with its version) and reloads it. */
private fun transitionTo(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    status: String,
    isBusy: MutableState<Boolean>?,
    isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
) {
    scope.launch {
        isBusy?.value = true
        when (val result = repository.transitionBatch(batch.id, status, batch.version)) {
            is ResultState.Success -> loadBatch(repository, isLoading, selectedBatch, errorMessage, batch.id)
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        isBusy?.value = false
    }
}

/** A draft with its products is ready for its labels. */
fun runDraftAction(
    scope: CoroutineScope, batch: LiquidationBatchResponse, repository: LiquidationRepository, isBusy: MutableState<Boolean>,
    isLoading: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>, errorMessage: MutableState<String?>,
) = transitionTo(scope, repository, batch, "READY_TO_PRINT", isBusy, isLoading, selectedBatch, errorMessage)

/** Skips printing: the batch is ready to be added to Items. */
fun runReadyAction(
    scope: CoroutineScope, batch: LiquidationBatchResponse, repository: LiquidationRepository, isBusy: MutableState<Boolean>,
    isLoading: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>, errorMessage: MutableState<String?>,
) = transitionTo(scope, repository, batch, "READY_TO_ADD", isBusy, isLoading, selectedBatch, errorMessage)

/** The labels are on the goods: the batch is ready to be added to Items. */
fun runLabelsPrintedAction(
    scope: CoroutineScope, repository: LiquidationRepository, batch: LiquidationBatchResponse, isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>, errorMessage: MutableState<String?>,
) = transitionTo(scope, repository, batch, "READY_TO_ADD", null, isLoading, selectedBatch, errorMessage)

fun openRenameDialog(batch: LiquidationBatchResponse, batchNameInput: MutableState<String>, showRenameDialog: MutableState<Boolean>) {
    batchNameInput.value = batch.name ?: ""
    showRenameDialog.value = true
}

fun dismissRenameDialog(isBusy: MutableState<Boolean>, showRenameDialog: MutableState<Boolean>) {
    if (!isBusy.value) showRenameDialog.value = false
}

@Composable
fun RenameNameField(batchNameInput: MutableState<String>) {
    OutlinedTextField(
        value = batchNameInput.value,
        onValueChange = { batchNameInput.value = it },
        label = { Text("Batch name") },
        singleLine = true
    )
}

@Composable
fun RenameConfirmButton(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    isBusy: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    batchNameInput: MutableState<String>,
    showRenameDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    TextButton(
        enabled = !isBusy.value,
        onClick = {
            val batchId = selectedBatch.value?.id ?: return@TextButton
            scope.launch {
                isBusy.value = true
                when (val result = repository.renameBatch(batchId, batchNameInput.value.trim().ifBlank { null })) {
                    is ResultState.Success -> {
                        showRenameDialog.value = false
                        loadBatch(repository, isLoading, selectedBatch, errorMessage, batchId)
                    }
                    is ResultState.Error -> errorMessage.value = result.message
                    ResultState.Loading -> Unit
                }
                isBusy.value = false
            }
        }
    ) { Text("Save") }
}

@Composable
fun RenameDismissButton(isBusy: MutableState<Boolean>, showRenameDialog: MutableState<Boolean>) {
    TextButton(onClick = { dismissRenameDialog(isBusy, showRenameDialog) }) { Text("Cancel") }
}

fun openDeleteDialog(showDeleteDialog: MutableState<Boolean>) {
    showDeleteDialog.value = true
}

fun dismissDeleteDialog(isBusy: MutableState<Boolean>, showDeleteDialog: MutableState<Boolean>) {
    if (!isBusy.value) showDeleteDialog.value = false
}

@Composable
fun DeleteConfirmButton(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    storeId: String,
    isBusy: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    showDeleteDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    batches: MutableState<List<LiquidationBatchResponse>>,
    errorMessage: MutableState<String?>,
) {
    TextButton(
        enabled = !isBusy.value,
        onClick = {
            val batchId = selectedBatch.value?.id ?: return@TextButton
            scope.launch {
                isBusy.value = true
                when (val result = repository.removeBatch(batchId, storeId)) {
                    is ResultState.Success -> {
                        showDeleteDialog.value = false
                        selectedBatch.value = null
                        runNamedCoroutine(repository, storeId, isLoading, batches, errorMessage)
                    }
                    is ResultState.Error -> errorMessage.value = result.message
                    ResultState.Loading -> Unit
                }
                isBusy.value = false
            }
        }
    ) { Text("Delete") }
}

@Composable
fun DeleteDismissButton(isBusy: MutableState<Boolean>, showDeleteDialog: MutableState<Boolean>) {
    TextButton(onClick = { dismissDeleteDialog(isBusy, showDeleteDialog) }) { Text("Cancel") }
}

// ---------------------------------------------------------------------------
// Products
// ---------------------------------------------------------------------------

fun openNewProduct(showProductDialog: MutableState<Boolean>, selectedProduct: MutableState<LiquidationProductResponse?>) {
    selectedProduct.value = null
    showProductDialog.value = true
}

fun closeProductDetails(showProductDialog: MutableState<Boolean>) {
    showProductDialog.value = false
}

fun closeProductEditor(showProductDialog: MutableState<Boolean>) {
    showProductDialog.value = false
}

/** Adds the product to the batch, or updates the open one at its version, then reloads the batch. */
fun saveProduct(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    isBusy: MutableState<Boolean>,
    selectedProduct: MutableState<LiquidationProductResponse?>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    showProductDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    request: LiquidationProductRequest,
) {
    val batchId = selectedBatch.value?.id ?: return
    val existing = selectedProduct.value
    scope.launch {
        isBusy.value = true
        val result = if (existing == null) {
            repository.createProduct(batchId, request)
        } else {
            repository.updateProduct(batchId, existing.id, request.copy(expectedVersion = existing.version))
        }
        when (result) {
            is ResultState.Success -> {
                showProductDialog.value = false
                loadBatch(repository, isLoading, selectedBatch, errorMessage, batchId)
            }
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        isBusy.value = false
    }
}

fun deleteProduct(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    product: LiquidationProductResponse,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    showProductDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    val batchId = selectedBatch.value?.id ?: return
    scope.launch {
        when (val result = repository.deleteProduct(batchId, product.id)) {
            is ResultState.Success -> {
                showProductDialog.value = false
                loadBatch(repository, isLoading, selectedBatch, errorMessage, batchId)
            }
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
    }
}

/** A product's facts, read only (a batch past printing, or no right to edit), with print and move. */
@Composable
fun renderProductEditor(
    product: LiquidationProductResponse,
    currency: String,
    categoryName: String?,
    taxLabels: List<String>,
    showCosts: Boolean,
    canPrint: Boolean,
    canMoveToItems: Boolean,
    onClose: () -> Unit,
    onPrint: (Int) -> Unit,
    onMove: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(product.productName) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                categoryName?.let { Text("Category: $it", color = secondaryTextColor()) }
                Text("Barcode: ${product.reservedBarcode}", color = secondaryTextColor())
                Text(
                    listOfNotNull(
                        product.originalPrice?.let { "Original " + formatCurrencyAmount(currency, it) },
                        product.discountPercentage?.let { "${BigDecimal(it).setScale(0, RoundingMode.HALF_UP)}% off" },
                        "Selling " + formatCurrencyAmount(currency, product.sellingPrice),
                    ).joinToString("  \u2022  "),
                    fontWeight = FontWeight.Medium
                )
                if (showCosts) product.costPrice?.let { Text("Cost: " + formatCurrencyAmount(currency, it)) }
                Text("${product.quantityReceived} units  \u2022  ${product.labelsRequested} labels requested")
                if (taxLabels.isNotEmpty()) Text("Taxes: " + taxLabels.joinToString(", "))
                if (product.mainProductId != null) Text("Already added to Items", fontWeight = FontWeight.Medium)
            }
        },
        confirmButton = {
            Row {
                if (canMoveToItems && product.mainProductId == null) TextButton(onClick = onMove) { Text("Add to Items") }
                if (canPrint) TextButton(onClick = { onPrint(product.labelsRequested.coerceAtLeast(1)) }) { Text("Print labels") }
            }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Close") } }
    )
}

// ---------------------------------------------------------------------------
// Printing
// ---------------------------------------------------------------------------

/** Runs [create] for a print job; the job it gives waits in [pendingPrintJob] for the print dialog. */
private fun preparePrint(
    scope: CoroutineScope,
    isBusy: MutableState<Boolean>?,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>,
    resumePrint: MutableState<Boolean>,
    resume: Boolean,
    showPrintDialog: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    create: suspend () -> ResultState<LiquidationPrintJobResponse>,
) {
    scope.launch {
        isBusy?.value = true
        when (val result = create()) {
            is ResultState.Success -> {
                pendingPrintJob.value = result.data
                resumePrint.value = resume
                showPrintDialog.value = true
            }
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        isBusy?.value = false
    }
}

/** A job for every label the batch's products ask for. */
fun startPrint(
    scope: CoroutineScope, repository: LiquidationRepository, batch: LiquidationBatchResponse, isBusy: MutableState<Boolean>,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>, resumePrint: MutableState<Boolean>,
    showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>,
) = preparePrint(scope, isBusy, pendingPrintJob, resumePrint, false, showPrintDialog, errorMessage) {
    repository.createPrintJob(batch.id, CreateLiquidationPrintJobRequest("INITIAL"))
}

/** Picks up a job left queued, printing or paused. */
fun resumePrintJob(
    scope: CoroutineScope, repository: LiquidationRepository, batch: LiquidationBatchResponse, job: LiquidationPrintJobSummaryResponse,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>, resumePrint: MutableState<Boolean>,
    showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>,
) = preparePrint(scope, null, pendingPrintJob, resumePrint, true, showPrintDialog, errorMessage) {
    repository.getPrintJob(batch.id, job.id)
}

/** Prints the last attempted label again and goes on from there. */
fun resumeFromLastProduct(
    scope: CoroutineScope, repository: LiquidationRepository, batch: LiquidationBatchResponse, job: LiquidationPrintJobResponse,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>, resumePrint: MutableState<Boolean>,
    showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>,
) = preparePrint(scope, null, pendingPrintJob, resumePrint, true, showPrintDialog, errorMessage) {
    repository.reprintLastLabel(batch.id, job.id)
}

/** [count] more labels of one product. */
fun printProduct(
    product: LiquidationProductResponse, scope: CoroutineScope, showProductDialog: MutableState<Boolean>,
    repository: LiquidationRepository, isBusy: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>, resumePrint: MutableState<Boolean>,
    showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>, count: Int,
) {
    val batchId = selectedBatch.value?.id ?: return
    showProductDialog.value = false
    preparePrint(scope, isBusy, pendingPrintJob, resumePrint, false, showPrintDialog, errorMessage) {
        repository.createPrintJob(batchId, CreateLiquidationPrintJobRequest("ADDITIONAL", items = listOf(LiquidationPrintItemRequest(product.id, count))))
    }
}

fun printEditedProduct(
    product: LiquidationProductResponse, scope: CoroutineScope, showProductDialog: MutableState<Boolean>,
    repository: LiquidationRepository, isBusy: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>, resumePrint: MutableState<Boolean>,
    showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>, count: Int,
) = printProduct(product, scope, showProductDialog, repository, isBusy, selectedBatch, pendingPrintJob, resumePrint, showPrintDialog, errorMessage, count)

fun openReprintDialog(showReprintDialog: MutableState<Boolean>) {
    showReprintDialog.value = true
}

fun closeReprintDialog(showReprintDialog: MutableState<Boolean>) {
    showReprintDialog.value = false
}

/** Picks the products whose labels print again. */
@Composable
fun ReprintDialog(
    batch: LiquidationBatchResponse,
    onDismiss: () -> Unit,
    onReprint: (List<LiquidationProductResponse>) -> Unit,
) {
    val chosen = remember(batch.id) { mutableStateOf(emptySet<String>()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Reprint labels") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                batch.products.forEach { product ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = product.id in chosen.value,
                            onCheckedChange = { on -> chosen.value = if (on) chosen.value + product.id else chosen.value - product.id }
                        )
                        Text("${product.productName} (${product.labelsRequested})")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(enabled = chosen.value.isNotEmpty(), onClick = { onReprint(batch.products.filter { it.id in chosen.value }) }) {
                Text("Reprint")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

fun reprintProducts(
    scope: CoroutineScope, repository: LiquidationRepository, showReprintDialog: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>, pendingPrintJob: MutableState<LiquidationPrintJobResponse?>,
    resumePrint: MutableState<Boolean>, showPrintDialog: MutableState<Boolean>, errorMessage: MutableState<String?>,
    products: List<LiquidationProductResponse>,
) {
    val batchId = selectedBatch.value?.id ?: return
    showReprintDialog.value = false
    preparePrint(scope, null, pendingPrintJob, resumePrint, false, showPrintDialog, errorMessage) {
        repository.createPrintJob(
            batchId,
            CreateLiquidationPrintJobRequest("REPRINT", items = products.map { LiquidationPrintItemRequest(it.id, it.labelsRequested.coerceAtLeast(1)) })
        )
    }
}

fun closePrintDialog(showPrintDialog: MutableState<Boolean>, pendingPrintJob: MutableState<LiquidationPrintJobResponse?>) {
    showPrintDialog.value = false
    pendingPrintJob.value = null
}

/**
 * Runs the pending job with the chosen settings (runPrintJob); with [moveAfter], the job's products
 * then go to Items at [destination].
 */
fun printLabels(
    context: Context,
    scope: CoroutineScope,
    showPrintDialog: MutableState<Boolean>,
    pendingPrintJob: MutableState<LiquidationPrintJobResponse?>,
    repository: LiquidationRepository,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
    activePrintJob: MutableState<LiquidationPrintJobResponse?>,
    printJobPaused: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    isBusy: MutableState<Boolean>,
    settings: ProductLabelSettings,
    copies: Int?,
    moveAfter: Boolean,
    destination: LiquidationMoveDestination?,
) {
    val job = pendingPrintJob.value ?: return
    closePrintDialog(showPrintDialog, pendingPrintJob)
    scope.launch {
        runPrintJob(repository, context, selectedBatch, errorMessage, activePrintJob, printJobPaused, isLoading, job, settings)
        val batchId = selectedBatch.value?.id ?: return@launch
        if (moveAfter) {
            isBusy.value = true
            val ids = job.items.mapNotNull { it.product?.takeIf { p -> p.mainProductId == null }?.id }.distinct()
            when (val result = repository.transferProducts(batchId, ids, destination)) {
                is ResultState.Success -> errorMessage.value = buildTransferMessage(result.data)
                is ResultState.Error -> errorMessage.value = result.message
                ResultState.Loading -> Unit
            }
            loadBatch(repository, isLoading, selectedBatch, errorMessage, batchId)
            isBusy.value = false
        }
    }
}

/** Pause holds the print loop (and tells the server); Continue lets it go on. */
fun togglePrintJobPause(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    printJobPaused: MutableState<Boolean>,
) {
    val pause = !printJobPaused.value
    if (pause) printJobPaused.value = true
    scope.launch {
        repository.printAction(batch.id, printJob.id, if (pause) "PAUSE" else "RESUME")
        if (!pause) printJobPaused.value = false
    }
}

/** Stops the job on the server; the print loop stays held and the batch is reloaded. */
fun stopPrintJob(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    printJobPaused: MutableState<Boolean>,
    activePrintJob: MutableState<LiquidationPrintJobResponse?>,
    isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>,
) {
    printJobPaused.value = true
    scope.launch {
        when (val result = repository.printAction(batch.id, printJob.id, "STOP")) {
            is ResultState.Success -> activePrintJob.value = null
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        loadBatch(repository, isLoading, selectedBatch, errorMessage, batch.id)
    }
}

@Composable
fun PauseButtonContent(printJobPaused: MutableState<Boolean>) = Text(if (printJobPaused.value) "Continue" else "Pause")

@Composable
fun PrintLabelsButtonContent(batch: LiquidationBatchResponse) = Text("Print ${batch.totalLabels} Labels")

@Composable
fun PrintJobButtonContent(job: LiquidationPrintJobSummaryResponse) = Text("Resume Printing ${job.labelsProcessed}/${job.totalLabels}")

typealias MoveItemsData = LiquidationMove
typealias MoveItemsProduct = LiquidationMoveItem

/**
 * The print step's dialog: LabelOptionsDialogKt's label options over the stored settings, with
 * [moveData] offering to move the products to Items after printing (on unless this resumes a job).
 */
@Composable
fun LabelPrintDialog(
    settings: ProductLabelSettings,
    canMoveToItems: Boolean,
    resumePrint: Boolean,
    moveData: LiquidationMove?,
    onDismiss: () -> Unit,
    onPrint: (ProductLabelSettings, Int?, Boolean, LiquidationMoveDestination?) -> Unit,
) {
    LabelOptionsDialogKt.labelOptionsDialog(
        settings, null, canMoveToItems, canMoveToItems && moveData != null && !resumePrint, moveData,
        onDismiss as vc.a_2<Unit>, onPrint as vc.r_2<ProductLabelSettings, Int?, Boolean, LiquidationMoveDestination?, Unit>,
        currentComposer as i2.r_2, 0, 0,
    )
}

// ---------------------------------------------------------------------------
// Moving to Items
// ---------------------------------------------------------------------------

@Composable
fun MoveToItemsButtonContent(batch: LiquidationBatchResponse) =
    Text(if (batch.status == "ADDING_TO_ITEMS") "Continue adding to Items" else "Add to Items")

/** Adds every product of the batch to Items and says how that went. */
fun moveBatchToItems(
    scope: CoroutineScope,
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    selectedBatch: MutableState<LiquidationBatchResponse?>,
) {
    scope.launch {
        isBusy.value = true
        when (val result = repository.transfer(batch.id)) {
            is ResultState.Success -> errorMessage.value = buildTransferMessage(result.data)
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        loadBatch(repository, isLoading, selectedBatch, errorMessage, batch.id)
        isBusy.value = false
    }
}

fun moveProductToItems(
    product: LiquidationProductResponse, scope: CoroutineScope, showProductDialog: MutableState<Boolean>,
    repository: LiquidationRepository, isBusy: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>, isLoading: MutableState<Boolean>,
) {
    val batchId = selectedBatch.value?.id ?: return
    showProductDialog.value = false
    scope.launch {
        isBusy.value = true
        when (val result = repository.transferProducts(batchId, listOf(product.id))) {
            is ResultState.Success -> errorMessage.value = buildTransferMessage(result.data)
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        loadBatch(repository, isLoading, selectedBatch, errorMessage, batchId)
        isBusy.value = false
    }
}

fun moveEditedProduct(
    product: LiquidationProductResponse, scope: CoroutineScope, showProductDialog: MutableState<Boolean>,
    repository: LiquidationRepository, isBusy: MutableState<Boolean>, selectedBatch: MutableState<LiquidationBatchResponse?>,
    errorMessage: MutableState<String?>, isLoading: MutableState<Boolean>,
) = moveProductToItems(product, scope, showProductDialog, repository, isBusy, selectedBatch, errorMessage, isLoading)

// ---------------------------------------------------------------------------
// Message dialog, product editor buttons, labels
// ---------------------------------------------------------------------------

fun clearMessage(errorMessage: MutableState<String?>) {
    errorMessage.value = null
}

@Composable
fun MessageConfirmButton(errorMessage: MutableState<String?>) {
    TextButton(onClick = { clearMessage(errorMessage) }) { Text("OK") }
}

@Composable
fun MessageText(message: String) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) { Text(message) }
}

fun onEditorDismissClick(editorState: MutableState<Boolean>) {
    editorState.value = false
}

fun onEditorConfirmClick(onConfirm: () -> Unit, editorState: MutableState<Boolean>) {
    onConfirm()
    editorState.value = false
}

/** The fixed labels of SmartLabelScreen's buttons and dialogs. */
object SmartLabelSingletons {
    val editorDismissContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val editorConfirmContent: @Composable RowScope.() -> Unit = { Text("Save") }
    val renameContent: @Composable RowScope.() -> Unit = { Text("Rename") }
    val deleteContent: @Composable RowScope.() -> Unit = { Text("Delete") }
    val closeBatchContent: @Composable RowScope.() -> Unit = { Text("Close") }
    val addProductContent: @Composable RowScope.() -> Unit = { Text("Add product") }
    val draftActionContent: @Composable RowScope.() -> Unit = { Text("Ready to print") }
    val readyActionContent: @Composable RowScope.() -> Unit = { Text("Skip labels") }
    val reprintContent: @Composable RowScope.() -> Unit = { Text("Reprint") }
    val labelsPrintedActionContent: @Composable RowScope.() -> Unit = { Text("Ready to add") }
    val resumeFromLastContent: @Composable RowScope.() -> Unit = { Text("Reprint last") }
    val stopPrintJobContent: @Composable RowScope.() -> Unit = { Text("Stop") }
    val newBatchContent: @Composable RowScope.() -> Unit = { Text("New batch") }
    val searchLabelContent: @Composable () -> Unit = { Text("Search products") }
    val renameDialogTitle: @Composable () -> Unit = { Text("Rename batch") }
    val deleteDialogTitle: @Composable () -> Unit = { Text("Delete batch?") }
    val deleteDialogText: @Composable () -> Unit = { Text("The batch and its products are removed. This cannot be undone.") }
    val messageDialogTitle: @Composable () -> Unit = { Text("SmartLabel") }
}
