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

internal suspend fun upsertModifierJob(
    name: String,
    isRequired: Boolean,
    allowMultiple: Boolean,
    options: List<ModifierOptionInput>,
    repository: CatalogRepository,
    selectedModifier: MutableState<CatalogModifierResponse?>,
    editDialogOpen: MutableState<Boolean>,
    modifiers: MutableState<List<CatalogModifierResponse>>,
    isLoading: MutableState<Boolean>,
    errorText: MutableState<String?>,
) {
    // active is always true, so saving never deactivates a modifier, and a blank or unreadable
    // option price is sent as none.
    val request = ModifierUpsertRequest(
        name = name,
        active = true,
        required = isRequired,
        allowMultiple = allowMultiple,
        options = options.map {
            ModifierOptionRequest(name = it.name, price = it.surcharge.toDoubleOrNull())
        },
    )
    // Falls back to creating the modifier when there is no selection or the update yields no result.
    val result = selectedModifier.value?.let { modifier ->
        repository.updateModifier(modifier.id, request)
    } ?: repository.createModifier(request)
    when (result) {
        is ResultState.Success -> {
            // Clearing the selection after a success means the next save with no new selection
            // creates a modifier.
            updateEditDialogOpen(editDialogOpen, false)
            selectModifier(selectedModifier, null)
            loadModifiersAsync(repository, modifiers, isLoading, errorText)
        }

        is ResultState.Error -> setErrorText(errorText, result.message)
        ResultState.Loading -> Unit
    }
}
