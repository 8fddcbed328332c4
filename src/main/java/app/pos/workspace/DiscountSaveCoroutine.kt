/*
 * Saves a discount from an upsert request and then brings the workspace state in line with the
 * repository's answer. It reads the current selection through findSelectedResponse, makes one
 * repository call, and branches on the ResultState: success resets the form and reloads the list,
 * an error becomes visible text, and loading leaves everything as it was.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.request.DiscountUpsertRequest
import com.dalrorel.pos.data.remote.model.response.DiscountResponse

internal class DiscountSaveCoroutine(
	private val catalogRepository: CatalogRepository,
	private val request: DiscountUpsertRequest,
	private val selectedState: MutableState<DiscountResponse?>,
	private val submittingState: MutableState<Boolean>,
	private val discountsState: MutableState<List<DiscountResponse>>,
	private val loadingState: MutableState<Boolean>,
	private val errorState: MutableState<String?>,
) {
	suspend fun invokeOn() {
		val selected = findSelectedResponse(selectedState)

		// Update the selected discount; create a new one when nothing is selected or the update yields no result.
		val result = selected?.let { catalogRepository.updateDiscount(it.id, request) }
			?: catalogRepository.createDiscount(request)

		if (result is ResultState.Success) {

			// Submitting is cleared and the selection set to null before the reload, so the form
			// closes even while fetchDiscountsSuspend is still suspended.
			updateSubmittingFlag(submittingState, false)

			applyResponseState(selectedState, null)

			return fetchDiscountsSuspend(catalogRepository, discountsState, loadingState, errorState)

		}

		if (result is ResultState.Error) {

			updateErrorText(errorState, result.message)

			return
		}

		if (result == ResultState.Loading) {

			return

		} else {

			// Any ResultState other than Success, Error or Loading ends here with an exception
			// rather than being silently ignored.
			throw NoWhenBranchMatchedException()

		}
	}
}
