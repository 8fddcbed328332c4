/*
 * Adds the item's id to the shared selected-tax set when checked and removes it when unchecked,
 * always replacing the set.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class TaxToggleCallback(
    private val item: ItemSummary,
    private val selectedTaxes: MutableState<Set<String>>,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        val current = selectedTaxes.value
        selectedTaxes.value = if (isChecked) current + item.id else current - item.id
    }
}
