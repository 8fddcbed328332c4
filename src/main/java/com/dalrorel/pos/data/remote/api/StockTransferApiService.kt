/*
 * Declares the Retrofit endpoints for moving stock between stores: listing transferable inventory
 * for an origin store, looking up one item by code, and creating a transfer with an
 * Idempotency-Key header supplied by the caller.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.StockTransferRequest
import com.dalrorel.pos.data.remote.model.response.StockTransferInventoryResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferItemResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface StockTransferApiService {

    /**
     * Paging is cursor-based; null destinationStoreId, q and cursor leave those parameters out,
     * while inStockOnly=true and limit=100 are sent by default.
     */
    @GET("v1/stock-transfers/inventory")
    suspend fun inventory(
        @Query("originStoreId") originStoreId: String,
        @Query("destinationStoreId") destinationStoreId: String? = null,
        @Query("q") query: String? = null,
        @Query("inStockOnly") inStockOnly: Boolean = true,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 100
    ): Response<StockTransferInventoryResponse>

    /**
     * The body type is nullable, so callers must handle a successful response that carries no
     * item.
     */
    @GET("v1/stock-transfers/lookup")
    suspend fun lookup(
        @Query("originStoreId") originStoreId: String,
        @Query("destinationStoreId") destinationStoreId: String? = null,
        @Query("code") code: String
    ): Response<StockTransferItemResponse?>

    @POST("v1/stock-transfers")
    suspend fun create(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: StockTransferRequest
    ): Response<StockTransferResponse>
}
