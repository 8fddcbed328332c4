/*
 * A no-argument function that hands its fixed discount and the state it was built with to
 * replaceEditResponse each time it is called.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.DiscountResponse

internal class UnselectDiscountCallback(
	private val discount: DiscountResponse,
	private val selectedDiscount: MutableState<DiscountResponse?>,
) : () -> Unit {
	override fun invoke() {
		replaceEditResponse(selectedDiscount, discount)
	}
}
