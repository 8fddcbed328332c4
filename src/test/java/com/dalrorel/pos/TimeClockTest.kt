/*
 * Signs the seed owner in, picks a store, then clocks the seed employee in and out through the
 * lock screen's time-clock keypad, and checks that the backend recorded two clock requests. clock
 * walks the path both rounds share: the employee's row, Time clock, PIN 1234, the action button
 * once it is enabled, then Confirm. The activity launches in start after the backend's address is
 * set as a system property, and await polls with the main looper running.
 */
package com.dalrorel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.backend.StandInBackend
import app.keystore.StandInKeyStore
import java.io.File
import androidx.test.core.app.ApplicationProvider
import network.useMainLooperClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The employee lock's time clock (EmployeePinScreen) through MainActivity, with employee login and the time clock on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class TimeClockTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val backend = StandInBackend(File("stubs/backend/seed.json"))
    private lateinit var app: ActivityScenario<MainActivity>

    /**
     * start(0) binds a free port, so the property is set only after it and the launch comes last,
     * waiting for landing.
     */
    @Before fun start() {
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext()) // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") }
    }

    @After fun stop() {
        app.close()
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    /**
     * The Done after clocking in leads to the dashboard, whose Lock POS button brings the picker
     * back for the second round. The Done after clocking out returns to the PIN pad, and the two
     * confirms give exactly two clock requests.
     */
    @Test fun clocksInAndOutFromTheKeypad() {
        rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("owner@demo.test")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("demo-pass-1")
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick()

        clock("Clock in")
        await { shows("Maria Lopez has been clocked in", substring = true) }
        rule.onNodeWithText("Done").performClick() // clocked in: on into the register
        await { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Lock POS")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Lock POS").performClick()

        clock("Clock out")
        await { shows("Maria Lopez has been clocked out", substring = true) }
        rule.onNodeWithText("Done").performClick() // clocked out: back to the unlock pad
        await { shows("Enter PIN to unlock") }
        assertEquals(2, backend.requests.count { it == "POST /v1/attendance/clock" })
    }

    /**
     * action is the button text, "Clock in" or "Clock out"; the confirmation then asks with that
     * text followed by the employee's name.
     */
    private fun clock(action: String) {
        await { rule.onAllNodes(hasText("Maria Lopez") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Maria Lopez") and hasClickAction())[0].performClick() // the picker's row, over the dashboard's title
        await { shows("Time clock") }
        rule.onNodeWithText("Time clock").performClick()
        await { shows("Enter PIN to clock in or out") }
        "1234".forEach { rule.onNodeWithText(it.toString()).performClick() }
        // The wait requires the button to be both present and enabled before clicking it.
        await { rule.onAllNodes(hasText(action) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(action).performClick()
        await { shows("$action Maria Lopez?") }
        rule.onNodeWithText("Confirm").performClick()
    }

    /**
     * substring is false by default, so the whole text must match unless the caller asks
     * otherwise, as the clocked-in and clocked-out messages do.
     */
    private fun shows(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    // The app's coroutines resume on the main looper once the backend answers.
    private fun await(done: () -> Boolean) {
        // Runs the main looper every 20 ms for at most 30 s. After the Compose idle wait the
        // condition is checked once more, so a timeout fails the test.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
        assertTrue("timed out", done())
    }
}
