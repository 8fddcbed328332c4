/*
 * Declares the Retrofit endpoints for cash shifts: reading a store's current shift, opening and
 * closing a shift, recording cash events, and managing expense types. The three calls that change
 * a shift take a caller-supplied Idempotency-Key header and return a ShiftResponse, and cash
 * events and closing name the shift by its id in the path.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.CloseShiftRequest
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.request.CreateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.request.OpenShiftRequest
import com.dalrorel.pos.data.remote.model.request.UpdateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.response.CurrentShiftResponse
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface ShiftsApiService {

    @GET("v1/shifts/current")
    suspend fun currentShift(@Query("store_id") storeId: String): Response<CurrentShiftResponse>

    /**
     * Idempotency-Key is the common HTTP convention for recognizing a repeated request. The key is
     * never generated here, so a caller retrying the same open must pass the same key.
     */
    @POST("v1/shifts/open")
    suspend fun openShift(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: OpenShiftRequest
    ): Response<ShiftResponse>

    @POST("v1/shifts/{shiftId}/cash-events")
    suspend fun createCashEvent(
        @Path("shiftId") shiftId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CreateCashEventRequest
    ): Response<ShiftResponse>

    @POST("v1/shifts/{shiftId}/close")
    suspend fun closeShift(
        @Path("shiftId") shiftId: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: CloseShiftRequest
    ): Response<ShiftResponse>

    /**
     * includeInactive defaults to false, so the query always carries include_inactive=false unless
     * the caller passes true.
     */
    @GET("v1/shifts/expense-types")
    suspend fun listExpenseTypes(
        @Query("include_inactive") includeInactive: Boolean = false
    ): Response<List<ExpenseTypeResponse>>

    @POST("v1/shifts/expense-types")
    suspend fun createExpenseType(@Body request: CreateExpenseTypeRequest): Response<ExpenseTypeResponse>

    @PATCH("v1/shifts/expense-types/{id}")
    suspend fun updateExpenseType(
        @Path("id") id: String,
        @Body request: UpdateExpenseTypeRequest
    ): Response<ExpenseTypeResponse>

    /**
     * Response<Unit> discards any body, so success is read from the status code alone.
     */
    @DELETE("v1/shifts/expense-types/{id}")
    suspend fun deleteExpenseType(@Path("id") id: String): Response<Unit>
}
