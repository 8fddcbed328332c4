/*
 * Deletes one discount by its id and updates the workspace states from the result. Success clears
 * the selection through replaceEditResponse and reloads the list, an error
 * sets the error text, and loading changes nothing.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.response.DiscountResponse

internal class DiscountDeleteCoroutine(
	private val catalogRepository: CatalogRepository,
	private val response: DiscountResponse,
	private val selectedState: MutableState<DiscountResponse?>,
	private val discountsState: MutableState<List<DiscountResponse>>,
	private val loadingState: MutableState<Boolean>,
	private val errorState: MutableState<String?>,
) {
	suspend fun invokeOn() {
		val result = catalogRepository.deleteDiscount(response.id)

		// Only a Success result touches the selection; after an Error or Loading result the
		// selected discount stays as it was.
		if (result is ResultState.Success) {

			replaceEditResponse(selectedState, null)

			return fetchDiscountsSuspend(catalogRepository, discountsState, loadingState, errorState)

		}

		if (result is ResultState.Error) {

			updateErrorText(errorState, result.message)

			return
		}

		if (result == ResultState.Loading) {

			return

		} else {

			throw NoWhenBranchMatchedException()

		}
	}
}
