/*
 * Sends the drafted stage list to the repository and reacts to the result. On success it writes
 * the returned stages and configured flag into shared state, hides the config dialog, clears the
 * error and reloads the board. On error it only records the message. Whatever the outcome, saving
 * is set to false at the end.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

import com.dalrorel.pos.data.remote.model.request.DryCleaningProductionStageRequest
import com.dalrorel.pos.data.remote.model.request.SaveDryCleaningProductionStagesRequest
import com.dalrorel.pos.data.remote.model.response.DryCleaningProductionStageResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse

import kotlinx.coroutines.CoroutineScope

import app.remote.DryCleaningRepository

import app.pos.product.ResultState

/**
 * Saves the edited production stages and, on success, applies them and reloads the board.
 */
internal class SaveProductionStagesCoroutine(
    private val repository: DryCleaningRepository,
    private val stageDrafts: List<ProductionStageDraft>,
    private val columns: MutableState<List<DryCleaningProductionStageResponse>>,
    private val configured: MutableState<Boolean>,
    private val showConfigDialog: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val selectedBranchCode: String,
    private val ticketsState: MutableState<List<DryCleaningTicketResponse>>,
    private val loading: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each draft becomes one request entry with code, name, smsEnabled and emailEnabled, kept
        // in draft order. An empty draft list still sends a request, with no stages in it.
        val response = repository.saveProductionStages(
            SaveDryCleaningProductionStagesRequest(
                stageDrafts.map { stage ->
                    DryCleaningProductionStageRequest(
                        stage.code,
                        stage.name,
                        stage.smsEnabled,
                        stage.emailEnabled,
                    )
                },
            ),
        )
        when (response) {
            is ResultState.Success -> {
                // Columns and configured are written before loadProductionBoard is called with
                // these same holders.
                updateColumns(columns, response.data.stages)
                updateConfigured(configured, response.data.configured)
                // On success the dialog is hidden and any earlier error is cleared. On error the
                // dialog flag is left untouched.
                updateShowConfigDialog(showConfigDialog, false)
                updateError(error, null)
                loadProductionBoard(
                    repository,
                    selectedBranchCode,
                    ticketsState,
                    loading,
                    error,
                    columns,
                    configured,
                    false,
                )
            }

            is ResultState.Error -> updateError(error, response.message)

            // A Loading result changes no state except the saving flag below.
            ResultState.Loading -> Unit
        }
        // This is outside the when, so saving goes false after success, error and Loading.
        updateSaving(saving, false)
    }
}
