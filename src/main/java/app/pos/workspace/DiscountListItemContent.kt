/*
 * Builds the composable content for one row of a lazy discount list by index: it picks the
 * discount, makes its two callbacks and passes them to DiscountRowDisplay.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalrorel.pos.data.remote.model.response.DiscountResponse

internal class DiscountListItemContent(
	private val discounts: List<DiscountResponse>,
	private val selectedDiscount: MutableState<DiscountResponse?>,
	private val editResponse: MutableState<DiscountResponse?>,
) {
	@Composable
	fun renderItem(scope: LazyItemScope, index: Int) {
		val discount = discounts[index]

		// Keyed on the discount, so both callbacks are rebuilt only when this row shows a
		// different discount; onUnselect writes to editResponse, not selectedDiscount.
		val onSelect = remember(discount) { SelectDiscountCallback(discount, selectedDiscount) }

		val onUnselect = remember(discount) { UnselectDiscountCallback(discount, editResponse) }

		DiscountRowDisplay(discount, onSelect, onUnselect)
	}
}
