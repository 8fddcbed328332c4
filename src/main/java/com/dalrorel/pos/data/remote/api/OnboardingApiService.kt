/*
 * Declares Retrofit endpoints to read and replace the onboarding record at one path: GET loads it
 * and PUT sends a SaveOnboardingRequest, and both answer with OnboardingResponse.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.request.SaveOnboardingRequest;
import com.dalrorel.pos.data.remote.model.response.OnboardingResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface OnboardingApiService {
    @GET("v1/onboarding")
    suspend fun getOnboarding(): Response<OnboardingResponse>

    @PUT("v1/onboarding")
    suspend fun saveOnboarding(@Body request: SaveOnboardingRequest): Response<OnboardingResponse>
}
