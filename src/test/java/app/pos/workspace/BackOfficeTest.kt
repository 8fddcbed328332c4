/*
 * Exercises the dashboard's Reports and Stock Transfer screens through a DashboardTest instance
 * used as a helper. The rule, backend, `await` and `shows` all come from that instance. `start`
 * and `stop` are forwarded to it, so each test begins signed in with the update prompt dismissed.
 * Each test clicks through the UI and waits on visible text. It then checks what the
 * StandInBackend recorded, such as requests, stock levels and transfers, or what the
 * StandInPrinter received.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import app.printer.StandInPrinter
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The back-office screens on the dashboard's sidebar (Reports, Items > Stock Transfer), signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class BackOfficeTest {
    private val dashboard = DashboardTest()
    /**
     * The rule must be the one the dashboard's helpers query, so it is taken from that object
     * rather than created here.
     */
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend
    private val printer = StandInPrinter()

    @Before fun start() {
        dashboard.start()
        // The sign-in ends on the update prompt, and "Later" dismisses it so the sidebar can be
        // reached.
        rule.onNodeWithText("Later").performClick()
    }

    @After fun stop() {
        dashboard.stop()
        // The printer is stopped after the dashboard has closed.
        printer.stop()
    }

    @Test fun reportsShowTodaysFiguresFromTheServer() {
        rule.onNodeWithTag("sidebar:Reports").performClick()
        dashboard.await { dashboard.shows("Net sales") }
        assertTrue(backend.requests.contains("GET /v1/sales/period-report"))
        rule.onNodeWithText("No sales in this period.").assertExists()
        rule.onNodeWithText("Included in your free trial, 14 days left.").assertExists()
        rule.onNodeWithText("Yesterday").performClick()
        // The period label is matched as a prefix ending in a middle dot, so the wait passes
        // whatever text follows it.
        dashboard.await { rule.onAllNodes(hasText("Yesterday \u00b7 ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun printReportSendsItToTheReceiptPrinter() {
        // `start` returns the port the printer listens on, and the saved config below points at
        // that port.
        val port = printer.start(0)
        // The companion's serializer is cast to the concrete type so the JSON decodes into a
        // DevicePrinterConfig. Note that the port is written as a JSON string.
        @Suppress("UNCHECKED_CAST")
        val config = PrinterSettingsStore.json.decodeFromString(
            DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>,
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$port"}""",
        )
        // The printer is saved before Reports opens, so "Print report" has a receipt printer to
        // send to.
        PrinterSettingsStore.savePrinters(ApplicationProvider.getApplicationContext(), listOf(config))
        rule.onNodeWithTag("sidebar:Reports").performClick()
        dashboard.await { dashboard.shows("Print report") }
        rule.onNodeWithText("Print report").performClick()
        dashboard.await { dashboard.shows("Sent to the receipt printer.") }
        // `awaitJobs(1)` waits for a job, and `last()` takes the newest. Its text lines must
        // include the store's name and the net sales line.
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        assertTrue(lines.toString(), lines.any { "Corner Cafe Main St" in it } && lines.any { "Net sales" in it })
    }

    @Test fun aTransferMovesStockToTheOtherStore() {
        rule.onNodeWithTag("sidebar:Items").performClick()
        rule.onNodeWithTag("sidebar:Stock Transfer").performClick()
        rule.waitForIdle()
        rule.mainClock.advanceTimeBy(300) // the inventory loads 250 ms after the screen opens, on the test's clock
        dashboard.await { dashboard.shows("Coffee beans 1 kg") }
        rule.onNodeWithText("Select destination").performClick()
        dashboard.await { dashboard.shows("Corner Cafe Airport") } // the other stores may still be loading
        rule.onNodeWithText("Corner Cafe Airport").performClick()
        // The first "Add" node is clicked, which the next wait confirms added the coffee beans.
        rule.onAllNodes(hasText("Add"))[0].performClick()
        dashboard.await { dashboard.shows("Added Coffee beans 1 kg") }
        rule.onNodeWithText("Transfer").performClick()
        // Only the clickable "Confirm transfer" node is taken, so a non-clickable node with the
        // same text is skipped.
        rule.onAllNodes(hasText("Confirm transfer") and hasClickAction())[0].performClick()
        dashboard.await { dashboard.shows("Moved 1 item from Corner Cafe Main St to Corner Cafe Airport.") }
        val beans = backend.stockItems.first { it.name == "Coffee beans 1 kg" }
        // Trailing zeros are stripped so a value such as 11.00 compares equal to 11. One unit
        // moved, leaving 11 and 3 in the order the stock map yields them.
        assertEquals(listOf(BigDecimal("11"), BigDecimal("3")), beans.stock.values.map { it.stripTrailingZeros() })
        assertEquals(1, backend.stockTransfers.size)
        rule.onNodeWithText("New transfer").performClick() // the inventory lists what is left
        dashboard.await { dashboard.shows("In stock: 11") }
    }
}
