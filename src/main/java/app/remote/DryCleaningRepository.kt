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
import java.util.UUID

internal class DryCleaningRepository(private val api: DryCleaningApiService) {
    suspend fun getTickets(storeId: String): ResultState<PagedTicketsResponse> =
        CoroutineRunner.run { api.tickets(storeId) }

    /**
     * Both requestId and idempotencyKey come from the caller, so a retry carries the same key only
     * if the caller passes it again.
     */
    suspend fun createTicket(
        request: CreateDryCleaningTicketRequest,
        requestId: String,
        idempotencyKey: String
    ): ResultState<CreateTicketResponse> =
        CoroutineRunner.run { api.createTicket(requestId, idempotencyKey, request) }

    /**
     * The default idempotencyKey is a new random UUID on every call, so retries that omit it are
     * sent as distinct requests. ticketId is sent as the API's requestId.
     */
    suspend fun createCheckoutSession(
        ticketId: String,
        remainingTaka: Int? = null,
        idempotencyKey: String = UUID.randomUUID().toString()
    ): ResultState<CheckoutSessionResponse> =
        CoroutineRunner.run {
            api.checkoutSession(
                requestId = ticketId,
                idempotencyKey = idempotencyKey,
                request = DryCleaningCheckoutRequest(remainingTaka = remainingTaka)
            )
        }

    suspend fun getProductionStages(storeId: String): ResultState<ProductionStagesResponse> =
        CoroutineRunner.run { api.productionStages(storeId = storeId) }

    /**
     * Name and position travel together in one DryCleaningStageRequest, and the result is Unit, so
     * the updated stage is not returned.
     */
    suspend fun updateStage(stageId: String, name: String, position: Int): ResultState<Unit> =
        CoroutineRunner.run {
            api.updateStage(
                stageId = stageId,
                request = DryCleaningStageRequest(name = name, position = position)
            )
        }

    suspend fun saveProductionStages(
        request: SaveDryCleaningProductionStagesRequest
    ): ResultState<Unit> = CoroutineRunner.run { api.saveProductionStages(request) }

    /**
     * Takes no store id, unlike the ticket and stage reads.
     */
    suspend fun getPrintSettings(): ResultState<DryCleaningPrintSettingsResponse> =
        CoroutineRunner.run { api.printSettings() }
}
