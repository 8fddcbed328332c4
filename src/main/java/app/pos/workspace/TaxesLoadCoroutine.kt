/*
 * Suspend wrapper that runs fetchTaxes with the store id, three repositories and the screen's
 * shared tax, selection and search state. This lets one object be launched as a coroutine body,
 * and the caller waits until fetchTaxes returns.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.CatalogRepository
import app.remote.StoreRepository
import app.remote.TaxRepository
import kotlinx.coroutines.CoroutineScope

internal class TaxesLoadCoroutine(
    private val storeRepository: StoreRepository,
    private val catalogRepository: CatalogRepository,
    private val storeId: String,
    private val taxRepository: TaxRepository,
    private val taxes: MutableState<List<TaxEntry>>,
    private val selectedTaxId: MutableState<String?>,
    private val searchQuery: MutableState<String>,
    private val selectedTaxes: MutableState<Set<String>>,
    private val selectedItems: MutableState<Set<String>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Passes every field through by name, so the state holders that fetchTaxes writes are the
        // same ones the UI reads.
        fetchTaxes(
            storeRepository = storeRepository,
            catalogRepository = catalogRepository,
            storeId = storeId,
            taxRepository = taxRepository,
            taxes = taxes,
            selectedTaxId = selectedTaxId,
            searchQuery = searchQuery,
            selectedTaxes = selectedTaxes,
            selectedItems = selectedItems,
        )
    }
}
