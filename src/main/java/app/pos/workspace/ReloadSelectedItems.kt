/*
 * Suspend block that calls deleteItem on the repository for every id in selectedIds, then clears
 * the loading flag, the show flag and the selection. If a call fails, its message goes to
 * errorState. It then reloads the catalog list through showCatalogItems with the same search,
 * filters, page size and shared states.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ReloadSelectedItems(
    private val selectedIds: MutableState<Set<String>>,
    private val repo: CatalogRepository,
    private val loadingState: MutableState<Boolean>,
    private val showState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val sale: SnapshotStateList<String?>,
    private val scope: CoroutineScope,
    private val searchText: String,
    private val categoryId: String?,
    private val brandId: String?,
    private val activeOnly: Boolean?,
    private val pageSize: Int,
    private val itemsState: MutableState<List<CatalogItemResponse>>,
    private val selectionState: MutableState<Set<String>>,
    private val searchState: MutableState<String?>,
    private val queryState: MutableState<String?>,
    private val countState: MutableState<Int>,
    private val listLoadingState: MutableState<Boolean>,
    private val listLoadedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only the first error reported for the selected items is kept.
        var errorMessage: String? = null
        // Ids are handled one at a time in the set's iteration order, and a failed result does not
        // stop the loop.
        for (id: String in selectedIds.value) {
            val result: ResultState<*> = repo.deleteItem(id)
            if (result is ResultState.Error && errorMessage == null) {
                errorMessage = result.message
            }
        }
        // These flags and the selection are reset only after every id has been tried.
        loadingState.value = false
        showState.value = false
        selectedIds.value = emptySet()
        // When every call succeeded, errorState keeps whatever value it already had.
        if (errorMessage != null) {
            errorState.value = errorMessage
        }
        // The list is reloaded whether or not any call failed.
        showCatalogItems(sale, scope, repo, searchText, categoryId, brandId, activeOnly, pageSize, itemsState, errorState, selectionState, searchState, queryState, countState, listLoadingState, listLoadedState)
    }
}
