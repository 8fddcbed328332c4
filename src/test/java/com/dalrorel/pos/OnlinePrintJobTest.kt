package com.dalrorel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.backend.StandInBackend
import app.keystore.StandInKeyStore
import app.printer.StandInPrinter
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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

/** The shell's online print-job poll: a job queued on the stand-in is printed on the device's printer and acknowledged. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class OnlinePrintJobTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val printer = StandInPrinter()
    private val seed = File.createTempFile("seed", ".json")
    private lateinit var backend: StandInBackend
    private lateinit var app: ActivityScenario<MainActivity>

    @After fun stop() {
        app.close()
        backend.stop()
        printer.stop()
        System.clearProperty("pos.backend.url")
        seed.delete()
    }

    @Test fun aQueuedJobIsPrintedAndAcknowledged() {
        val job = signIn("") { enqueuePrintJob("front-receipt", buildJsonObject { put("orderNumber", "W-2001"); put("total", 12.5) }) }
        await { backend.requests.contains("POST /v1/printers/jobs/$job/ack") }
        assertTrue(printer.awaitJobs(2).any { bytes -> StandInPrinter.textLines(bytes).any { "W-2001" in it } })
    }

    /** A 4x6 shipping label is a 4x6 label, and no reprint. */
    @Test fun aShippingLabelPrintsAtItsSizeWithoutReprint() {
        val job = signIn(", \"printLabels\": true") { enqueuePrintJob("front-receipt", buildJsonObject { put("documentType", "SHIPPING_LABEL_4X6"); put("trackingNumber", "1Z999") }) }
        await { backend.requests.contains("POST /v1/printers/jobs/$job/ack") }
        val text = printer.awaitJobs(2).joinToString("\n") { String(it, Charsets.UTF_8) }
        assertTrue(text, "SIZE 101.6 mm,152.4 mm" in text && "1Z999" in text && "REPRINT" !in text)
    }

    /** The seed's network printer, at the stand-in printer's address (with [printerFields] added), and the store picked. */
    private fun signIn(printerFields: String, enqueue: StandInBackend.() -> String): String {
        val port = printer.start(0)
        seed.writeText(File("stubs/backend/seed.json").readText()
            .replace("\"ipAddress\": \"192.168.1.50\", \"port\": 9100", "\"ipAddress\": \"127.0.0.1\", \"port\": $port$printerFields"))
        backend = StandInBackend(seed)
        val job = backend.enqueue()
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
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick() // registers the device and takes its printers
        return job
    }

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    // The app's coroutines resume on the main looper once the backend answers.
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper(); rule.waitForIdle() }
        assertTrue("timed out", done())
    }
}
