/*
 * Suspend block that requests the catalog page before the current one, taking the current page
 * number from countState. The fixed search text, category, brand, active flag, sale, page size and
 * all the shared loading, error, item and selection states are passed unchanged to fetchItems,
 * which does the loading.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LoadPreviousPage(
    private val countState: MutableState<Int>,
    private val repo: CatalogRepository,
    private val searchText: String,
    private val categoryId: String?,
    private val brandId: String?,
    private val activeOnly: Boolean?,
    private val sale: SnapshotStateList<String?>,
    private val pageSize: Int,
    private val loadingState: MutableState<Boolean>,
    private val showState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val itemsState: MutableState<List<CatalogItemResponse>>,
    private val selectionState: MutableState<Set<String>>,
    private val searchState: MutableState<String?>,
    private val queryState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // For example, if countState holds 3, page 2 is requested.
        val prevPage: Int = countState.value - 1
        // countState is passed along with the computed page, so fetchItems gets both the state and
        // the target number.
        fetchItems(repo, searchText, categoryId, brandId, activeOnly, sale, pageSize, loadingState, showState, errorState, itemsState, selectionState, searchState, queryState, countState, prevPage)
    }
}
