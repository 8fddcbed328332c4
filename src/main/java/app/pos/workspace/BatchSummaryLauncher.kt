/*
 * Wraps a batch summary refresh as a no-argument function. Calling it launches
 * RefreshBatchSummaryCoroutine in the given scope and passes along the shared busy, error and
 * products states, which that coroutine updates.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchSummaryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because it implements () -> Unit, an instance can be passed wherever a plain callback is
 * expected.
 */
class BatchSummaryLauncher(
    private val scope: CoroutineScope,
    private val batchSummary: LiquidationBatchSummaryResponse,
    private val repository: LiquidationRepository,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val products: MutableState<LiquidationBatchResponse?>
) : () -> Unit {
    override fun invoke() {
        launchBatchSummary()
    }

    fun launchBatchSummary() {
        // Returns at once, and the refresh runs later within the scope's lifetime.
        scope.launch {
            RefreshBatchSummaryCoroutine(batchSummary, repository, busy, error, products).execute()
        }
    }
}
