package com.dalrorel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.backend.StandInBackend
import app.config.PlanNoticeStore
import app.keystore.StandInKeyStore
import java.io.File
import androidx.test.core.app.ApplicationProvider
import network.useMainLooperClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The trial banner with email verification, and the notices the interceptors raise on a 403, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class TrialAndPlanNoticesTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var backend: StandInBackend
    private lateinit var app: ActivityScenario<MainActivity>
    private val seed = File.createTempFile("seed", ".json")

    private fun start(edit: (String) -> String = { it }) {
        seed.writeText(edit(File("stubs/backend/seed.json").readText()))
        backend = StandInBackend(seed)
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext()) // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") }
        rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("owner@demo.test")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("demo-pass-1")
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
    }

    @After fun stop() {
        app.close()
        backend.stop()
        System.clearProperty("pos.backend.url")
        seed.delete()
        // The notices live in a process-wide store, which the next test class's app would still show.
        PlanNoticeStore.clearPaymentFailureMessage()
        PlanNoticeStore.INSTANCE.clearPlanLimitMessage()
    }

    @Test fun verifyingTheEmailExtendsTheTrial() {
        start()
        toStore()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick() // the employee at the till unlocks it
        "1234".forEach { rule.onNodeWithText(it.toString()).performClick() }
        await { shows("Free trial: 14 days left") && !shows("Enter PIN to unlock") }
        rule.onNodeWithText("Verify email for 30 days").performClick()
        await { shows("Verify your email") && backend.emailCode("owner@demo.test") != null } // the stand-in "mails" the code
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(backend.emailCode("owner@demo.test")!!)
        rule.onNodeWithText("Done").performClick()
        await { shows("Free trial: 30 days left") && !shows("Verify email for 30 days") }
    }

    @Test fun aFailedPaymentLocksTheApp() {
        start { it.replace("\"onboardingCompleted\": true,", "\"onboardingCompleted\": true, \"billingStatus\": \"PAYMENT_FAILED\",") }
        await { shows("Payment failed") && shows("Check subscription") }
    }

    @Test fun checkSubscriptionRechecksUntilThePaymentIsResolved() {
        start()
        await { shows("Corner Cafe Main St") }
        val business = backend.businesses.single { it.name == "Corner Cafe" }
        business.billingStatus = "PAYMENT_FAILED"
        rule.onNodeWithText("Corner Cafe Main St").performClick() // the device registration is refused
        await { shows("Check subscription") }
        rule.onNodeWithText("Check subscription").performClick()
        await { backend.requests.contains("GET /v1/auth/me") && shows("Check subscription") } // still failed: the overlay stays
        business.billingStatus = "PAID" // the owner paid (set here, in the test: the stand-in never does)
        rule.onNodeWithText("Check subscription").performClick()
        await { !shows("Payment failed") }
    }

    @Test fun aDeviceOverThePlanLimitShowsTheLimitDialog() {
        start { it.replace("\"posDeviceLimit\": 3", "\"posDeviceLimit\": 0") }
        toStore()
        await { shows("Plan limit reached") && shows("Your plan allows 0 POS devices", substring = true) }
        rule.onNodeWithText("OK").performClick()
        await { !shows("Plan limit reached") }
    }

    private fun toStore() {
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick() // registers the device, then the dashboard
    }

    private fun shows(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    // The app's coroutines resume on the main looper once the backend answers.
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
        assertTrue("timed out", done())
    }
}
