/*
 * Moves one page tab left or right while it is dragged horizontally. Each drag event consumes the
 * pointer change and adds its x movement to the shared dragOffset through getDividerWeight and
 * applyOffset. It then compares that offset with the page's size, read from quantities by page id,
 * and once the offset passes half that size the page trades places with its neighbour and the new
 * list goes to onReorder.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal class ReorderDragHandler(
    private val items: State<List<PosLayoutPageResponse>>,
    private val quantities: SnapshotStateMap<String, Int>,
    private val page: PosLayoutPageResponse,
    private val onReorder: (List<PosLayoutPageResponse>) -> Unit,
    private val dragOffset: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        p1: PointerInputChange,
        p2: Offset,
    ) {
        onDrag(p1, p2)
    }

    /**
     * The page is looked up by id on every event. If it is not found (index -1), or its size is
     * missing or not positive, the offset still grows but nothing is reordered. At most one swap
     * happens per event.
     */
    fun onDrag(dragScope: PointerInputChange, dragAmount: Offset) {
        dragScope.consume()
        applyOffset(dragOffset, getDividerWeight(dragOffset) + dragAmount.x)
        val items = this.items.value
        val list = items
        val iterator = list.iterator()
        var idx = 0
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1
                break
            }
            if (iterator.next().id == page.id) {
                break
            }
            idx++
        }
        val quantity = quantities.get(page.id)
        val dimension = (quantity ?: 0).toFloat()
        if (idx < 0 || dimension <= 0.0f) {
            return
        }
        // Swap with the neighbouring page once dragged past half of this page's size
        if (getDividerWeight(dragOffset) > dimension / 2f && idx < list.lastIndex) {
            val mutable = list.toMutableList()
            mutable.add(idx + 1, mutable.removeAt(idx))
            // Taking one page size off keeps the offset relative to the new slot: with size 100
            // and offset 60, the page moves right and the offset becomes -40.
            applyOffset(dragOffset, getDividerWeight(dragOffset) - dimension)
            onReorder(mutable)
            return
        }
        if (getDividerWeight(dragOffset) < -dimension / 2f && idx > 0) {
            val mutable2 = list.toMutableList()
            mutable2.add(idx - 1, mutable2.removeAt(idx))
            applyOffset(dragOffset, getDividerWeight(dragOffset) + dimension)
            onReorder(mutable2)
        }
    }
}
