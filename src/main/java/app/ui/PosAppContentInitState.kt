/*
 * Binds the sale cart and six state holders so that initState can later run as a suspend call that
 * takes only a coroutine scope. It returns whatever initState returns, and the scope argument is
 * not passed on.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.product.AuthUser
import app.pos.product.PosStore
import kotlinx.coroutines.CoroutineScope
import w2.f0_2

private class PosAppContentInitState(
    private val saleCart: f0_2,
    private val screenState: MutableState<LoginScreen>,
    private val userState: MutableState<AuthUser?>,
    private val storesState: MutableState<List<PosStore>>,
    private val visibleState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val destinationState: MutableState<AppDestination>,
) {
    /**
     * Arguments are named, so the order of holders here cannot mix them up with initState's
     * parameters.
     */
    suspend operator fun invoke(scope: CoroutineScope) = initState(
        saleCart = saleCart,
        screenState = screenState,
        userState = userState,
        storesState = storesState,
        visibleState = visibleState,
        busyState = busyState,
        destinationState = destinationState,
    )
}
