/*
 * Runs Items > Label printing through MainActivity against a StandInBackend started from a
 * temporary copy of the seed file. signIn splices a label printer at the StandInPrinter's port
 * into that copy's printers list before the backend starts, then signs in, picks the store and
 * unlocks the till. signIn, shows and await are internal so another test class can reuse them. The
 * tests check the raw bytes the printer received and the layout kept in ProductLabelSettingsStore.
 */
package app.pos.workspace

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.backend.StandInBackend
import app.config.ProductLabelSettingsStore
import app.keystore.StandInKeyStore
import app.printer.StandInPrinter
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Items > Label printing through MainActivity, signed in against the stand-in backend, whose seed
 * catalog items are listed; the seed gets a label printer at the stand-in printer's address, which
 * the device takes when it registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class LabelPrintingTest {
    /**
     * An empty rule, because the activity is launched by ActivityScenario in signIn rather than
     * set with setContent.
     */
    @get:Rule val rule = createEmptyComposeRule()
    internal val printer = StandInPrinter()
    /**
     * Holds the edited seed for this test; stop deletes it.
     */
    private val seed = File.createTempFile("seed", ".json")
    /**
     * Assigned in signIn before anything else reads it.
     */
    internal lateinit var backend: StandInBackend
    private lateinit var app: ActivityScenario<MainActivity>

    /** Signs in with the seed account, unlocks with Maria's PIN and passes the update notice; SmartLabelPrintingTest starts here too. */
    internal fun signIn() {
        // Textual replacement puts the printer entry first in the seed's printers array, with a
        // trailing comma joining it to the array's existing entries. printer.start(0) runs inside
        // the string, so the port written is the one bound.
        seed.writeText(File("stubs/backend/seed.json").readText().replace("\"printers\": [", "\"printers\": [ { \"name\": \"Shelf labels\", " +
            "\"model\": \"TSC TE200\", \"interfaceType\": \"ETHERNET\", \"ipAddress\": \"127.0.0.1\", \"port\": ${printer.start(0)}, \"printLabels\": true },"))
        backend = StandInBackend(seed)
        StandInKeyStore.install()
        useMainLooperClient(ApplicationProvider.getApplicationContext())
        backend.start(0)
        // Set from baseUrl after the backend has started and before MainActivity launches.
        System.setProperty("pos.backend.url", backend.baseUrl)
        app = ActivityScenario.launch(MainActivity::class.java)
        await { shows("Sign In") }
        rule.onNodeWithText("Sign In").performClick()
        await { shows("Email Address") }
        // The first and second editable fields, in on-screen order, take the email and the
        // password.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("owner@demo.test")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("demo-pass-1")
        // Index 0 picks the first of the nodes reading Sign In.
        rule.onAllNodes(hasText("Sign In"))[0].performClick()
        await { shows("Corner Cafe Main St") }
        rule.onNodeWithText("Corner Cafe Main St").performClick()
        await { shows("Maria Lopez") }
        rule.onNodeWithText("Maria Lopez").performClick() // the employee at the till unlocks it
        "1234".forEach { rule.onNodeWithText(it.toString()).performClick() }
        // The wait ends once the update notice shows and the PIN prompt is gone.
        await { shows("Update now") && !shows("Enter PIN to unlock") }
        rule.onNodeWithText("Later").performClick()
    }

    @Before fun start() {
        signIn()
        rule.onNodeWithTag("sidebar:Items").performClick()
        await { shows("Label printing") }
        rule.onNodeWithTag("sidebar:Label printing").performClick()
        await { shows("Blueberry Muffin") }
    }

    @After fun stop() {
        app.close()
        backend.stop()
        printer.stop()
        System.clearProperty("pos.backend.url")
        seed.delete()
    }

    @Test fun theTickedItemsArePrintedOnTheLabelPrinter() {
        // The rows are sorted by name, so the muffin's box is the first row's.
        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Blueberry Muffin")))[0].performClick()
        // Each row's copies field starts at 1; replacing the first one with 2 sets the muffin's
        // copies.
        rule.onAllNodes(hasSetTextAction() and hasText("1"))[0].performTextReplacement("2") // each row's copies, the muffin's first
        // The button counts copies over the ticked rows: one row with 2 copies reads Print 2
        // labels.
        rule.onAllNodes(hasText("Print 2 labels"))[0].performClick()
        await { printer.jobs.isNotEmpty() }
        // ISO-8859-1 maps each byte to one character, so the printer commands can be matched as
        // text.
        val job = String(printer.jobs.single(), Charsets.ISO_8859_1)
        // take(40) only shortens the failure message.
        assertTrue(job.take(40), job.startsWith("SIZE 48 mm,30 mm\r\n"))
        // Each copy produces its own bitmap and PRINT command, so both counts equal the 2 copies.
        assertEquals(2, Regex("BITMAP 0,0,48,240,0,").findAll(job).count())
        assertEquals(2, Regex("PRINT 1,1\r\n").findAll(job).count())
        await { ShadowToast.getTextOfLatestToast() == "Sent 2 labels to 1 printer." }
    }

    @Test fun theChosenLabelLayoutIsKept() {
        rule.onNodeWithText("Shelf card").performScrollTo().performClick()
        // Picking Shelf card stores template 2; the wait polls the store rather than the screen.
        await { ProductLabelSettingsStore.INSTANCE.loadLabelSettings(ApplicationProvider.getApplicationContext()).itemLabelTemplate == 2 }
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Print labels").performClick()
        await { shows("Print product labels") }
        // The reopened print dialog must show Shelf card selected; the search uses the unmerged
        // tree to reach the selectable node beside its text.
        rule.onNode(isSelectable() and hasAnySibling(hasText("Shelf card")), useUnmergedTree = true).assertIsSelected()
    }

    /**
     * True when at least one node currently has a text matching the given one.
     */
    internal fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls every 20 ms for up to 30 s, idling the main looper and Compose between checks, then
     * asserts the condition once more so a timeout fails with "timed out".
     */
    internal fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper(); rule.waitForIdle() }
        assertTrue("timed out", done())
    }
}
