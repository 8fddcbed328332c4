/*
 * Declares the Retrofit endpoints for liquidation batches: listing and fetching a store's batches,
 * creating, renaming, transitioning and deleting them, editing their products, transferring
 * products, and driving label print jobs. Every call is a suspend function returning the raw
 * Retrofit Response. HTTP errors therefore arrive as unsuccessful responses that callers must
 * check, and only transport failures throw. Print-job calls need a jobId taken from a
 * createPrintJob response, so a job is created first. It is then advanced by actions, progress
 * reports or a reprint of the last label, all under the same batchId.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.CreateLiquidationBatchRequest
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationPrintJobRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationBatchTransitionRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintActionRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintProgressRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.request.ReprintLastLiquidationLabelRequest
import com.dalrorel.pos.data.remote.model.request.TransferLiquidationProductsRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchSummaryResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchesResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiquidationApiService {
    /**
     * A null status is left out of the query string, so the list is filtered by store alone.
     * storeId is sent in camelCase here, unlike the snake_case store_id used by the reservation,
     * report and sales endpoints.
     */
    @GET("v1/liquidation/batches")
    suspend fun listBatches(
        @Query("storeId") storeId: String?,
        @Query("status") status: String? = null
    ): Response<LiquidationBatchesResponse>

    @GET("v1/liquidation/batches/{batchId}")
    suspend fun getBatch(
        @Path("batchId") batchId: String
    ): Response<LiquidationBatchResponse>

    /**
     * Only calls that add records or start work carry an Idempotency-Key header. The PATCH and
     * DELETE calls in this interface send none.
     */
    @POST("v1/liquidation/batches")
    suspend fun createBatch(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: CreateLiquidationBatchRequest
    ): Response<LiquidationBatchSummaryResponse>

    @PATCH("v1/liquidation/batches/{batchId}")
    suspend fun transitionBatch(
        @Path("batchId") batchId: String,
        @Body body: LiquidationBatchTransitionRequest
    ): Response<LiquidationBatchSummaryResponse>

    /**
     * The body is a plain string map, so the JSON field names come from whatever keys the caller
     * puts in it; this signature does not fix them.
     */
    @PATCH("v1/liquidation/batches/{batchId}/name")
    suspend fun renameBatch(
        @Path("batchId") batchId: String,
        @Body body: Map<String, String?>
    ): Response<LiquidationBatchSummaryResponse>

    /**
     * With Response<Unit> any body the server returns is not read, so success is judged from the
     * status code alone.
     */
    @DELETE("v1/liquidation/batches/{batchId}")
    suspend fun deleteBatch(
        @Path("batchId") batchId: String
    ): Response<Unit>

    /**
     * createProduct and updateProduct share LiquidationProductRequest, but only the create carries
     * an Idempotency-Key.
     */
    @POST("v1/liquidation/batches/{batchId}/products")
    suspend fun createProduct(
        @Path("batchId") batchId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: LiquidationProductRequest
    ): Response<LiquidationProductResponse>

    @PATCH("v1/liquidation/batches/{batchId}/products/{productId}")
    suspend fun updateProduct(
        @Path("batchId") batchId: String,
        @Path("productId") productId: String,
        @Body body: LiquidationProductRequest
    ): Response<LiquidationProductResponse>

    @DELETE("v1/liquidation/batches/{batchId}/products/{productId}")
    suspend fun deleteProduct(
        @Path("batchId") batchId: String,
        @Path("productId") productId: String
    ): Response<Unit>

    /**
     * transfer sends no body and acts on the batch as a whole, while transferProducts names
     * products in its request. Both return LiquidationTransferResponse.
     */
    @POST("v1/liquidation/batches/{batchId}/transfer")
    suspend fun transfer(
        @Path("batchId") batchId: String,
        @Header("Idempotency-Key") idempotencyKey: String
    ): Response<LiquidationTransferResponse>

    @POST("v1/liquidation/batches/{batchId}/transfer-products")
    suspend fun transferProducts(
        @Path("batchId") batchId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: TransferLiquidationProductsRequest
    ): Response<LiquidationTransferResponse>

    @GET("v1/liquidation/batches/{batchId}/print-jobs/{jobId}")
    suspend fun getPrintJob(
        @Path("batchId") batchId: String,
        @Path("jobId") jobId: String
    ): Response<LiquidationPrintJobResponse>

    @POST("v1/liquidation/batches/{batchId}/print-jobs")
    suspend fun createPrintJob(
        @Path("batchId") batchId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: CreateLiquidationPrintJobRequest
    ): Response<LiquidationPrintJobResponse>

    /**
     * Actions, progress and reprint-last each return the updated LiquidationPrintJobResponse, so a
     * caller can take its job state from every reply without calling getPrintJob.
     */
    @POST("v1/liquidation/batches/{batchId}/print-jobs/{jobId}/actions")
    suspend fun printAction(
        @Path("batchId") batchId: String,
        @Path("jobId") jobId: String,
        @Body body: LiquidationPrintActionRequest
    ): Response<LiquidationPrintJobResponse>

    @POST("v1/liquidation/batches/{batchId}/print-jobs/{jobId}/progress")
    suspend fun printProgress(
        @Path("batchId") batchId: String,
        @Path("jobId") jobId: String,
        @Body body: LiquidationPrintProgressRequest
    ): Response<LiquidationPrintJobResponse>

    /**
     * Of the calls on an existing print job, only this one takes an Idempotency-Key.
     */
    @POST("v1/liquidation/batches/{batchId}/print-jobs/{jobId}/reprint-last")
    suspend fun reprintLast(
        @Path("batchId") batchId: String,
        @Path("jobId") jobId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: ReprintLastLiquidationLabelRequest
    ): Response<LiquidationPrintJobResponse>
}
