/*
 * Removes the current batch through the repository. On success it resets the completed flag,
 * clears the batch and calls workspace.loadBatch for storeId, with workspace.setBusy set to true
 * before the call and to false after it.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.LiquidationRepository

internal suspend fun submitBatch(
    repository: LiquidationRepository,
    state: MutableState<Boolean>,
    batchState: MutableState<com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse?>,
    state4: MutableState<Boolean>,
    storeId: String,
    screenState: MutableState<LiquidationScreenState>,
    selectionState: MutableState<LiquidationSelectionState>,
    state2: MutableState<String?>
) {
    workspace.setBusy(state, true)
    // batchState must hold a batch, or !! throws. The removal uses the batch's own storeId, while
    // the reload uses the storeId parameter.
    val result: ResultState<out Any?> = repository.removeBatch(
        workspace.getBatch(batchState)!!.id,
        workspace.getBatch(batchState)!!.storeId
    )
    when (result) {
        is ResultState.Success -> {
            workspace.setCompleted(state4, false)
            // The batch is cleared before workspace.loadBatch runs.
            workspace.setBatch(batchState, null)
            workspace.loadBatch(repository, storeId, screenState, selectionState, state2)
        }
        is ResultState.Error -> workspace.reportError(state2, result.message)
        ResultState.Loading -> Unit
    }
    workspace.setBusy(state, false)
}
