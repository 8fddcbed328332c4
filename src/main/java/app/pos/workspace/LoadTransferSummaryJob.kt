/*
 * Asks the repository to transfer one batch and reports the outcome through the error state, then
 * reloads that batch's print jobs. The busy flag is set before the request and cleared only after
 * the refresh, so it covers both calls.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class LoadTransferSummaryJob(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val status: MutableState<String?>
) {
    suspend fun execute() {
        updateBusy(busy, true)
        val result = repository.transfer(batch.id)
        // A successful result also goes into error, as the text that describeTransfer builds from
        // the response, so the user sees a message either way.
        when (result) {
            is ResultState.Success -> reportError(
                error,
                describeTransfer(result.data)
            )
            is ResultState.Error -> reportError(error, result.message)
            // Nothing to report while the request is still loading
            ResultState.Loading -> {}
        }
        refreshPrintJobs(repository, items, status, error, batch.id)
        updateBusy(busy, false)
    }
}
