/*
 * Declares the Retrofit calls for dry-cleaning work at a store: an overview, print settings,
 * ticket lists and the store's production stages. Tickets are created with POST, and a ticket's id
 * then drives stage updates, the ready-for-pickup call and checkout sessions. The stage list is
 * replaced as a whole with PUT. Creating a ticket and opening a checkout session both require an
 * Idempotency-Key header, and ticket creation also sends the device id as a header.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.CreateDryCleaningTicketRequest
import com.dalrorel.pos.data.remote.model.request.DryCleaningCheckoutRequest
import com.dalrorel.pos.data.remote.model.request.DryCleaningStageRequest
import com.dalrorel.pos.data.remote.model.request.SaveDryCleaningProductionStagesRequest
import com.dalrorel.pos.data.remote.model.response.DryCleaningCheckoutResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningOverviewResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningPrintSettingsResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningProductionStagesResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DryCleaningApiService {
    @GET("v1/dry-cleaning/overview")
    suspend fun overview(@Query("storeId") storeId: String): Response<DryCleaningOverviewResponse>

    @GET("v1/dry-cleaning/print-settings")
    suspend fun printSettings(): Response<DryCleaningPrintSettingsResponse>

    @GET("v1/dry-cleaning/tickets")
    suspend fun tickets(@Query("storeId") storeId: String, @Query("limit") limit: Int = 100): Response<DryCleaningTicketsResponse>

    @GET("v1/dry-cleaning/production-stages")
    suspend fun productionStages(@Query("storeId") storeId: String): Response<DryCleaningProductionStagesResponse>

    /**
     * PUT sends the whole stage set, and the response has the same shape the GET returns, so
     * callers can take it as the new list.
     */
    @PUT("v1/dry-cleaning/production-stages")
    suspend fun saveProductionStages(@Body request: SaveDryCleaningProductionStagesRequest): Response<DryCleaningProductionStagesResponse>

    @POST("v1/dry-cleaning/tickets")
    suspend fun createTicket(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Header("X-POS-Device-Id") deviceId: String,
        @Body request: CreateDryCleaningTicketRequest,
    ): Response<DryCleaningTicketResponse>

    @POST("v1/dry-cleaning/tickets/{ticketId}/checkout-session")
    suspend fun checkoutSession(
        @Path("ticketId") ticketId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: DryCleaningCheckoutRequest,
    ): Response<DryCleaningCheckoutResponse>

    @POST("v1/dry-cleaning/tickets/{ticketId}/production-stage")
    suspend fun updateStage(
        @Path("ticketId") ticketId: String,
        @Body request: DryCleaningStageRequest,
    ): Response<DryCleaningTicketResponse>

    /**
     * This call has no body: the path alone selects the ticket, and the updated ticket is
     * returned.
     */
    @POST("v1/dry-cleaning/tickets/{ticketId}/ready-for-pickup")
    suspend fun readyForPickup(@Path("ticketId") ticketId: String): Response<DryCleaningTicketResponse>
}
