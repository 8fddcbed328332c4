/*
 * Creates the first print job for a batch by sending a request marked INITIAL. The returned job is
 * then copied into the status, items and products states through
 * applyLiquidationResponseWithDefaults, and a failure message goes to error instead. The busy flag
 * stays true for the whole request.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationPrintJobRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class CreatePrintJobFlow(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val busy: MutableState<Boolean>,
    private val status: MutableState<String?>,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val products: MutableState<LiquidationPrintJobResponse?>,
    private val error: MutableState<String?>
) {
    suspend fun execute() {
        updateBusy(busy, true)
        val request = CreateLiquidationPrintJobRequest("INITIAL")
        val result = repository.createPrintJob(batch.id, request)
        // A Loading result leaves every state untouched, so when the result is neither success nor
        // error, only busy changes.
        when (result) {
            is ResultState.Success -> applyLiquidationResponseWithDefaults(
                status,
                items,
                products,
                result.data
            )
            is ResultState.Error -> reportError(error, result.message)
            // Nothing to report while the request is still loading
            ResultState.Loading -> {}
        }
        // Cleared for every result kind, so the busy indicator ends after both success and
        // failure.
        updateBusy(busy, false)
    }
}
