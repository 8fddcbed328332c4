/*
 * Declares Retrofit endpoints for the current employee, the POS employee list, employee PIN
 * checks, and attendance clocking and access. Every method suspends through the trailing
 * Continuation and returns a Retrofit Response, leaving status and error handling to the caller.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.response.PosEmployeeResponse;
import com.dalrorel.pos.data.remote.model.response.PosEmployeesListResponse;
import com.dalrorel.pos.data.remote.model.response.VerifyPinRequest;
import com.dalrorel.pos.data.remote.model.response.VerifyPinResponse;

import attendance.AttendanceAccessRequest;
import attendance.AttendanceAccessRequiredResponse;
import attendance.AttendanceAccessResponse;
import attendance.AttendanceClockRequest;
import attendance.AttendanceClockResponse;
import attendance.ClockRequest;
import attendance.EmployeeListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EmployeesApiService {
    @GET("v1/employees/current")
    suspend fun getCurrentEmployee(): Response<PosEmployeeResponse>

    @GET("v1/employees/pos-list")
    suspend fun getPosEmployees(): Response<PosEmployeesListResponse>

    @POST("v1/employees/verify-pin")
    suspend fun verifyPin(@Body request: VerifyPinRequest): Response<VerifyPinResponse>

    /**
     * clock and clockAttendanceEmployee post to the same path with different body types, so the
     * server receives whichever JSON shape the chosen request class serializes to.
     */
    @POST("v1/attendance/clock")
    suspend fun clock(
            @Body request: AttendanceClockRequest
    ): Response<AttendanceClockResponse>

    @POST("v1/attendance/clock")
    suspend fun clockAttendanceEmployee(
            @Body request: ClockRequest
    ): Response<AttendanceClockResponse>

    /**
     * The access path is read with GET to learn whether access is required and written with POST
     * to submit an AttendanceAccessRequest.
     */
    @GET("v1/attendance/access")
    suspend fun attendanceAccessRequired(): Response<AttendanceAccessRequiredResponse>

    @POST("v1/attendance/access")
    suspend fun verifyAttendanceAccess(
            @Body request: AttendanceAccessRequest
    ): Response<AttendanceAccessResponse>

    /**
     * The query name here is camel-case storeId, unlike store_id used by the donations and layout
     * lists; renaming it changes the parameter the server sees.
     */
    @GET("v1/attendance/employees")
    suspend fun getAttendanceEmployees(
            @Query("storeId") storeId: String?
    ): Response<EmployeeListResponse>
}
