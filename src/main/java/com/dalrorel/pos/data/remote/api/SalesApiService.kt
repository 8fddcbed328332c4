/*
 * Declares the sales endpoints: open tickets with their billiards controls, total previews, global
 * payment and refund sessions, receipts, receipt emails and refunds, and customer reviews. A
 * payment session is started with an Idempotency-Key and then read back by session id through
 * pollGlobalPayment. It can also be marked not charged or cancelled, and
 * getUnresolvedGlobalPayment finds one left open for a store and device. Every method returns the
 * raw Retrofit Response, so HTTP errors come back as unsuccessful responses and only transport
 * failures throw.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.ClearOpenTicketCustomerRequest
import com.dalrorel.pos.data.remote.model.request.CreateCustomerReviewRequest
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.request.CreateRefundReceiptRequest
import com.dalrorel.pos.data.remote.model.request.CreateSalesReceiptRequest
import com.dalrorel.pos.data.remote.model.request.EmailReceiptRequest
import com.dalrorel.pos.data.remote.model.request.MarkTerminalPaymentNotChargedRequest
import com.dalrorel.pos.data.remote.model.request.PreviewSaleTotalRequest
import com.dalrorel.pos.data.remote.model.request.SaveBilliardsTicketRequest
import com.dalrorel.pos.data.remote.model.request.StartGlobalPaymentRequest
import com.dalrorel.pos.data.remote.model.request.StartGlobalRefundPaymentRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.EmailReceiptResponse
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketsResponse
import com.dalrorel.pos.data.remote.model.response.PreviewSaleTotalResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptsResponse
import com.dalrorel.pos.data.remote.model.response.UnresolvedTerminalPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SalesApiService {
    @POST("v1/open-tickets")
    suspend fun createOpenTicket(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CreateOpenTicketRequest
    ): Response<OpenTicketResponse>

    @GET("v1/open-tickets")
    suspend fun listOpenTickets(
        @Query("store_id") storeId: String,
        @Query("limit") limit: Int = 100
    ): Response<OpenTicketsResponse>

    /**
     * updateOpenTicket and clearOpenTicketCustomer hit the same PATCH route and differ only in
     * body type. What changes on the ticket is therefore decided by the fields each request
     * serializes.
     */
    @PATCH("v1/open-tickets/{id}")
    suspend fun updateOpenTicket(
        @Path("id") id: String,
        @Body request: UpdateOpenTicketRequest
    ): Response<OpenTicketResponse>

    @PATCH("v1/open-tickets/{id}")
    suspend fun clearOpenTicketCustomer(
        @Path("id") id: String,
        @Body request: ClearOpenTicketCustomerRequest
    ): Response<OpenTicketResponse>

    @DELETE("v1/open-tickets/{id}")
    suspend fun deleteOpenTicket(@Path("id") id: String): Response<Unit>

    @POST("v1/open-tickets/{id}/billiards/toggle")
    suspend fun toggleBilliards(
        @Path("id") id: String
    ): Response<OpenTicketResponse>

    @POST("v1/open-tickets/{id}/billiards/save-ticket")
    suspend fun saveBilliardsTicket(
        @Path("id") id: String,
        @Body request: SaveBilliardsTicketRequest
    ): Response<OpenTicketResponse>

    /**
     * toggle and save-ticket have typed methods above; this one puts any other action name into
     * the path, URL-encoded by Retrofit.
     */
    @POST("v1/open-tickets/{id}/billiards/{action}")
    suspend fun controlBilliards(
        @Path("id") id: String,
        @Path("action") action: String
    ): Response<OpenTicketResponse>

    /**
     * Unlike createReceipt, this sends no Idempotency-Key and no parameters outside its body.
     */
    @POST("v1/receipts/preview-total")
    suspend fun previewSaleTotal(@Body request: PreviewSaleTotalRequest): Response<PreviewSaleTotalResponse>

    /**
     * Both store_id and pos_device_id are required, so the lookup is scoped to one device at one
     * store.
     */
    @GET("v1/global-payments/sessions/unresolved")
    suspend fun getUnresolvedGlobalPayment(
        @Query("store_id") storeId: String,
        @Query("pos_device_id") posDeviceId: String
    ): Response<UnresolvedTerminalPaymentResponse>

    /**
     * Sale and refund sessions start on different routes with different request types, but both
     * return GlobalPaymentTransactionResponse. The poll, mark-not-charged and cancel calls return
     * the same type.
     */
    @POST("v1/global-payments/sessions")
    suspend fun startGlobalPayment(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: StartGlobalPaymentRequest
    ): Response<GlobalPaymentTransactionResponse>

    @POST("v1/global-payments/refund-sessions")
    suspend fun startGlobalRefundPayment(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: StartGlobalRefundPaymentRequest
    ): Response<GlobalPaymentTransactionResponse>

    @GET("v1/global-payments/sessions/{id}")
    suspend fun pollGlobalPayment(@Path("id") sessionId: String): Response<GlobalPaymentTransactionResponse>

    @POST("v1/global-payments/sessions/{id}/mark-not-charged")
    suspend fun markGlobalPaymentNotCharged(
        @Path("id") sessionId: String,
        @Body request: MarkTerminalPaymentNotChargedRequest
    ): Response<GlobalPaymentTransactionResponse>

    @POST("v1/global-payments/sessions/{id}/cancel")
    suspend fun cancelGlobalPayment(@Path("id") sessionId: String): Response<GlobalPaymentTransactionResponse>

    @POST("v1/receipts")
    suspend fun createReceipt(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CreateSalesReceiptRequest
    ): Response<SalesReceiptResponse>

    /**
     * Null customer_id, receipt_numbers and cursor are dropped from the query. receipt_numbers is
     * a single string, so any set of numbers is sent in whatever form the caller builds. cursor
     * pages through results of up to limit each, 100 by default.
     */
    @GET("v1/receipts")
    suspend fun listReceipts(
        @Query("store_id") storeId: String,
        @Query("customer_id") customerId: String? = null,
        @Query("receipt_numbers") receiptNumbers: String? = null,
        @Query("limit") limit: Int = 100,
        @Query("cursor") cursor: String? = null
    ): Response<SalesReceiptsResponse>

    /**
     * receiptNumber is a path segment here, URL-encoded by Retrofit, whereas listReceipts takes
     * numbers as a query value.
     */
    @POST("v1/receipts/{receiptNumber}/email")
    suspend fun emailReceipt(
        @Path("receiptNumber") receiptNumber: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: EmailReceiptRequest
    ): Response<EmailReceiptResponse>

    @POST("v1/receipts/{receiptNumber}/refund")
    suspend fun refundReceipt(
        @Path("receiptNumber") receiptNumber: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CreateRefundReceiptRequest
    ): Response<SalesReceiptDetailResponse>

    /**
     * Unlike the receipt POSTs above, this sends no Idempotency-Key, and any reply body is left
     * unread.
     */
    @POST("v1/customer-reviews")
    suspend fun createCustomerReview(@Body request: CreateCustomerReviewRequest): Response<Unit>
}
