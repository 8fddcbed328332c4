/*
 * Runs one extra print request for a single product. Editing is turned off first, then a coroutine
 * sets the busy flag and sends an ADDITIONAL job for the current batch. A success goes to the
 * print step and an error message goes to the error state. All UI state comes in as MutableState
 * holders.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationPrintJobRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintItemRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.remote.LiquidationRepository
import app.pos.product.ResultState

/**
 * Replaces the whole list in one assignment, so observers see one change.
 */
fun <T> setItems(
    items: MutableState<List<T>>,
    value: List<T>,
) {
    items.value = value
}

// Creates an additional print job for a single product of the current batch.
fun submitAdditionalLiquidationPrint(
    scope: CoroutineScope,
    editing: MutableState<Boolean>,
    repository: LiquidationRepository,
    busy: MutableState<Boolean>,
    batch: MutableState<LiquidationBatchResponse?>,
    printJob: MutableState<LiquidationPrintJobResponse?>,
    label: MutableState<Any?>,
    summary: MutableState<Any?>,
    error: MutableState<String?>,
    product: LiquidationProductResponse,
    quantity: Int,
) {
    setEditing(editing, false)
    scope.launch {
        updateBusy(busy, true)
        // Requires a batch to be held; with none, !! throws before any request is sent.
        val batchId = getBatch(batch)!!.id
        // The last argument passed to printLiquidationJob is true only when the product has no
        // mainProductId.
        when (
            val result = repository.createPrintJob(
                batchId,
                CreateLiquidationPrintJobRequest(
                    type = "ADDITIONAL",
                    items = listOf(LiquidationPrintItemRequest(product.id, quantity)),
                ),
            )
        ) {
            is ResultState.Success -> printLiquidationJob(
                printJob,
                label,
                summary,
                result.data,
                product.mainProductId == null,
            )

            is ResultState.Error -> reportError(error, result.message)
            // A Loading result is ignored.
            ResultState.Loading -> {}
        }
        // Reached after either branch, so busy goes back to false on success and on error.
        updateBusy(busy, false)
    }
}
