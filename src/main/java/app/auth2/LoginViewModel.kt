/*
 * Login, registration, logout and session restore all run through this ViewModel. Each action
 * launches a coroutine in viewModelScope that raises a loading flag and calls AuthApi, AuthFormApi
 * or AuthRepository. The returned ResultState is then folded into a single AuthUiState held in a
 * StateFlow. Navigation leaves separately as one-shot AuthNavigation values through a Channel read
 * as a flow, so each event is received once rather than replayed like state. Construction starts
 * restoreSession at once, so a stored user can route straight to the dashboard.
 */
package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pos.product.ResultState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ==============================
// ViewModel
// ==============================

class LoginViewModel(
    private val repository: AuthRepository,
    private val api: AuthApi,
    private val formApi: AuthFormApi
) : ViewModel() {

    private val _state = MutableStateFlow(AuthUiState())
    val state = _state.asStateFlow()

    /**
     * A buffered channel holds events sent before the UI starts collecting, and send suspends only
     * when the buffer is full.
     */
    private val _events = Channel<AuthNavigation>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init { restoreSession() }

    /**
     * Only the error is cleared; loading, login and user fields stay as they are.
     */
    fun reset() { _state.update { it.copy(error = null) } }

    fun login(email: String, password: String) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }

            when (val result = api.login(email.trim().lowercase(), password)) {

                // ── SUCCESS → dashboard ───────────────────────────────────────
                is ResultState.Success -> {
                    _state.update { it.copy(isLoading = false, isLoggedIn = true, currentUser = result.data) }
                    // requirePin is true here and false after a restore, which lets the
                    // dashboard tell a fresh login from a resumed one.
                    _events.send(AuthNavigation.NavigateToDashboard(result.data, requirePin = true))
                }

                // ── ERROR ─────────────────────────────────────────────────────
                is ResultState.Error -> {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = AuthError(result.code, result.message)
                        )
                    }
                    // Only a 403 carrying the FEATURE_LOCKED code also emits the upgrade prompt;
                    // every other error only sets state.
                    if (result.httpStatus == 403 && result.code == "FEATURE_LOCKED") {
                        _events.send(AuthNavigation.ShowUpgradePrompt)
                    }
                }

                is ResultState.Loading -> Unit
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            _state.update { it.copy(isLoggingOut = true, error = null) }
            repository.logout()
            // The whole state is replaced with a fresh AuthUiState rather than copied, so
            // isLoggingOut and every other field return to their defaults before the login
            // navigation is sent.
            _state.update { AuthUiState(isRestoringSession = false, isLoggedIn = false, currentUser = null) }
            _events.send(AuthNavigation.NavigateToLogin)
        }
    }

    fun dismiss() {
        // The state reset happens synchronously, and only the send is launched because
        // Channel.send suspends.
        _state.update { AuthUiState(isRestoringSession = false, isLoggedIn = false, currentUser = null) }
        viewModelScope.launch {
            _events.send(AuthNavigation.NavigateToLogin)
        }
    }

    fun register(
        firstName: String, lastName: String, email: String, password: String,
        businessName: String, businessCode: String, currency: String, storeName: String
    ) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // Every field except the password is trimmed, and the email is also lowercased, the
            // same way it is recomputed for the success screen.
            when (val result = formApi.register(
                firstName.trim(), lastName.trim(), email.trim().lowercase(),
                password, businessName.trim(), businessCode.trim(), currency.trim(), storeName.trim()
            )) {

                is ResultState.Success -> {
                    _state.update { it.copy(isLoading = false, isLoggedIn = true, currentUser = result.data) }
                    _events.send(AuthNavigation.NavigateToRegistrationSuccess(
                        user = result.data,
                        email = email.trim().lowercase()   // ← pass to success screen
                    ))
                }

                is ResultState.Error -> {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = AuthError(result.code, result.message)
                        )
                    }
                }

                is ResultState.Loading -> Unit
            }
        }
    }

    fun restoreSession() {
        viewModelScope.launch {
            _state.update { it.copy(isRestoringSession = true, error = null) }
            when (val result = repository.currentUser()) {

                is ResultState.Success -> {
                    // A Success can carry a null user, meaning no stored session; the state then
                    // becomes logged out with no error and no navigation event.
                    val user = result.data
                    _state.update {
                        it.copy(
                            isRestoringSession = false,
                            isLoggedIn = user != null,
                            currentUser = user
                        )
                    }
                    if (user != null) {
                        _events.send(AuthNavigation.NavigateToDashboard(user, requirePin = false))
                    }
                }

                is ResultState.Error -> {
                    // A failed restore clears any user and surfaces the error, and nothing is
                    // navigated.
                    _state.update {
                        it.copy(
                            isRestoringSession = false,
                            isLoggedIn = false,
                            currentUser = null,
                            error = AuthError(result.code, result.message)
                        )
                    }
                }

                is ResultState.Loading -> Unit
            }
        }
    }
}
