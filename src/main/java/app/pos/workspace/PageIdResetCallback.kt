/*
 * On a tap, records this page as the last tapped one and resets the drag offset to zero, ignoring
 * the position argument.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse
import androidx.compose.ui.geometry.Offset as e_2

internal class PageIdResetCallback(
    private val page: PosLayoutPageResponse,
    private val lastTapPageId: MutableState<String?>,
    private val dragOffsetPx: MutableState<Float>
) : (e_2) -> Unit {
    override fun invoke(it: e_2) {
        invoke2(it)
    }

    fun invoke2(position: e_2) {
        lastTapPageId.value = page.id
        dragOffsetPx.value = 0f
    }
}
