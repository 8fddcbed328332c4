/*
 * Declares the online-store order endpoints: a filtered order list, one order by id, a status
 * update and a print request. Each returns the raw Retrofit Response for the caller to check.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.PrintOnlineOrderRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOnlineOrderStatusRequest
import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrderResponse
import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrdersResponse
import com.dalrorel.pos.data.remote.model.response.OnlineStorePrintResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineStoreApiService {
    /**
     * Null view and search are dropped from the query string, but limit is always sent, as 50 when
     * the caller omits it.
     */
    @GET("v1/online-store/orders")
    suspend fun orders(
        @Query("view") view: String? = null,
        @Query("search") search: String? = null,
        @Query("limit") limit: Int = 50
    ): Response<OnlineStoreOrdersResponse>

    @GET("v1/online-store/orders/{orderId}")
    suspend fun order(
        @Path("orderId") orderId: String
    ): Response<OnlineStoreOrderResponse>

    @PATCH("v1/online-store/orders/{orderId}/status")
    suspend fun updateStatus(
        @Path("orderId") orderId: String,
        @Body body: UpdateOnlineOrderStatusRequest
    ): Response<OnlineStoreOrderResponse>

    /**
     * Printing is the only call here with an Idempotency-Key header; the status update sends none.
     */
    @POST("v1/online-store/orders/{orderId}/print")
    suspend fun print(
        @Path("orderId") orderId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: PrintOnlineOrderRequest
    ): Response<OnlineStorePrintResponse>
}
