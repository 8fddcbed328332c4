/*
 * Saves one tile on a layout page through putTile and merges the answer into the local page list.
 */
package app.pos.workspace

import app.pos.product.ResultState

internal class PageLayoutLoader(
    private val repository: app.remote.PosLayoutsRepository,
    private val pageId: String,
    private val tileIndex: Int,
    private val tileKey: String,
    private val tileValue: String,
    private val pageState: androidx.compose.runtime.MutableState<List<com.dalrorel.pos.data.remote.model.PosLayoutPageResponse>>,
    private val statusState: androidx.compose.runtime.MutableState<String?>,
) {
    suspend fun runInScope(scope: kotlinx.coroutines.CoroutineScope) {
        when (val result = repository.putTile(pageId, tileIndex, tileKey, tileValue)) {
            is ResultState.Success -> {
                // Only the page whose id matches the returned page is replaced, and order is kept;
                // if no id matches, the list stays the same. Errors go to the status state
                // instead, and Loading changes nothing.
                val updatedPages = readDiscountList(pageState).map { page ->
                    if (page.id == result.data.id) result.data else page
                }
                setPageListState(pageState, updatedPages)
            }
            is ResultState.Error -> setTicketStatus(statusState, result.message)
            ResultState.Loading -> Unit
        }
    }

}
