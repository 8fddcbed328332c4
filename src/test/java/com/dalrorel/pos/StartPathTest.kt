package com.dalrorel.pos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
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

/** The way in through MainActivity: landing and its legal pages, sign-up into owner onboarding and on (the only store chosen at once), a restored session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class StartPathTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val backend = StandInBackend(File("stubs/backend/seed.json"))
    private var app: ActivityScenario<MainActivity>? = null

    @Before fun start() {
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext()) // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
        launch()
    }

    @After fun stop() {
        app?.close()
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    @Test fun landingOpensPrivacyAndTerms() {
        // On a tablet the footer names the documents in full; each opens LegalDocumentDialog over the landing page.
        rule.onNodeWithText("Privacy Policy").performClick()
        await { shows("Scroll to read. You can close this at any time.") && rule.onAllNodes(hasText("Privacy Policy")).fetchSemanticsNodes().size == 2 }
        rule.onAllNodes(hasText("Close"))[0].performClick()
        await { !shows("Scroll to read. You can close this at any time.") }
        rule.onNodeWithText("Terms of Service").performClick()
        await { shows("Scroll to read. You can close this at any time.") && rule.onAllNodes(hasText("Terms of Service")).fetchSemanticsNodes().size == 2 }
    }

    @Test fun aNewOwnerRegistersAndGoesThroughOnboarding() {
        signUp()
        rule.onNodeWithText("Retail").performClick()
        toTheBusinessStep()
        type("Ada's Harbour Deli") // renamed
        next("Step 3 of 4") // the store step
        type("Harbour Deli", "4 Quay Rd", "Portsmouth", "")
        next("Step 4 of 4")
        rule.onNodeWithText("Finish").performClick()
        // The business's only store is chosen without asking; the device registers and the dashboard
        // opens, its title bar naming the business as onboarding left it.
        await { rule.onAllNodes(hasContentDescription("Sign out")).exists() && shows("Ada's Harbour Deli") }
        assertTrue(backend.requests.count { it == "PUT /v1/onboarding" } == 4)
        assertTrue(backend.requests.contains("POST /v1/pos-devices/register"))
    }

    @Test fun aCountryBringsItsCurrencyAndTimeZone() {
        signUp()
        toTheBusinessStep()
        type("Ada's Deli", "Canada")
        await { rule.onAllNodes(hasSetTextAction() and hasText("CAD")).exists() } // the currency field, still editable, once the country is read
        next("Step 3 of 4")
        val business = backend.businesses.single { it.name == "Ada's Deli" }
        assertEquals(listOf("CA", "CAD", "America/Toronto"), listOf(business.country, business.currency, business.timezone))
    }

    @Test fun aStoredSessionIsRestoredAtTheNextStartWithTheEmployeePicker() {
        rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        type("owner@demo.test", "demo-pass-1")
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick()
        await { shows("Who is at the till?") }
        app!!.close()
        val before = backend.requests.size
        launch()
        await { shows("Who is at the till?") } // employee login is on: the till stays locked
        assertFalse(shows("Sign In"))
        assertTrue(backend.requests.drop(before).contains("GET /v1/auth/me"))
    }

    /** A new owner signs up, into owner onboarding. */
    private fun signUp() {
        rule.onNodeWithText("Register").performClick()
        await { shows("Create Account") }
        type("Ada", "Lovelace", "ada@deli.test", "secret-pass-9", "Ada's Deli")
        rule.onNodeWithText("Create Account").performClick()
        await { shows("Set up Ada's Deli") }
    }

    /** Step 2, once the backend's business (its currency, USD) has filled it, so that what is typed stays. */
    private fun toTheBusinessStep() {
        next("Step 2 of 4")
        await { rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("USD"))).exists() }
    }

    private fun launch() {
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") || shows("Who is at the till?") }
    }

    private fun next(then: String) {
        rule.onNodeWithText("Next").performScrollTo().performClick()
        await { shows(then) }
    }

    private fun type(vararg texts: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        texts.forEachIndexed { i, text -> fields[i].performTextClearance(); if (text.isNotEmpty()) fields[i].performTextInput(text) }
    }

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).exists()

    private fun SemanticsNodeInteractionCollection.exists() = fetchSemanticsNodes().isNotEmpty()

    // The app's coroutines resume on the main looper once the backend answers.
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
        assertTrue("timed out", done())
    }
}
