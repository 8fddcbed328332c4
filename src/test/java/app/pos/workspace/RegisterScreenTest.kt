/*
 * Signs up an owner through RegisterScreen, wired by hand to a LoginViewModel, an AuthRepository
 * and a Retrofit AuthApiService pointed at a local StandInBackend. The test submits the form once
 * and waits for the view model to report a signed-in state. It confirms that the backend logged a
 * self-signup request, then submits the same email again and expects the server's duplicate-email
 * message on screen. awaitMain runs Robolectric's main looper between checks so that the view
 * model's work can finish.
 */
package app.pos.workspace

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthInterceptor
import app.auth.TokenAuthenticator
import app.auth2.AuthViewModelFactory
import app.auth2.LoginViewModel
import app.backend.StandInBackend
import app.config.SecureSessionStore
import app.keystore.StandInKeyStore
import app.remote.AuthRepository
import com.dalrorel.pos.data.remote.api.AuthApiService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Sign-up through RegisterScreen -> LoginViewModel -> AuthRepository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1400dp")
class RegisterScreenTest {
    @get:Rule val rule = createComposeRule()
    private val backend = StandInBackend()

    /**
     * The key store is installed before any test calls viewModel(), and the backend is started
     * before the client reads its baseUrl.
     */
    @Before fun start() { StandInKeyStore.install(); backend.start(0) }
    @After fun stop() = backend.stop()

    // NetworkModule.provideAuthRepository's wiring; use NetworkModule once it compiles.
    private fun viewModel(): LoginViewModel {
        val store = SecureSessionStore(ApplicationProvider.getApplicationContext())
        // The interceptor, the authenticator and AuthRepository all receive this same store
        // instance.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(store)).authenticator(TokenAuthenticator(store)).build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(AuthApiService::class.java)
        return AuthViewModelFactory(AuthRepository(api, store)).create(LoginViewModel::class.java) as LoginViewModel
    }

    @Test fun createsTheOwnerAndShowsTheServersMessageForATakenEmail() {
        val vm = viewModel()
        rule.setContent { RegisterScreen(false, {}, vm) }
        type("ada@deli.test")
        rule.onNodeWithText("Create Account").performClick()
        // Sign-up counts as done once the state reports logged in. The request log is checked only
        // after that, so the self-signup call has been made by then.
        awaitMain { vm.state.value.isLoggedIn }
        assertTrue(backend.requests.any { it.contains("self-signup") })

        // The same email is entered a second time. type() clears each field first, so the form
        // holds only this second submission.
        type("ada@deli.test")
        rule.onNodeWithText("Create Account").performClick()
        // The second submission ends with an error in the state, and its text is then expected on
        // screen.
        awaitMain { vm.state.value.error != null }
        rule.onNodeWithText("An account with this email already exists.").assertExists()
    }

    // The view model resumes on the main looper once the backend answers.
    private fun awaitMain(done: () -> Boolean) {
        // The loop polls every 20 ms for at most ten seconds. On timeout it returns without
        // failing, and the caller's next assertion reports the problem.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
    }

    private fun type(email: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        // This fills the first five text fields in screen order: first name, last name, email,
        // password and business name. The list's order must match the order of RegisterScreen's
        // fields.
        listOf("Ada", "Lovelace", email, "secret-pass-9", "Ada's Deli").forEachIndexed { i, text ->
            fields[i].performTextClearance(); fields[i].performTextInput(text)
        }
    }
}
