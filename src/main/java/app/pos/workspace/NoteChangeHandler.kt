/*
 * Stores each edited note for the item in the shared copy-count map, under the item's id, through
 * updateCopyCount.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import i2.n2_2

class NoteChangeHandler(
    private val item: CatalogItemResponse,
    private val copyCounts: n2_2<Map<String, String>>,
) : (String) -> Unit {
    override fun invoke(note: String) {
        updateCopyCount(copyCounts, item.id, note)
    }
}
