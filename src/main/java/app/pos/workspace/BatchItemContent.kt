/*
 * Renders one batch summary as a clickable rounded card, with the name, number and a coloured
 * status on the left and the counts on the right. A tap runs a BatchClickHandler built from the
 * coroutine scope, the repository and the three shared states, so this class itself writes to none
 * of those states.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchSummaryResponse
import kotlinx.coroutines.CoroutineScope
import app.remote.LiquidationRepository
import pos.ui.theme.PosColors as PosThemeColors

internal class BatchItemContent(
    private val batches: List<LiquidationBatchSummaryResponse>,
    private val scope: CoroutineScope,
    private val repository: LiquidationRepository,
    private val state: MutableState<LiquidationEditState>,
    private val selectionState: MutableState<LiquidationSelectionState>,
    private val state2: MutableState<Boolean>
) {

    @Composable
    fun Content(index: Int) {
        // index must lie within batches, or List.get throws.
        val response: LiquidationBatchSummaryResponse = batches.get(index)
        val bordered: Modifier = Modifier
            .fillMaxWidth()
            .background(PosThemeColors.cardBackground(), RoundedCornerShape(14.dp))
            .border(1.dp, PosThemeColors.cardBorder(), RoundedCornerShape(14.dp))
        // Only scope, repository and response are keys, so the handler is rebuilt when one of them
        // changes; otherwise it is reused together with the states it captured first.
        val onClick = remember(scope, repository, response) {
            BatchClickHandler(scope, response, repository, state, selectionState, state2)
        }
        // clickable comes before padding, so the whole card, including its 16.dp inner margin,
        // takes taps, while the padding stays inside the border.
        val modifier: Modifier = bordered
            .clickable(onClick = onClick)
            .padding(16.dp)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // A missing or blank batch name falls back to "Batch".
                val name: String = response.name?.takeIf { !it.isBlank() } ?: "Batch"
                Text(
                    text = name + " #" + response.batchNumber,
                    color = PosThemeColors.textPrimary(),
                    fontWeight = FontWeight.SemiBold
                )
                // Underscores become spaces, so "IN_PROGRESS" shows as "IN PROGRESS".
                val status: String = response.status.replace('_', ' ')
                // Only the exact string "COMPLETED" gets the success colour; any other status,
                // including "completed" in lower case, gets the warning colour.
                val statusColor = if (response.status == "COMPLETED") {
                    PosThemeColors.success()
                } else {
                    PosThemeColors.warning()
                }
                Text(text = status, color = statusColor)
            }
            // For example, 3 products, 40 units and 12 labels show as "3 products  •  40 units  •
            // 12 labels".
            Text(
                text = response.productCount.toString() + " products  \u2022  " + response.totalQuantity +
                    " units  \u2022  " + response.totalLabels + " labels",
                color = PosThemeColors.textSecondary()
            )
        }
    }
}
