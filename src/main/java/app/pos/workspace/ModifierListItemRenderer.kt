/*
 * Draws one lazy-list row for the modifier at index. Its edit icon selects that modifier for the
 * edit dialog and its delete icon makes it the modifier to delete.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse

internal class ModifierListItemRenderer(
    private val modifiers: List<CatalogModifierResponse>,
    private val selectedModifier: MutableState<CatalogModifierResponse?>,
    private val editingModifier: MutableState<CatalogModifierResponse?>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val response = modifiers[index]
        // Keyed on the item, so each callback survives recomposition and is rebuilt only when a
        // different modifier sits at this index.
        val onClick = remember(response) {
            ApplyResponseAction(response, selectedModifier)
        }
        val onLongClick = remember(response) {
            DeselectResponseAction(response, editingModifier)
        }
        ModifierRow(
            response = response,
            onClick = onClick,
            onDelete = onLongClick,
        )
    }
}
