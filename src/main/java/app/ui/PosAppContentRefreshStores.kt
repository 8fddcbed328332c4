/*
 * Loads the account's stores and decides whether a store can be chosen without asking the user.
 * Before the fetch, loading is set to true and any old error is cleared. After every outcome,
 * loading is set back to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.product.AuthUser
import app.pos.product.CustomerInfo as PosStore
import app.pos.product.ResultState
import app.remote.StoreRepository as StoresRepository
import kotlinx.coroutines.CoroutineScope

internal class PosAppContentRefreshStores(
    private val storeRepository: StoresRepository,
    private val user: AuthUser,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val userState: MutableState<AuthUser?>,
    private val storesState: MutableState<List<PosStore>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        setLoading(loadingState, true)
        setError(errorState, null)
        when (val result = storeRepository.fetchStores()) {
            is ResultState.Success -> {
                // Auto-select the remembered store, or the only store
                val stores = result.data
                val selected = storeRepository.getSelectedStore()
                // The remembered id takes priority. On an empty list, firstOrNull returns null, so
                // that case falls through to the later branches.
                val match = stores.firstOrNull { it.id == selected }
                if (match != null) {
                    setState(userState, user.withStoreId(match.id))
                    // Once a store is chosen, the published store list is emptied.
                    setStores(storesState, emptyList())
                } else if (stores.size == 1) {
                    // With exactly one store, that store is also saved as the remembered one. For
                    // example, stores [A] with no saved id gives activeStoreId = A and
                    // selectedStore = A.
                    storeRepository.setSelectedStore(stores.first().id)
                    setState(userState, user.withStoreId(stores.first().id))
                    setStores(storesState, emptyList())
                } else if (stores.isNotEmpty()) {
                    // With two or more stores and no remembered match, the list is published and
                    // the user holder is left unchanged.
                    setStores(storesState, stores)
                } else {
                    setError(errorState, "No active stores are available for this account.")
                }
            }
            is ResultState.Error -> setError(errorState, result.message)
            // Loading produces no update, and only the final loading reset runs.
            ResultState.Loading -> null
        }
        setLoading(loadingState, false)
    }
}
