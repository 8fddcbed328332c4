/*
 * Collects a Unit flow and calls loadShiftState with the fixed key, repository, loading state and
 * error state on each emission, so every signal starts another load.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.remote.ShiftRepository

class ItemLoader(
    private val key: String,
    private val shiftRepository: ShiftRepository,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loadShiftState(key, shiftRepository, loadingState, errorState)
    }
}
