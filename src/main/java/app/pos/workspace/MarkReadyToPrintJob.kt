/*
 * Moves a batch to READY_TO_PRINT by giving the batch, that status text and the shared busy,
 * error, items and status states to runBatchCoroutine. execute suspends, so it must be called from
 * a coroutine.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobSummaryResponse

class MarkReadyToPrintJob(
    private val batch: LiquidationBatchResponse,
    private val repository: LiquidationRepository,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val items: MutableState<List<LiquidationPrintJobSummaryResponse>>,
    private val status: MutableState<String?>
) {
    suspend fun execute() {
        runBatchCoroutine(repository, busy, error, items, status, batch, "READY_TO_PRINT")
    }
}
