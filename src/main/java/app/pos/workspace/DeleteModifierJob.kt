/*
 * Deletes a modifier by id. On success it clears the editing modifier and reloads the list, and on
 * error it shows the message. Loading changes nothing.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse

internal suspend fun deleteModifierJob(
    repository: CatalogRepository,
    modifier: CatalogModifierResponse,
    editingModifier: MutableState<CatalogModifierResponse?>,
    modifiers: MutableState<List<CatalogModifierResponse>>,
    isLoading: MutableState<Boolean>,
    errorText: MutableState<String?>,
) {
    when (val result = repository.deleteModifier(modifier.id)) {
        is ResultState.Success -> {
            setEditingModifierValue(editingModifier, null)
            loadModifiersAsync(repository, modifiers, isLoading, errorText)
        }

        is ResultState.Error -> setErrorText(errorText, result.message)
        ResultState.Loading -> Unit
    }
}
