/*
 * Renders a store's dry-cleaning production board and lets admins advance tickets and edit its
 * stages. DryCleaningScreen owns all screen state and fills it through loadProductionBoard, which
 * asks the repository for tickets first and then for the configured stages. The column, card and
 * metric composables hold no state: they draw what they receive and report moves through
 * callbacks. Each column is a ProductionStageItemContent; a move (TicketResponseCallback) or a
 * save (SaveProductionStagesCoroutine) launches a coroutine on the screen's scope and, on success,
 * reloads without bringing back the full-screen spinner. The configuration dialog edits its own copy of the stage
 * list and hands it back to the screen only when Save is pressed.
 */
package app.pos.workspace

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrorel.pos.data.remote.model.response.DryCleaningProductionStageResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import kotlinx.coroutines.launch
import app.pos.product.ResultState
import app.remote.DryCleaningRepository
import theme.BrandColor
import java.util.Locale

// Colour palette per column position: accent, column surface, count badge
private val productionStages = listOf(
    ProductionStage("RECEIVED", "Received", Color(0xFF94A9C6), Color(0xFFF5F7FA), Color(0xFFE7EDF5)),
    ProductionStage("SORTING", "Sorting", Color(0xFF8B4DFF), Color(0xFFFAF7FF), Color(0xFFF0E7FF)),
    ProductionStage("WASHING", "Washing", Color(0xFF10B8D6), Color(0xFFF3FCFE), Color(0xFFDDF7FB)),
    ProductionStage("DRYING", "Drying", Color(0xFF129BEF), Color(0xFFF3FAFF), Color(0xFFDDF1FF)),
    ProductionStage("PRESSING", "Pressing", Color(0xFFFFA000), Color(0xFFFFFBF2), Color(0xFFFFEDC2)),
    ProductionStage("QUALITY_CHECK", "Quality check", Color(0xFFFF7014), Color(0xFFFFF8F3), Color(0xFFFFE4D4)),
    ProductionStage("BAGGED", "Bagged", Color(0xFF6057F5), Color(0xFFF7F6FF), Color(0xFFE7E5FF)),
    ProductionStage("READY_FOR_PICKUP", "Ready for pickup", Color(0xFF00B878), Color(0xFFF1FCF7), Color(0xFFD9F7EA)),
)

/**
 * Stage drafts offered when the store has no stages yet. They use the same codes and labels as the
 * palette above, in the same order, so a board saved from these defaults gets the palette colours
 * by position.
 */
private val defaultStageDrafts = listOf(
    ProductionStageDraft(code = "RECEIVED", name = "Received"),
    ProductionStageDraft(code = "SORTING", name = "Sorting"),
    ProductionStageDraft(code = "WASHING", name = "Washing"),
    ProductionStageDraft(code = "DRYING", name = "Drying"),
    ProductionStageDraft(code = "PRESSING", name = "Pressing"),
    ProductionStageDraft(code = "QUALITY_CHECK", name = "Quality check"),
    ProductionStageDraft(code = "BAGGED", name = "Bagged"),
    ProductionStageDraft(code = "READY_FOR_PICKUP", name = "Ready for pickup"),
)

/**
 * Draws one board column: a header with the stage dot, the stage label and the ticket count, then
 * one TicketCard per ticket or a placeholder when the list is empty. The move parameters pass
 * straight through to every card, so all cards in a column offer the same next stage.
 */
@Composable
internal fun ProductionColumnReplay(
    stage: ProductionStage,
    isReadyStage: Boolean,
    nextStageCode: String?,
    nextStageName: String?,
    tickets: List<DryCleaningTicketResponse>,
    canMove: Boolean,
    movingTicketId: String?,
    onMove: (DryCleaningTicketResponse, String) -> Unit,
) {
    // Each column keeps its own scroll position, so a long column scrolls on its own while the
    // LazyRow scrolls the board sideways.
    val scrollState = rememberScrollState()
    // The border draws the accent colour at 32% opacity. verticalScroll comes before padding, so
    // the 10dp inset scrolls with the content. heightIn keeps an empty column at least 360dp tall
    // inside the row.
    Column(
        Modifier
            .width(190.dp)
            .fillMaxHeight()
            .heightIn(min = 360.dp)
            .background(Color(stage.surface.toULong()), RoundedCornerShape(14.dp))
            .border(
                width = 1.dp,
                color = Color(stage.color.toULong()).copy(alpha = 0.32f),
                shape = RoundedCornerShape(14.dp),
            )
            .verticalScroll(scrollState)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted inner row takes the width left over by the count badge, so a long stage
            // label is cut off with an ellipsis instead of pushing the badge out of the column.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(9.dp).background(Color(stage.color.toULong()), CircleShape))
                Text(
                    stage.label,
                    color = Color(0xFF26364D),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The badge counts only the tickets passed to this column, which the caller has
            // already filtered to this stage.
            Text(
                tickets.size.toString(),
                modifier = Modifier
                    .background(Color(stage.badge.toULong()), RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color(stage.color.toULong()),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // An empty column shows a fixed 280dp placeholder, so empty and filled columns keep a
        // similar height.
        if (tickets.isEmpty()) {
            Box(
                Modifier.fillMaxWidth().height(280.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("✓", color = Color(stage.color.toULong()), fontWeight = FontWeight.Bold, fontSize = 28.sp)
                    Text(
                        "No tickets here",
                        color = Color(0xFF8190A5),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        } else {
            // The cards are laid out with forEach inside a scrolling Column and are not lazy, so
            // every ticket in the stage is composed at once.
            tickets.forEach { ticket ->
                TicketCard(
                    stage = stage,
                    isReadyStage = isReadyStage,
                    nextStageCode = nextStageCode,
                    nextStageName = nextStageName,
                    ticket = ticket,
                    canMove = canMove,
                    movingTicketId = movingTicketId,
                    onMove = onMove,
                )
            }
        }
    }
}

/**
 * Draws one ticket: the stage label, the item count, the ticket number, the customer, the total,
 * and one action. An admin sees a move button when a next stage exists. Otherwise a ticket in a
 * ready-for-pickup stage shows a "Ready for pickup" button to its pickup payment. Any other ticket shows no action.
 */
@Composable
private fun TicketCard(
    stage: ProductionStage,
    isReadyStage: Boolean,
    nextStageCode: String?,
    nextStageName: String?,
    ticket: DryCleaningTicketResponse,
    canMove: Boolean,
    movingTicketId: String?,
    onMove: (DryCleaningTicketResponse, String) -> Unit,
) {
    // This is true while any ticket on the board is being moved, not just this one, so every move
    // button is disabled until the pending request ends.
    val isMoving = movingTicketId != null
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, Color(0xFFE0E6EF)),
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The card repeats its column's label in upper case using the device locale.
                Text(
                    stage.label.uppercase(Locale.getDefault()),
                    color = Color(stage.color.toULong()),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    "${ticket.itemCount} items",
                    color = Color(0xFF8190A5),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Text(
                ticket.ticketNumber,
                color = Color(0xFF152238),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null or blank customer name is shown as a walk-in customer.
            Text(
                ticket.customerName?.takeIf { it.isNotBlank() } ?: "Walk-in customer",
                color = Color(0xFF65748B),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = formatMoney(ticket.totalMoney),
                color = Color(0xFF152238),
                fontWeight = FontWeight.SemiBold,
            )

            // A move button is shown only when there is a following stage and the user may move
            // tickets. The last stage has no next code, so its tickets never get a move button.
            if (nextStageCode != null && nextStageName != null && canMove) {
                Button(
                    onClick = { onMove(ticket, nextStageCode) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isMoving,
                    colors = ButtonDefaults.buttonColors(containerColor = BrandColor),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 7.dp),
                ) {
                    // Only the ticket whose id matches movingTicketId shows the progress text. The
                    // other cards keep their move label while their buttons are disabled.
                    Text(
                        text = if (movingTicketId == ticket.id) "Updating…" else "Move to $nextStageName →",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } else if (isReadyStage) {
                // The ready badge, in green, takes the ticket to the register for its pickup payment
                // (ApplyDryCleaningTicketAction). It only appears when the move branch above is not taken, so an
                // admin viewing a ready stage that is not last sees the move button instead.
                val pickup = LocalDryCleaningPickup.current
                OutlinedButton(
                    onClick = pickup?.let { ApplyDryCleaningTicketAction(ticket, it) } ?: {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = pickup != null,
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF00A86B), disabledContentColor = Color(0xFF00A86B)),
                    border = BorderStroke(1.dp, Color(0xFF8BDAB9)),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 7.dp),
                ) {
                    Text("Ready for pickup")
                }
            }
        }
    }
}

/**
 * Draws a white summary card with a small title over a large value. The caller supplies the
 * modifier, so the three cards share the row through their weights.
 */
@Composable
private fun MetricCard(
    title: String,
    value: String,
    modifier: Modifier,
    color: Color = Color(0xFF152238),
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFD8E0EC)),
    ) {
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(title, color = Color(0xFF71819A), style = MaterialTheme.typography.labelMedium)
            Text(value, fontSize = 26.sp, fontWeight = FontWeight.Bold, color = color)
        }
    }
}

// Column colours come from the palette by position; code and label from the configured stage
internal fun DryCleaningProductionStageResponse.toStage(index: Int): ProductionStage {
    // Any index outside the palette, such as a ninth or tenth stage at index 8 or 9, reuses the
    // last palette entry. Only the colours come from the palette; copy replaces its key and label
    // with the configured code and name.
    val base = if (index >= 0 && index < productionStages.size) productionStages[index] else productionStages.last()
    return base.copy(code, name, base.color, base.surface, base.badge)
}

/**
 * The amount always has two decimals and the device locale's decimal separator: 12.5 becomes
 * "12.50", or "12,50" in a locale that uses a comma.
 */
private fun formatMoney(value: Double): String = "%.2f".format(Locale.getDefault(), value)

// Loads tickets and then stages in that order, one after the other. A ticket success clears
// errorMessage, but a stage success does not. If both calls fail, the stage error is the one
// shown. With resetLoading false, the current board stays on screen during the refresh instead
// of being replaced by the spinner.
internal suspend fun loadProductionBoard(
    repository: DryCleaningRepository,
    storeId: String,
    tickets: MutableState<List<DryCleaningTicketResponse>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    stages: MutableState<List<DryCleaningProductionStageResponse>>,
    configured: MutableState<Boolean>,
    resetLoading: Boolean = true,
) {
    if (resetLoading) {
        isLoading.value = true
    }

    // An error keeps the previous ticket list, so the board still shows the last data that
    // loaded.
    when (val ticketResponse = repository.getTickets(storeId)) {
        is ResultState.Success -> {
            tickets.value = ticketResponse.data.tickets
            errorMessage.value = null
        }
        is ResultState.Error -> {
            errorMessage.value = ticketResponse.message
        }
        ResultState.Loading -> Unit
    }

    // configured and stages are only updated together, on success, so a failed call leaves
    // both at their previous values.
    when (val stageResponse = repository.getProductionStages(storeId)) {
        is ResultState.Success -> {
            stages.value = stageResponse.data.stages
            configured.value = stageResponse.data.configured
        }
        is ResultState.Error -> {
            errorMessage.value = stageResponse.message
        }
        ResultState.Loading -> Unit
    }

    if (resetLoading) {
        isLoading.value = false
    }
}

// The board's state as its holders (ProductionStageItemContent, TicketResponseCallback,
// SaveProductionStagesCoroutine, PosWorkspaceDryCleaningStatusSuspend) read and write it.
internal fun readColumns(columns: MutableState<List<DryCleaningProductionStageResponse>>) = columns.value
internal fun <T> readSearchText(state: MutableState<T>): T = state.value
internal fun updateSearchText(movingTicketId: MutableState<String?>, ticketId: String?) { movingTicketId.value = ticketId }
internal fun updateError(error: MutableState<String?>, message: String?) { error.value = message }
internal fun updateColumns(columns: MutableState<List<DryCleaningProductionStageResponse>>, stages: List<DryCleaningProductionStageResponse>) { columns.value = stages }
internal fun updateConfigured(configured: MutableState<Boolean>, value: Boolean) { configured.value = value }
internal fun updateShowConfigDialog(show: MutableState<Boolean>, value: Boolean) { show.value = value }
internal fun updateSaving(saving: MutableState<Boolean>, value: Boolean) { saving.value = value }

@Suppress("UNCHECKED_CAST")
internal fun getListState3(tickets: MutableState<*>) = tickets.value as List<DryCleaningTicketResponse>

@Suppress("UNCHECKED_CAST")
internal fun updateCartItems(tickets: MutableState<*>, list: List<DryCleaningTicketResponse>) { (tickets as MutableState<List<DryCleaningTicketResponse>>).value = list }

@Suppress("UNCHECKED_CAST")
internal fun applyCoupon(error: MutableState<*>, message: String?) { (error as MutableState<String?>).value = message }

/**
 * Top-level board screen for one store. isAdmin decides whether tickets can be moved and the board
 * configured; everyone else gets a read-only view.
 */
@Composable
internal fun DryCleaningScreen(
    storeId: String,
    repository: DryCleaningRepository,
    isAdmin: Boolean,
) {
    // Move and save requests run on this composition-bound scope, so they are cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val ticketsState = remember { mutableStateOf<List<DryCleaningTicketResponse>>(emptyList()) }
    val tickets by ticketsState
    val loadingState = remember { mutableStateOf(true) }
    val isLoading by loadingState
    val errorState = remember { mutableStateOf<String?>(null) }
    val errorMessage by errorState
    // Holds the id of the ticket whose move request is in flight, or null. TicketCard uses it both
    // to disable every move button and to mark the moving card.
    val movingTicketId = remember { mutableStateOf<String?>(null) }
    val stagesState = remember { mutableStateOf<List<DryCleaningProductionStageResponse>>(emptyList()) }
    val stages by stagesState
    // Mirrors the server's configured flag. While it is false, the board area shows the setup
    // prompt instead of columns, even when stages exist.
    val configuredState = remember { mutableStateOf(false) }
    val configured by configuredState
    val showConfigState = remember { mutableStateOf(false) }
    var showConfigDialog by showConfigState
    // True while a save request runs. It disables the dialog's buttons and blocks dismissal.
    val savingState = remember { mutableStateOf(false) }
    var isSaving by savingState

    // Keyed on storeId, so the first composition and every change of store trigger a full load
    // with the spinner.
    LaunchedEffect(storeId) {
        loadProductionBoard(repository, storeId, ticketsState, loadingState, errorState, stagesState, configuredState)
    }

    // Picked-up and cancelled tickets are removed before anything is counted or drawn, so they
    // appear neither in the metrics nor in any column.
    val activeTickets = tickets.filter { ticket ->
        ticket.status != "PICKED_UP" && ticket.status != "CANCELLED"
    }

    // The last stage flagged as ready for pickup defines the ready code. If no stage is flagged,
    // or no stages have loaded, the literal READY_FOR_PICKUP code is used.
    val readyForPickupCode = stages
        .lastOrNull { stage -> stage.isReadyForPickup }
        ?.code
        ?: "READY_FOR_PICKUP"

    // A ticket counts as ready when either its status or its production stage says so. For
    // example, with 10 active tickets, 3 in the ready stage and 1 more whose status is
    // READY_FOR_PICKUP, this gives 4.
    val readyForPickupCount = activeTickets.count { ticket ->
        ticket.status == "READY_FOR_PICKUP" || ticket.productionStage == readyForPickupCode
    }

    // Everything active that is not ready counts as in preparation; with the numbers above, that
    // is 10 - 4 = 6. Tickets whose stage code matches no column still count here.
    val inPreparationCount = activeTickets.size - readyForPickupCount

    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Stat cards
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            MetricCard("In preparation", inPreparationCount.toString(), Modifier.weight(1f))
            MetricCard(
                "Ready for pickup",
                readyForPickupCount.toString(),
                Modifier.weight(1f),
                Color(0xFF00A86B),
            )
            // This total is every active ticket, including any whose stage has no matching column
            // on the board.
            MetricCard("Total on board", activeTickets.size.toString(), Modifier.weight(1f))
        }

        // The banner shows the latest error from loading, moving or saving. It goes away only when
        // a later ticket load succeeds.
        errorMessage?.let { message ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
            ) {
                Text(
                    message,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onErrorContainer,
                )
            }
        }

        // The board card takes all the vertical space left below the metrics and the optional
        // error banner.
        Card(
            modifier = Modifier.fillMaxWidth().weight(1f),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            Column(
                Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "Live production board",
                            color = Color(0xFF152238),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Only the server's configured flag picks the subtitle, not whether any
                        // stages are present.
                        Text(
                            if (configured) {
                                "Move garments from left to right through each configured operation."
                            } else {
                                "Configure the steps and customer updates used by this store."
                            },
                            color = Color(0xFF65748B),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Admins get a button that opens the configuration dialog; other users see a
                    // view-only notice.
                    if (isAdmin) {
                        OutlinedButton(
                            onClick = { showConfigDialog = true },
                            colors = ButtonDefaults.outlinedButtonColors(contentColor = BrandColor),
                        ) {
                            Text(if (configured) "Edit board" else "Configure board")
                        }
                    } else {
                        Text("View-only access", color = BrandColor, fontWeight = FontWeight.SemiBold)
                    }
                }
                when {
                    // The order of these branches matters: the spinner wins during a full load,
                    // then the setup prompt when the board is not configured, and only then the
                    // columns.
                    isLoading -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = BrandColor)
                        }
                    }
                    !configured -> {
                        Column(
                            Modifier.fillMaxSize().padding(24.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                "Production board not configured",
                                color = Color(0xFF152238),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            Text(
                                "Add steps such as Receive, Sorting, Washing, and Drying. Enable SMS or email only on the steps where customers should be notified.",
                                modifier = Modifier.padding(top = 8.dp),
                                color = Color(0xFF65748B),
                            )
                            // Only admins can start setup from the prompt, so other users see the
                            // explanation with no action.
                            if (isAdmin) {
                                Button(
                                    onClick = { showConfigDialog = true },
                                    modifier = Modifier.padding(top = 16.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = BrandColor),
                                ) {
                                    Text("Configure board")
                                }
                            }
                        }
                    }
                    else -> {
                        // One column per stage, in server order. The board scrolls sideways when
                        // the 190dp columns do not fit.
                        val column = ProductionStageItemContent(stages, activeTickets, isAdmin, scope, repository, storeId, stagesState,
                            movingTicketId, errorState, ticketsState, loadingState, configuredState)
                        LazyRow(
                            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 2.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // Stage codes are the item keys, so they must be unique: LazyRow
                            // rejects duplicate keys. Each column is ProductionStageItemContent's:
                            // the active tickets of its stage, moved by admins only.
                            items(stages.size, key = { index -> stages[index].code }) { index -> column(this, index) }
                        }
                    }
                }
            }
        }
    }

    // The dialog is always in the composition. It decides for itself whether to draw, based on
    // showConfigDialog, and gets the current stages so it can build its drafts.
    ProductionBoardConfigDialog(
        visible = showConfigDialog,
        stages = stages,
        isSaving = isSaving,
        onDismiss = {
            if (!isSaving) {
                // Dismissal is ignored while a save is running, so the dialog cannot close halfway
                // through a request.
                showConfigDialog = false
            }
        },
        onSave = { drafts ->
            isSaving = true
            // The dialog closes only after a successful save. On failure it stays open with its
            // drafts, and the error appears in the screen's banner.
            scope.launch {
                SaveProductionStagesCoroutine(repository, drafts, stagesState, configuredState, showConfigState, errorState, storeId,
                    ticketsState, loadingState, savingState)(this)
            }
        },
    )
}

@Composable
private fun ProductionBoardConfigDialog(
    visible: Boolean,
    stages: List<DryCleaningProductionStageResponse>,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onSave: (List<ProductionStageDraft>) -> Unit,
) {
    // Returning early removes the dialog's remembered state, so every opening starts again from
    // the current stages.
    if (!visible) {
        return
    }
    // Keyed on visible and stages: a stage list that reloads while the dialog is open replaces the
    // unsaved drafts.
    var drafts by remember(visible, stages) {
        mutableStateOf(
            if (stages.isNotEmpty()) {
                // Existing stages keep their codes and notification flags, so a save keeps their
                // identities. Only a store with no stages falls back to the default drafts.
                stages.map { stage ->
                    ProductionStageDraft(stage.code, stage.name, stage.smsEnabled, stage.emailEnabled)
                }
            } else {
                defaultStageDrafts
            },
        )
    }

    // Swaps the draft at index with its neighbour at index + delta. A target outside the list is
    // ignored; for example, moving index 0 by -1 gives -1 and changes nothing.
    fun moveStage(index: Int, delta: Int) {
        val target = index + delta
        if (target >= 0 && target < drafts.size) {
            // A new list is built and assigned, because drafts is state held as a read-only List
            // and only a new value triggers recomposition.
            val updated = drafts.toMutableList()
            val moved = updated[index]
            updated[index] = updated[target]
            updated[target] = moved
            drafts = updated
        }
    }

    // Replaces one entry by position and leaves the others as they are. Text edits and checkbox
    // changes all go through here.
    fun updateStage(index: Int, draft: ProductionStageDraft) {
        drafts = drafts.mapIndexed { itemIndex, stage ->
            if (itemIndex == index) draft else stage
        }
    }

    // Clicking outside the dialog and pressing Cancel both go through onDismiss, which the screen
    // ignores during a save.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = { onSave(drafts) },
                enabled = !isSaving && drafts.isNotEmpty() && drafts.none { it.name.isBlank() },
                colors = ButtonDefaults.buttonColors(containerColor = BrandColor),
            ) {
                // Save is enabled only when nothing is saving, at least one step exists and no
                // step name is blank. The whole draft list, in its current order, goes to onSave.
                Text(if (isSaving) "Saving…" else "Save board")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isSaving) {
                Text("Cancel")
            }
        },
        title = {
            Text(if (stages.isNotEmpty()) "Edit production board" else "Configure production board")
        },
        text = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 560.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The hint matches the board: whatever step ends up last in this list is marked as
                // the ready-for-pickup step.
                Text(
                    "Create the steps your team follows. The final step becomes Ready for Pickup. Customers are notified only on steps where SMS or email is enabled.",
                    color = Color(0xFF65748B),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Rows are drawn with forEachIndexed, so each callback captures its row's index
                // and the draft seen in this composition, and that index is what update, move and
                // remove act on.
                drafts.forEachIndexed { index, draft ->
                    Card(
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F9FC)),
                        border = BorderStroke(1.dp, Color(0xFFD8E0EC)),
                    ) {
                        Row(
                            Modifier.fillMaxWidth().padding(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The step number is 1-based and changes as steps are reordered.
                            Text(
                                (index + 1).toString(),
                                modifier = Modifier.padding(top = 14.dp),
                                color = BrandColor,
                                fontWeight = FontWeight.Bold,
                            )
                            Column(
                                Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // Each keystroke copies the draft with the new name, keeping its
                                // code and flags.
                                OutlinedTextField(
                                    value = draft.name,
                                    onValueChange = { name -> updateStage(index, draft.copy(name = name)) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = { Text("Step name") },
                                    singleLine = true,
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The SMS and email flags are set per step, so customers are
                                    // only told about the steps where they are checked.
                                    Checkbox(
                                        checked = draft.smsEnabled,
                                        onCheckedChange = { enabled ->
                                            updateStage(index, draft.copy(smsEnabled = enabled))
                                        },
                                    )
                                    Text("SMS", color = Color(0xFF26364D))
                                    Checkbox(
                                        checked = draft.emailEnabled,
                                        onCheckedChange = { enabled ->
                                            updateStage(index, draft.copy(emailEnabled = enabled))
                                        },
                                    )
                                    Text("Email", color = Color(0xFF26364D))
                                }
                                // The final-step label depends only on position, so reordering or
                                // removing steps moves it to whichever draft is last.
                                Text(
                                    if (index == drafts.lastIndex) "Final step · Ready for Pickup" else "Production step",
                                    color = Color(if (index == drafts.lastIndex) 0xFF00A86B else 0xFF8190A5),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                // Up is disabled on the first row and down on the last, so
                                // moveStage normally only sees valid neighbours.
                                TextButton(onClick = { moveStage(index, -1) }, enabled = index > 0) {
                                    Text("↑")
                                }
                                TextButton(onClick = { moveStage(index, 1) }, enabled = index < drafts.lastIndex) {
                                    Text("↓")
                                }
                                // Removal is disabled when only one step remains, so the list
                                // cannot become empty from this button.
                                TextButton(
                                    onClick = {
                                        drafts = drafts.filterIndexed { itemIndex, _ -> itemIndex != index }
                                    },
                                    enabled = drafts.size > 1,
                                ) {
                                    Text("Remove")
                                }
                            }
                        }
                    }
                }
                // New steps go to the end and so become the final step. They use the draft
                // constructor's default code and the placeholder name "New step".
                OutlinedButton(
                    onClick = { drafts = drafts + ProductionStageDraft(name = "New step") },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Add step")
                }
            }
        },
    )
}
