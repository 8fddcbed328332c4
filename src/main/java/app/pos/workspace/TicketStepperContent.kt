/*
 * Shows a ticket-count stepper for a single ticket type, with its count written back into the
 * shared counts map.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrorel.pos.data.remote.model.CinemaTicketType

internal class TicketStepperContent(
    private val count: Int,
    private val counts: MutableMap<String, Int>,
    private val type: CinemaTicketType
) {
    @Composable
    fun drawTicketStepper() {
        // The updater is rebuilt only when counts or type change. The current count and
        // type.maxPerOrder are handed to showTicketLegend.
        val updateCount = remember(counts, type) { TicketCountUpdater(counts, type) }
        showTicketLegend(count, updateCount, type.maxPerOrder)
    }
}
