/*
 * One-shot navigation events of the authentication flow: to the dashboard (with whether the
 * employee PIN is required, true after a fresh sign-in and false after a restored session), to
 * login, to the registration success (owner onboarding) and the upgrade prompt. (The Kotlin form of
 * AuthNavigation.java, which stays out of the build: the app's Kotlin code matches on the objects.)
 */
package app.auth2

import app.pos.product.AuthUser

sealed class AuthNavigation {
    data class NavigateToDashboard(val user: AuthUser, val requirePin: Boolean) : AuthNavigation()

    data object NavigateToLogin : AuthNavigation()

    data class NavigateToRegistrationSuccess(val user: AuthUser, val email: String) : AuthNavigation()

    data object ShowUpgradePrompt : AuthNavigation()
}
