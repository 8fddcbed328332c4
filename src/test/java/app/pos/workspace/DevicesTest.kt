/*
 * Drives the dashboard's Printers and Displays settings on Robolectric, reusing one DashboardTest
 * for sign-in, the Compose rule, the backend and the await/shows polling. Each test starts from
 * the Settings section and works through the UI. It then checks up to three places: the
 * StandInPrinter or StandInDisplay socket servers, the local stores (PrinterSettingsStore,
 * ConfiguredDisplaysStore) and the backend's records. The display tests share
 * pairTheStandInDisplay, which points the search's fallback address at the StandInDisplay through
 * JVM system properties. After every test, stop clears those properties and stops every server.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.config.ConfiguredDisplaysStore
import app.config.PrinterSettingsStore
import app.backend.objs
import app.backend.str
import app.display.StandInDisplay
import app.printer.StandInPrinter
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings > Printers (and Displays) on the dashboard's sidebar, signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class DevicesTest {
    /**
     * This single DashboardTest instance supplies the rule, the backend and the polling helpers,
     * so start and stop below must call its own start and stop.
     */
    private val dashboard = DashboardTest()
    /**
     * Read once, when the class is constructed, so JUnit applies the same rule that
     * DashboardTest's helpers query.
     */
    @get:Rule val rule = dashboard.rule
    /**
     * A getter rather than a stored value, so each use reads whatever backend the DashboardTest
     * holds at that moment.
     */
    private val backend get() = dashboard.backend
    /**
     * Started only by the tests that need it, but stop calls stop on this server and on the
     * display after every test, whether or not they were started.
     */
    private val printer = StandInPrinter()
    private val display = StandInDisplay()

    @Before fun start() {
        dashboard.start()
        // Dismisses the "Later" prompt that follows sign-in before the sidebar is used.
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Settings").performScrollTo().performClick()
    }

    @After fun stop() {
        dashboard.stop()
        printer.stop()
        display.stop()
        // System properties are JVM-wide, so the host and port set by pairTheStandInDisplay are
        // cleared here and do not carry into the next test.
        System.clearProperty("pos.display.host")
        System.clearProperty("pos.display.port")
    }

    @Test fun aNetworkPrinterIsAddedTestPrintedAndSyncedToTheServer() {
        // Port 0 lets the server bind any free port; the returned port is the one typed into the
        // form below.
        val port = printer.start(0)
        rule.onNodeWithTag("sidebar:Printers").performScrollTo().performClick() // the sidebar scrolls
        dashboard.await { dashboard.shows("Add printer") }
        rule.onNodeWithText("Add printer").performClick()
        dashboard.await { dashboard.shows("New printer") }
        // Indexing relies on the three editable fields appearing in this on-screen order.
        val fields = rule.onAllNodes(hasSetTextAction()) // name, IP address, port
        fields[0].performTextInput("Back bar")
        fields[1].performTextInput("127.0.0.1")
        // The port field is cleared first so the typed port is not appended to any text the field
        // starts with.
        fields[2].performTextClearance(); fields[2].performTextInput("$port")
        // The preview prints to the address typed, before the printer is saved; the job must
        // contain the test receipt heading and a Latte line.
        rule.onNodeWithText("Preview receipt").performClick()
        dashboard.await { dashboard.shows("Sent to Back bar.") }
        // awaitJobs(1) followed by single() requires exactly one job to have arrived.
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).single())
        assertTrue(lines.toString(), lines.any { "TEST RECEIPT" in it } && lines.any { "Latte" in it })
        rule.onNodeWithText("Save printer").performClick()
        dashboard.await { !dashboard.shows("New printer") && dashboard.shows("Ethernet \u00b7 127.0.0.1:$port \u00b7 Receipts") }
        // The filter with single fails if no saved printer, or more than one, is named Back bar.
        val saved = PrinterSettingsStore.loadPrinters(ApplicationProvider.getApplicationContext()).single { it.name == "Back bar" }
        assertEquals(true, saved.lastTestSucceeded) // the receipt tasks print on tested printers only
        // Upload to the server is awaited by matching the backend record's externalId to the local
        // printer's id; the record's ipAddress field must hold the typed address.
        dashboard.await { backend.printers.any { it.externalId == saved.id } }
        assertEquals("127.0.0.1", backend.printers.single { it.externalId == saved.id }.fields["ipAddress"]?.jsonPrimitive?.content)
    }

    @Test fun aKitchenPrinterKeepsTheGroupItPrintsFor() {
        rule.onNodeWithTag("sidebar:Printers").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Add printer") }
        rule.onNodeWithText("Add printer").performClick()
        dashboard.await { dashboard.shows("New printer") }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Pass")
        fields[1].performTextInput("127.0.0.1")
        // Each option is scrolled into view before it is clicked, in this order.
        listOf("Orders", "Kitchen printer", "Bar").forEach { rule.onNodeWithText(it).performScrollTo().performClick() } // Bar: the server's group
        rule.onNodeWithText("Save printer").performClick()
        dashboard.await { !dashboard.shows("New printer") }
        val saved = PrinterSettingsStore.loadPrinters(ApplicationProvider.getApplicationContext()).single { it.name == "Pass" }
        // The kitchen flag and the group id are checked together, and the id must equal the
        // server's own Bar group id.
        assertEquals(listOf(true, backend.kitchenPrinterGroups.single { it.name == "Bar" }.id), listOf(saved.isKitchenPrinter, saved.kitchenPrinterGroupId))
    }

    @Test fun aCustomerDisplayFoundOnTheNetworkIsPairedWithItsCode() {
        pairTheStandInDisplay(darkTheme = true) // with no display name typed: the display keeps its own
        // single requires the server to hold exactly one display record after pairing.
        val cloud = backend.displays.single()
        // The code typed from display.code becomes the server record's key, and the display's
        // pairing payload carries the server's display id back to it.
        assertEquals(display.code, cloud.key)
        assertEquals(cloud.id, display.pairing!!["cloudDisplayId"]?.jsonPrimitive?.content)
        val stored = ConfiguredDisplaysStore.INSTANCE.loadDisplays(ApplicationProvider.getApplicationContext()).single()
        assertEquals(cloud.id, stored.cloudDisplayId)
        // The stored name is the display's own, and the dark theme ticked in the dialog is kept.
        assertEquals("Android TV Customer Display" to true, stored.name to stored.darkTheme)
        // The server links the display to the one registered device.
        assertEquals(backend.devices.single().id, cloud.posDeviceId)
    }

    @Test fun removingADisplayUnpairsItOnTheServerAndOnTheDisplay() {
        pairTheStandInDisplay()
        rule.onNodeWithContentDescription("Delete display").performClick()
        // Deleting needs the confirmation click on Remove.
        rule.onNodeWithText("Remove").performClick()
        dashboard.await { dashboard.shows("No displays yet.") }
        // Unpairing clears the display's pairing and the server record's device link, yet the
        // record itself stays, as single() shows.
        assertNull(display.pairing)
        assertNull(backend.displays.single().posDeviceId)
        assertTrue(ConfiguredDisplaysStore.INSTANCE.loadDisplays(ApplicationProvider.getApplicationContext()).isEmpty())
    }

    @Test fun aDisplayPastThePlansLimitIsNotPaired() {
        // A limit of zero displays means pairing must be refused; pairTheStandInDisplay then skips
        // its wait for "Paired".
        backend.customerDisplayLimit = 0
        pairTheStandInDisplay()
        // The count in the message follows customerDisplayLimit, here 0.
        dashboard.await { dashboard.shows("Your plan allows 0 customer displays.") }
        assertNull(display.pairing)
        assertTrue(ConfiguredDisplaysStore.INSTANCE.loadDisplays(ApplicationProvider.getApplicationContext()).isEmpty())
    }

    @Test fun aMenuScreenAddedToACustomerDisplayIsKeptOnTheServer() {
        pairTheStandInDisplay()
        rule.onNodeWithText("Add screen").performClick()
        rule.onNodeWithText("Menu").performClick()
        rule.onNodeWithText("Next").performClick()
        dashboard.await { dashboard.shows("Latte · $4.50") } // the menu starts from the store's items
        // Removes one item from the menu's starting list by its content description.
        rule.onNodeWithContentDescription("Remove House Beans 1 lb").performClick()
        rule.onNode(hasSetTextAction() and hasText("Screen name")).performTextInput("Drinks board")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("Drinks board · Menu") }
        val screen = backend.displays.single().screens.single()
        // The server keeps the typed name and the type code MENU.
        assertEquals(listOf("Drinks board", "MENU"), listOf(screen.str("name"), screen.str("type")))
        // The remaining three items are kept in this order, without House Beans.
        assertEquals(listOf("Blueberry Muffin", "Latte", "Loose Leaf Tea"), screen.objs("items").map { it.str("title") })
    }

    /**
     * The darkTheme default of false leaves the dialog's checkbox untouched; callers with a zero
     * display limit get no wait for "Paired".
     */
    private fun pairTheStandInDisplay(darkTheme: Boolean = false) {
        // No display answers network service discovery here; the fallback address is the stand-in.
        System.setProperty("pos.display.host", "127.0.0.1")
        // start(0) runs inside the string template, so the display is listening before the
        // property holding its bound port is set, and before the search runs.
        System.setProperty("pos.display.port", "${display.start(0)}")
        rule.onNodeWithTag("sidebar:Displays").performScrollTo().performClick() // the sidebar scrolls
        dashboard.await { dashboard.shows("Add display") }
        rule.onNodeWithText("Add display").performClick()
        if (darkTheme) rule.onNode(isToggleable()).performClick() // the dialog's one checkbox
        rule.onNodeWithText("Search network").performClick()
        // advanceTimeBy moves the Compose test clock, so the 4 s search ends without real waiting;
        // 4,100 ms lands just past its end.
        rule.mainClock.advanceTimeBy(4_100) // the search listens 4 s, on the test's clock
        dashboard.await { dashboard.shows("Pairing code shown on Android TV Customer Display") }
        // The code field is found by its label text and given the display's code.
        rule.onNodeWithText("Pairing code shown on Android TV Customer Display").performTextInput(display.code)
        rule.onNodeWithText("Pair").performClick()
        if (backend.customerDisplayLimit > 0) dashboard.await { dashboard.shows("Paired") }
    }
}
