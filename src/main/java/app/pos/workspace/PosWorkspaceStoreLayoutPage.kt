/*
 * Size-change callback that records a layout page's measured width in pixels under the page's id.
 */
package app.pos.workspace

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

class PosWorkspaceStoreLayoutPage(
    private val pageWidths: SnapshotStateMap<String, Int>,
    private val page: PosLayoutPageResponse
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) { storePageId(size) }

    /**
     * put overwrites, so after repeated measurements only the latest width is kept.
     */
    fun storePageId(size: IntSize) { pageWidths.put(page.id, size.width) }
}
