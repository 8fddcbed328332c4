/*
 * Draws one cell of a lazy grid from a list of label pairs and makes the cell clickable.
 * drawGridItem reads the status state on each composition and works out a destination string from
 * it. It then binds onClick to that destination and the entry, so a click reports where the tile
 * leads. The first pair element is the title and the second is the smaller subtitle.
 *
 * The dashboard's Dry Cleaning opens on these tiles (HomeTiles with dryCleaningTiles): "Running Orders"
 * leads to the production board, "Ready for pickup" to the tickets waiting for their customer.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.remote.DryCleaningRepository
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import kotlinx.coroutines.launch
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posTextColor

/** A tile's click: hands where the tile leads, and the tile, to onClick. */
internal class BoundCallback(
    private val onClick: (String, Pair<String, String>) -> Unit,
    private val destination: String,
    private val entry: Pair<String, String>,
) : () -> Unit {
    override fun invoke() = onClick(destination, entry)
}

/** Dry Cleaning's home tiles (title, subtitle), and the dashboard child each one's destination opens. */
internal val dryCleaningTiles = listOf("Running Orders" to "Tickets on the production board", "Ready for pickup" to "Tickets waiting for their customer")
internal val dryCleaningPlaces = mapOf("DRY_CLEANING_RUNNING_ORDERS" to "Running Orders", "DRY_CLEANING_READY_FOR_PICKUP" to "Ready for pickup")

/** A section's home tiles ([status] is its code, e.g. DRY_CLEANING) in a grid; a tap hands on where the tile leads. */
@Composable
internal fun HomeTiles(status: String, tiles: List<Pair<String, String>>, onOpen: (String, Pair<String, String>) -> Unit) {
    val statusState = remember { mutableStateOf(status) }
    statusState.value = status
    val cells = GridItemContent(tiles, onOpen, statusState)
    LazyVerticalGrid(GridCells.Adaptive(220.dp), modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(tiles.size) { index -> cells(this, index) }
    }
}

/**
 * The store's dry-cleaning tickets that are ready for pickup: number, customer, items and total; a tap takes one to its
 * pickup payment. Below them those still in preparation, each made ready here (PosWorkspaceDryCleaningStatusSuspend).
 */
@Composable
internal fun ReadyForPickupTickets(storeId: String, repository: DryCleaningRepository) {
    var tickets by remember { mutableStateOf<List<DryCleaningTicketResponse>?>(null) }
    val inPreparation = remember { mutableStateOf<List<DryCleaningTicketResponse>>(emptyList()) }
    var readyStage by remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    var reload by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(storeId, reload) {
        readyStage = (repository.getProductionStages(storeId) as? ResultState.Success)?.data?.stages?.lastOrNull { it.isReadyForPickup }?.code
        when (val result = repository.getTickets(storeId)) {
            is ResultState.Success -> {
                tickets = result.data.tickets.filter { it.status == "READY_FOR_PICKUP" }
                inPreparation.value = result.data.tickets.filter { it.status == "RECEIVED_IN_PREPARATION" }
            }
            is ResultState.Error -> error.value = result.message
            ResultState.Loading -> Unit
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text("Ready for pickup", color = posTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (tickets?.isEmpty() == true) Text("No tickets are ready for pickup.", color = posMutedTextColor())
        val pickup = LocalDryCleaningPickup.current
        LazyColumn {
            items(tickets.orEmpty(), key = { it.id }) { ticket ->
                Column(modifier = Modifier.clickable(enabled = pickup != null, onClick = pickup?.let { ApplyDryCleaningTicketAction(ticket, it) } ?: {})
                    .padding(vertical = 10.dp)) {
                    Text("${ticket.ticketNumber} \u00b7 ${ticket.customerName ?: "Walk-in"}", color = posTextColor(), fontWeight = FontWeight.Medium)
                    Text("${ticket.itemCount} items \u00b7 ${"%.2f".format(ticket.totalMoney)}", color = posMutedTextColor())
                }
                HorizontalDivider()
            }
            if (inPreparation.value.isNotEmpty()) item { Text("In preparation", color = posTextColor(), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 16.dp)) }
            items(inPreparation.value, key = { "preparing:" + it.id }) { ticket ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 6.dp)) {
                    Text("${ticket.ticketNumber} \u00b7 ${ticket.customerName ?: "Walk-in"} \u00b7 ${ticket.productionStageLabel}", color = posMutedTextColor(), modifier = Modifier.weight(1f))
                    readyStage?.let { stage ->
                        TextButton(onClick = {
                            scope.launch { PosWorkspaceDryCleaningStatusSuspend(repository, ticket, stage, inPreparation, error).invokeDryCleaningStatus(this); reload++ }
                        }) { Text("Mark ready") }
                    }
                }
            }
        }
    }
}

internal class GridItemContent(private val items: List<Pair<String, String>>, private val onClick: (String, Pair<String, String>) -> Unit, private val statusState: androidx.compose.runtime.MutableState<String>) {
    @androidx.compose.runtime.Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        drawGridItem(p1, p2)
    }

    @androidx.compose.runtime.Composable
    fun drawGridItem(p1: LazyGridItemScope, p2: Int) {
        // p2 is the grid index; it must be inside items or the lookup throws.
        val entry = items[p2]
        val status = readSearchText(statusState)
        // Only the DRY_CLEANING status is split by tile: "Running Orders" goes to
        // DRY_CLEANING_RUNNING_ORDERS and any other title goes to DRY_CLEANING_READY_FOR_PICKUP.
        // Other statuses pass through unchanged.
        val destination = if (status == "DRY_CLEANING") {
            if (entry.first == "Running Orders") "DRY_CLEANING_RUNNING_ORDERS" else "DRY_CLEANING_READY_FOR_PICKUP"
        } else {
            status
        }

        androidx.compose.foundation.layout.Column(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(pos.ui.theme.PosColors.getPosCard())
            .clickable(onClick = BoundCallback(onClick, destination, entry))
            .padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            Text(text = entry.first, color = pos.ui.theme.PosColors.getPosNavy(), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 2)
            Text(text = entry.second, color = pos.ui.theme.PosColors.getPosSlate(), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }

}
