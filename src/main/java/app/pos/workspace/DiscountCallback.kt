/*
 * Adapts a discount handler into a Boolean callback that ignores the flag and always passes the
 * fixed response.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.DiscountResponse

private class DiscountCallback(
    private val callback: (DiscountResponse) -> Unit,
    private val response: DiscountResponse
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        callback(response)
    }
}
