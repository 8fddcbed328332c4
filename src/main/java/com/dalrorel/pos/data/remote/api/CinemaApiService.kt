/*
 * Declares the Retrofit calls for cinema ticket sales: browsing movies, showtimes and seat
 * availability, holding seats, and then confirming or releasing the hold by the id the hold
 * response carries. Print jobs are fetched per store and marked done with a PATCH, and ticket
 * scanning is a separate POST. The calls that change sales state (hold, confirm and scan) take an
 * Idempotency-Key header from the caller, so a retry that reuses the same key can be told apart
 * from a new request.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.CinemaAvailability
import com.dalrorel.pos.data.remote.model.CinemaConcession
import com.dalrorel.pos.data.remote.model.CinemaConfirmRequest
import com.dalrorel.pos.data.remote.model.CinemaConfirmation
import com.dalrorel.pos.data.remote.model.CinemaHold
import com.dalrorel.pos.data.remote.model.CinemaHoldRequest
import com.dalrorel.pos.data.remote.model.CinemaMovie
import com.dalrorel.pos.data.remote.model.CinemaPrintJob
import com.dalrorel.pos.data.remote.model.CinemaPrintJobAck
import com.dalrorel.pos.data.remote.model.CinemaPrintJobUpdate
import com.dalrorel.pos.data.remote.model.CinemaScanRequest
import com.dalrorel.pos.data.remote.model.CinemaScanResult
import com.dalrorel.pos.data.remote.model.CinemaShowtime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface CinemaApiService {
    @GET("v1/cinema/movies")
    suspend fun movies(@Query("status") status: String = "ACTIVE"): Response<List<CinemaMovie>>

    /**
     * from and to are sent as plain strings, so the caller formats the time range, and status
     * defaults to PUBLISHED.
     */
    @GET("v1/cinema/showtimes")
    suspend fun showtimes(@Query("storeId") storeId: String, @Query("from") from: String, @Query("to") to: String, @Query("status") status: String = "PUBLISHED"): Response<List<CinemaShowtime>>

    @GET("v1/cinema/showtimes/{id}/availability")
    suspend fun availability(@Path("id") showtimeId: String): Response<CinemaAvailability>

    @GET("v1/cinema/concessions")
    suspend fun concessions(@Query("storeId") storeId: String): Response<List<CinemaConcession>>

    @POST("v1/cinema/seat-holds")
    suspend fun hold(@Header("Idempotency-Key") idem: String, @Body request: CinemaHoldRequest): Response<CinemaHold>

    /**
     * Releasing is a DELETE on the hold id that returns the hold rather than Unit, so the caller
     * can read the hold's final state.
     */
    @DELETE("v1/cinema/seat-holds/{id}")
    suspend fun release(@Path("id") holdId: String): Response<CinemaHold>

    @POST("v1/cinema/seat-holds/{id}/confirm")
    suspend fun confirm(@Path("id") holdId: String, @Header("Idempotency-Key") idem: String, @Body request: CinemaConfirmRequest): Response<CinemaConfirmation>

    @GET("v1/cinema/print-jobs")
    suspend fun printJobs(@Query("storeId") storeId: String): Response<List<CinemaPrintJob>>

    @PATCH("v1/cinema/print-jobs/{id}")
    suspend fun completePrintJob(@Path("id") jobId: String, @Body update: CinemaPrintJobUpdate): Response<CinemaPrintJobAck>

    @POST("v1/cinema/tickets/scan")
    suspend fun scan(@Header("Idempotency-Key") idem: String, @Body request: CinemaScanRequest): Response<CinemaScanResult>
}
