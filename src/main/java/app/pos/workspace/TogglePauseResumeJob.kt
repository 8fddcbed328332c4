/*
 * Flips the shared paused flag, then sends a matching PAUSE or RESUME action for the print job
 * through the repository.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse

class TogglePauseResumeJob(
    private val repository: LiquidationRepository,
    private val batch: LiquidationBatchResponse,
    private val printJob: LiquidationPrintJobResponse,
    private val paused: MutableState<Boolean>
) {
    suspend fun execute() {
        updateCompleted(paused, !isPausedState(paused))
        // The action is read after the flip. For example, false becomes true and sends PAUSE,
        // while true becomes false and sends RESUME.
        val action = if (isPausedState(paused)) "PAUSE" else "RESUME"
        repository.printAction(batch.id, printJob.id, action)
    }
}
