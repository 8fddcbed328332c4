/*
 * Loads one print job of a batch, selected by the id of a summary entry. The job is applied to the
 * status, items and products states, or the failure message is put into error. It has no busy
 * state, so nothing marks progress while the request runs.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class FetchPrintJobSummaryJob(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val summary: LiquidationPrintJobSummaryResponse,
    private val status: MutableState<String?>,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val products: MutableState<LiquidationPrintJobResponse?>,
    private val error: MutableState<String?>
) {
    suspend fun execute() {
        // Both ids are sent: batch.id gives the batch, and summary.id picks the job within it.
        val result = repository.getPrintJob(batch.id, summary.id)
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
    }
}
