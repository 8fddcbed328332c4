/*
 * Runs sign-up, sign-out, sign-in and token refresh through the repository that NetworkModule
 * builds, against a StandInBackend started for each test. Each test clears NetworkModule's shared
 * client, starts the backend and puts its URL in a system property before any repository is built.
 * It then checks both the ResultState replies and the tokens, ids and email that
 * SecureSessionStore holds afterwards. The refresh test swaps in a stale access token and checks
 * that a refresh request went out and that both tokens were replaced.
 */
package app.remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.backend.StandInBackend
import app.config.SecureSessionStore
import app.keystore.StandInKeyStore
import app.pos.product.ResultState
import source.AuthSource
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up, sign-out and sign-in against the stand-in backend; the session lives in SecureSessionStore. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val backend = StandInBackend()
    private lateinit var context: Context

    @Before
    fun start() {
        StandInKeyStore.install()
        NetworkModule.client = null // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        // Set before any repository is built and cleared in stop, so a later test does not inherit
        // it.
        System.setProperty("pos.backend.url", backend.baseUrl)
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    // The app's own wiring: NetworkModule's client (AuthInterceptor + TokenAuthenticator) and lenient JSON converter.
    private fun authRepository(): Pair<AuthSource, SecureSessionStore> =
        NetworkModule.INSTANCE.provideAuthRepository(context) to SecureSessionStore(context)

    @Test
    fun signUpSignOutSignIn() = runBlocking {
        val (repo, store) = authRepository()
        val signedUp = repo.register("Ada", "Lovelace", "ada@shop.test", "analytical-1", "555 0100", "Ada's Shop", null, null)
        // The cast throws unless sign-up returned Success, which fails the test.
        val user = (signedUp as ResultState.Success).data
        assertEquals("Ada's Shop", user.businessName)
        assertEquals(user.userId, store.getUserId())
        assertTrue(!store.getAccessToken().isNullOrBlank())

        repo.logout()
        // Signing out clears the access token, and currentUser then returns Success(null).
        assertNull(store.getAccessToken())
        assertEquals(ResultState.Success(null), repo.currentUser())

        // A wrong password returns an Error with a message for the user, and no token is stored.
        val wrong = repo.login("ada@shop.test", "not-the-password") as ResultState.Error
        assertEquals("Incorrect email or password.", wrong.message)
        assertNull(store.getAccessToken())

        val signedIn = repo.login("ada@shop.test", "analytical-1") as ResultState.Success
        assertEquals(user.userId, signedIn.data.userId)
        assertEquals("ada@shop.test", store.getEmail())
        // A successful sign-in also stores the email and a refresh token.
        assertTrue(!store.getRefreshToken().isNullOrBlank())
    }

    @Test
    fun rejectedAccessTokenIsRefreshed() = runBlocking {
        val (repo, store) = authRepository()
        repo.register("Bo", "Kim", "bo@shop.test", "bo-password", "555 0101", "Bo's", null, null)
        val refreshToken = store.getRefreshToken()
        // Only the access token is replaced, so the next call is rejected and the stored refresh
        // token is still there to use.
        store.setAccessToken("stale-token")

        val me = repo.currentUser() as ResultState.Success
        assertEquals("bo@shop.test", me.data?.email)
        // The repository's own call succeeds, which is only possible because the refresh request
        // went out in between.
        assertTrue("POST /v1/auth/refresh" in backend.requests)
        assertNotEquals("stale-token", store.getAccessToken())
        // Both tokens are rotated by the refresh.
        assertNotEquals(refreshToken, store.getRefreshToken())
    }
}
