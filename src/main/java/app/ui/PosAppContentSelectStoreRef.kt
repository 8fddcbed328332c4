/*
 * Adapts selectStore into a (PosStore) -> Unit callback. A store picker passes only the chosen
 * store, while the repository and the four state holders stay bound from construction.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.product.AuthUser
import app.pos.product.PosStore
import app.remote.StoresRepository

private class PosAppContentSelectStoreRef(
    private val storeRepository: StoresRepository,
    private val storeState: MutableState<AuthUser?>,
    private val selectedState: MutableState<PosStore?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : (PosStore) -> Unit {
    /**
     * The store is the only per-call input. Every captured holder is forwarded by name, so the
     * holders cannot be swapped by position.
     */
    override operator fun invoke(storeInfo: PosStore) {
        selectStore(
            storeRepository = storeRepository,
            storeState = storeState,
            selectedState = selectedState,
            loadingState = loadingState,
            errorState = errorState,
            storeInfo = storeInfo,
        )
    }
}
