/*
 * Renames the batch held in batchState to the trimmed label and raises a busy flag around the
 * call. On success it clears saving and calls none; on error it reports the message.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository

private suspend fun LiquidationSubmitFlow(
    repository: LiquidationRepository,
    busyState: MutableState<Any?>,
    batchState: MutableState<Any?>,
    labelState: MutableState<Any?>,
    savingState: MutableState<Any?>,
    listState: MutableState<Any?>,
    errorState: MutableState<Any?>
) {
    updateBusy(busyState, true)
    // A batch must be present. If batchState holds none, !! throws before the rename and the busy
    // reset is skipped.
    when (val result = repository.renameBatch(batchState.getBatch()!!.id, readStatusLabel(labelState).trim())) {
        is ResultState.Success -> {
            updateSaving(savingState, false)
            // Reload using the batch currently held in state
            none(repository, listState, batchState, errorState, batchState.getBatch()!!.id)
        }
        is ResultState.Error -> reportError(errorState, result.message)
        // Loading changes no state and falls through to clearing busy, like the other branches.
        ResultState.Loading -> Unit
    }
    updateBusy(busyState, false)
}
