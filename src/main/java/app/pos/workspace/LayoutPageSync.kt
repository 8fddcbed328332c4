/*
 * Deletes the tile at one position of a layout page and applies the outcome. The page returned by
 * the repository replaces its match in the page list; on error, the message goes to the status
 * state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.PosLayoutsRepository
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

/** Removes a tile from [page] and replaces that page in [pagesState] with the updated one. */
class LayoutPageSync(
    private val repository: PosLayoutsRepository,
    private val page: PosLayoutPageResponse,
    private val position: Int,
    private val pagesState: MutableState<*>,
    private val statusState: MutableState<*>) {
    suspend operator fun invoke() {
        val result = repository.deleteTile(page.id, position)
        when (result) {
            is ResultState.Success -> {
                val response = result.data as PosLayoutPageResponse
                val pages = readDiscountList(pagesState)
                // Matching is by id, so the list order and the other pages stay as they were; if
                // no id matches, the list is stored unchanged.
                val updated = pages.map { if (it.id == response.id) response else it }
                setPageListState(pagesState, updated)
            }
            is ResultState.Error -> {
                setTicketStatus(statusState, result.message)
            }
            ResultState.Loading -> {
            }
        }
    }
}
