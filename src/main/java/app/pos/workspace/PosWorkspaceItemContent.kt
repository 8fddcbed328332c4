/*
 * Renders one lazy-list row from a key/label pair, marks it selected when the shared selection
 * state resolves to its key, and passes showConfirmDialog the upper-cased label, that flag and an
 * action bound to the key.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer

class PosWorkspaceItemContent(
    private val items: List<Pair<String, String>>,
    private val selectedState: MutableState<String>
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val composer = currentComposer
        // index comes from the lazy list and must lie within items, or the lookup throws.
        val item = items[index]
        val key = item.first
        val label = item.second.uppercase()
        val isSelected = getResolvedText(selectedState) == key
        // One action per key, kept across recompositions
        val action = composer.cache(composer.changed(key)) { ApplyStringAction(key, selectedState) }
        showConfirmDialog(label, isSelected, action)
    }
}
