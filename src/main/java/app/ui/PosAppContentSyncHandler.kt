/*
 * Collects authentication navigation events and moves the app to the matching state. A dashboard
 * event stores the user, refreshes the pending display-name flag, and then routes either to owner
 * onboarding or through routeAfterAuth. A registration-success event wipes local settings and
 * session state before onboarding. A login event resets everything through initState, and the
 * upgrade prompt is ignored.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.auth2.AuthNavigation
import app.config.SecureSessionStore
import app.pos.product.AuthUser
import app.pos.product.PosStore
import app.remote.OnboardingRepository
import app.remote.PosDeviceRepository
import kotlinx.coroutines.flow.FlowCollector
import w2.f0_2

private class PosAppContentSyncHandler(
    private val deviceRepository: PosDeviceRepository,
    private val secureSessionStore: SecureSessionStore,
    private val saleCart: f0_2,
    private val userState: MutableState<AuthUser?>,
    private val pendingState: MutableState<Boolean>,
    private val onboardingRepository: OnboardingRepository,
    private val emailState: MutableState<String?>,
    private val destinationState: MutableState<AppDestination>,
    private val screenState: MutableState<LoginScreen>,
    private val busyState: MutableState<Boolean>,
    private val storesState: MutableState<List<PosStore>>,
    private val readyState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
) : FlowCollector<AuthNavigation> {
    override suspend fun emit(value: AuthNavigation) {
        when (value) {
            is AuthNavigation.NavigateToDashboard -> {
                setState(
                    storeState = userState,
                    newState = value.user.copy(activeStoreId = value.user.storeId),
                )
                setPendingFlag(pendingState, deviceRepository.isDisplayNamePending())
                // A true result sends the user to owner onboarding with their email recorded,
                // instead of the normal post-login route.
                val storeless = ensureStoreSelected(onboardingRepository, value.user)
                if (storeless) {
                    setEmail(emailState, value.user.email)
                    setDestination(destinationState, AppDestination.OwnerOnboarding)
                } else {
                    // forcePinLogin carries the event's requirePin. initialUser is the event's
                    // original user, not the copy written above.
                    routeAfterAuth(
                        saleCart = saleCart,
                        screenState = screenState,
                        userState = userState,
                        busyState = busyState,
                        destinationState = destinationState,
                        storesState = storesState,
                        readyState = readyState,
                        visibleState = visibleState,
                        initialUser = value.user,
                        forcePinLogin = value.requirePin,
                    )
                }
            }
            is AuthNavigation.NavigateToRegistrationSuccess -> {
                // Registration resets the device first: local settings are cleared, the pending
                // flag is forced to false and onboarding is marked incomplete. Only then are the
                // new email and user stored.
                deviceRepository.clearLocalSettings()
                setPendingFlag(pendingState, false)
                secureSessionStore.setOnboardingComplete(false)
                setEmail(emailState, value.email)
                setState(userState, value.user)
                // Ready and visible are turned off and the cart is emptied, so no earlier sale
                // contents remain when onboarding opens.
                setReady(readyState, false)
                setVisible(visibleState, false)
                saleCart.clear()
                setDestination(destinationState, AppDestination.OwnerOnboarding)
            }
            AuthNavigation.NavigateToLogin -> {
                setPendingFlag(pendingState, deviceRepository.isDisplayNamePending())
                // This is the same reset PosAppContentInitState performs, preceded by a fresh read
                // of the pending flag.
                initState(
                    saleCart = saleCart,
                    screenState = screenState,
                    userState = userState,
                    storesState = storesState,
                    visibleState = visibleState,
                    busyState = busyState,
                    destinationState = destinationState,
                )
            }
            // This event changes no state.
            AuthNavigation.ShowUpgradePrompt -> Unit
        }
    }
}
