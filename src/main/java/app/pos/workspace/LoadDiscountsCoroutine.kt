/*
 * Sends a page reorder request for one workspace. On success it replaces the page list state with
 * the returned pages sorted by SortOrderComparator. On error it writes the message into the status
 * state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.remote.PosLayoutsRepository
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

class LoadDiscountsCoroutine(
    private val repository: PosLayoutsRepository,
    private val workspaceId: String,
    private val pageIds: List<String>,
    private val pageListState: MutableState<List<PosLayoutPageResponse>>,
    private val statusState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = repository.reorderPages(workspaceId, pageIds)) {
            is ResultState.Success -> setPages(pageListState, result.data.sortedWith(SortOrderComparator()))
            is ResultState.Error -> setStatus(statusState, result.message)
            // Loading is ignored, so neither state changes.
            ResultState.Loading -> Unit
        }
    }
}
