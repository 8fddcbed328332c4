/*
 * Renders one product cell of a lazy grid by passing the product, its selection and the display
 * mode to renderConfirmSection.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content of each grid item.
 */
class LazyGridItemContent(
    val items: List<app.pos.product.PosProduct>,
    val selectedIds: Set<String>,
    val readOnly: Boolean,
    val label: String,
    val isSelectable: Boolean,
    val onSelect: (app.pos.product.PosProduct) -> Unit,
    val canAct: Boolean,
    val fraction: Float,
) {
    @Composable
    fun renderItem(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        // The index must be inside items, otherwise the lookup throws.
        val product = items[index]
        val contains = selectedIds.contains(product.id)
        val allowed = !readOnly
        val action = { onSelect(product) }
        // There are three cases. When the cell is editable, the plain Modifier is used and there
        // is no preview. When it is read-only and canAct is set, the plain Modifier is used with
        // preview enabled. When it is read-only and canAct is not set, the fraction-based modifier
        // is used without preview.
        val modifierAction =
            if (readOnly && !canAct) {
                f1.i3_2.i(Modifier, fraction)
            } else {
                Modifier
            }
        val preview = readOnly && canAct
        renderConfirmSection(
            product,
            contains,
            allowed,
            label,
            isSelectable,
            action,
            modifierAction,
            preview,
        )
    }


}
