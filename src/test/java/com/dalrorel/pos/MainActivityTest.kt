package com.dalrorel.pos

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import app.backend.StandInBackend
import app.keystore.StandInKeyStore
import androidx.test.core.app.ApplicationProvider
import network.useMainLooperClient
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's start: MainActivity -> theme -> PosApp, which opens on the landing screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val backend = StandInBackend()

    @Before fun start() {
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext()) // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
    }

    @After fun stop() {
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    @Test fun startsOnTheLandingScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // No stored session: the restore finishes at once and the landing screen shows.
            awaitMain { rule.onAllNodes(androidx.compose.ui.test.hasText("Sign In")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Sign In").assertExists()
            rule.onNodeWithText("Register").assertExists()
        }
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        rule.waitForIdle()
    }
}
