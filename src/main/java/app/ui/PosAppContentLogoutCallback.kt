/*
 * Wraps LoginViewModel.logout as a no-argument callback that logs out on each call.
 */
package app.ui

import app.auth2.LoginViewModel

internal class PosAppContentLogoutCallback(
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.logout()
    }
}
