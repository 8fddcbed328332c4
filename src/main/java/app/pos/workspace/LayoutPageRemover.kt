/*
 * Deletes a layout page remotely and changes local state only on success. An error puts its
 * message into statusMessage, and Loading does nothing.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.PosLayoutsRepository
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal suspend fun invokeCoroutine(
    layoutsRepository: PosLayoutsRepository,
    pageId: String,
    pages: MutableState<List<PosLayoutPageResponse>>,
    selectedTitle: MutableState<String?>,
    discountFlag: MutableState<Boolean>,
    amountFlag: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
) {
    when (val result = layoutsRepository.deletePage(pageId)) {
        is ResultState.Success -> {
            // Every entry with this id is dropped, duplicates included; an id not in the list
            // leaves it unchanged.
            val remaining = readDiscountList(pages).filter { pag -> pag.id != pageId }
            setPageListState(pages, remaining)
            // The selection is reset to null only when the value read from selectedTitle equals
            // the deleted pageId.
            if (getDiningName(selectedTitle) == pageId) setTitle2(selectedTitle, null)
            setDiscountFlag(discountFlag, false)
            applyAmountFlag(amountFlag, false)
        }
        is ResultState.Error -> setTicketStatus(statusMessage, result.message)
        ResultState.Loading -> Unit
    }
}
