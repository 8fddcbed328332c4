/*
 * Fetches onboarding data and stores its converted trial state only when the result is
 * ResultState.Success. An error, loading or any other result leaves the state as it was.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.workspace.TrialState
import app.pos.product.ResultState
import app.pos.workspace.toTrialState
import app.remote.OnboardingRepository
import kotlinx.coroutines.CoroutineScope

internal class PosAppContentLoadOnboarding(
    private val repository: OnboardingRepository,
    private val state: MutableState<TrialState?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (repository.fetchOnboarding() as? ResultState.Success)?.let { setTrialState(state, it.data.toTrialState()) }
    }
}
