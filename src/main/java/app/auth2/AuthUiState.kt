/*
 * Snapshot of the authentication screens: three progress flags, the last error, a logged-in flag
 * and the current user. A fresh state starts out restoring the session. (The Kotlin form of
 * AuthUiState.java, which stays out of the build: LoginViewModel copies it with named arguments.)
 */
package app.auth2

import app.pos.product.AuthUser

data class AuthUiState(
    val isLoading: Boolean = false,
    val isRestoringSession: Boolean = true,
    val isLoggingOut: Boolean = false,
    val error: AuthError? = null,
    val isLoggedIn: Boolean = false,
    val currentUser: AuthUser? = null,
)
