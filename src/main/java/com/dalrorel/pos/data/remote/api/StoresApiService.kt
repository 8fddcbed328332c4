/*
 * Lists stores with a status query that defaults to "ACTIVE", so callers passing no argument
 * always send that filter.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.response.StoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StoresApiService {

    @GET("v1/stores")
    suspend fun listStores(
        @Query("status") status: String = "ACTIVE"
    ): Response<List<StoreResponse>>
}
