package com.dalrorel.pos

import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ActivityScenario
import app.backend.StandInBackend
import app.keystore.StandInKeyStore
import java.io.File
import androidx.test.core.app.ApplicationProvider
import network.useMainLooperClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The road from the landing screen to the dashboard through MainActivity, against the stand-in
 * backend with the seed account (employee login on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class SessionJourneyTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val backend = StandInBackend(File("stubs/backend/seed.json"))
    private lateinit var app: ActivityScenario<MainActivity>

    @Before fun start() {
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext()) // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") }
    }

    /**
     * Clearing the property keeps one test's address from reaching the next test's launch.
     */
    @After fun stop() {
        app.close()
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    /**
     * The wrong password comes first. The second signIn reuses the form that is still open and
     * clears both fields before typing, so the earlier input does not linger.
     */
    @Test fun signInShowsTheServersMessageThenTheStores() {
        signIn("not-the-password")
        await { shows("Incorrect email or password.") }
        signIn("demo-pass-1")
        await { shows("Select Store") && shows("Corner Cafe Airport") }
    }

    /**
     * toStore ends on the store click, and the register request is found among the recorded lines
     * by substring.
     */
    @Test fun choosingAStoreRegistersTheDevice() {
        toStore()
        await { shows("Who is at the till?") }
        assertTrue(backend.requests.any { it.contains("v1/pos-devices/register") })
    }

    /**
     * 9876 is refused with the message, then 1234 unlocks, which shows as the PIN prompt going
     * away.
     */
    @Test fun employeePinUnlocksAndAWrongPinIsRefused() {
        toStore()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick()
        pin("9876")
        await { shows("Incorrect PIN. Please try again.") }
        pin("1234")
        await { !shows("Enter PIN to unlock") }
        rule.onNodeWithText("Maria Lopez").assertExists() // the dashboard's title bar names her
        rule.onNodeWithContentDescription("Lock POS").assertExists()
    }

    @Test fun signOutReturnsToSignIn() {
        toStore()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick()
        pin("1234")
        await { !shows("Enter PIN to unlock") } // the picker over the dashboard has gone
        rule.onNodeWithContentDescription("Sign out").performClick()
        rule.onNodeWithText("Sign out?").assertExists()
        rule.onNodeWithText("Sign out").performClick()
        await { rule.onAllNodes(hasText("Sign in to", substring = true)).exists() }
        assertTrue(backend.requests.any { it.contains("v1/auth/logout") })
    }

    /**
     * Waits for a first heartbeat so that a device exists. Clearing the backend's devices makes a
     * later beat fail, and the loop runs until a single device with a new id appears, so exactly
     * two register requests are counted.
     */
    @Test fun aDeviceTheServerDroppedRegistersAgainAtTheNextHeartbeat() {
        toStore()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick()
        pin("1234")
        await { backend.requests.any { it.endsWith("/heartbeat") } }
        val first = backend.devices.single().id
        backend.devices.clear() // the 404 of the next beat (every 10 s) releases the device here
        // Each poll pushes the Compose clock on by 1 s; a missing device or the first id keeps the
        // loop going.
        await { rule.mainClock.advanceTimeBy(1_000); backend.devices.singleOrNull()?.id.let { it != null && it != first } }
        assertEquals(2, backend.requests.count { it.contains("v1/pos-devices/register") })
    }

    /**
     * The inset dispatch stands for the bars appearing: system bars 24 px at the top and 48 px at
     * the bottom, marked visible, should raise the notice, and its button should clear it.
     */
    @Test fun systemBarsBroughtBackOnTheDashboardAskForFullScreen() {
        toStore()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick()
        pin("1234")
        await { !shows("Enter PIN to unlock") }
        assertFalse(shows("Full screen required")) // the dashboard hid the bars
        app.onActivity { // the bars swiped in, as the window reports them
            ViewCompat.dispatchApplyWindowInsets(it.window.decorView, WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).setVisible(WindowInsetsCompat.Type.systemBars(), true).build())
        }
        await { shows("Full screen required") }
        rule.onNodeWithText("Turn on full screen").performClick()
        await { !shows("Full screen required") }
    }

    /**
     * Expects the landing screen; the callers do their own waiting after the store click.
     */
    private fun toStore() {
        rule.onNodeWithText("Sign In").performClick()
        signIn("demo-pass-1")
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick()
    }

    /**
     * Opens the form only if it is not already showing, so it works from landing and after a
     * failed attempt alike. It clicks the first node whose text is Sign In.
     */
    private fun signIn(password: String) {
        if (!shows("Email Address")) rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextClearance(); fields[0].performTextInput("owner@demo.test")
        fields[1].performTextClearance(); fields[1].performTextInput(password)
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
    }

    /**
     * Each character taps the keypad key whose text is that digit, e.g. "1234" gives four clicks.
     */
    private fun pin(digits: String) = digits.forEach { rule.onNodeWithText(it.toString()).performClick() }

    /**
     * hasText matches the whole text by default, not a substring.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).exists()

    private fun SemanticsNodeInteractionCollection.exists() = fetchSemanticsNodes().isNotEmpty()

    // The app's coroutines resume on the main looper once the backend answers.
    private fun await(done: () -> Boolean) {
        // Polls every 20 ms for up to 30 s, running the main looper's due tasks on each pass. It
        // then waits for Compose to be idle and checks once more, so a timeout fails with "timed
        // out" instead of letting the test run on.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
        assertTrue("timed out", done())
    }
}
