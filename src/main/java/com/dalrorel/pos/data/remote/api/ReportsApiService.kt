/*
 * Fetches a sales period report for a range string. A null storeId leaves store_id out of the
 * query entirely.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.response.PeriodReportResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReportsApiService {
    @GET("v1/sales/period-report")
    suspend fun getPeriodReport(
        @Query("range") range: String,
        @Query("store_id") storeId: String? = null
    ): Response<PeriodReportResponse>
}
