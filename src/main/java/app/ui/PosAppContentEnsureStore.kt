/*
 * Seeds the user holder with the given user only while it is still null. A value that is already
 * set is never overwritten, even on repeated calls.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.product.AuthUser
import kotlinx.coroutines.CoroutineScope

internal class PosAppContentEnsureStore(
    private val user: AuthUser,
    private val state: MutableState<AuthUser?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (readState(state) == null) {
            setState(
                storeState = state,
                newState = user,
            )
        }
    }
}
