/*
 * Declares Retrofit endpoints for POS device registration, lookup, renaming and heartbeats, and
 * for registering, listing and unpairing customer displays tied to a POS device, and the screens a
 * customer display shows between sales. Methods suspend
 * through the trailing Continuation; deviceId and displayId are inserted into the URL path, which
 * Retrofit URL-encodes by default.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.request.AddDisplayScreenRequest;
import com.dalrorel.pos.data.remote.model.request.HeartbeatPosDeviceRequest;
import com.dalrorel.pos.data.remote.model.request.RegisterCustomerDisplayRequest;
import com.dalrorel.pos.data.remote.model.request.RegisterPosDeviceRequest;
import com.dalrorel.pos.data.remote.model.request.SetPosDeviceDisplayNameRequest;
import com.dalrorel.pos.data.remote.model.response.AssignedCustomerDisplaysResponse;
import com.dalrorel.pos.data.remote.model.response.DisplayScreensResponse;
import com.dalrorel.pos.data.remote.model.response.PosDeviceResponse;
import com.dalrorel.pos.data.remote.model.response.RegisterCustomerDisplayResponse;
import com.dalrorel.pos.data.remote.model.response.RegisterPosDeviceResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PosDevicesApiService {
    @POST("v1/pos-devices/register")
    suspend fun registerDevice(@Body request: RegisterPosDeviceRequest): Response<RegisterPosDeviceResponse>

    /**
     * The device fingerprint travels in the X-Device-Fingerprint header rather than the body;
     * Retrofit leaves the header out when fingerprint is null.
     */
    @GET("v1/pos-devices/{deviceId}")
    suspend fun getDevice(@Path("deviceId") deviceId: String, @Header("X-Device-Fingerprint") fingerprint: String?): Response<PosDeviceResponse>

    @PUT("v1/pos-devices/{deviceId}/display-name")
    suspend fun setDisplayName(@Path("deviceId") deviceId: String, @Body request: SetPosDeviceDisplayNameRequest): Response<PosDeviceResponse>

    /**
     * Heartbeat and unpair return Unit, so success is judged only from the Response status.
     */
    @POST("v1/pos-devices/{deviceId}/heartbeat")
    suspend fun heartbeat(@Path("deviceId") deviceId: String, @Body request: HeartbeatPosDeviceRequest): Response<Unit>

    @POST("v1/customer-displays/register")
    suspend fun registerCustomerDisplay(@Body request: RegisterCustomerDisplayRequest): Response<RegisterCustomerDisplayResponse>

    /**
     * Assigned displays are looked up by the posDeviceId query, and unpairing sends the same id as
     * a query next to the display id in the path.
     */
    @GET("v1/customer-displays/assigned")
    suspend fun assignedCustomerDisplays(@Query("posDeviceId") posDeviceId: String?): Response<AssignedCustomerDisplaysResponse>

    @DELETE("v1/customer-displays/{displayId}/pairing")
    suspend fun unpairCustomerDisplay(
            @Path("displayId") displayId: String,
            @Query("posDeviceId") posDeviceId: String?
    ): Response<Unit>

    @GET("v1/customer-displays/{displayId}/screens")
    suspend fun displayScreens(@Path("displayId") displayId: String): Response<DisplayScreensResponse>

    /** Adds a screen; the display's screens come back. */
    @POST("v1/customer-displays/{displayId}/screens")
    suspend fun addDisplayScreen(@Path("displayId") displayId: String, @Body request: AddDisplayScreenRequest): Response<DisplayScreensResponse>
}
