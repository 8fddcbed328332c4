/*
 * Draws one lazy-list row for a tax item through taxSearchField, checked when its id is in the
 * shared selection.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TaxItemsContent(
    private val items: List<ItemSummary>,
    private val selectedTaxes: MutableState<Set<String>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isSelected = (item.id in selectedTaxes.value)
        // Keyed on the state and the item, so recomposition reuses one handler until either
        // changes.
        val onToggle = remember(selectedTaxes, item) { TaxToggleCallback(item, selectedTaxes) }
        taxSearchField(
            name = item.name,
            isSelected = isSelected,
            onToggle = onToggle,
        )
    }
}
