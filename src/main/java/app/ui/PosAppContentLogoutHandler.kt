/*
 * Collects Unit events and calls dismiss on the login view model for each one. The emitted value
 * is ignored.
 */
package app.ui

import app.auth2.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PosAppContentLogoutHandler(
    private val viewModel: LoginViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.dismiss()
    }
}
