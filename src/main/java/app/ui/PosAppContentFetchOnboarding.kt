/*
 * Loads onboarding from the repository and, only on ResultState.Success, converts the data with
 * toTrialState and writes it into the state holder. Any other result changes nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.pos.workspace.TrialState
import app.pos.product.ResultState
import app.pos.workspace.toTrialState
import app.remote.OnboardingRepository
import kotlinx.coroutines.CoroutineScope

internal class PosAppContentFetchOnboarding(
    private val repository: OnboardingRepository,
    private val state: MutableState<TrialState?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (repository.fetchOnboarding() as? ResultState.Success)?.let { status ->
            setTrialState(state, status.data.toTrialState())
        }
    }
}
