/*
 * Declares the Retrofit calls for customer records, loyalty and voucher lookup. Customers are
 * listed with an optional search and cursor, created with POST, and changed with PATCH using the
 * same request type. A loyalty code is resolved through lookup, and a balance is read by customer
 * id.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.CustomersResponse
import com.dalrorel.pos.data.remote.model.response.LoyaltyBalanceResponse
import com.dalrorel.pos.data.remote.model.response.LoyaltyLookupResponse
import com.dalrorel.pos.data.remote.model.response.PromotionVoucherResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomersApiService {
    /**
     * A null q or cursor is left out of the URL, so listCustomers() sends only limit=100.
     */
    @GET("v1/customers")
    suspend fun listCustomers(
        @Query("q") q: String? = null,
        @Query("limit") limit: Int = 100,
        @Query("cursor") cursor: String? = null,
    ): Response<CustomersResponse>

    @POST("v1/customers")
    suspend fun createCustomer(
        @Body body: CreateCustomerRequest,
    ): Response<CustomerResponse>

    @PATCH("v1/customers/{customerId}")
    suspend fun updateCustomer(
        @Path("customerId") customerId: String,
        @Body body: CreateCustomerRequest,
    ): Response<CustomerResponse>

    @GET("v1/loyalty/lookup")
    suspend fun lookupLoyaltyCode(
        @Query("code") code: String,
    ): Response<LoyaltyLookupResponse>

    @GET("v1/loyalty/customers/{customerId}/balance")
    suspend fun getLoyaltyBalance(
        @Path("customerId") customerId: String,
    ): Response<LoyaltyBalanceResponse>

    /**
     * The voucher code goes into the query string, where Retrofit URL-encodes it.
     */
    @GET("v1/promotions/vouchers/lookup")
    suspend fun lookupPromotionVoucher(
        @Query("code") code: String,
    ): Response<PromotionVoucherResponse>
}
