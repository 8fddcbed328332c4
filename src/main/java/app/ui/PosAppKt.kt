/*
 * Runs the whole point-of-sale UI: PosApp stacks the screen flow under the global overlay and
 * dialog hosts, and PosAppContent is a state machine over PosScreenState that moves a user from
 * landing and login, through owner onboarding, store selection and device registration, to the
 * dashboard. Login results come from the LoginViewModel either as login events or as a restored
 * session, and both paths end in completeLogin or the onboarding screen. While the Authenticated
 * screen is shown, keyed LaunchedEffects sync data, check device status, send heartbeats, refresh
 * device settings and poll for online print jobs. Each effect restarts when its keys change and
 * stops once the device is released. The helpers at the end decide whether an owner needs
 * onboarding and retry print-job acknowledgements.
 */
@file:JvmName("PosAppKt")

package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pos.workspace.AppDialogHost
import app.pos.workspace.AppOverlayHost
import app.pos.workspace.DashboardScreen
import app.pos.workspace.DeviceRegistrationScreen
import app.pos.workspace.EmployeeSelectionScreen
import app.pos.workspace.LandingScreen
import app.pos.workspace.LoginScreen
import app.pos.workspace.OwnerOnboardingScreen
import app.pos.workspace.RegisterScreen
import app.pos.workspace.SetupProgress
import app.pos.workspace.SetupProgressBanner
import app.pos.workspace.SetupTaskDialog
import com.dalrorel.pos.data.remote.model.request.AcknowledgeOnlinePrintJobRequest
import pos.ui.theme.posAccentColor
import pos.ui.theme.posBackgroundColor
import pos.ui.theme.posBorderColor
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor
import app.config.SecureSessionStore
import app.config.PlanNoticeStore
import app.config.SettingsSyncHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.SettingsRepository as BusinessRepository
import app.remote.OnboardingRepository
import network.NetworkModule
import app.pos.product.ResultState
import app.pos.product.AuthUser
import app.pos.product.Employee
import app.pos.product.CustomerInfo as StoreInfo
import app.auth2.AuthNavigation
import app.auth2.LoginViewModel
import app.pos.workspace.syncPrinters
import app.auth2.AuthViewModelFactory

/**
 * Composes the overlay and dialog hosts after the content in one Box, so they are drawn above
 * every screen.
 */
@Composable
@JvmName("renderPosApp")
fun PosApp() {
    Box(modifier = Modifier.fillMaxSize()) {
        PosAppContent()
        AppOverlayHost()
        AppDialogHost()
    }
}

/**
 * Holds all navigation and session state locally. The screen and a few flags use rememberSaveable
 * and survive recreation, while activeUser, the repositories and fetched flags use remember and
 * start over. That is why the Authenticated branch falls back to uiState.currentUser when activeUser is
 * null.
 */
@Composable
fun PosAppContent() {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts at Landing; only the helpers below, the login and onboarding effects, and the
    // BackHandler change it.
    var screen by rememberSaveable { mutableStateOf(PosScreenState.Landing) }
    // Read by the AnimatedContent transition to pick the slide direction, so it must be set before
    // screen changes.
    var navDirection by rememberSaveable { mutableStateOf(NavigationDirection.Forward) }
    val activeUserState = remember { mutableStateOf<AuthUser?>(null) }
    var activeUser by activeUserState
    // Screens to return to on Back. navigateTo pushes onto it, the BackHandler pops it, and
    // completeLogin and resetToLogin clear it.
    val backStack = remember { mutableStateListOf<PosScreenState>() }
    val context = LocalContext.current
    // Repositories are keyed on the Context and built from the application context, so they are
    // recreated only when the composition's Context changes.
    val preferences = remember(context) { SecureSessionStore(context.applicationContext) }
    val authRepository = remember(context) { NetworkModule.INSTANCE.provideAuthRepository(context.applicationContext) }
    val storeRepository = remember(context) { NetworkModule.INSTANCE.provideStoresRepository(context.applicationContext) }
    val posDeviceRepository = remember(context) { NetworkModule.INSTANCE.providePosDevicesRepository(context.applicationContext) }
    val employeeRepository = remember(context) { NetworkModule.INSTANCE.provideEmployeesRepository(context.applicationContext) }
    val syncRepository = remember(context) { SettingsSyncHub.INSTANCE }
    val businessRepository = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext) }
    val onboardingRepository = remember(context) { NetworkModule.INSTANCE.provideOnboardingRepository(context.applicationContext) }
    // Read from the repository once, when first composed. After that it changes only where the
    // effects and callbacks below assign it explicitly.
    var isDeviceRegistered by remember { mutableStateOf(posDeviceRepository.getDeviceId() != null) }
    val viewModel: LoginViewModel = viewModel(factory = AuthViewModelFactory(authRepository))
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val isLoadingStoresState = remember { mutableStateOf(false) }
    var isLoadingStores by isLoadingStoresState
    val storesState = remember { mutableStateOf(emptyList<StoreInfo>()) }
    var stores by storesState
    val storeLoadErrorState = remember { mutableStateOf<String?>(null) }
    var storeLoadError by storeLoadErrorState
    // Part of the store-fetch effect's keys; the store screen's Retry increments it to rerun the
    // fetch.
    var storeReloadKey by remember { mutableStateOf(0) }
    var showSystemBars by rememberSaveable { mutableStateOf(false) }
    var showEmployeeSelection by rememberSaveable { mutableStateOf(false) }
    var isEmployeeLoginEnabled by remember { mutableStateOf(false) }
    // Records that the current login should offer employee selection, so the employee-login effect
    // can open it once the feature flag arrives.
    var promptEmployeeOnLogin by rememberSaveable { mutableStateOf(false) }
    var onboardingBusinessName by rememberSaveable { mutableStateOf("") }
    var activeEmployee by remember { mutableStateOf<Employee?>(null) }
    var isTimeClockEnabled by remember { mutableStateOf(false) }

    // Ignores a move to the current screen, so the back stack never gets an entry that Back would
    // simply return to.
    fun navigateTo(target: PosScreenState) {
        if (target == screen) return
        backStack.add(screen)
        navDirection = NavigationDirection.Forward
        screen = target
    }

    // Clears the back stack so Back cannot return to login or landing, and drops any previous
    // employee. The employee picker opens only when asked for and employee login is already known
    // to be on. Example: on a fresh launch isEmployeeLoginEnabled is false, so the picker stays
    // hidden until the employee-login effect fetches true and sees promptEmployeeOnLogin set.
    fun completeLogin(user: AuthUser, promptEmployee: Boolean) {
        activeEmployee = null
        activeUser = user
        backStack.clear()
        navDirection = NavigationDirection.Forward
        screen = PosScreenState.Authenticated
        promptEmployeeOnLogin = promptEmployee
        showEmployeeSelection = promptEmployee && isEmployeeLoginEnabled
    }

    // Sets the Back direction so the transition slides the opposite way from forward navigation,
    // and clears every session-scoped flag along with the stack.
    fun resetToLogin() {
        activeEmployee = null
        activeUser = null
        promptEmployeeOnLogin = false
        showEmployeeSelection = false
        backStack.clear()
        navDirection = NavigationDirection.Back
        screen = PosScreenState.Login
    }

    // Giving activeUser a storeId moves the Authenticated branch past store selection. The loaded
    // list and error are cleared so a later store selection starts from an empty, loading state.
    fun selectStore(store: StoreInfo) {
        storeRepository.setSelectedStore(store.id)
        activeUser = activeUser?.withStoreId(store.id)
        stores = emptyList()
        storeLoadError = null
        isLoadingStores = false
    }

    // Keyed on the access token, so it reruns after each login or token change. On logout the flag
    // resets to false; on a failed fetch it keeps its previous value.
    LaunchedEffect(activeUser?.userId) {
        if (activeUser == null) {
            isTimeClockEnabled = false
            return@LaunchedEffect
        }
        val result = businessRepository.getBusinessFeatures()
        if (result is ResultState.Success) {
            // True only if some setting has key timeClock and is enabled; no matching entry gives
            // false.
            isTimeClockEnabled = result.data?.settings.orEmpty().any { it.key == "timeClock" && it.enabled }
        }
    }

    // Handles fresh logins from the login and register screens. The stored registration is re-read
    // first so the Authenticated branch uses the repository's current state, not the value read at
    // first composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            val loggedInUser = when (event) {
                // A restored session (requirePin false) is routed by the restore effect below.
                is AuthNavigation.NavigateToDashboard -> if (event.requirePin) event.user else return@collect
                // A new owner starts this device afresh: its old registration is cleared and
                // onboarding is due.
                is AuthNavigation.NavigateToRegistrationSuccess -> event.user.also {
                    posDeviceRepository.clearLocalSettings()
                    preferences.setOnboardingComplete(false)
                }
                AuthNavigation.NavigateToLogin -> return@collect resetToLogin()
                AuthNavigation.ShowUpgradePrompt -> return@collect
            }
            isDeviceRegistered = posDeviceRepository.getDeviceId() != null
            // Owners with unfinished self-service onboarding are routed to onboarding without
            // clearing the back stack. Everyone else completes login and is offered employee
            // selection.
            if (needsOwnerOnboarding(onboardingRepository, loggedInUser)) {
                activeUser = loggedInUser
                onboardingBusinessName = loggedInUser.businessName
                screen = PosScreenState.OwnerOnboarding
            } else {
                completeLogin(loggedInUser, true)
            }
        }
    }

    // Restores a remembered session once the view model has finished loading.
    LaunchedEffect(uiState.isRestoringSession) {
        val user = uiState.currentUser
        // Acts only when loading has finished, a user exists and the app is still on Landing or
        // Login. This keeps a restored session from overriding a screen the app has already
        // reached. Like a fresh login it asks for an employee when employee login is on.
        if (uiState.isRestoringSession || user == null ||
            (screen != PosScreenState.Landing && screen != PosScreenState.Login)
        ) {
            return@LaunchedEffect
        }
        if (needsOwnerOnboarding(onboardingRepository, user)) {
            activeUser = user
            onboardingBusinessName = user.businessName
            screen = PosScreenState.OwnerOnboarding
        } else {
            completeLogin(user, true)
        }
    }

    // Reruns on each screen change and business change, but only fetches while authenticated. A
    // failed fetch leaves both flags as they were.
    LaunchedEffect(screen, activeUser?.businessId) {
        if (screen != PosScreenState.Authenticated || activeUser == null) return@LaunchedEffect
        val result = businessRepository.getBusinessFeatures()
        if (result is ResultState.Success) {
            isEmployeeLoginEnabled = result.data?.enabled.orEmpty().contains("EMPLOYEE_LOGIN")
            // Opens the picker only for a login that asked for it; a later refresh of the flag
            // never reopens it on its own.
            if (promptEmployeeOnLogin) {
                showEmployeeSelection = isEmployeeLoginEnabled
            }
        }
    }

    // Every session event (a refused token refresh), whatever its content, ends the session
    // locally through the view model's dismiss: the server already refused the tokens.
    LaunchedEffect(viewModel) {
        PlanNoticeStore.refreshFlow.collect(PosAppContentLogoutHandler(viewModel))
    }

    // Verifies that this device is still registered with the business.
    LaunchedEffect(screen, activeUser?.userId, uiState.currentUser?.userId) {
        // Works with either the local user or the view model's restored user, so it also runs
        // right after recreation, before activeUser is set again.
        if (screen != PosScreenState.Authenticated) return@LaunchedEffect
        if ((activeUser ?: uiState.currentUser) == null) return@LaunchedEffect
        // Runs the full sync on the IO dispatcher before checking device status, so the status
        // check waits for the sync to finish.
        withContext(Dispatchers.IO) { syncRepository.requestSync() }
        // The ID is captured before the status call so a result for an older registration cannot
        // change the current one.
        val deviceId = posDeviceRepository.getDeviceId()
        val result = withContext(Dispatchers.IO) { posDeviceRepository.fetchDevice() }
        when (result) {
            is ResultState.Success -> {
                // Marks the device registered only if the stored ID still equals the one captured
                // before the request. If registration changed while the request was running, the
                // result is ignored.
                if (deviceId != null && posDeviceRepository.getDeviceId() == deviceId) {
                    isDeviceRegistered = true
                }
            }
            is ResultState.Error -> {
                // Releases the device on a 404, a NOT_FOUND code or a POS_DEVICE_RECLAIMED code.
                // The flag drops only when releaseDevice reports success, which sends the user
                // back to device registration.
                if (deviceId != null &&
                    (result.httpStatus == 404 || result.code == "NOT_FOUND" ||
                        result.code == "POS_DEVICE_RECLAIMED") &&
                    posDeviceRepository.unclaim(deviceId)
                ) {
                    isDeviceRegistered = false
                }
            }
            // Network errors leave registration untouched, so going offline never unregisters the
            // device.
            ResultState.Loading -> Unit
        }
    }

    // Syncs the device record only when authenticated, registered, a user is present and the
    // repository says a sync is needed. Reruns when any of these keys change, such as right after
    // registration.
    LaunchedEffect(screen, isDeviceRegistered, activeUser?.businessId) {
        val user = activeUser
        if (screen == PosScreenState.Authenticated && isDeviceRegistered && user != null &&
            posDeviceRepository.getDeviceId() != null
        ) {
            withContext(Dispatchers.IO) { posDeviceRepository.fetchDevice() }
        }
    }

    // Sends a heartbeat every 10 seconds while the device is registered.
    LaunchedEffect(screen, isDeviceRegistered) {
        // The loop lives as long as the effect, so leaving the Authenticated screen or losing
        // registration cancels it during its delay.
        if (screen != PosScreenState.Authenticated || !isDeviceRegistered) return@LaunchedEffect
        while (true) {
            // Re-reads the ID on every pass and stops the loop once no ID is stored.
            val deviceId = posDeviceRepository.getDeviceId() ?: return@LaunchedEffect
            val result = posDeviceRepository.sendHeartbeat()
            // Unlike the status check, only POS_DEVICE_RECLAIMED or a 404 stops the heartbeat, and
            // only after releaseDevice succeeds; other failures just wait for the next beat.
            if (result is ResultState.Error &&
                (result.code == "POS_DEVICE_RECLAIMED" || result.httpStatus == 404) &&
                posDeviceRepository.unclaim(deviceId)
            ) {
                isDeviceRegistered = false
                return@LaunchedEffect
            }
            delay(10000L)
        }
    }

    // Refreshes the device settings every 5 minutes.
    LaunchedEffect(screen, isDeviceRegistered, activeUser?.userId) {
        // Also needs a user, and the access token is a key, so a new login restarts the refresh at
        // once instead of waiting out the current 300000 ms delay.
        if (screen != PosScreenState.Authenticated || !isDeviceRegistered || activeUser == null) {
            return@LaunchedEffect
        }
        while (true) {
            val deviceId = posDeviceRepository.getDeviceId() ?: return@LaunchedEffect
            // Failed fetches are skipped silently; the previously saved settings stay in place
            // until the next successful round.
            withContext(Dispatchers.IO) { syncPrinters(context, businessRepository) }
            delay(300000L)
        }
    }

    // Polls for online print jobs every 10 seconds and prints them on this device; a reclaimed
    // device is released.
    OnlinePrintJobPolling(screen, isDeviceRegistered, activeUser, context, posDeviceRepository, businessRepository, preferences) {
        isDeviceRegistered = false
    }

    // Enabled only while there is history, so Back on the first screen falls through to the
    // system's default handling.
    BackHandler(enabled = backStack.isNotEmpty()) {
        val previous = backStack.removeAt(backStack.lastIndex)
        navDirection = NavigationDirection.Back
        screen = previous
    }

    // Wraps every screen, so the gesture handler and system-bar padding below apply everywhere.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(posBackgroundColor())
            .pointerInput(Unit) {
                // Each press, even one a child such as a button handles, clears focus and hides the
                // keyboard.
                val dismiss = PosAppContentLaunchSession(focusManager, keyboardController)
                awaitEachGesture { with(dismiss) { invoke() } }
            }
            .then(if (showSystemBars) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier),
    ) {
        // Layouts narrower than 840 dp use compact screens; for example, a 600 dp wide phone is
        // compact and a 1280 dp tablet in landscape is not.
        val isCompact = maxWidth < 840.dp
        // While the view model is loading, a spinner replaces every screen, so no screen is built
        // until a restored session is known.
        if (uiState.isRestoringSession) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = posAccentColor())
            }
        } else {
            // Going forward, the new screen slides in from the left edge (offset minus its full
            // width) while the old one slides out to the right; Back reverses both. The slides
            // last 260 and 240 ms, the fades 140 and 120 ms.
            AnimatedContent(
                targetState = screen,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = {
                    val forward = navDirection == NavigationDirection.Forward
                    (slideInHorizontally(tween(260)) { if (forward) -it else it } + fadeIn(tween(140))) togetherWith
                        (slideOutHorizontally(tween(240)) { if (forward) it else -it } + fadeOut(tween(120)))
                },
                label = "pos-app-screen-transition",
            ) { target ->
                when (target) {
                    PosScreenState.Landing -> LandingScreen(
                        isCompact,
                        { navigateTo(PosScreenState.Login) },
                        { navigateTo(PosScreenState.Register) },
                    )
                    // Login and Register each link to the other through navigateTo, so switching
                    // between them keeps adding to the back stack.
                    PosScreenState.Login -> CenteredScrollableForm {
                        LoginScreen(isCompact, { navigateTo(PosScreenState.Register) }, viewModel)
                    }
                    PosScreenState.Register -> CenteredScrollableForm {
                        RegisterScreen(isCompact, { navigateTo(PosScreenState.Login) }, viewModel)
                    }
                    PosScreenState.OwnerOnboarding -> {
                        // Prefers the user set by the login paths and falls back to the view
                        // model's user after recreation; with neither, the screen stays empty.
                        val onboardingUser = activeUser ?: uiState.currentUser
                        if (onboardingUser != null) {
                            // A blank saved name falls back to the name on the user.
                            val businessName = if (onboardingBusinessName.isBlank()) {
                                onboardingUser.businessName
                            } else {
                                onboardingBusinessName
                            }
                            val scope = rememberCoroutineScope()
                            // On completion, onboarding is marked done, employee selection is
                            // suppressed, and login completes without prompting for an employee,
                            // with the user read again (me), as onboarding may have renamed the
                            // business; a failed read keeps the user as it was.
                            OwnerOnboardingScreen(onboardingRepository, businessName, isCompact) {
                                preferences.setOnboardingComplete(true)
                                isEmployeeLoginEnabled = false
                                showEmployeeSelection = false
                                scope.launch {
                                    completeLogin((authRepository.currentUser() as? ResultState.Success)?.data ?: onboardingUser, false)
                                    showEmployeeSelection = false
                                }
                            }
                        }
                    }
                    PosScreenState.Authenticated -> {
                        // Falls back to the view model's user when activeUser was lost to
                        // recreation, since screen itself is saveable.
                        val sessionUser = activeUser ?: uiState.currentUser
                        if (sessionUser == null) {
                            // With no user at all, the app returns to Login once, through an
                            // effect rather than during composition.
                            LaunchedEffect(Unit) { resetToLogin() }
                        } else {
                            // Copies the resolved user back into an empty activeUser so later
                            // effects keyed on activeUser start running.
                            LaunchedEffect(sessionUser) { PosAppContentEnsureStore(sessionUser, activeUserState)(this) }
                        }
                        // The three branches are tried in order: pick a store first, then register
                        // the device, and only then show the dashboard.
                        if (sessionUser != null && sessionUser.storeId == null) {
                            // Restarts when the token, the business or storeReloadKey changes. The
                            // remembered store, or the only one, is chosen at once; otherwise the
                            // list (or the server's message) is shown.
                            LaunchedEffect(sessionUser.userId, sessionUser.businessId, storeReloadKey) {
                                PosAppContentRefreshStores(storeRepository, sessionUser, isLoadingStoresState, storeLoadErrorState, activeUserState, storesState)(this)
                            }
                            StoreSelectionScreen(
                                isCompact,
                                stores,
                                isLoadingStores,
                                storeLoadError,
                                ::selectStore,
                            ) {
                                // Clearing the error before the effect restarts makes the screen
                                // show the list area until loading begins.
                                storeReloadKey += 1
                                stores = emptyList()
                                storeLoadError = null
                            }
                        } else if (sessionUser != null && !isDeviceRegistered) {
                            DeviceRegistrationScreen(
                                isCompact,
                                posDeviceRepository,
                                businessRepository,
                                sessionUser.userId,
                                null,
                                { registration ->
                                    val storeId = registration.storeId
                                    // A registration that names a store also selects it, so the
                                    // dashboard opens on that store.
                                    if (storeId != null) {
                                        storeRepository.setSelectedStore(storeId)
                                        activeUser = activeUser?.withStoreId(storeId)
                                    }
                                    isDeviceRegistered = true
                                },
                                remember(viewModel) { PosAppContentLogoutCallback(viewModel) },
                            )
                        } else if (sessionUser != null) {
                            // These are remembered per access token, so a new login starts with no
                            // progress, the banner shown and the dialog closed.
                            val setupProgressState = remember(sessionUser.userId) { mutableStateOf<SetupProgress?>(null) }
                            val setupProgress by setupProgressState
                            val showSetupProgressState = remember(sessionUser.userId) { mutableStateOf(true) }
                            var showSetupProgress by showSetupProgressState
                            var showSetupDialog by remember(sessionUser.userId) { mutableStateOf(false) }
                            val scope = rememberCoroutineScope()
                            LaunchedEffect(sessionUser.userId) {
                                PosAppContentFetchOnboarding(onboardingRepository, setupProgressState)(this)
                            }
                            // Any newly fetched progress, including a refresh from the setup
                            // dialog, shows the banner again even if it was dismissed, for ten
                            // seconds.
                            LaunchedEffect(setupProgress) {
                                if (setupProgress != null) {
                                    showSetupProgress = true
                                }
                                PosAppContentDelayedReset(setupProgressState, showSetupProgressState)(this)
                            }
                            Box(modifier = Modifier.fillMaxSize()) {
                                Column(modifier = Modifier.fillMaxSize()) {
                                    val progress = setupProgress
                                    // The banner appears only after progress has loaded and while
                                    // it has not been dismissed; a null fetch result hides it.
                                    if (progress != null && showSetupProgress) {
                                        SetupProgressBanner(
                                            progress,
                                            { showSetupProgress = false },
                                            Modifier.statusBarsPadding(),
                                            { showSetupDialog = true },
                                        )
                                    }
                                    if (showSetupDialog) {
                                        SetupTaskDialog(
                                            businessRepository,
                                            { showSetupDialog = false },
                                            {
                                                // Refreshes progress in the composition's scope, so
                                                // the request is cancelled if this branch leaves the
                                                // composition.
                                                scope.launch {
                                                    PosAppContentLoadOnboarding(onboardingRepository, setupProgressState)(this)
                                                }
                                            },
                                        )
                                    }
                                    // The dashboard takes the height that the optional banner
                                    // leaves.
                                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                        DashboardScreen(
                                            isCompact,
                                            sessionUser,
                                            activeEmployee,
                                            isEmployeeLoginEnabled,
                                            uiState.isLoading,
                                            showSystemBars,
                                            { showSystemBars = it },
                                            {
                                                // Switching employees does nothing unless employee
                                                // login is on.
                                                if (isEmployeeLoginEnabled) {
                                                    showEmployeeSelection = true
                                                }
                                            },
                                            remember(viewModel) { PosAppContentLogoutRef(viewModel) },
                                        )
                                    }
                                }
                                // Drawn after the dashboard inside the same Box, so the picker
                                // covers it. It needs both the request flag and the feature flag,
                                // so turning the feature off hides it.
                                AnimatedVisibility(
                                    visible = showEmployeeSelection && isEmployeeLoginEnabled,
                                    modifier = Modifier.fillMaxSize(),
                                    enter = fadeIn(tween(200)),
                                    exit = fadeOut(tween(220)),
                                ) {
                                    // Choosing an employee closes the picker and clears the login
                                    // prompt, so a later flag refresh will not open it again.
                                    EmployeeSelectionScreen(sessionUser, isTimeClockEnabled) { employee ->
                                        activeEmployee = employee
                                        promptEmployeeOnLogin = false
                                        showEmployeeSelection = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows exactly one state in priority order: loading first, then the error with a Retry button,
 * then the list. An empty list with no error shows only the title.
 */
@Composable
fun StoreSelectionScreen(
    isCompact: Boolean,
    stores: List<StoreInfo>,
    isLoading: Boolean,
    errorMessage: String?,
    onStoreSelected: (StoreInfo) -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(posBackgroundColor())
            .padding(if (isCompact) 18.dp else 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Compact layouts use the full width; wider ones use 52 percent of it.
        Column(
            modifier = Modifier
                .fillMaxWidth(if (isCompact) 1.0f else 0.52f)
                .background(posSurfaceColor(), RoundedCornerShape(18.dp))
                .border(1.dp, posBorderColor().copy(alpha = 0.55f), RoundedCornerShape(18.dp))
                .padding(24.dp),
        ) {
            Text(
                text = "Select Store",
                color = posTextColor(),
                style = MaterialTheme.typography.titleLarge,
            )
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 42.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = posAccentColor())
                }
            } else if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(top = 22.dp),
                    color = posMutedTextColor(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Button(onClick = onRetry, modifier = Modifier.padding(top = 18.dp)) {
                    Text("Retry")
                }
            } else {
                LazyColumn(modifier = Modifier.padding(top = 18.dp)) {
                    // Store IDs are used as item keys, and LazyColumn requires keys to be unique,
                    // so two stores with the same ID cannot be listed together.
                    items(stores, key = { it.id }) { store ->
                        StoreSelectionRow(store, onClick = { onStoreSelected(store) })
                    }
                }
            }
        }
    }
}

/**
 * The whole card is one click target. The address line is added only when it is neither null nor
 * blank.
 */
@Composable
fun StoreSelectionRow(store: StoreInfo, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .border(1.dp, posBorderColor().copy(alpha = 0.55f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Icon(imageVector = Icons.Filled.Store, contentDescription = null, tint = posAccentColor())
        Text(
            text = store.name,
            modifier = Modifier.padding(top = 8.dp),
            color = posTextColor(),
            style = MaterialTheme.typography.titleMedium,
        )
        val address = store.address
        if (!address.isNullOrBlank()) {
            Text(
                text = address,
                modifier = Modifier.padding(top = 4.dp),
                color = posMutedTextColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Centres a short form in the viewport while still letting a tall form scroll, for example when
 * the keyboard takes up part of the screen.
 */
@Composable
fun CenteredScrollableForm(content: @Composable ColumnScope.() -> Unit) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Uses the available height as the column's minimum, so Arrangement.Center has room to
        // centre content that is shorter than the screen.
        val minHeight = maxHeight
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .heightIn(min = minHeight)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

// Only self-service business owners with an unfinished onboarding go through owner onboarding.
internal suspend fun needsOwnerOnboarding(onboardingRepository: OnboardingRepository, user: AuthUser): Boolean {
    // Any role other than BUSINESS_OWNER skips the onboarding lookup entirely.
    if (user.role != "BUSINESS_OWNER") return false
    val result = onboardingRepository.fetchOnboarding()
    // Any non-success result, network errors included, counts as not needing onboarding, so an
    // outage never blocks login.
    return result is ResultState.Success && result.data?.selfService == true && !result.data.completed
}

// Tries up to three times; client errors (4xx) are not retried.
suspend fun acknowledgePrintJob(
    businessRepository: BusinessRepository,
    installationId: String,
    jobId: String,
    request: AcknowledgeOnlinePrintJobRequest,
) {
    // Success or a 4xx status stops at once. Other failures and network errors wait 2000, 4000 and
    // then 6000 ms after attempts one, two and three, so three failures spend about 12 s in delays
    // before giving up without an error.
    repeat(3) { attempt ->
        val result = businessRepository.acknowledgeOnlinePrintJob(jobId, installationId, request)
        if (result is ResultState.Success) return
        if (result is ResultState.Error && result.httpStatus in 400..499) return
        delay((attempt + 1) * 2000L)
    }
}
