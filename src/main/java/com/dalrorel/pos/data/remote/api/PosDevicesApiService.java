/*
 * Declares Retrofit endpoints for POS device registration, lookup, renaming and heartbeats, and
 * for registering, listing and unpairing customer displays tied to a POS device. Methods suspend
 * through the trailing Continuation; deviceId and displayId are inserted into the URL path, which
 * Retrofit URL-encodes by default.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.request.HeartbeatPosDeviceRequest;
import com.dalrorel.pos.data.remote.model.request.RegisterCustomerDisplayRequest;
import com.dalrorel.pos.data.remote.model.request.RegisterPosDeviceRequest;
import com.dalrorel.pos.data.remote.model.request.SetPosDeviceDisplayNameRequest;
import com.dalrorel.pos.data.remote.model.response.AssignedCustomerDisplaysResponse;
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
    Object registerDevice(@Body RegisterPosDeviceRequest request, Continuation<? super Response<RegisterPosDeviceResponse>> cont);

    /**
     * The device fingerprint travels in the X-Device-Fingerprint header rather than the body;
     * Retrofit leaves the header out when fingerprint is null.
     */
    @GET("v1/pos-devices/{deviceId}")
    Object getDevice(@Path("deviceId") String deviceId, @Header("X-Device-Fingerprint") String fingerprint, Continuation<? super Response<PosDeviceResponse>> cont);

    @PUT("v1/pos-devices/{deviceId}/display-name")
    Object setDisplayName(@Path("deviceId") String deviceId, @Body SetPosDeviceDisplayNameRequest request, Continuation<? super Response<PosDeviceResponse>> cont);

    /**
     * Heartbeat and unpair return Unit, so success is judged only from the Response status.
     */
    @POST("v1/pos-devices/{deviceId}/heartbeat")
    Object heartbeat(@Path("deviceId") String deviceId, @Body HeartbeatPosDeviceRequest request, Continuation<? super Response<Unit>> cont);

    @POST("v1/customer-displays/register")
    Object registerCustomerDisplay(@Body RegisterCustomerDisplayRequest request, Continuation<? super Response<RegisterCustomerDisplayResponse>> cont);

    /**
     * Assigned displays are looked up by the posDeviceId query, and unpairing sends the same id as
     * a query next to the display id in the path.
     */
    @GET("v1/customer-displays/assigned")
    Object assignedCustomerDisplays(@Query("posDeviceId") String posDeviceId, Continuation<? super Response<AssignedCustomerDisplaysResponse>> cont);

    @DELETE("v1/customer-displays/{displayId}/pairing")
    Object unpairCustomerDisplay(
            @Path("displayId") String displayId,
            @Query("posDeviceId") String posDeviceId,
            Continuation<? super Response<Unit>> cont
    );
}
