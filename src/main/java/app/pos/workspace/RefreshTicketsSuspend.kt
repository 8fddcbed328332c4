/*
 * Refreshes tickets by handing the shift repository and the refresh request state unchanged to
 * loadCustomerData.
 */
package app.pos.workspace

import app.remote.ShiftRepository
import androidx.compose.runtime.MutableState

suspend fun refreshTickets(
    repository: ShiftRepository,
    refreshTicketsRequest: MutableState<Long>,
) {
    loadCustomerData(
        repository = repository,
        refreshTicketsRequest = refreshTicketsRequest,
    )
}
