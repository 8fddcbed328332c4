/*
 * Refreshes tickets by handing the shift repository and the refresh request state unchanged to
 * loadCustomerData.
 */
package app.pos.workspace

import app.remote.ShiftRepository
import i2.MutableState

suspend fun refreshTickets(
    repository: ShiftRepository,
    refreshTicketsRequest: MutableState<Long>,
) {
    loadCustomerData(
        repository = repository,
        refreshTicketsRequest = refreshTicketsRequest,
    )
}
