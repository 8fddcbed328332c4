/*
 * Stores a name and the shared busy, error and products states, then hands them all to
 * runNamedCoroutine when execute is called from inside a coroutine.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse

class ValidateBatchJob(
    private val repository: LiquidationRepository,
    private val name: String,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val products: MutableState<LiquidationBatchResponse?>
) {
    suspend fun execute() {
        runNamedCoroutine(repository, name, busy, error, products)
    }
}
