/*
 * Binds one page response to a handler so it works as a no-argument callback.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal class LayoutPageSetter(
    private val onPage: (PosLayoutPageResponse) -> Unit,
    private val response: PosLayoutPageResponse
) : () -> Unit {
    override fun invoke() {
        onPage(response)
    }
}
