/*
 * Declares the reservation endpoints for a store's day: listing, checking table availability,
 * creating, moving to another table, applying a named action and seating. All are suspend calls
 * returning raw Retrofit Responses, so the caller checks status itself.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.response.ChangeReservationTableRequest
import com.dalrorel.pos.data.remote.model.response.CreateReservationRequest
import com.dalrorel.pos.data.remote.model.response.ReservationActionRequest
import com.dalrorel.pos.data.remote.model.response.ReservationAvailabilityResponse
import com.dalrorel.pos.data.remote.model.response.ReservationDto
import com.dalrorel.pos.data.remote.model.response.ReservationListResponse
import com.dalrorel.pos.data.remote.model.response.SeatReservationRequest
import com.dalrorel.pos.data.remote.model.response.SeatReservationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationsApiService {
    /**
     * date is sent exactly as the caller formats it, and limit is always present, defaulting to
     * 200.
     */
    @GET("v1/reservations")
    suspend fun list(
        @Query("store_id") storeId: String,
        @Query("date") date: String,
        @Query("limit") limit: Int = 200
    ): Response<ReservationListResponse>

    /**
     * excludeReservationId is left out of the query when null, while partySize is always sent.
     */
    @GET("v1/reservations/availability")
    suspend fun availability(
        @Query("store_id") storeId: String,
        @Query("date") date: String,
        @Query("party_size") partySize: Int,
        @Query("exclude_reservation_id") excludeReservationId: String? = null
    ): Response<ReservationAvailabilityResponse>

    @POST("v1/reservations")
    suspend fun create(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: CreateReservationRequest
    ): Response<ReservationDto>

    @PATCH("v1/reservations/{id}")
    suspend fun changeTable(
        @Path("id") reservationId: String,
        @Body body: ChangeReservationTableRequest
    ): Response<ReservationDto>

    /**
     * action becomes a path segment, URL-encoded by Retrofit, so one method covers every verb
     * posted under a reservation. seat is declared separately because it adds an Idempotency-Key
     * and returns SeatReservationResponse instead of ReservationDto.
     */
    @POST("v1/reservations/{id}/{action}")
    suspend fun action(
        @Path("id") reservationId: String,
        @Path("action") action: String,
        @Body body: ReservationActionRequest
    ): Response<ReservationDto>

    @POST("v1/reservations/{id}/seat")
    suspend fun seat(
        @Path("id") reservationId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: SeatReservationRequest
    ): Response<SeatReservationResponse>
}
