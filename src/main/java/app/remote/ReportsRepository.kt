/*
 * Fetches a report for a date range, passing both date strings unchanged to ReportsApiService
 * through safeApiCall.
 */
package app.remote

import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.api.ReportsApiService

/** Wrapper sobre [ReportsApiService]. */
class ReportsRepository(private val api: ReportsApiService) {

    suspend fun fetchPeriodReport(startDate: String, endDate: String) =
        safeApiCall { api.getPeriodReport(startDate, endDate) }
}
