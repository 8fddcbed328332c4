/*
 * Declares one Retrofit endpoint that fetches donation balances filtered by the store_id query
 * parameter; Retrofit omits that parameter when storeId is null.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.response.DonationBalancesResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DonationsApiService {
    @GET("v1/donations/balances")
    suspend fun balances(
            @Query("store_id") storeId: String?
    ): Response<DonationBalancesResponse>
}
