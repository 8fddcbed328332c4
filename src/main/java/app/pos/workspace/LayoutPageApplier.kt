/*
 * A no-argument callback that, when invoked, passes its stored page to onApply.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

private class LayoutPageApplier(private val onApply: (PosLayoutPageResponse) -> Unit, private val page: PosLayoutPageResponse): () -> Unit {
    override fun invoke() {
        applyLayoutPage()
    }

    fun applyLayoutPage() = onApply(page)
}
