/*
 * Gives callers a ResultState for each dry-cleaning API operation by wrapping the call in
 * CoroutineRunner.run. The operations are listing and creating tickets, opening checkout sessions,
 * reading and changing production stages, and reading print settings. The repository keeps no
 * state and no cache, and each method is one forwarded call.
 */
package app.remote

import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.DryCleaningApiService
import com.dalrorel.pos.data.remote.model.request.CreateDryCleaningTicketRequest
import com.dalrorel.pos.data.remote.model.request.DryCleaningCheckoutRequest
import com.dalrorel.pos.data.remote.model.request.DryCleaningStageRequest
import com.dalrorel.pos.data.remote.model.request.SaveDryCleaningProductionStagesRequest
import com.dalrorel.pos.data.remote.model.response.*
import java.util.UUID

internal class DryCleaningRepository(private val api: DryCleaningApiService) {
    suspend fun getTickets(storeId: String): ResultState<DryCleaningTicketsResponse> =
        CoroutineRunner.run { api.tickets(storeId) }

    /**
     * Both requestId and idempotencyKey come from the caller, so a retry carries the same key only
     * if the caller passes it again.
     */
    suspend fun createTicket(
        request: CreateDryCleaningTicketRequest,
        requestId: String,
        idempotencyKey: String
    ): ResultState<DryCleaningTicketResponse> =
        CoroutineRunner.run { api.createTicket(requestId, idempotencyKey, request) }

    /**
     * The default idempotencyKey is a new random UUID on every call, so retries that omit it are
     * sent as distinct requests.
     */
    suspend fun createCheckoutSession(
        ticketId: String,
        expectedVersion: Int? = null,
        idempotencyKey: String = UUID.randomUUID().toString()
    ): ResultState<DryCleaningCheckoutResponse> =
        CoroutineRunner.run {
            api.checkoutSession(
                ticketId = ticketId,
                idempotencyKey = idempotencyKey,
                request = DryCleaningCheckoutRequest(expectedVersion = expectedVersion)
            )
        }

    suspend fun getProductionStages(storeId: String): ResultState<DryCleaningProductionStagesResponse> =
        CoroutineRunner.run { api.productionStages(storeId = storeId) }

    /**
     * Stage and expected version travel together in one DryCleaningStageRequest; the result is the
     * updated ticket.
     */
    suspend fun updateStage(ticketId: String, stage: String, expectedVersion: Int?): ResultState<DryCleaningTicketResponse> =
        CoroutineRunner.run {
            api.updateStage(
                ticketId = ticketId,
                request = DryCleaningStageRequest(stage = stage, expectedVersion = expectedVersion)
            )
        }

    suspend fun saveProductionStages(
        request: SaveDryCleaningProductionStagesRequest
    ): ResultState<DryCleaningProductionStagesResponse> = CoroutineRunner.run { api.saveProductionStages(request) }

    /**
     * Takes no store id, unlike the ticket and stage reads.
     */
    suspend fun getPrintSettings(): ResultState<DryCleaningPrintSettingsResponse> =
        CoroutineRunner.run { api.printSettings() }
}
