/*
 * Forwards onboarding reads and saves to OnboardingApiService through CoroutineRunner.run,
 * returning ResultState.
 */
package app.remote

import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.OnboardingApiService
import com.dalrorel.pos.data.remote.model.request.SaveOnboardingRequest
import com.dalrorel.pos.data.remote.model.response.OnboardingResponse

/**
 * Talks to the backend for onboarding status + initial setup.
 */
internal class OnboardingRepository(private val api: OnboardingApiService) {
    /**
     * Success may carry a null OnboardingResponse, so callers must handle a missing payload.
     */
    suspend fun fetchOnboarding(): ResultState<OnboardingResponse?> =
        CoroutineRunner.run { api.getOnboarding() }

    suspend fun saveOnboarding(request: SaveOnboardingRequest): ResultState<OnboardingResponse> =
        CoroutineRunner.run { api.saveOnboarding(request) }
}
