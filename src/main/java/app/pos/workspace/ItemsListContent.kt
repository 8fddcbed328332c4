/*
 * Lazy-list item content that draws the catalog entry at the given index with showItemDetails or
 * showItemRow, chosen by showDetails. It builds a click handler and a selection toggle that both
 * work on the shared selectedIds state. The entry is shown as selected when its id is in that set.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import gc.y0_2

internal class ItemsListContent(
    private val items: List<CatalogItemResponse>,
    private val onItemOpen: (CatalogItemResponse) -> Unit,
    private val showDetails: Boolean,
    private val searchText: String,
    private val selectedIds: MutableState<Set<String>>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // p2 is the lazy-list index and must be within the bounds of items.
        val item: CatalogItemResponse = items.get(p2)
        // While a selection is active, a tap changes the selection instead of opening the item.
        val onItemClick: () -> Unit = {
            if (selectedIds.value.isNotEmpty()) {
                selectedIds.value = filterItems(selectedIds.value, item.id)
            } else {
                onItemOpen.invoke(item)
            }
        }
        val onSelectToggle: () -> Unit = {
            selectedIds.value = y0_2.k(selectedIds.value, item.id)
        }
        // This state is read during composition, so a change to the selection redraws the entry.
        val isSelected: Boolean = selectedIds.value.contains(item.id)
        if (showDetails) {
            // The caller's composer p3 is passed through, with 0 as the last argument to both
            // views.
            showItemDetails(item, searchText, isSelected, onItemClick, onSelectToggle, p3, 0)
        } else {
            showItemRow(item, searchText, isSelected, onItemClick, onSelectToggle, p3, 0)
        }
    }
}
