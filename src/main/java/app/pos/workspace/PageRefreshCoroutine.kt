/*
 * Renames a layout page through the repository and swaps the server's copy into the page list,
 * matching entries by id.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse
import app.remote.PosLayoutsRepository

internal suspend fun pageRefreshCoroutine(
    layoutsRepository: PosLayoutsRepository,
    page: PosLayoutPageResponse,
    name: String,
    pagesState: MutableState<List<PosLayoutPageResponse>>,
    errorState: MutableState<String?>
) {
    when (val response = layoutsRepository.renamePage(page.id, name)) {
        is ResultState.Success -> {
            // Matching uses the returned id, not page.id. If no entry matches, map leaves the list
            // unchanged.
            pagesState.value = pagesState.value.map { current ->
                if (current.id == response.data.id) response.data else current
            }
        }

        is ResultState.Error -> errorState.value = response.message
        // Loading changes nothing, and no busy flag is touched here.
        ResultState.Loading -> Unit
    }
}
