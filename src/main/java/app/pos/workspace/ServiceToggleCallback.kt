/*
 * Adds the service's id to the shared selected set when checked and removes it when unchecked,
 * replacing the whole set.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class ServiceToggleCallback(
    private val service: ServiceItem,
    private val selectedItems: MutableState<Set<String>>,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        val current = selectedItems.value
        selectedItems.value = if (isChecked) current + service.id else current - service.id
    }
}
