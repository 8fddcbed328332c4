/*
 * Drives a label print job to the end: a queued or paused job is first started or resumed through
 * the repository, then the copies still owed per product are printed in chunks of up to ten
 * labels. Each chunk is rendered and sent to the label printers, and then the printed counts are
 * reported back per product. A printer failure or a failed report sets an error message, flags the
 * job through isPausedState and sends PAUSE, and the loop waits until that flag is cleared
 * before retrying. The batch is reloaded once all copies are done.
 */
package app.pos.workspace

import android.content.Context
import app.config.ProductLabelSettings
import app.pos.product.ResultState
import app.printing.LabelRenderer
import app.printing.PrintableProductLabel
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import androidx.compose.runtime.MutableState as n2_2
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import network.NetworkModule
import app.config.ProductLabelSettingsStore
import app.pos.product.ResultState as ApiResult
import app.pos.product.CustomerInfo as Store
import app.remote.CatalogRepository
import theme.accentColor
import theme.cardColor
import theme.primaryTextColor
import theme.secondaryTextColor
import theme.successColor

// ---------------------------------------------------------------------------
// Print job runner
// ---------------------------------------------------------------------------

suspend fun runPrintJob(
    repo: LiquidationRepository,
    context: Context,
    batchState: n2_2<LiquidationBatchResponse?>,
    printErrorState: n2_2<String?>,
    printJobState: n2_2<LiquidationPrintJobResponse?>,
    isPausedState: n2_2<Boolean>,
    isLoadingState: n2_2<Boolean>,
    job: LiquidationPrintJobResponse,
    settings: app.config.ProductLabelSettings,
) {
    // Queued or paused jobs are started or resumed on the server first.
    var printJob = when (job.status) {
        "QUEUED", "PAUSED" -> when (
            val result = repo.printAction(
                batchState.readBatchState()!!.id,
                job.id,
                if (job.status == "PAUSED") "RESUME" else "START",
            )
        ) {
            is ResultState.Success -> result.data
            is ResultState.Error -> {
                printErrorState.setErrorMessage(result.message)
                return
            }
            // A Loading result ends the run without setting an error or changing the job state.
            ResultState.Loading -> return
        }
        else -> job
    }

    // Publishing the job lets observers show it, and clearing the flag means the chunk loop below
    // starts without waiting.
    printJobState.setPrintJob(printJob)
    isPausedState.setCompleted(false)

    val effectiveSettings = settings

    // The work list is built once from the job at this point, so later server responses update the
    // published job but not this list.
    val remaining = printJob.items
        .mapNotNull { item ->
            val product = item.product ?: return@mapNotNull null
            // Copies already processed are subtracted. A negative difference, such as 3 requested
            // and 5 processed, becomes 0, so that product is dropped.
            val remainingCopies = (item.requestedQuantity - item.processedQuantity).coerceAtLeast(0)
            if (remainingCopies <= 0) return@mapNotNull null
            product to remainingCopies
        }
        .toMutableList()

    val chunkSize = 10

    while (remaining.isNotEmpty()) {
        // Wait while the job is paused.
        while (isPausedState.isCompleted()) {
            delay(200)
        }

        val chunk = mutableListOf<PrintableProductLabel>()
        val countFromServer = mutableMapOf<String, Int>()

        var i = 0
        // With remaining A×7 and B×5, A gives 7 and is removed without advancing i. B gives 3 and
        // stays with 2 left. The chunk then holds 10, with counts A=7 and B=3, and the next pass
        // prints B's last 2.
        while (chunk.size < chunkSize && i < remaining.size) {
            val (product, totalCopies) = remaining[i]
            val consumeNow = minOf(totalCopies, chunkSize - chunk.size)
            val displayModel = toPrintableLabel(batchState, product)
            repeat(consumeNow) { chunk.add(displayModel) }
            countFromServer[product.id] = (countFromServer[product.id] ?: 0) + consumeNow

            val leftAfter = totalCopies - consumeNow
            if (leftAfter == 0) {
                remaining.removeAt(i)
            } else {
                remaining[i] = product to leftAfter
                i++
            }
        }

        if (chunk.isEmpty()) break

        // Print the chunk; on failure the job is paused and the same chunk is
        // printed again once it is resumed.
        while (true) {
            val batch = batchState.readBatchState()!!
            val result = LabelRenderer.printLabels(
                context = context.applicationContext,
                labels = chunk,
                settings = effectiveSettings,
                businessName = batch.storeName,
            )
            // A chunk counts as printed only when at least one printer received it and no errors
            // came back. Otherwise the same chunk is rendered again after the wait.
            if (result.printerCount > 0 && result.failedPrinters.isEmpty()) break

            val message = if (result.printerCount == 0) {
                "No enabled label printer is configured."
            } else {
                "Printer interrupted: " + result.failedPrinters.joinToString()
            }
            printErrorState.setErrorMessage(message)
            isPausedState.setCompleted(true)
            repo.printAction(batchState.readBatchState()!!.id, printJob.id, "PAUSE")
            while (isPausedState.isCompleted()) {
                delay(200)
            }
        }

        // Report the printed copies per product, retrying until the server accepts them.
        for ((productId, printedCount) in countFromServer) {
            // Each product's count is sent until the server accepts it, so progress is reported
            // only for copies that have printed.
            while (true) {
                when (
                    val progress = repo.printProgress(
                        batchState.readBatchState()!!.id,
                        printJob.id,
                        productId,
                        printedCount,
                    )
                ) {
                    is ResultState.Success -> {
                        printJob = progress.data
                        printJobState.setPrintJob(printJob)
                        break
                    }
                    is ResultState.Error -> {
                        printErrorState.setErrorMessage(
                            "The label printed, but progress could not be saved: " + progress.message
                        )
                        isPausedState.setCompleted(true)
                        repo.printAction(batchState.readBatchState()!!.id, printJob.id, "PAUSE")
                        while (isPausedState.isCompleted()) {
                            delay(200)
                        }
                    }
                    // Loading retries the same report after a short delay.
                    ResultState.Loading -> delay(200)
                }
            }
        }
    }

    // Clearing the job and reloading the batch by its id refreshes the screen after every copy is
    // printed and reported.
    printJobState.setPrintJob(null)

    loadBatch(repo, isLoadingState, batchState, printErrorState, batchState.readBatchState()!!.id)
}

/*
 * Runs the SmartLabel liquidation workspace: a list of batches for one store and, once a batch is
 * picked, its detail view with products, print jobs and status-driven actions. Every piece of
 * screen state lives in a remembered MutableState holder that is handed to top-level helper
 * functions, which write results back into those holders to drive recomposition. selectedBatch
 * picks the view: null shows the list and non-null shows the detail view. Dialogs appear only
 * while their flag is set and their required data is present. Printing needs two steps: an action
 * fills pendingPrintJob and raises showPrintDialog, then LabelPrintDialog's onPrint hands the
 * chosen settings to printLabels.
 */

/**
 * Lays out the dismiss and confirm buttons of the product editor dialog in a row, with content
 * taken from shared SmartLabelSingletons lambdas. Both buttons receive the same editorState
 * holder, and only the confirm path also receives onConfirm.
 */
@Composable
fun ProductEditorDialogActions(onConfirm: () -> Unit, editorState: MutableState<Boolean>) {
    Row {
        TextButton(
            onClick = { onEditorDismissClick(editorState) },
            content = SmartLabelSingletons.editorDismissContent
        )
        TextButton(
            onClick = { onEditorConfirmClick(onConfirm, editorState) },
            content = SmartLabelSingletons.editorConfirmContent
        )
    }
}

/**
 * Writes the new text into the holder, so every composable reading state.value recomposes with it.
 */
fun updateText(state: MutableState<String>, value: String) {
    state.value = value
}

@Composable
fun SmartLabelScreen(
    storeId: String,
    canEdit: Boolean,
    canPrint: Boolean,
    canMoveToItems: Boolean,
    showCosts: Boolean,
) {
    val context = LocalContext.current
    // Keyed on context so the repository is rebuilt only when the context changes, and built from
    // the application context rather than the composable's own context.
    val repository = remember(context) {
        NetworkModule.INSTANCE.provideLiquidationRepository(context.applicationContext)
    }
    val catalogRepository = remember(context) {
        // Cast to CatalogRepository, whose syncCategories and getTaxRates fill the product
        // editor's lookup lists below.
        NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository
    }
    val scope = rememberCoroutineScope()
    val showRenameDialog = remember { mutableStateOf(false) }
    val batchNameInput = remember { mutableStateOf("") }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Batches shown in list mode; runNamedCoroutine, closeBatch and the delete dialog are handed
    // this holder to refill it.
    val batches = remember { mutableStateOf(emptyList<LiquidationBatchResponse>()) }
    // Null means list mode; setting it from any helper switches the screen to that batch's detail
    // view and makes the batch-level dialogs eligible to show.
    val selectedBatch = remember { mutableStateOf<LiquidationBatchResponse?>(null) }
    val categories = remember { mutableStateOf(emptyList<CatalogCategoryResponse>()) }
    val taxRates = remember { mutableStateOf(emptyList<CatalogTaxRateResponse>()) }
    // Starts true so the list area shows a spinner until the first batch load finishes.
    val isLoading = remember { mutableStateOf(true) }
    // While true, rename, delete and new-batch buttons are disabled and a tinted overlay with a
    // spinner covers the screen.
    val isBusy = remember { mutableStateOf(false) }
    // Any non-null value opens the message dialog at the bottom of the screen, whichever view is
    // active.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // When the product dialog is open with this still null, ProductEditorDialog is shown for a new
    // product, with no delete, print or move callbacks.
    val selectedProduct = remember { mutableStateOf<LiquidationProductResponse?>(null) }
    val showProductDialog = remember { mutableStateOf(false) }
    val showReprintDialog = remember { mutableStateOf(false) }
    // A non-null job shows the progress card with pause, resume-from-last and stop controls.
    val activePrintJob = remember { mutableStateOf<LiquidationPrintJobResponse?>(null) }
    val printJobPaused = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    // The job waiting for the user to confirm print settings; LabelPrintDialog shows only while
    // this and showPrintDialog are both set.
    val pendingPrintJob = remember { mutableStateOf<LiquidationPrintJobResponse?>(null) }
    val showPrintDialog = remember { mutableStateOf(false) }
    // Passed to LabelPrintDialog as resumePrint, so the print helpers can mark the pending job as
    // a resumed run.
    val resumePrint = remember { mutableStateOf(false) }
    val storeRepository = remember(context) {
        NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext)
    }
    // Only ACTIVE stores are kept; the print dialog offers moving items only when this list is
    // non-empty.
    val activeStores = remember { mutableStateOf(emptyList<Store>()) }

    // Runs once when the screen enters composition. A failed fetch is ignored and leaves the list
    // empty, which suppresses move data in the print dialog.
    LaunchedEffect(Unit) {
        val result = storeRepository.fetchStores()
        if (result is ApiResult.Success) {
            activeStores.value = result.data.filter { it.status == "ACTIVE" }
        }
    }

    // Reruns whenever storeId changes. Batches load first, then categories, then tax rates, one
    // after another. A failed catalog call keeps the previous list rather than clearing it.
    LaunchedEffect(storeId) {
        runNamedCoroutine(repository, storeId, isLoading, batches, errorMessage)
        val categoryResult = catalogRepository.syncCategories()
        if (categoryResult is ApiResult.Success) {
            categories.value = categoryResult.data
        }
        val taxRateResult = catalogRepository.getTaxRates()
        if (taxRateResult is ApiResult.Success) {
            taxRates.value = taxRateResult.data
        }
    }

    if (selectedBatch.value != null) {
        // Safe to force because the branch has just checked the same holder for null within this
        // composition.
        val batch = selectedBatch.value!!
        // Only these two statuses allow adding products, and they also pick the editor over the
        // read-only view further down.
        val isEditable = setOf("DRAFT", "READY_TO_PRINT").contains(batch.status)
        // Name and SKU match ignoring case; the reserved barcode matches as typed.
        val filteredProducts = batch.products.filter { product ->
            searchQuery.value.isBlank() ||
                product.productName.contains(searchQuery.value, ignoreCase = true) ||
                product.reservedBarcode.contains(searchQuery.value) ||
                product.sku?.contains(searchQuery.value, ignoreCase = true) == true
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // A null or blank name falls back to a fixed title, so a batch named "  " with
                    // number 7 shows as "SmartLabel Batch #7".
                    val batchName = batch.name?.takeIf { it.isNotBlank() } ?: "SmartLabel Batch"
                    Text(
                        text = "$batchName #${batch.batchNumber}",
                        color = primaryTextColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Underscores become spaces, so READY_TO_PRINT reads "READY TO PRINT". Only
                    // COMPLETED uses the success colour; every other status uses the accent
                    // colour.
                    Text(
                        text = batch.status.replace('_', ' '),
                        color = if (batch.status == "COMPLETED") successColor() else accentColor(),
                        fontWeight = FontWeight.Bold
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rename and delete need edit rights and are disabled while another operation
                    // is busy; the dialogs they open are drawn after the main layout.
                    if (canEdit) {
                        Button(
                            onClick = { openRenameDialog(batch, batchNameInput, showRenameDialog) },
                            enabled = !isBusy.value,
                            content = SmartLabelSingletons.renameContent
                        )
                        Button(
                            onClick = { openDeleteDialog(showDeleteDialog) },
                            enabled = !isBusy.value,
                            content = SmartLabelSingletons.deleteContent
                        )
                    }
                    // Close is always offered. It receives the list holders along with
                    // selectedBatch so it can return to the list and reload it.
                    Button(
                        onClick = {
                            closeBatch(scope, selectedBatch, repository, storeId, isLoading, batches, errorMessage)
                        },
                        content = SmartLabelSingletons.closeBatchContent
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                SummaryCard("PRODUCTS", batch.productCount.toString())
                SummaryCard("UNITS", batch.totalQuantity)
                SummaryCard("ORIGINAL LABELS", batch.totalLabels.toString())
                // Transfer progress is shown only while products are being added to items, e.g.
                // "3/10" for three of ten products.
                if (batch.status == "ADDING_TO_ITEMS") {
                    SummaryCard("TRANSFERRED", "${batch.transferredCount}/${batch.productCount}")
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Adding a product needs an editable status (DRAFT or READY_TO_PRINT) as well as
                // edit rights.
                if (isEditable && canEdit) {
                    OutlinedButton(
                        onClick = { openNewProduct(showProductDialog, selectedProduct) },
                        content = SmartLabelSingletons.addProductContent
                    )
                }
                // The draft action appears only for a DRAFT batch that has products. In that state
                // the ready action below is also shown.
                if (batch.status == "DRAFT" && batch.products.isNotEmpty() && canEdit) {
                    Button(
                        onClick = {
                            runDraftAction(scope, batch, repository, isBusy, isLoading, selectedBatch, errorMessage)
                        },
                        content = SmartLabelSingletons.draftActionContent
                    )
                }
                // The ready action covers both editable statuses but needs at least one product.
                if (setOf("DRAFT", "READY_TO_PRINT").contains(batch.status) &&
                    batch.products.isNotEmpty() && canEdit
                ) {
                    Button(
                        onClick = {
                            runReadyAction(scope, batch, repository, isBusy, isLoading, selectedBatch, errorMessage)
                        },
                        content = SmartLabelSingletons.readyActionContent
                    )
                }
                // Starting a print needs READY_TO_PRINT and print rights. startPrint only prepares
                // the pending job and dialog flags; printing begins from LabelPrintDialog.
                if (batch.status == "READY_TO_PRINT" && canPrint) {
                    OutlinedButton(
                        onClick = {
                            startPrint(
                                scope, repository, batch, isBusy, pendingPrintJob, resumePrint,
                                showPrintDialog, errorMessage
                            )
                        }
                    ) {
                        PrintLabelsButtonContent(batch)
                    }
                }
                // Only the first job in a queued, printing or paused state is offered for
                // resuming, whatever the batch status is.
                val runningJob = batch.printJobs.firstOrNull {
                    setOf("QUEUED", "PRINTING", "PAUSED").contains(it.status)
                }
                if (runningJob != null && canPrint) {
                    Button(
                        onClick = {
                            resumePrintJob(
                                scope, repository, batch, runningJob, pendingPrintJob, resumePrint,
                                showPrintDialog, errorMessage
                            )
                        }
                    ) {
                        PrintJobButtonContent(runningJob)
                    }
                }
                // Reprinting is offered once labels exist, i.e. from LABELS_PRINTED onward,
                // including COMPLETED.
                if (setOf("LABELS_PRINTED", "READY_TO_ADD", "COMPLETED").contains(batch.status) && canPrint) {
                    Button(
                        onClick = { openReprintDialog(showReprintDialog) },
                        content = SmartLabelSingletons.reprintContent
                    )
                }
                if (batch.status == "LABELS_PRINTED" && canEdit) {
                    Button(
                        onClick = {
                            runLabelsPrintedAction(scope, repository, batch, isLoading, selectedBatch, errorMessage)
                        },
                        content = SmartLabelSingletons.labelsPrintedActionContent
                    )
                }
                // Moving to items is allowed in every listed status except COMPLETED, and only for
                // a batch with products and a user with move rights.
                if (setOf(
                        "DRAFT", "READY_TO_PRINT", "PRINTING", "LABELS_PRINTED", "READY_TO_ADD",
                        "ADDING_TO_ITEMS"
                    ).contains(batch.status) && batch.products.isNotEmpty() && canMoveToItems
                ) {
                    OutlinedButton(
                        onClick = {
                            moveBatchToItems(scope, repository, batch, isBusy, errorMessage, isLoading, selectedBatch)
                        }
                    ) {
                        MoveToItemsButtonContent(batch)
                    }
                }
            }
            // Read into a local so the null check below gives a stable, smart-cast value for the
            // whole card.
            val printJob = activePrintJob.value
            if (printJob != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(cardColor(), RoundedCornerShape(12.dp))
                        .padding(14.dp)
                ) {
                    // Shows processed against total, e.g. "PRINTING LABELS 12 / 40", with
                    // labelsRemaining on the next line.
                    Text(
                        text = "PRINTING LABELS ${printJob.labelsProcessed} / ${printJob.totalLabels}",
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "${printJob.labelsRemaining} remaining",
                        color = secondaryTextColor()
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The same printJobPaused holder is read by PauseButtonContent to pick the
                        // button's label and is flipped by togglePrintJobPause.
                        Button(
                            onClick = { togglePrintJobPause(scope, repository, batch, printJob, printJobPaused) }
                        ) {
                            PauseButtonContent(printJobPaused)
                        }
                        // Resuming from the last product is only possible when the job recorded
                        // which product it last attempted.
                        if (printJob.lastAttemptedProductId != null) {
                            Button(
                                onClick = {
                                    resumeFromLastProduct(
                                        scope, repository, batch, printJob, pendingPrintJob, resumePrint,
                                        showPrintDialog, errorMessage
                                    )
                                },
                                content = SmartLabelSingletons.resumeFromLastContent
                            )
                        }
                        // Stop receives the pause flag and the active-job holder as well as the
                        // list holders, so it can clear the job's state and refresh the batch.
                        Button(
                            onClick = {
                                stopPrintJob(
                                    scope, repository, batch, printJob, printJobPaused, activePrintJob,
                                    isLoading, selectedBatch, errorMessage
                                )
                            },
                            content = SmartLabelSingletons.stopPrintJobContent
                        )
                    }
                }
            }
            // Each keystroke updates the query; filteredProducts above is recomputed from it on
            // the next recomposition.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { updateSearchQuery(searchQuery, it) },
                modifier = Modifier.fillMaxWidth(),
                label = SmartLabelSingletons.searchLabelContent
            )
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only the products that match the search are rendered. The batch itself is passed
                // so each row can see batch-level fields.
                batchProductItems(filteredProducts, canEdit, canPrint, selectedProduct, showProductDialog, batch)
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "SmartLabel",
                        color = primaryTextColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = "Prepare, label, and release liquidation merchandise.",
                        color = secondaryTextColor()
                    )
                }
                if (canEdit) {
                    OutlinedButton(
                        onClick = {
                            createBatch(scope, repository, storeId, isBusy, isLoading, selectedBatch, errorMessage)
                        },
                        enabled = !isBusy.value,
                        content = SmartLabelSingletons.newBatchContent
                    )
                }
            }
            // The spinner replaces the batch list entirely while a load is in progress.
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Receives the holders rather than values, so tapping a batch can set
                    // selectedBatch and reloading can update the list and error.
                    batchListItems(batches, scope, repository, isLoading, selectedBatch, errorMessage)
                }
            }
        }
    }

    // Requires a selected batch besides the flag, because renaming acts on that batch.
    if (showRenameDialog.value && selectedBatch.value != null) {
        AlertDialog(
            onDismissRequest = { dismissRenameDialog(isBusy, showRenameDialog) },
            confirmButton = {
                RenameConfirmButton(
                    scope, repository, isBusy, selectedBatch, batchNameInput, showRenameDialog,
                    isLoading, errorMessage
                )
            },
            dismissButton = { RenameDismissButton(isBusy, showRenameDialog) },
            title = SmartLabelSingletons.renameDialogTitle,
            text = { RenameNameField(batchNameInput) }
        )
    }

    // Like rename, delete acts on the selected batch. The confirm button is also given storeId and
    // the batch list so the list can be reloaded.
    if (showDeleteDialog.value && selectedBatch.value != null) {
        AlertDialog(
            onDismissRequest = { dismissDeleteDialog(isBusy, showDeleteDialog) },
            confirmButton = {
                DeleteConfirmButton(
                    scope, repository, storeId, isBusy, selectedBatch, showDeleteDialog, isLoading,
                    batches, errorMessage
                )
            },
            dismissButton = { DeleteDismissButton(isBusy, showDeleteDialog) },
            title = SmartLabelSingletons.deleteDialogTitle,
            text = SmartLabelSingletons.deleteDialogText
        )
    }

    val product = selectedProduct.value
    // Evaluates to false when no batch is selected, because null is not in the set.
    val batchIsEditable = selectedBatch.value?.status in setOf("DRAFT", "READY_TO_PRINT")
    // Chooses the read-only details view when an existing product is open and editing is not
    // possible. Example: a COMPLETED batch or a user without edit rights gets details; a DRAFT
    // batch with canEdit gets the editor below.
    if (showProductDialog.value && selectedBatch.value != null && product != null &&
        (!batchIsEditable || !canEdit)
    ) {
        val currency = selectedBatch.value!!.currency
        // Null when the product's categoryId matches no loaded category, for instance before
        // categories have loaded.
        val categoryName = categories.value.firstOrNull { it.id == product.categoryId }?.name
        // Builds one label per tax rate attached to the product. A missing name becomes "Tax", and
        // %g prints six significant digits, so a rate of 8.25 shows as "Tax (8.25000%)".
        val taxLabels = taxRates.value
            .filter { product.taxRateIds.contains(it.id) }
            .map { taxRate -> "${taxRate.name ?: "Tax"} (${String.format("%g", taxRate.rate)}%)" }
        // Arguments are positional: the three trailing lambdas are close, print a chosen label
        // count, and move this product to items.
        renderProductEditor(
            product,
            currency,
            categoryName,
            taxLabels,
            showCosts,
            canPrint,
            canMoveToItems,
            { closeProductDetails(showProductDialog) },
            { count: Int ->
                printProduct(
                    product, scope, showProductDialog, repository, isBusy, selectedBatch, pendingPrintJob,
                    resumePrint, showPrintDialog, errorMessage, count
                )
            },
            {
                moveProductToItems(
                    product, scope, showProductDialog, repository, isBusy, selectedBatch, errorMessage, isLoading
                )
            }
        )
    } else if (showProductDialog.value && selectedBatch.value != null) {
        // Receives selectedProduct as-is, so null opens a blank editor for a new product. Saving
        // goes through saveProduct with the request the editor builds.
        ProductEditorDialog(
            selectedProduct.value,
            categories.value,
            taxRates.value,
            showCosts,
            { closeProductEditor(showProductDialog) },
            { request ->
                saveProduct(
                    scope, repository, isBusy, selectedProduct, selectedBatch, showProductDialog, isLoading,
                    errorMessage, request
                )
            },
            onDelete = selectedProduct.value?.let { existing ->
                {
                    deleteProduct(
                        scope, repository, existing, selectedBatch, showProductDialog, isLoading, errorMessage
                    )
                }
            },
            onPrint = if (canPrint) {
                selectedProduct.value?.let { existing ->
                    { count: Int ->
                        printEditedProduct(
                            existing, scope, showProductDialog, repository, isBusy, selectedBatch,
                            pendingPrintJob, resumePrint, showPrintDialog, errorMessage, count
                        )
                    }
                }
            } else {
                null
            },
            onMove = if (canMoveToItems) {
                selectedProduct.value?.let { existing ->
                    {
                        moveEditedProduct(
                            existing, scope, showProductDialog, repository, isBusy, selectedBatch,
                            errorMessage, isLoading
                        )
                    }
                }
            } else {
                null
            }
        )
    }

    // The reprint dialog works on the selected batch and returns the chosen products to
    // reprintProducts, which fills the pending job for the print dialog.
    if (showReprintDialog.value && selectedBatch.value != null) {
        ReprintDialog(
            selectedBatch.value!!,
            { closeReprintDialog(showReprintDialog) },
            { products ->
                reprintProducts(
                    scope, repository, showReprintDialog, selectedBatch, pendingPrintJob, resumePrint,
                    showPrintDialog, errorMessage, products
                )
            }
        )
    }

    // Shown only when a pending job exists; the flag alone is not enough.
    if (showPrintDialog.value && pendingPrintJob.value != null) {
        // Settings are reloaded from the store on every recomposition.
        val printSettings = ProductLabelSettingsStore.INSTANCE.loadLabelSettings(context)
        val resume = resumePrint.value
        val batchForMove = selectedBatch.value
        // Move data exists only for a selected batch.
        val moveData = if (batchForMove != null) {
            val printJob = pendingPrintJob.value!!
            // Only top-level products with a numeric received quantity can be moved, once each.
            val moveProducts = printJob.items
                .mapNotNull { item -> item.product?.takeIf { it.mainProductId == null } }
                .distinctBy { it.id }
                .mapNotNull { moveProduct ->
                    moveProduct.quantityReceived.toBigDecimalOrNull()?.let { quantity ->
                        MoveItemsProduct(moveProduct.id, moveProduct.productName, quantity)
                    }
                }
            // With no movable products or no active stores the dialog gets null and offers no
            // move. For example, a job whose items hold product A twice, child product B and
            // product C with quantity "abc" yields only A, once.
            if (moveProducts.isNotEmpty() && activeStores.value.isNotEmpty()) {
                // Carries the active stores, the screen's storeId, and the batch's own store id
                // and name, so the dialog can tell the current store apart from the batch's store.
                MoveItemsData(
                    activeStores.value, storeId, batchForMove.storeId, batchForMove.storeName, moveProducts
                )
            } else {
                null
            }
        } else {
            null
        }
        // onPrint forwards the dialog's settings, copies, flag and destination to printLabels,
        // along with every holder it may update: dialog, pending and active job, pause flag,
        // batch, loading, busy and error.
        LabelPrintDialog(
            settings = printSettings,
            canMoveToItems = canMoveToItems,
            resumePrint = resume,
            moveData = moveData,
            onDismiss = { closePrintDialog(showPrintDialog, pendingPrintJob) },
            onPrint = { settings, copies, flag, destination ->
                printLabels(
                    context, scope, showPrintDialog, pendingPrintJob, repository, selectedBatch, errorMessage,
                    activePrintJob, printJobPaused, isLoading, isBusy, settings, copies, flag, destination
                )
            }
        )
    }

    // Read once so the dialog text uses a stable, non-null message.
    val message = errorMessage.value
    if (message != null) {
        AlertDialog(
            onDismissRequest = { clearMessage(errorMessage) },
            confirmButton = { MessageConfirmButton(errorMessage) },
            title = SmartLabelSingletons.messageDialogTitle,
            text = { MessageText(message) }
        )
    }

    // The overlay is drawn over the content whenever isBusy is true, tinted with the primary text
    // colour at 18% opacity.
    if (isBusy.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(primaryTextColor().copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
