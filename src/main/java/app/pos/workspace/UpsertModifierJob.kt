/*
 * Saves a modifier form: it builds one request from the entered fields, then updates the selected
 * modifier or creates a new one. On success it closes the dialog, clears the selection and reloads
 * the list; on error it shows the message. All screen state comes in as caller-owned MutableState
 * holders.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.request.ModifierOptionRequest
import com.dalrorel.pos.data.remote.model.request.ModifierUpsertRequest
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse
import ed.toRupees

internal suspend fun upsertModifierJob(
    name: String,
    isRequired: Boolean,
    allowMultiple: Boolean,
    options: List<ModifierOption>,
    repository: CatalogRepository,
    selectedModifier: MutableState<CatalogModifierResponse?>,
    editDialogOpen: MutableState<Boolean>,
    modifiers: MutableState<List<CatalogModifierResponse>>,
    searchQuery: MutableState<String>,
    errorText: MutableState<String?>,
) {
    // isActive is always true, so saving never deactivates a modifier, and each option price is
    // converted with toRupees before sending.
    val request = ModifierUpsertRequest(
        name = name,
        isActive = true,
        isRequired = isRequired,
        allowMultiple = allowMultiple,
        options = options.map {
            ModifierOptionRequest(name = it.name, price = it.price.toRupees())
        },
    )
    // Falls back to creating the modifier when there is no selection or the update yields no result.
    val result = selectedModifier.value?.let { modifier ->
        repository.updateModifier(modifier.id, request)
    } ?: repository.createModifier(request)
    when (result) {
        is ResultState.Success -> {
            // Clearing the selection after a success means the next save with no new selection
            // creates a modifier; the reload reuses the current search query.
            updateEditDialogOpen(editDialogOpen, false)
            selectModifier(selectedModifier, null)
            loadModifiersAsync(repository, modifiers, searchQuery, errorText)
        }

        is ResultState.Error -> setErrorText(errorText, result.message)
        ResultState.Loading -> Unit
    }
}
