/*
 * Holds the Compose pieces and helpers for running a SmartLabel liquidation batch: a batch header
 * whose buttons depend on the batch status, a batch browser dialog, per-product progress cards,
 * dialogs for returning items and for repeat printing, and a reserved-barcode label preview.
 * Non-UI helpers turn product and batch responses into PrintableProductLabel values, build a
 * LiquidationProductRequest from the editor's MutableState fields, and call LiquidationRepository.
 * These calls share MutableState holders with the screen. Each call sets isBusy to true before the
 * request and clears it after the request finishes. Results, errors and status text are written
 * into state that the composables read on the next recomposition.
 */
package app.pos.workspace

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Keyboard
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.material.icons.outlined.PlaylistAdd
import androidx.compose.material.icons.outlined.QrCode
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.PercentMath
import app.pos.product.ResultState
import app.printing.PrintableProductLabel
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pos.ui.theme.PosColors as PosThemeColors
import w2.h0_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Confirmation dialog for returning the selected floor items to inventory. The typed reason is
 * handed to onConfirm, and onDismiss is called for Cancel or an outside tap.
 */
@Composable
private fun RefundBatchDialog(
    selectedItems: List<LiquidationProductResponse>,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // The reason lives only inside this dialog and survives recomposition through remember. It
    // starts again from an empty string each time the dialog enters composition.
    var refundReason by remember { mutableStateOf("") }
    // The confirm button is enabled only while the reason is not blank. A reason of three spaces
    // keeps it disabled, so onConfirm never receives an empty or whitespace-only reason from this
    // button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Return items to inventory", style = MaterialTheme.typography.titleLarge) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The count comes straight from the list size. With three selected items the text
                // reads "3 selected items will be removed…".
                Text("${selectedItems.size} selected items will be removed from sale list and added back to inventory.")
                OutlinedTextField(
                    value = refundReason,
                    onValueChange = { refundReason = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Reason") },
                    minLines = 3,
                    singleLine = false
                )
            }
        },
        confirmButton = {
            PosButton(
                onClick = { onConfirm(refundReason) },
                enabled = refundReason.isNotBlank(),
                leading = { Icon(Icons.Outlined.Keyboard, null) }
            ) { Text("Return to inventory") }
        },
        dismissButton = { PosSecondaryButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/**
 * Offers to print one more label for the same floor item. The print button hands onPrint the pair
 * of batch and labelSource (an h0_2); Done and a dismiss close the dialog through onDismiss.
 * labelCount only drives the numbering and the enabled state.
 */
@Composable
private fun AdditionalPrintDialog(
    labelCount: Int,
    onPrint: (Pair<LiquidationBatchResponse, h0_2>) -> Unit,
    onDismiss: () -> Unit,
    batch: LiquidationBatchResponse,
    labelSource: h0_2
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Print another label?", style = MaterialTheme.typography.titleLarge) },
        text = { Text("SmartLabel repeats the same floor item. Item #${labelCount + 1} is ready for another label.") },
        confirmButton = {
            // Printing is only possible once at least one label exists
            Button(onClick = { onPrint(batch to labelSource) }, enabled = labelCount > 0) {
                // The number shown is the next label. After two printed labels it reads "Print
                // item #3". With labelCount 0 it shows "#1" but stays disabled.
                Text("Print item #${labelCount + 1}")
            }
        },
        dismissButton = {
            PosSecondaryButton(onClick = onDismiss) { Text("Done") }
        }
    )
}
/**
 * Shows the batch title, its status and totals, and the action buttons allowed for session.status.
 * Every button is disabled while busyAction is non-null, so the header starts at most one action
 * at a time.
 */
@Composable
private fun BatchHeader(
    session: LiquidationBatchResponse,
    busyAction: String?,
    onStart: () -> Unit,
    onPause: () -> Unit,
    onCancel: () -> Unit,
    onSaveBatch: () -> Unit
) {
    PosCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = "SmartLabel Batch",
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The chip renders the raw status string of the batch next to the title.
                    SmartLabelStatusChip(status = session.status)
                }
                Text(
                    text = "Create a separate stock batch with its own name, separate from the SmartLabel product item.",
                    color = PosThemeColors.posSlate
                )
                Text(
                    text = "Batch number: ${session.batchNumber}",
                    color = PosThemeColors.posPrimary
                )
            }
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The totals are shown exactly as the response supplies them, with no formatting here.
            // The row scrolls sideways so narrow screens keep every card.
            SummaryCard("Transferred", "${session.totalItems} items")
            SummaryCard("Batch cost", session.costOfGoodsDisplay)
            SummaryCard("Avg cost/item", session.averageCostPerItem)
            SummaryCard("Batch sales", session.totalSalesDisplay)
            SummaryCard("Batch profit", session.totalProfitDisplay)
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // isStaleSource is a nullable Boolean. Comparing with == true treats null as not
            // stale.
            val isStale = session.isStaleSource == true
            // Starting needs status DRAFT or TRANSFERRED and a source that is not stale. For
            // example, DRAFT with isStaleSource null can start, but TRANSFERRED with isStaleSource
            // true cannot.
            val canStart = (session.status == "DRAFT" || session.status == "TRANSFERRED") && !isStale
            // Pause is offered only while labeling is in progress. That is the state that Start
            // labeling is expected to move the batch into.
            val canPause = session.status == "IN_PROGRESS"
            
            if (canStart) {
                PosButton(enabled = busyAction == null, onClick = onStart, leading = { Icon(Icons.Outlined.QrCodeScanner, null) }) { Text("Start labeling") }
            }
            if (canPause) {
                PosSecondaryButton(enabled = busyAction == null, onClick = onPause, leading = { Icon(Icons.Outlined.Keyboard, null) }) { Text("Pause") }
            }
            
            // A non-stale DRAFT batch shows Start labeling together with these three buttons. A
            // stale DRAFT batch shows only these three.
            if (session.status == "DRAFT") {
                PosTonalButton(enabled = busyAction == null, onClick = onSaveBatch, leading = { Icon(Icons.Outlined.PlaylistAdd, null) }) { Text("Save batch") }
                PosTonalButton(enabled = busyAction == null, onClick = {}, leading = { Icon(Icons.Outlined.PlaylistAdd, null) }) { Text("Add more from source") }
                PosSecondaryButton(enabled = busyAction == null, onClick = onCancel, leading = { Icon(Icons.Outlined.Close, null) }) { Text("Cancel batch") }
            }
            
            // Cancel batch appears for TRANSFERRED, IN_PROGRESS and COMPLETED here, and for DRAFT
            // in the block above. Any other status, such as CANCELLED, gets no cancel button.
            // IN_PROGRESS ends up with Pause, Complete batch and Cancel batch.
            if (session.status == "TRANSFERRED") {
                PosTonalButton(enabled = busyAction == null, onClick = onCancel, leading = { Icon(Icons.Outlined.Close, null) }) { Text("Cancel batch") }
            } else if (session.status == "IN_PROGRESS") {
                PosTonalButton(enabled = busyAction == null, onClick = {}, leading = { Icon(Icons.Outlined.PlaylistAdd, null) }) { Text("Complete batch") }
                PosTonalButton(enabled = busyAction == null, onClick = onCancel, leading = { Icon(Icons.Outlined.Close, null) }) { Text("Cancel batch") }
            } else if (session.status == "COMPLETED") {
                PosTonalButton(enabled = busyAction == null, onClick = onCancel, leading = { Icon(Icons.Outlined.Close, null) }) { Text("Cancel batch") }
            }
        }
    }
}

/**
 * Thin banner naming the active batch. Returning early when batch is null emits no UI at all, so
 * callers can pass null freely.
 */
@Composable
private fun CurrentBatchBar(batch: LiquidationBatchResponse?) {
    if (batch == null) return
    Surface(
        color = PosThemeColors.posPrimaryContainer,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, PosThemeColors.posOutline)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A batch without a name is shown as "Untitled", followed by its number in
            // parentheses.
            Text(
                text = "Current Batch: ${batch.name ?: "Untitled"} (${batch.batchNumber})",
                style = MaterialTheme.typography.labelLarge,
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.weight(1f))
            // A missing item total is shown as 0 rather than "null".
            Text(
                text = "Total items: ${batch.totalItems ?: 0}",
                style = MaterialTheme.typography.labelMedium,
                color = PosThemeColors.posSlate
            )
        }
    }
}

/**
 * Lists every SmartLabel batch in a dialog with Edit and Cancel buttons per row. It only reports
 * the chosen batch through onEdit or onCancel, and performs no action itself.
 */
@Composable
private fun BatchBrowserSheet(
    batches: List<LiquidationBatchResponse>,
    busy: Boolean,
    onDismiss: () -> Unit,
    onEdit: (LiquidationBatchResponse) -> Unit,
    onCancel: (LiquidationBatchResponse) -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("SmartLabel batches") },
        text = {
            if (batches.isEmpty()) {
                Text("No SmartLabel batches yet.")
            } else {
                // The height cap of 460dp keeps long batch lists scrolling inside the dialog
                // instead of pushing its buttons off screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 460.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(vertical = 4.dp)
                ) {
                    // Rows are keyed by batch id so that row state follows the batch when the list
                    // changes. LazyColumn requires these keys to be unique, so two batches with
                    // the same id would fail at runtime.
                    items(batches, key = { it.id }) { batch ->
                        PosCard(modifier = Modifier.fillMaxWidth()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(batch.name ?: "Untitled", fontWeight = FontWeight.Bold)
                                        SmartLabelStatusChip(batch.status)
                                    }
                                    Text("Number: ${batch.batchNumber}", style = MaterialTheme.typography.bodySmall, color = PosThemeColors.posSlate)
                                    // Missing quantity and item counts print as 0, and a missing
                                    // profit prints as nothing after "Profit:".
                                    Text("Qty: ${batch.totalQuantity ?: 0} | Items: ${batch.totalItems ?: 0} | Profit: ${batch.totalProfitDisplay ?: ""}", style = MaterialTheme.typography.bodySmall)
                                }
                                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                                    // Edit and Cancel share one rule: both are disabled while
                                    // busy, and both are disabled for batches that are COMPLETED
                                    // or CANCELLED.
                                    PosSecondaryButton(
                                        enabled = !busy && batch.status != "COMPLETED" && batch.status != "CANCELLED",
                                        onClick = { onEdit(batch) }
                                    ) {
                                        Text("Edit")
                                    }
                                    PosSecondaryButton(
                                        enabled = !busy && batch.status != "COMPLETED" && batch.status != "CANCELLED",
                                        onClick = { onCancel(batch) }
                                    ) {
                                        Text("Cancel")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {
            PosButton(onClick = onDismiss) { Text("Close") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    )
}

/**
 * Shows one product of the batch with its pricing, split quantities, sales figures and an optional
 * recommendation. The card is tinted as success once the product is fully processed.
 */
@Composable
private fun ProductProgressCard(product: LiquidationProductResponse) {
    // A single tone colors the status line. It is the success color once isFullyProcessed is true,
    // and primary otherwise.
    val tone = if (product.isFullyProcessed) PosThemeColors.posSuccess else PosThemeColors.posPrimary

    // The test tag embeds the product id, so UI tests can find the card of one specific product.
    PosCard(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("smart-label-product-${product.id}")
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text(
                            text = product.productName,
                            style = MaterialTheme.typography.titleLarge
                        )
                        SmartLabelStatusChip(status = product.itemStatus)
                    }
                    // Until a barcode has been reserved, the placeholder text is shown instead of
                    // a null value.
                    Text(
                        text = "Barcode: ${product.reservedBarcode ?: "Waiting for reserved barcode"}",
                        color = PosThemeColors.posSlate
                    )
                    Text(
                        text = "Selling price: ${product.sellingPrice} from original ${product.originalPrice}",
                        color = PosThemeColors.posSlate
                    )
                    
                    // The split breakdown appears only when the product records a positive total
                    // quantity. With 0 the whole block is omitted.
                    if (product.totalQuantity > 0) {
                        Text("Split details:", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp))
                        Text("• Total Qty split: ${product.totalQuantity}", style = MaterialTheme.typography.bodySmall)
                        Text("• Total items: ${product.totalItems}", style = MaterialTheme.typography.bodySmall)
                        // remainingQuantity falls back to quantity when it is null. With quantity
                        // 5 and no remaining value, the line reads "Remaining qty: 5".
                        Text("• Remaining qty: ${product.remainingQuantity ?: product.quantity}", style = MaterialTheme.typography.bodySmall)
                        Text("• Total cost price: ${product.costOfGoodsDisplay}", style = MaterialTheme.typography.bodySmall)
                    }
                    // formatSmartLabelStatus turns the raw itemStatus into display text for the
                    // status line.
                    Text(
                        text = "Status: ${formatSmartLabelStatus(product.itemStatus)} • Qty ${product.quantity}",
                        color = tone,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Surface(
                        shape = CircleShape,
                        color = PosThemeColors.posSurfaceRaised,
                        border = BorderStroke(1.dp, PosThemeColors.posOutline)
                    ) {
                        Text(
                            text = product.categoryName ?: "Uncategorized",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                            color = PosThemeColors.posNavy,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    // The "Processed" badge follows the same isFullyProcessed flag that picks the
                    // tone.
                    if (product.isFullyProcessed) {
                        Surface(
                            shape = RoundedCornerShape(10.dp),
                            color = PosThemeColors.posSuccess.copy(alpha = 0.1f),
                            border = BorderStroke(1.dp, PosThemeColors.posSuccess)
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.QrCode,
                                    contentDescription = "Processed",
                                    tint = PosThemeColors.posSuccess,
                                    modifier = Modifier.size(14.dp)
                                )
                                Text(
                                    text = "Processed",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = PosThemeColors.posSuccess,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                SummaryCard("Qty split", "${product.quantity}")
                // This uses the same fallback as the split details, so both places always show the
                // same remaining figure.
                SummaryCard("Remaining", "${product.remainingQuantity ?: product.quantity}")
                SummaryCard("Cost share", product.costPrice)
                SummaryCard("Original price", product.originalPrice ?: "—")
                // A missing markdown shows as "0.0%". A value of 25.0 shows as "25.0%", with no
                // rounding here, unlike the printed label.
                SummaryCard("Markdown", "${product.discountPercentage ?: 0.0}%")
                SummaryCard("Sold", "${product.soldQuantity}")
                SummaryCard("Sales", product.totalSalesDisplay)
                SummaryCard("Profit", product.estimatedProfitDisplay)
            }
            // The recommendation banner is shown only when the backend supplied a recommendation.
            if (product.recommendation != null) {
                Surface(
                    shape = RoundedCornerShape(18.dp),
                    color = PosThemeColors.posPrimaryContainer,
                    border = BorderStroke(1.dp, PosThemeColors.posOutline)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Icon(imageVector = Icons.Outlined.LocalOffer, contentDescription = null, tint = PosThemeColors.posPrimary)
                        Text(product.recommendation)
                    }
                }
            }
        }
    }
}

/**
 * Previews and prints the label for a reserved barcode by passing a fixed label model to
 * PrintableLabel. The model's selling price is always "0.00" and its currency label is always
 * "PHP".
 */
@Composable
private fun ReservedBarcodeLabel(
    modifier: Modifier = Modifier,
    barcode: String,
    productName: String,
    onAddMore: () -> Unit,
    onFinish: () -> Unit,
    batchName: String? = null,
    onReadyPrint: ((Bitmap) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    // The model is rebuilt only when barcode or productName changes. batchName is also passed
    // directly to PrintableLabel below.
    val labelModel = remember(barcode, productName) {
        PrintableProductLabel(
            name = productName,
            sellingPrice = "0.00",
            barcode = barcode,
            currencyLabel = "PHP",
            batchNumber = batchName
        )
    }

    PrintableLabel(
        item = labelModel,
        modifier = modifier.testTag("smart-label-reserved-barcode-card"),
        onAddMore = onAddMore,
        onFinish = onFinish,
        batchName = batchName,
        onReadyPrint = onReadyPrint,
        onCancel = onCancel
    )
}

/**
 * Turns the editor's text fields into a LiquidationProductRequest and hands it to onSave. Nothing
 * is sent or validated here beyond trimming the name and normalizing the decimals.
 */
private fun saveProduct(
    onSave: (LiquidationProductRequest) -> Unit,
    quantity: Int?,
    product: LiquidationProductResponse?,
    productName: MutableState<String>,
    barcode: MutableState<String>,
    originalPrice: MutableState<String>,
    discountPercentage: MutableState<String>,
    sellingPrice: MutableState<String>,
    costPrice: MutableState<String>,
    includeCostPrice: Boolean,
    targetMargin: MutableState<String>,
    selectedTags: MutableState<Set<String>>
) {
    // Only the name is trimmed. The barcode is sent exactly as typed.
    val name = productName.value.trim()
    val cleanOriginalPrice = PercentMath.normalizeDecimal(originalPrice.value)
    val cleanDiscount = PercentMath.normalizeDecimal(discountPercentage.value)
    // Normalization may return null. Selling price and target margin then fall back to an empty
    // string, while original price, discount and cost price stay null.
    val cleanSellingPrice = PercentMath.normalizeDecimal(sellingPrice.value) ?: ""
    val cleanCostPrice = PercentMath.normalizeDecimal(costPrice.value)
    val cleanMargin = PercentMath.normalizeDecimal(targetMargin.value) ?: ""
    // The pricing mode is always "SELLING_PRICE". A null quantity becomes 0, the tag set becomes a
    // list, and the version is the existing product's version or null when no product is given.
    // Cost price is sent only when includeCostPrice is true, even if its field holds a value.
    onSave(
        LiquidationProductRequest(
            name,
            barcode.value,
            cleanOriginalPrice,
            "SELLING_PRICE",
            cleanDiscount,
            cleanSellingPrice,
            if (includeCostPrice) cleanCostPrice else null,
            cleanMargin,
            quantity ?: 0,
            selectedTags.value.toList(),
            product?.version
        )
    )
}

// Asks for confirmation first when the editor holds unsaved changes
private fun requestDismiss(hasChanges: Boolean, onDismiss: () -> Unit, showDiscardPrompt: MutableState<Boolean>) {
    if (hasChanges) {
        showDiscardPrompt.value = true
        return
    }
    // Without unsaved changes the editor closes at once. With changes, only the prompt flag is set
    // and onDismiss is not called here.
    onDismiss()
}

/**
 * Suspending call that cancels a batch with a reason, and it must run inside a coroutine. It
 * passes the batch id, reason and version to the repository. On success it reloads that batch's
 * details into batches, products and errorMessage. On failure it writes the message.
 */
private suspend fun cancelBatchWithReason(
    repository: LiquidationRepository,
    isBusy: MutableState<Boolean>,
    batches: MutableState<List<LiquidationBatchResponse>>,
    products: MutableState<List<LiquidationProductResponse>>,
    errorMessage: MutableState<String?>,
    batch: LiquidationBatchResponse,
    reason: String
) {
    // isBusy stays true until after the reload has finished, so the UI remains blocked through
    // both the cancel request and the refresh.
    isBusy.value = true
    when (val result = repository.cancelBatch(batch.id, reason, batch.version)) {
        is ResultState.Success -> loadBatchDetails(repository, batches, products, errorMessage, batch.id)
        is ResultState.Error -> errorMessage.value = result.message
        // A Loading result is ignored, and the flow goes on to clear isBusy.
        ResultState.Loading -> Unit
    }
    isBusy.value = false
}

/**
 * Assigns a product to a batch in the background. It launches in the given scope and returns at
 * once, so callers see progress only through isBusy and statusMessage.
 */
private fun assignProductToBatch(
    
    repository: app.remote.LiquidationRepository, scope: CoroutineScope, isBusy: MutableState<Boolean>,
    statusMessage: MutableState<String?>, productId: String, batchId: String,
    version: Int?, onRefresh: () -> Unit
) {
    scope.launch {
        isBusy.value = true
        // The product id, the batch id and the caller's version are passed unchanged to the
        // repository.
        when (val result = repository.assignProductToBatch(productId, batchId, version)) {
            is ResultState.Success -> {
                showMessage(statusMessage, "Product assigned to batch.")
                // The refresh runs only after a successful assignment, and after the success text
                // has been set.
                onRefresh()
            }
            is ResultState.Error -> showMessage(statusMessage, result.message)
            ResultState.Loading -> Unit
        }
        isBusy.value = false
    }
}

/**
 * Writes the message into the shared status state, and passing null clears it. run only wraps the
 * assignment, so the function returns Unit.
 */
private fun showMessage(state: MutableState<String?>, message: String?) = run { state.value = message }
