/*
 * Moves a batch to READY_TO_ADD and then reloads its print jobs into items and status. The result
 * of the transition is discarded, so the transition never sets error, and the refresh runs whether
 * or not the move succeeded.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class RefreshReadyToAddJob(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val status: MutableState<String?>,
    private val error: MutableState<String?>
) {
    suspend fun execute() {
        repository.transitionBatch(batch.id, "READY_TO_ADD", batch.version)
        refreshPrintJobs(repository, items, status, error, batch.id)
    }
}
