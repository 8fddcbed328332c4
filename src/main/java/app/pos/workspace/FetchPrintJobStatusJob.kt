/*
 * Asks the repository to reprint the last label of a print job. The returned job is applied to the
 * status, items and products states, or the failure message is put into error. No busy flag is
 * involved, so no progress state is shown while the request runs.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class FetchPrintJobStatusJob(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val printJob: LiquidationPrintJobResponse,
    private val status: MutableState<String?>,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val products: MutableState<LiquidationPrintJobResponse?>,
    private val error: MutableState<String?>
) {
    suspend fun execute() {
        // Every execute issues a reprint, and the updated job in the response is what gets applied
        // below.
        val result = repository.reprintLastLabel(batch.id, printJob.id)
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
