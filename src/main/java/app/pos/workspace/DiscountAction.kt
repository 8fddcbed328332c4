/*
 * Binds one discount to a callback so it can be passed as a no-argument action. invoke and
 * applyDiscount both deliver the discount to onDiscount.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.DiscountResponse

class DiscountAction(
    private val onDiscount: (DiscountResponse) -> Unit,
    private val discount: DiscountResponse
) : Function0<Unit> {
    override fun invoke() {
        applyDiscount()
    }

    fun applyDiscount() {
        onDiscount(discount)
    }
}
