/*
 * Stops a liquidation print job. It marks the flow completed, sends a STOP print action for the
 * batch and job, and clears the held print job. It then passes the batch id to none with the list,
 * batch and error states.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import app.remote.LiquidationRepository

private suspend fun LiquidationStopFlow(
    repository: LiquidationRepository,
    batch: LiquidationBatchResponse,
    printJob: LiquidationPrintJobResponse,
    completedState: MutableState<Any?>,
    printJobState: MutableState<Any?>,
    listState: MutableState<Any?>,
    batchState: MutableState<Any?>,
    errorState: MutableState<Any?>
) {
    // Completed is set before the remote call. If printAction throws, completed stays true and the
    // print job is not cleared.
    updateCompleted(completedState, true)
    repository.printAction(batch.id, printJob.id, "STOP")
    updatePrintJob(printJobState, null)
    none(repository, listState, batchState, errorState, batch.id)
}
