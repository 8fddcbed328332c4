/*
 * Installs drag detection for one page tab. All four drag callbacks receive the same dragOffset
 * state, and the first three also share the same selection state, so every phase of a drag reads
 * and writes one set of values.
 */
package app.pos.workspace

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal class PageDragGestureHandler(
    private val page: PosLayoutPageResponse,
    private val selection: MutableState<String?>,
    private val dragOffset: MutableState<Float>,
    private val onSelectionCleared: () -> Unit,
    private val pages: State<List<PosLayoutPageResponse>>,
    private val quantities: SnapshotStateMap<String, Int>,
    private val onReorder: (List<PosLayoutPageResponse>) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // In detectDragGestures' positional order these are onDragStart, onDragEnd, onDragCancel
        // and onDrag; only the end callback also gets onSelectionCleared.
        detectDragGestures(
            PageIdResetCallback(page, selection, dragOffset),
            SelectionClearingCallback(onSelectionCleared, selection, dragOffset),
            SelectionClearCallback(selection, dragOffset),
            ReorderDragHandler(pages, quantities, page, onReorder, dragOffset),
        )
    }
}
