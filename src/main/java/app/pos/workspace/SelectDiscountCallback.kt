/*
 * Turns selecting a row into a reusable no-argument function: each call passes its fixed discount
 * and the given selection state to applyResponseState.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.DiscountResponse

internal class SelectDiscountCallback(
	private val discount: DiscountResponse,
	private val selectedDiscount: MutableState<DiscountResponse?>,
) : () -> Unit {
	override fun invoke() {
		applyResponseState(selectedDiscount, discount)
	}
}
