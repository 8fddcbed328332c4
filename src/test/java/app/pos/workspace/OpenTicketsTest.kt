/*
 * Works the register's order type and open tickets with DashboardTest's sign-in and backend, plus
 * a StandInPrinter saved as the front counter printer with a passed test. keep rings items up and
 * saves them on a named ticket, and take reopens a ticket from the Open tickets list. ticket reads
 * the backend's record by name. Tests then check the backend's tickets and receipts, the printers'
 * jobs and, in one test, a kitchen StandInDisplay. Totals follow from a Latte at $4.50 and a
 * Blueberry Muffin at $3.25.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.backend.CustomerRecord
import app.backend.Discount
import app.backend.dbl
import app.backend.newId
import app.backend.objs
import app.backend.str
import app.config.ConfiguredDisplaysStore
import app.config.DeviceDisplayConfig
import app.config.SecureSessionStore
import app.display.StandInDisplay
import app.printer.StandInPrinter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The register's order type, and the open tickets' own actions: notes, deletion, merge, split, customer, presets and the bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class OpenTicketsTest {
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend
    private val printer = StandInPrinter()
    /**
     * The front printer's port, kept so the order-type test can save the front printer again
     * alongside its bar printer.
     */
    private var frontPort = 0

    @Before fun start() {
        dashboard.start()
        frontPort = printer.start(0)
        savePrinters("""{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$frontPort","automaticReceipt":true,"lastTestSucceeded":true}""")
        rule.onNodeWithText("Later").performClick()
        dashboard.await { dashboard.shows("Blueberry Muffin") && dashboard.shows("TAKEOUT") } // the items, and the store's dining options
    }

    @After fun stop() {
        dashboard.stop()
        printer.stop()
    }

    /** The items tapped into the sale, which is then kept on a new ticket named [name]. */
    private fun keep(name: String, vararg items: String) {
        // Each item is tapped by its tag item:<name>; with no items, the current sale is saved as
        // it stands.
        items.forEach { rule.onNodeWithTag("item:$it").performClick() }
        rule.onNodeWithText("Save ticket").performClick()
        rule.onNode(hasSetTextAction() and hasText("Ticket name")).performTextInput(name)
        rule.onNodeWithText("Save").performClick()
        // Charge $0.00 shows the register emptied once the sale is on its ticket.
        dashboard.await { dashboard.shows("Charge $0.00") }
    }

    /**
     * listed is the list's label "<name> · $<total>"; Print bill showing is the sign the ticket is
     * loaded on the register.
     */
    private fun take(listed: String) {
        rule.onNodeWithText("Open tickets").performClick()
        dashboard.await { dashboard.shows(listed) }
        rule.onNodeWithText(listed).performClick()
        dashboard.await { dashboard.shows("Print bill") }
    }

    /**
     * single fails unless exactly one ticket on the backend carries the name.
     */
    private fun ticket(name: String) = backend.openTickets.single { it.name == name }

    @Test fun theOrderTypePickedGoesWithTheSaleToTheKitchenAndIsPrinted() {
        val bar = backend.kitchenPrinterGroups.single { it.name == "Bar" } // the lattes'
        val kitchenPrinter = StandInPrinter()
        savePrinters(
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$frontPort","automaticReceipt":true,"lastTestSucceeded":true}""",
            """{"id":"bar","name":"Bar","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"${kitchenPrinter.start(0)}","printReceipts":false,"printOrders":true,"isKitchenPrinter":true,"kitchenPrinterGroupId":"${bar.id}"}""",
        )
        val kitchen = StandInDisplay(kitchen = true)
        // The device id goes into both the display's pairing and the config's posInstanceId, tying
        // the kitchen display to this device.
        val instance = SecureSessionStore(ApplicationProvider.getApplicationContext()).getOrCreateDeviceId()
        kitchen.pairing = buildJsonObject { put("posDeviceId", instance) }
        @Suppress("UNCHECKED_CAST")
        val serializer = DeviceDisplayConfig.Companion.serializer() as KSerializer<DeviceDisplayConfig>
        // The config routes Bar group orders to this display at its bound port.
        val config = """{"id":"kd1","name":"Kitchen","type":"KITCHEN","ipAddress":"127.0.0.1","port":${kitchen.start(0)},"serviceName":"","posInstanceId":"$instance","kitchenPrinterGroupId":"${bar.id}"}"""
        ConfiguredDisplaysStore.INSTANCE.saveDisplays(ApplicationProvider.getApplicationContext(), listOf(ConfiguredDisplaysStore.json.decodeFromString(serializer, config)))
        // finally stops the two extra servers even when an assertion fails.
        try {
            rule.onNodeWithTag("item:Latte").performClick()
            rule.onNodeWithText("TAKEOUT").performClick()
            rule.onNodeWithText("Charge $4.50").performClick()
            dashboard.await { dashboard.shows("Back to cart") && dashboard.shows("5") }
            "500".forEach { rule.onNodeWithText(it.toString()).performClick() } // $5.00
            // "500" was typed as cents, giving $5.00 against the $4.50 latte.
            rule.onNodeWithText("CHARGE $4.50").performClick()
            // waitForIdle inside the poll lets Compose finish between checks until both the
            // display and the kitchen printer have received the order.
            dashboard.await { rule.waitForIdle(); kitchen.tickets.isNotEmpty() && kitchenPrinter.jobs.isNotEmpty() }
            // The Takeout dining option's id comes from the single ticket-settings entry; the sale
            // must carry that id.
            val takeout = backend.ticketSettings.values.single().diningOptions.single { it.str("name") == "Takeout" }.str("id")
            assertEquals(takeout, backend.salesReceipts.single().request.str("dining_option"))
            assertEquals("Takeout", kitchen.tickets.single().str("orderType"))
            assertTrue(StandInPrinter.textLines(kitchenPrinter.jobs.single()).toString(), "Takeout" in StandInPrinter.textLines(kitchenPrinter.jobs.single()))
            val receipt = StandInPrinter.textLines(printer.awaitJobs(1).first())
            // The front receipt carries TAKEOUT on a line of its own.
            assertTrue(receipt.toString(), receipt.any { it.trim() == "TAKEOUT" })
        } finally {
            kitchen.stop()
            kitchenPrinter.stop()
        }
    }

    @Test fun aListedTicketsNoteIsEdited() {
        keep("Window", "Latte")
        rule.onNodeWithText("Open tickets").performClick()
        dashboard.await { dashboard.shows("Note") }
        rule.onNodeWithText("Note").performClick()
        // The note field is labelled with the ticket's name; its text is replaced, not appended
        // to.
        rule.onNode(hasSetTextAction() and hasText("Note of Window")).performTextReplacement("By the door")
        rule.onNodeWithText("Save note").performClick()
        // Waits for the server's comment and for the note dialog to close.
        dashboard.await { ticket("Window").comment == "By the door" && !dashboard.shows("Save note") }
        rule.onNodeWithText("By the door").assertExists() // under the ticket in the list
    }

    @Test fun theTicketsTickedAreDeleted() {
        keep("Window", "Latte")
        keep("Bar", "Blueberry Muffin")
        keep("Door", "Latte")
        rule.onNodeWithText("Open tickets").performClick()
        dashboard.await { dashboard.shows("Door · $4.50") }
        // The tick boxes inside the dialog, in list order; boxes 0 and 2 belong to Window and
        // Door, since only Bar remains.
        val ticks = rule.onAllNodes(isToggleable() and hasAnyAncestor(isDialog()))
        ticks[0].performClick()
        ticks[2].performClick()
        // The button counts the ticked tickets.
        rule.onNodeWithText("Delete (2)").performClick()
        dashboard.await { backend.openTickets.size == 1 && !dashboard.shows("Door · $4.50") }
        assertEquals("Bar", backend.openTickets.single().name)
        // Bar holds one muffin, so it lists at $3.25.
        rule.onNodeWithText("Bar · $3.25").assertExists()
    }

    @Test fun aTicketsSaleIsMergedIntoAnother() {
        keep("Window", "Latte", "Latte")
        keep("Bar", "Latte", "Blueberry Muffin")
        // Window holds two lattes, 2 × $4.50 = $9.00; Bar holds a latte and a muffin.
        take("Window · $9.00")
        rule.onNodeWithText("Merge").performClick()
        dashboard.await { dashboard.shows("Merge Window into") && dashboard.shows("Bar") }
        rule.onNodeWithText("Bar").performClick()
        // After the merge one ticket remains and the register is empty.
        dashboard.await { backend.openTickets.size == 1 && dashboard.shows("Charge $0.00") }
        val merged = ticket("Bar")
        // Window's two lattes join Bar's one on a single line of 3.0.
        assertEquals(listOf("Latte" to 3.0, "Blueberry Muffin" to 1.0), merged.lines.map { it.str("item_name") to it.dbl("quantity") })
    }

    @Test fun aTicketsLinesAreSplitIntoTicketsOfTheirOwn() {
        keep("Window", "Latte", "Latte", "Blueberry Muffin")
        // 2 × $4.50 + $3.25 = $12.25.
        take("Window · $12.25")
        rule.onNodeWithText("Split").performClick()
        dashboard.await { dashboard.shows("Split Window") }
        rule.onAllNodes(hasText("Ticket 1"))[1].performClick() // the muffin to a ticket of its own
        rule.onNodeWithText("Save tickets").performClick()
        dashboard.await { backend.openTickets.size == 2 && !dashboard.shows("Split Window") }
        assertEquals(listOf("Latte"), ticket("Window").lines.map { it.str("item_name") })
        // The split-off ticket is named after its source with " - 1" added.
        assertEquals(listOf("Blueberry Muffin"), ticket("Window - 1").lines.map { it.str("item_name") })
        rule.onNodeWithText("2 × Latte").assertExists()
        // The muffin's line is no longer on the register, which now holds only Window's lattes.
        assertTrue(rule.onNodeWithText("1 × Blueberry Muffin").run { runCatching { assertExists() }.isFailure })
    }

    @Test fun aTicketsCustomerIsSavedOnItAndTakenOff() {
        keep("Window", "Latte")
        take("Window · $4.50")
        // Added to the backend after the ticket is taken and before the customer picker opens.
        val ana = CustomerRecord(newId("cus"), backend.businesses.single().id, buildJsonObject { put("name", "Ana Ruiz") }).also { backend.customers += it }
        rule.onNodeWithText("Add customer").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithText("Ana Ruiz").performClick()
        // Waits for both the label on the register and the customer id on the server's ticket.
        dashboard.await { dashboard.shows("Customer: Ana Ruiz") && ticket("Window").customerId == ana.id }
        rule.onNodeWithText("Customer: Ana Ruiz").performClick()
        dashboard.await { dashboard.shows("Remove customer") }
        rule.onNodeWithText("Remove customer").performClick()
        // Removing the customer clears customerId on the server.
        dashboard.await { dashboard.shows("Add customer") && ticket("Window").customerId == null }
    }

    @Test fun aTicketTakenBackKeepsItsLinesDiscountsSurchargesAndCustomerUntilItIsPaid() {
        val beans = backend.catalogItems.single { it.fields.str("name") == "House Beans 1 lb" }.id
        // A 10% discount limited to House Beans; the register loads it only after the Reports and
        // POS steps below.
        backend.discounts += Discount("dsc_beans", backend.devices.single().businessId, "Beans deal", "PERCENTAGE").apply {
            value = 10.0; appliesTo = "PRODUCT"; availableForAllItems = false; productIds = listOf(beans)
        }
        val ana = CustomerRecord(newId("cus"), backend.businesses.single().id, buildJsonObject { put("name", "Ana Ruiz") }).also { backend.customers += it }
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the register loads the store's discounts again
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("House Beans 1 lb") }
        rule.onNodeWithTag("item:House Beans 1 lb").performClick() // its bag fee comes by itself
        rule.onNodeWithText("1 × House Beans 1 lb").performClick()
        dashboard.await { dashboard.shows("Beans deal") }
        rule.onNodeWithText("Beans deal").performClick()
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("Add customer").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithText("Ana Ruiz").performClick()
        // keep with no items saves the current sale with its discount, surcharge and customer on
        // Table 7.
        keep("Table 7")
        // The beans are $14.00; less the 10% deal ($1.40), plus the $0.10 bag fee, the total is
        // $12.70.
        take("Table 7 · $12.70")
        dashboard.await { dashboard.shows("Customer: Ana Ruiz") }
        rule.onNodeWithText("- Beans deal -$1.40").assertExists()
        rule.onNodeWithText("+ Bag fee ($0.10) $0.10").assertExists()
        rule.onNodeWithText("Charge $12.70").performClick()
        dashboard.await { dashboard.shows("Back to cart") && dashboard.shows("5") }
        "2000".forEach { rule.onNodeWithText(it.toString()).performClick() }
        // "2000" was typed as cents, giving $20.00 against $12.70.
        rule.onNodeWithText("CHARGE $12.70").performClick()
        dashboard.await { backend.salesReceipts.isNotEmpty() }
        val receipt = backend.salesReceipts.single()
        val line = receipt.request.objs("line_items").single()
        // The discount rides on the one line item with its money amount, 1.4.
        assertEquals(listOf("Beans deal" to 1.4), line.objs("line_discounts").map { it.str("name") to it.dbl("money_amount") })
        assertEquals(listOf("Bag fee"), line.objs("line_surcharges").map { it.str("name") })
        // The sale carries the customer, and the server's reply totals 12.7.
        assertEquals(listOf(ana.id, 12.7), listOf(receipt.request.str("customer_id"), receipt.reply.dbl("total_money")))
    }

    @Test fun aPresetPutsTheSaleOnItsTicketAndAScanOfItsNameOpensIt() {
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithText("Presets").performClick()
        rule.onNodeWithText("Patio").performClick()
        rule.onNodeWithText("Bar seat 1").assertDoesNotExist() // another category's
        rule.onNodeWithText("Patio 1").performClick()
        dashboard.await { dashboard.shows("Ticket Patio 1") }
        // The ticket keeps the id of the preset it was opened from.
        val patio = backend.ticketSettings.values.single().presets.single { it.str("name") == "Patio 1" }
        assertEquals(patio.str("id"), ticket("Patio 1").presetId)
        rule.onNodeWithText("Save ticket").performClick() // the sale is kept on its ticket
        dashboard.await { dashboard.shows("Charge $0.00") }
        rule.onNodeWithTag("item:Blueberry Muffin").performClick()
        // The scanned text is the preset's name in upper case.
        scanCode("PATIO 1") // a hardware scanner's
        rule.waitForIdle()
        // The held ticket opens with its latte, and the muffin rung up before the scan joins it.
        dashboard.await { dashboard.shows("Ticket Patio 1") && dashboard.shows("1 × Latte") }
        rule.onNodeWithText("1 × Blueberry Muffin").assertExists() // the sale moves onto the held ticket
    }

    @Test fun theTicketsBillIsPrinted() {
        keep("Window", "Latte", "Latte", "Blueberry Muffin")
        take("Window · $12.25")
        // Picking DINE IN before printing sets the bill's heading.
        rule.onNodeWithText("DINE IN").performClick()
        rule.onNodeWithText("Print bill").performClick()
        dashboard.await { rule.waitForIdle(); dashboard.shows("Bill printed.") }
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).single())
        // The latte line ends with 2 × $4.50 = $9.00, and the total line with $12.25.
        assertTrue(lines.toString(), lines.any { it.trim() == "BILL - DINE IN" } && lines.any { it.startsWith("Latte") && it.endsWith("$9.00") })
        assertTrue(lines.toString(), lines.any { it.startsWith("TOTAL:") && it.endsWith("$12.25") })
        assertEquals(1, backend.openTickets.size) // still open
    }
}
