/*
 * Clears the flag after ten seconds, but only when a pending trial state existed at the start.
 * Otherwise it returns at once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.workspace.TrialState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PosAppContentDelayedReset(
    private val pendingState: MutableState<TrialState?>,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (readPending(pendingState) != null) {
            // delay suspends, so cancelling the calling coroutine skips the reset.
            delay(10_000)
            setFlag(flagState, false)
        }
    }
}
