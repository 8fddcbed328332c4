/*
 * Adds the item's id to the shared selected-id set when checked and removes it when unchecked.
 * Re-adding a present id or removing an absent one leaves the set's contents unchanged.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import i2.n2_2

class ToggleSelectionHandler(
    private val item: CatalogItemResponse,
    private val selectedIds: n2_2<Set<String>>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        writeSelectedIds(
            selectedIds,
            if (selected) readSelectedIds(selectedIds) + item.id else readSelectedIds(selectedIds) - item.id,
        )
    }
}
