/*
 * Draws one lazy-list row for a service, checked when its id is in the shared selection, using the
 * same taxSearchField row as taxes.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ServiceItemsContent(
    private val items: List<ServiceItem>,
    private val selectedItems: MutableState<Set<String>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val service = items[index]
        val isSelected = (service.id in selectedItems.value)
        // Keyed on the state and the service, so recomposition reuses one handler until either
        // changes; toggling edits the same set read above.
        val onToggle = remember(selectedItems, service) { ServiceToggleCallback(service, selectedItems) }
        taxSearchField(
            name = service.name,
            isSelected = isSelected,
            onToggle = onToggle,
        )
    }
}
