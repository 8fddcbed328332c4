/*
 * Builds one board column for a lazy row. It takes the stage at the index, finds the stage's
 * position among the current columns to name the next stage, and filters the tickets shown in the
 * column. It then passes all of this, with a remembered move callback, to ProductionColumnReplay.
 * The busy flag and the current search text are forwarded unchanged.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.dalrorel.pos.data.remote.model.response.DryCleaningProductionStageResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse

import kotlinx.coroutines.CoroutineScope

import app.remote.DryCleaningRepository

/**
 * Renders one production stage column of the board with the tickets that belong to it.
 */
internal class ProductionStageItemContent(
    private val stages: List<DryCleaningProductionStageResponse>,
    private val tickets: List<DryCleaningTicketResponse>,
    private val busy: Boolean,
    private val scope: CoroutineScope,
    private val repository: DryCleaningRepository,
    private val selectedBranchCode: String,
    private val columns: MutableState<List<DryCleaningProductionStageResponse>>,
    private val searchText: MutableState<String?>,
    private val error: MutableState<String?>,
    private val ticketsState: MutableState<List<DryCleaningTicketResponse>>,
    private val loading: MutableState<Boolean>,
    private val configured: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The lazy list indexes stages, while the position used below is looked up again in the
        // columns state by equality.
        val column = stages[index]
        // indexOf returns -1 when the column is not in the current columns, which makes the
        // next-column lookup below return the first column.
        val columnIndex = readColumns(columns).indexOf(column)
        val stage = column.toStage(columnIndex)
        // For columns [A, B, C], column B gives index 1 and next C. Column C gives getOrNull(3),
        // which is null, so nextStageCode and nextStageName are null.
        val nextColumn = readColumns(columns).getOrNull(columnIndex + 1)
        val readyForPickup = column.isReadyForPickup
        val nextStageCode = nextColumn?.code
        val nextStageName = nextColumn?.name
        // Tickets in this stage, plus tickets ready for pickup when this is the pickup stage
        val items = tickets.filter { ticket ->
            ticket.productionStage == stage.key ||
                (column.isReadyForPickup && ticket.status == "READY_FOR_PICKUP")
        }
        val currentSearchText = readSearchText(searchText)
        // This is keyed only on scope, repository and selectedBranchCode. The state holders are
        // captured when the callback is first built and reused until one of those keys changes.
        val onMove = remember(scope, repository, selectedBranchCode) {
            TicketResponseCallback(
                scope,
                searchText,
                repository,
                error,
                selectedBranchCode,
                ticketsState,
                loading,
                columns,
                configured,
            )
        }
        ProductionColumnReplay(
            stage,
            readyForPickup,
            nextStageCode,
            nextStageName,
            items,
            busy,
            currentSearchText,
            onMove,
        )
    }
}
