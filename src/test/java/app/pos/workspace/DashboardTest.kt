/*
 * Launches MainActivity against a StandInBackend loaded from the seed file, signs in, picks the
 * store and unlocks with a PIN. It then checks the sidebar and Back, locking, the app update, the
 * theme, renaming the device, a SmartLabel batch and sign-out. Other test classes create an
 * instance and call `start`, `stop`, `await`, `shows` and `unlock` themselves, which is why these
 * members are internal. The rule, backend and launched scenario are the state shared with those
 * classes. `start` must run before any helper, and `stop` closes the activity and backend and
 * clears the URL property. `await` is the only waiting primitive: it polls a condition while
 * pumping Robolectric's main looper.
 */
package app.pos.workspace

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.text.TextLayoutResult
import app.config.DeviceSettingsStore
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.backend.StandInBackend
import app.keystore.StandInKeyStore
import com.dalrorel.pos.MainActivity
import java.io.File
import network.useMainLooperClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The dashboard through MainActivity, signed in against the stand-in backend with the seed account
 * (employee login on, so the till opens with Maria's PIN); the seed offers build 121.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class DashboardTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Each instance gets its own backend over the seed file.
     */
    internal val backend = StandInBackend(File("stubs/backend/seed.json"))
    /**
     * Set in `start`, so calling `stop` without `start` throws for an uninitialized lateinit
     * property.
     */
    internal lateinit var app: ActivityScenario<MainActivity>

    @Before fun start() {
        // The key store and the main-looper network client are set up before anything talks to the
        // backend.
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext())
        backend.start(0)
        // The backend's address goes into a system property before the activity launches, so it is
        // in place when the app starts.
        System.setProperty("pos.backend.url", backend.baseUrl)
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") }
        rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        // The fields are filled by position, email first and password second, each cleared before
        // typing.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextClearance(); fields[0].performTextInput("owner@demo.test")
        fields[1].performTextClearance(); fields[1].performTextInput("demo-pass-1")
        // Takes the first of the nodes that read "Sign In".
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick()
        // On this first unlock, one node is expected to show the employee's name.
        unlock(1)
        // Sign-in ends at the update prompt; the tests here and in other classes dismiss it with
        // "Later" or use it.
        await { shows("Update now") }
    }

    @After fun stop() {
        app.close()
        backend.stop()
        // The property is cleared so a later test in the same JVM does not pick up this backend's
        // address.
        System.clearProperty("pos.backend.url")
    }

    @Test fun theSidebarOpensADestinationAndBackReturns() {
        rule.onNodeWithText("Later").performClick()
        await { !shows("Update now") }
        rule.onNodeWithTag("sidebar:Items").performClick()
        await { shows("Mix & Match") && shows("Search items") } // its first entry, All Items
        rule.onNodeWithContentDescription("Back").performClick()
        await { !shows("Mix & Match") }
    }

    @Test fun lockPosAsksForAPinAgain() {
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithContentDescription("Lock POS").performClick()
        await { shows("Who is at the till?") }
        unlock(2) // the title bar still names her under the picker
        rule.onNodeWithContentDescription("Lock POS").assertExists()
    }

    @Test fun updateNowDownloadsThePackageAndHandsItToTheInstaller() {
        rule.onNodeWithText("Update now").performClick()
        await { !shows("Update now") }
        // The requested package path ends in the build number the seed offers.
        assertTrue(backend.requests.any { it.contains("v1/app-updates/pos/packages/121.apk") })
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The package reaches the installer as a content Uri, not a file path.
        assertEquals("content://com.dalrorel.pos.updates/updates/update.apk", intent.data.toString())
    }

    /**
     * "+night" adds night mode to the class's size qualifiers, so the device theme starts dark.
     */
    @Test @Config(qualifiers = "+night")
    fun theThemeChosenInGeneralSettingsAppliesAtOnce() {
        openGeneralSettings()
        // Captures the title's colour under the dark device theme; the wait below ends once
        // choosing Light changes it.
        val deviceDark = titleColor()
        rule.onNodeWithText("Light").performClick()
        rule.onNodeWithText("Save Settings").performClick()
        await { titleColor() != deviceDark }
        // The choice is also persisted as "LIGHT" in the device settings.
        assertEquals("LIGHT", DeviceSettingsStore.INSTANCE.loadSettings(ApplicationProvider.getApplicationContext()).themePreference)
    }

    @Test fun renamingTheDeviceReachesTheServer() {
        openGeneralSettings()
        rule.onNodeWithText("Rename").performScrollTo().performClick()
        await { shows("Rename device") }
        // The first text field is the rename dialog's; it is cleared before the new name is typed.
        rule.onAllNodes(hasSetTextAction())[0].run { performTextClearance(); performTextInput("Front Till") }
        rule.onNodeWithText("Save").performClick()
        await { !shows("Rename device") && shows("Front Till") }
        // The name must reach the only device record on the server.
        assertEquals("Front Till", backend.devices.single().displayName)
    }

    @Test fun aNewSmartLabelBatchIsKeptByTheServerAndRenamed() {
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Items").performClick()
        // The SmartLabel entry is awaited by tag, since it may not be in the sidebar at the moment
        // Items opens.
        await { rule.onAllNodes(hasTestTag("sidebar:SmartLabel")).exists() }
        rule.onNodeWithTag("sidebar:SmartLabel").performClick()
        await { shows("New batch") }
        rule.onNodeWithText("New batch").performClick()
        await { shows("SmartLabel Batch #1") }
        // A new batch is kept on the server with status DRAFT.
        assertEquals("DRAFT", backend.liquidationBatches.single().status)
        await { shows("Rename") }
        rule.onNodeWithText("Rename").performClick()
        // The new name goes into the last text field on screen.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Spring clearance")
        rule.onNodeWithText("Save").performClick()
        await { shows("Spring clearance #1") }
        assertEquals("Spring clearance", backend.liquidationBatches.single().name)
    }

    @Test fun signOutFromTheDashboard() {
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithContentDescription("Sign out").performClick()
        rule.onNodeWithText("Sign out").performClick()
        // Sign-out shows as the sign-in title returning, and the logout request must also have
        // reached the backend.
        await { rule.onAllNodes(hasText("Sign in to", substring = true)).exists() }
        assertTrue(backend.requests.any { it.contains("v1/auth/logout") })
    }

    private fun openGeneralSettings() {
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Settings").performScrollTo().performClick()
        await { shows("General Settings") }
    }

    /**
     * Reads the colour the title was laid out with by invoking its GetTextLayoutResult action,
     * which fills the list with one layout.
     */
    private fun titleColor() = rule.onNodeWithText("General Settings").fetchSemanticsNode().let { node ->
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        layouts.single().layoutInput.style.color
    }

    /**
     * `named` is how many nodes show the employee's name: one on the first unlock and two after
     * locking. The node at `named - 1` is clicked, then each PIN digit's key is pressed.
     */
    internal fun unlock(named: Int) {
        await { rule.onAllNodes(hasText("Maria Lopez")).fetchSemanticsNodes().size == named }
        rule.onAllNodes(hasText("Maria Lopez"))[named - 1].performClick()
        "1234".forEach { rule.onNodeWithText(it.toString()).performClick() }
        // Unlocking is done when "Lock POS" is present and the PIN prompt has gone.
        await { rule.onAllNodes(hasContentDescription("Lock POS")).exists() && !shows("Enter PIN to unlock") }
    }

    /**
     * Uses `hasText` with its defaults, so it matches whole texts rather than substrings.
     */
    internal fun shows(text: String) = rule.onAllNodes(hasText(text)).exists()

    /** Cinema > Tickets, the seed's "Robot Picnic" and its showtime in Screen 1: its seat map. */
    internal fun openRobotPicnicsShowtime() {
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        await { shows("Robot Picnic") }
        rule.onNodeWithText("Robot Picnic").performClick()
        await { rule.onAllNodes(hasText("Screen 1", substring = true)).exists() }
        rule.onNodeWithText("Screen 1", substring = true).performClick()
        await { shows("A1") }
    }

    /**
     * True when at least one node in the collection matches.
     */
    internal fun SemanticsNodeInteractionCollection.exists() = fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls `done` every 20 ms for up to 30 seconds of wall time, idling the main looper between
     * checks so posted work runs. It then waits for Compose to idle and checks `done` again, so a
     * timeout fails with "timed out" instead of returning quietly.
     */
    internal fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
        assertTrue("timed out", done())
    }
}
