/*
 * Declares the Retrofit endpoints for taxes: a cursor-paged list with limit 100 by default, plus
 * create, update and delete. Create and update share TaxUpsertRequest; create POSTs to the
 * collection and update PATCHes the tax named by taxId.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.TaxUpsertRequest
import com.dalrorel.pos.data.remote.model.response.DeleteTaxResponse
import com.dalrorel.pos.data.remote.model.response.TaxResponse
import com.dalrorel.pos.data.remote.model.response.TaxesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface TaxesApiService {

    @GET("v1/taxes")
    suspend fun listTaxes(
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 100
    ): Response<TaxesResponse>

    @POST("v1/taxes")
    suspend fun createTax(
        @Body request: TaxUpsertRequest
    ): Response<TaxResponse>

    @PATCH("v1/taxes/{taxId}")
    suspend fun updateTax(
        @Path("taxId") taxId: String,
        @Body request: TaxUpsertRequest
    ): Response<TaxResponse>

    /**
     * Delete expects a DeleteTaxResponse body rather than empty content.
     */
    @DELETE("v1/taxes/{taxId}")
    suspend fun deleteTax(
        @Path("taxId") taxId: String
    ): Response<DeleteTaxResponse>
}
