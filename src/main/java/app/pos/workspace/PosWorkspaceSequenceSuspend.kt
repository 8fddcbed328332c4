/*
 * Runs the workspace's start-up loads one after another in a single coroutine: customers,
 * surcharges, the online receipt, then the ticket's status, each writing into its own state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import api.PosApi
import app.remote.PosLayoutsRepository

class PosWorkspaceSequenceSuspend(
    private val surchargeState: TicketSurchargeState,
    private val api: PosApi,
    private val customersState: MutableState<*>,
    private val receiptState: MutableState<*>,
    private val ticketId: String,
    private val layoutsRepository: PosLayoutsRepository,
    private val ticketStatusState: MutableState<*>
) {
    /**
     * The steps run strictly in order, so a step that takes long delays every later one. value is
     * ignored.
     */
    suspend fun runSequence(value: Unit) {
        loadCustomers(api, customersState)
        surchargeState.loadSurcharges(api)
        fetchReceiptOnline(api, receiptState)
        fetchTicketStatus(ticketId, layoutsRepository, ticketStatusState)
    }
}
