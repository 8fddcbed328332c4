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
    Object register(@Body RegisterRequest request, Continuation<? super Response<ApiEnvelope<AuthResponse>>> cont);

    @POST("v1/auth/token")
    Object login(@Body LoginRequest request, Continuation<? super Response<ApiEnvelope<AuthResponse>>> cont);

    /**
     * Unlike register, login and refresh, the PIN check response is not wrapped in ApiEnvelope, so
     * callers read VerifyUserPinResponse directly.
     */
    @POST("v1/auth/verify-pin")
    Object verifyUserPin(@Body VerifyUserPinRequest request, Continuation<? super Response<VerifyUserPinResponse>> cont);

    @POST("v1/auth/refresh")
    Object refresh(@Body RefreshRequest request, Continuation<? super Response<ApiEnvelope<AuthResponse>>> cont);

    /**
     * With Unit as the body type, callers judge logout only by the Response status.
     */
    @POST("v1/auth/logout")
    Object logout(@Body LogoutRequest request, Continuation<? super Response<Unit>> cont);

    @GET("v1/auth/me")
    Object me(Continuation<? super Response<ApiEnvelope<UserPayload>>> cont);
}
