/*
 * Deletes one tax through the repository, then updates shared screen state and shows a Toast. On
 * success the tax is dropped from the list, the pending selection is cleared, and the form is
 * reset when it was showing that tax. On error only the selection is cleared, and the error
 * message is shown for longer.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.TaxRepository
import kotlinx.coroutines.CoroutineScope

internal class DeleteTaxCoroutine(
    private val taxRepository: TaxRepository,
    private val taxId: String,
    private val context: Context,
    private val taxes: MutableState<List<TaxEntry>>,
    private val selectedTaxId: MutableState<String?>,
    private val searchQuery: MutableState<String>,
    private val selectedTaxes: MutableState<Set<String>>,
    private val selectedItems: MutableState<Set<String>>,
    private val selectedServices: MutableState<Set<String>>,
    private val serviceItems: MutableState<List<ServiceItem>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = taxRepository.deleteTax(taxId)) {
            is ResultState.Success -> {
                // Rebuilds the list without any entry whose id matches, so duplicates are all
                // removed and an id that is not in the list changes nothing.
                taxes.value = taxes.value.filterNot { it.id == taxId }
                selectedTaxId.value = null
                // The deleted tax was the one being edited
                if (searchQuery.value == taxId) {
                    resetTaxForm(selectedTaxes, selectedItems, selectedServices, searchQuery, serviceItems)
                }
                Toast.makeText(context, "Tax deleted.", Toast.LENGTH_SHORT).show()
            }

            is ResultState.Error -> {
                selectedTaxId.value = null
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            }

            // Loading is treated as no result here and leaves every state untouched.
            ResultState.Loading -> Unit
        }
    }
}
