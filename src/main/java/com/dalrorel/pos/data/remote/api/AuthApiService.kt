/*
 * Declares the Retrofit endpoints for account sign-up, token login, PIN check, token refresh,
 * logout and fetching the current user. Each method takes a Kotlin Continuation as its last
 * parameter, so callers invoke it as a suspending call that yields a Retrofit Response whose body
 * type differs per endpoint.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.request.LoginRequest;
import com.dalrorel.pos.data.remote.model.request.LogoutRequest;
import com.dalrorel.pos.data.remote.model.request.RefreshRequest;
import com.dalrorel.pos.data.remote.model.request.RegisterRequest;
import com.dalrorel.pos.data.remote.model.request.VerifyUserPinRequest;
import com.dalrorel.pos.data.remote.model.response.ApiEnvelope;
import com.dalrorel.pos.data.remote.model.response.AuthResponse;
import com.dalrorel.pos.data.remote.model.response.UserPayload;
import com.dalrorel.pos.data.remote.model.response.VerifyUserPinResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApiService {
    @POST("v1/auth/self-signup")
    suspend fun register(@Body request: RegisterRequest): Response<ApiEnvelope<AuthResponse>>

    @POST("v1/auth/token")
    suspend fun login(@Body request: LoginRequest): Response<ApiEnvelope<AuthResponse>>

    /**
     * Unlike register, login and refresh, the PIN check response is not wrapped in ApiEnvelope, so
     * callers read VerifyUserPinResponse directly.
     */
    @POST("v1/auth/verify-pin")
    suspend fun verifyUserPin(@Body request: VerifyUserPinRequest): Response<VerifyUserPinResponse>

    @POST("v1/auth/refresh")
    suspend fun refresh(@Body request: RefreshRequest): Response<ApiEnvelope<AuthResponse>>

    /**
     * With Unit as the body type, callers judge logout only by the Response status.
     */
    @POST("v1/auth/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<Unit>

    @GET("v1/auth/me")
    suspend fun me(): Response<ApiEnvelope<UserPayload>>
}
