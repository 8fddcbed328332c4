/*
 * Tests the register screen end to end under Robolectric, and the cart's pricing functions
 * directly. PosRegisterTest reuses the sign-in, compose rule and backend that DashboardTest holds.
 * It drives items, customers, surcharges, discounts, tickets and payment methods through the UI,
 * then checks three things: the receipts the backend recorded, the text a StandInPrinter received,
 * and what a paired StandInDisplay was sent. Before each test, start() starts the receipt printer
 * on a port, saves it as the device's tested front printer and taps Later; after each test, stop()
 * shuts down the dashboard and the printer. Shared helpers such as payTheCart and openShift hold
 * the labels and waits each flow needs. CartRulesTest calls the cart functions with fixed numbers.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.backend.CustomerRecord
import app.backend.Discount
import app.backend.TerminalSession
import app.backend.dbl
import app.backend.int
import app.backend.newId
import app.backend.objs
import app.backend.str
import app.backend.strs
import app.backend.bool
import app.config.ConfiguredDisplaysStore
import app.config.DeviceDisplayConfig
import app.config.DevicePrinterConfig
import app.config.SecureSessionStore
import app.display.StandInDisplay
import app.config.PrinterSettingsStore
import app.offline.OfflineDatabase
import app.printer.StandInPrinter
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import com.dalrorel.pos.data.remote.model.response.OfferComponentResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketLineItemResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse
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

/** The register, the dashboard's default destination after the PIN, signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp") // the shift form reaches past 800dp
class PosRegisterTest {
    /**
     * Every test acts through this DashboardTest: its rule, its backend, its await and shows, and
     * its start and stop.
     */
    internal val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    /**
     * A getter rather than a copy, so each use reads whatever backend the dashboard currently
     * holds.
     */
    private val backend get() = dashboard.backend
    /**
     * Receives the receipts, drawer pulses and cinema tickets sent to the front counter printer;
     * awaitJobs and textLines read back what arrived.
     */
    internal val printer = StandInPrinter()
    /**
     * Set once start() has run. The kitchen printer test rebuilds the front printer's config from
     * it.
     */
    private var frontPort = 0

    /**
     * Runs before each test, in this order: dashboard sign-in first, then the printer, then the
     * printer config, so that the register loads with a reachable, tested printer.
     */
    @Before fun start() {
        dashboard.start()
        // The port that start returns is both kept in frontPort and written into the saved config.
        saveFrontPrinter(printer.start(0).also { frontPort = it })
        // Taps the screen's Later choice so the tests begin on the register.
        rule.onNodeWithText("Later").performClick()
    }

    /** The till's receipt printer, tested, at [port] (0: one it can't reach, as a stopped stand-in's port may be answered by the client's own socket). */
    private fun saveFrontPrinter(port: Int) = savePrinters(
        """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$port","automaticReceipt":true,"lastTestSucceeded":true}""")

    /**
     * Stops the dashboard before the printer. A test that points the config at port 0 leaves the
     * printer running, so it is still stopped here.
     */
    @After fun stop() {
        dashboard.stop()
        printer.stop()
    }

    /**
     * The catalog route is removed, then put back. The Retry button must refetch it rather than
     * reuse anything cached.
     */
    @Test fun anItemListThatFailedToLoadIsLoadedAgainByRetry() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        // The GET v1/catalog/items route, kept so the same object can be removed now and added
        // back later.
        val items = backend.routes.first { it.method == "GET" && it.parts == listOf("v1", "catalog", "items") }
        backend.routes.remove(items) // the stand-in answers 404 for a while, and the device keeps no copy
        // Deletes the cached catalog row by its cache key. Without this, the reload could fill the
        // register from the offline cache and Retry would never appear.
        OfflineDatabase(ApplicationProvider.getApplicationContext()).writableDatabase.delete("cache_entries", "cache_key = ?", arrayOf("pos_catalog:all"))
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the register loads its catalog again
        // Retry shows only once the register has tried to reload and failed.
        dashboard.await { dashboard.shows("Retry") }
        backend.routes += items
        rule.onNodeWithText("Retry").performClick()
        // Retry going away is the sign that the reload succeeded. The item tile is checked after
        // it.
        dashboard.await { !dashboard.shows("Retry") }
        rule.onNodeWithTag("item:Blueberry Muffin").assertExists()
    }

    /**
     * The shift must be open first, so that the receipt can carry its shift_id and the shift's
     * expected cash can include the sale.
     */
    @Test fun aCashSaleIsSavedOnTheShiftPrintedAndShowsTheChange() {
        openShift("100")
        rule.onNodeWithTag("sidebar:POS").performClick()
        payTwoLattesAndAMuffinWithATwenty()
        val receipt = backend.salesReceipts.single()
        // 2 × 4.50 + 3.25 = 12.25.
        assertEquals(12.25, receipt.reply.dbl("total_money"))
        val shift = backend.cashShifts.single().shift
        assertEquals(shift.id, receipt.request.str("shift_id"))
        // An opening float of 100 plus the 12.25 cash sale gives 112.25. The float is typed as
        // "100" in openShift.
        assertEquals(112.25, shift.expectedCash, 0.0)
        // Exactly one sale is recorded, so the save was not repeated.
        assertEquals(1, backend.sales.size)
        val lines = StandInPrinter.textLines(printer.awaitJobs(2).last()) // after the shift's opening slip
        assertTrue(lines.toString(), lines.any { it.startsWith("Corner Cafe") }) // the store, or the business until the store list is in
        assertTrue(lines.toString(), lines.any { it.startsWith("Latte") && it.endsWith("$9.00") })
        assertTrue(lines.toString(), lines.any { it.startsWith("TOTAL:") && it.endsWith("$12.25") })
        rule.onNodeWithText("Charge $0.00").assertExists() // the cart is empty again
        rule.onNodeWithTag("sidebar:Shift").performClick() // the shift lists what it sold
        rule.onNodeWithTag("sidebar:Current Shift").performClick()
        // The Current Shift view is reached through the Shift sidebar entry and waited on, because
        // its sold-items list loads asynchronously.
        dashboard.await { dashboard.shows("2 × Latte") && dashboard.shows("1 × Blueberry Muffin") }
    }

    /**
     * A latte starts at 1. Two taps on + make it 3, and one tap on - makes it 2, which is 9.00.
     * The muffin line is then removed.
     */
    @Test fun aLinesQuantityIsChangedAndALineRemovedBeforeTheSale() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        rule.onNodeWithText("1 × Latte").performClick()
        repeat(2) { rule.onNodeWithText("+").performClick() }
        rule.onNodeWithText("-").performClick()
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("1 × Blueberry Muffin").performClick()
        rule.onNodeWithText("Remove").performClick() // the stepper's 0
        // The keypad digits count cents, so "1000" tenders 10.00 against 9.00 and leaves 1.00
        // change.
        payTheCart("$9.00", "1000")
        dashboard.await { dashboard.shows("Change due: $1.00") }
        // Only the latte line reaches the saved request, with quantity 2.0 sent as a decimal.
        assertEquals(listOf("Latte" to 2.0), backend.salesReceipts.single().request.objs("line_items").map { it.str("item_name") to it.dbl("quantity") })
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        assertTrue(lines.toString(), lines.any { it.startsWith("Latte") && it.endsWith("$9.00") } && lines.none { "Muffin" in it })
    }

    @Test fun aPrinterThatFailsLeavesTheSaleSavedAndSaysSo() {
        // Repoints the front printer to port 0 before the sale, so printing fails while the sale
        // itself still goes through.
        saveFrontPrinter(0)
        payTwoLattesAndAMuffinWithATwenty()
        dashboard.await { dashboard.shows("The receipt was not printed on Front counter.") }
        // The receipt count is checked after the error shows, so the failed print did not stop the
        // save.
        assertEquals(1, backend.salesReceipts.size)
    }

    /**
     * First a drawer pulse to the reachable printer, then the same tap with the config on port 0,
     * which must report failure.
     */
    @Test fun openDrawerPulsesTheTestedPrintersDrawerAndTellsWhenItCannot() {
        rule.onNodeWithText("Open drawer").performClick()
        // waitForIdle inside await lets the printing work settle before each check of the message.
        dashboard.await { rule.waitForIdle(); dashboard.shows("Cash drawer opened.") }
        // Only the first two bytes of the single job are compared.
        assertEquals(listOf(0x1B, 0x70), printer.awaitJobs(1).single().take(2).map { it.toInt() }) // ESC p: the drawer kick
        saveFrontPrinter(0)
        rule.onNodeWithText("Open drawer").performClick()
        dashboard.await { rule.waitForIdle(); dashboard.shows("The cash drawer did not open on Front counter.") }
    }

    /**
     * The first receipt's item and total lines are captured, then compared with the second job
     * after Reprint.
     */
    @Test fun thePaidSalesReceiptIsReprinted() {
        payTwoLattesAndAMuffinWithATwenty()
        // Keeps just the Latte and TOTAL: lines. Other lines, such as the receipt's time, could
        // differ between the two jobs.
        val linesAndTotal = { job: ByteArray -> StandInPrinter.textLines(job).filter { it.startsWith("Latte") || it.startsWith("TOTAL:") } }
        val printed = linesAndTotal(printer.awaitJobs(1).single())
        rule.onNodeWithText("Reprint receipt").performClick()
        dashboard.await { rule.waitForIdle(); dashboard.shows("Receipt reprinted.") }
        // Exactly the latte line and the TOTAL line were captured, so the comparison below is not
        // vacuous.
        assertEquals(2, printed.size)
        assertEquals(printed, linesAndTotal(printer.awaitJobs(2).last()))
    }

    /**
     * Stopping the backend makes the receipt upload fail. The sale must then sit in the offline
     * queue, and the change screen must still appear.
     */
    @Test fun offlineTheSaleIsQueuedForTheServerAndTheChangeStillShows() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        backend.stop()
        payTwoLattesAndAMuffinWithATwenty()
        // Reads up to 10 pending operations; exactly one must be queued.
        val queued = OfflineDatabase(ApplicationProvider.getApplicationContext()).getPendingOperations(10).single()
        assertEquals("v1/receipts", queued.path)
        // The queued body is the receipt JSON, with the lattes merged into one line of quantity
        // 2.0.
        assertTrue(queued.body, queued.body.contains("\"item_name\":\"Latte\",\"quantity\":2.0"))
    }

    /** A customer of the business, Ana Ruiz, picked as the sale's customer. */
    private fun anaIsTheCustomer(): CustomerRecord {
        // Adds the record directly to the backend's customers for the single business, so that the
        // customer picker can find it.
        val ana = CustomerRecord(newId("cus"), backend.businesses.single().id, buildJsonObject { put("name", "Ana Ruiz") })
        backend.customers += ana
        rule.onNodeWithText("Add customer").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithText("Ana Ruiz").performClick()
        dashboard.await { dashboard.shows("Customer: Ana Ruiz") }
        // The record is returned so that callers can compare its id with the ticket's or the
        // receipt's customer_id.
        return ana
    }

    /**
     * Saves the cart as a named ticket with a customer and a note, checks what the backend kept,
     * reopens the ticket and pays it.
     */
    @Test fun aTicketKeepsTheSaleItsCustomerAndNoteOpenUntilItIsPaid() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        val ana = anaIsTheCustomer()
        rule.onNodeWithText("Add note").performClick()
        // The note field is found by its set-text action together with its Note text.
        rule.onNode(hasSetTextAction() and hasText("Note")).performTextInput("No onions")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Save ticket").performClick()
        rule.onNode(hasSetTextAction() and hasText("Ticket name")).performTextInput("Window seat")
        rule.onNodeWithText("Save").performClick()
        // A zero charge shows that the cart was cleared once the ticket was saved.
        dashboard.await { dashboard.shows("Charge $0.00") }
        val ticket = backend.openTickets.single()
        // Two lattes are stored as one line, so only two item names appear.
        assertEquals(listOf("Latte", "Blueberry Muffin"), ticket.lines.map { it.str("item_name") })
        assertEquals(listOf(ana.id, "No onions"), listOf(ticket.customerId, ticket.comment))
        rule.onNodeWithText("Open tickets").performClick()
        // The ticket list entry joins the name and the total: 2 × 4.50 + 3.25 = 12.25.
        dashboard.await { dashboard.shows("Window seat · $12.25") }
        rule.onNodeWithText("Window seat · $12.25").performClick()
        dashboard.await { dashboard.shows("Ticket Window seat") }
        rule.onNodeWithText("2 × Latte").assertExists()
        rule.onNodeWithText("Note: No onions").assertExists()
        payTheCartWithATwenty()
        val receipt = backend.salesReceipts.single().request
        // Paying the reopened ticket sends both the ticket's id and the customer's id with the
        // receipt.
        assertEquals(listOf(ticket.id, ana.id), listOf(receipt.str("open_ticket_id"), receipt.str("customer_id")))
        assertTrue(backend.openTickets.isEmpty()) // paid, the ticket is closed
    }

    /**
     * Builds a cart with a surcharge and a customer, recreates the activity, then pays what came
     * back.
     */
    @Test fun theSaleInProgressComesBackWhenTheAppStartsAgain() {
        // Waits until the surcharges have loaded, so that the Surcharges button works.
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        rule.onNodeWithText("Surcharges").performClick()
        rule.onNodeWithText("Service charge").performClick()
        rule.onNodeWithText("Done").performClick()
        val ana = anaIsTheCustomer()
        dashboard.app.recreate() // the register's state is gone with the activity
        // The customer line shows again after recreate, so the sale was restored.
        dashboard.await { dashboard.shows("Customer: Ana Ruiz") }
        rule.onNodeWithText("2 × Latte").assertExists()
        payTheCart("$13.48", "2000") // with the service charge
        // 20.00 − 13.48 = 6.52.
        dashboard.await { dashboard.shows("Change due: $6.52") }
        assertEquals(ana.id, backend.salesReceipts.single().request.str("customer_id"))
    }

    @Test fun aServiceChargePickedForTheSaleIsPaidSavedAndPrinted() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        // The Surcharges button appears only after the store's surcharges are in.
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("Blueberry Muffin") } // once the store's surcharges are in
        rule.onNodeWithText("Surcharges").performClick()
        dashboard.await { dashboard.shows("Service charge") } // the store's ticket surcharges, none picked yet
        rule.onNodeWithText("Service charge").performClick()
        rule.onNodeWithText("Done").performClick()
        dashboard.await { dashboard.shows("Service charge (10%)") }
        // 12.25 plus the 1.23 service charge is 13.48.
        rule.onNodeWithText("Charge $13.48").performClick()
        dashboard.await { dashboard.shows("2") } // the keypad
        "2000".forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.onNodeWithText("CHARGE $13.48").performClick() // 10% of 12.25 is 1.225, rounded up
        dashboard.await { dashboard.shows("Change due: $6.52") }
        val receipt = backend.salesReceipts.single()
        // The ticket-level surcharge is sent under total_surcharges by name.
        assertEquals("Service charge", receipt.request.objs("total_surcharges").single().str("name"))
        assertEquals(13.48, receipt.reply.dbl("total_money"))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        // The receipt line keeps the percentage in its label and prints the rounded 1.23.
        assertTrue(lines.toString(), lines.any { it.startsWith("Service charge (10%)") && it.endsWith("$1.23") })
        rule.onNodeWithText("Charge $0.00").assertExists() // the next sale starts without it
    }

    @Test fun aDiscountOnTheSaleLowersWhatIsPaidAndIsSavedAndPrinted() {
        // A 20% discount for the device's business. It is added to the backend after the register
        // has already loaded its discounts.
        backend.discounts += Discount("dsc_staff", backend.devices.single().businessId, "Staff", "PERCENTAGE").apply { value = 20.0 }
        // Going to Reports and back to POS makes the register fetch the store's discounts again,
        // as the existing comment at the next line notes.
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the register loads the store's discounts again
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        dashboard.await { dashboard.shows("Discounts") }
        rule.onNodeWithText("Discounts").performClick()
        rule.onNodeWithText("Staff").performClick()
        rule.onNodeWithText("Done").performClick()
        payTheCart("$9.80", "1000") // 20% of 12.25 is 2.45
        // Change: 10.00 − 9.80 = 0.20.
        dashboard.await { dashboard.shows("Change due: $0.20") }
        val receipt = backend.salesReceipts.single()
        // 2.45 is taken from 12.25 before tax or anything else is added, and is sent as the
        // discount's money_amount.
        assertEquals(2.45, receipt.request.objs("total_discounts").single().dbl("money_amount"))
        assertEquals(9.8, receipt.reply.dbl("total_money"))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        assertTrue(lines.toString(), lines.any { it.startsWith("Staff") && it.endsWith("-$2.45") })
    }

    /**
     * The discount applies to one product only. It must be offered on that product's line and not
     * on another line.
     */
    @Test fun aLineDiscountPickedOnALineIsTakenOffItSavedAndPrinted() {
        // The Latte's catalog id restricts the discount to that item through productIds.
        val latte = backend.catalogItems.single { it.fields.str("name") == "Latte" }.id
        backend.discounts += Discount("dsc_latte", backend.devices.single().businessId, "Latte lover", "PERCENTAGE").apply {
            value = 10.0; appliesTo = "PRODUCT"; availableForAllItems = false; productIds = listOf(latte)
        }
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the register loads the store's discounts again
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        // Opens the muffin line's editor first, to check that the latte-only discount is absent
        // there.
        rule.onNodeWithText("1 × Blueberry Muffin").performClick()
        rule.onNodeWithText("Latte lover").assertDoesNotExist() // not the muffin's
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("2 × Latte").performClick()
        dashboard.await { dashboard.shows("Latte lover") }
        rule.onNodeWithText("Latte lover").performClick()
        rule.onNodeWithText("Done").performClick()
        // 10% of the 9.00 latte line is 0.90, shown under the line.
        rule.onNodeWithText("- Latte lover -$0.90").assertExists()
        // 12.25 − 0.90 = 11.35, and 20.00 − 11.35 leaves 8.65 change.
        payTheCart("$11.35", "2000")
        dashboard.await { dashboard.shows("Change due: $8.65") }
        val receipt = backend.salesReceipts.single()
        // Sums each line's line_discounts: 0.90 on the latte line and 0.0 on the muffin line,
        // whose list sums to zero.
        assertEquals(listOf(0.9, 0.0), receipt.request.objs("line_items").map { line -> line.objs("line_discounts").sumOf { it.dbl("money_amount")!! } })
        assertEquals(11.35, receipt.reply.dbl("total_money"))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        assertTrue(lines.toString(), lines.any { it.trim().startsWith("- Latte lover") && it.endsWith("-$0.90") })
    }

    @Test fun aMixAndMatchOfferInTheCartTakesItsPriceAndIsSavedAndPrinted() {
        // Offers are applied only once they have loaded, so the test waits for that first.
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("Blueberry Muffin") } // the store's offers and surcharges are in
        // Adding both items triggers the seeded offer with no further taps.
        rule.onNodeWithTag("item:Blueberry Muffin").performClick()
        rule.onNodeWithTag("item:House Beans 1 lb").performClick() // the seed's "Pastry and coffee": both for $16.00
        dashboard.await { dashboard.shows("Pastry and coffee") }
        payTheCart("$16.10", "2000") // 17.25 less 1.25, and the beans' bag fee
        // 20.00 − 16.10 = 3.90.
        dashboard.await { dashboard.shows("Change due: $3.90") }
        val receipt = backend.salesReceipts.single()
        // The offer's saving is sent as a ticket discount named after the offer.
        assertEquals(listOf("Pastry and coffee" to 1.25), receipt.request.objs("total_discounts").map { it.str("name") to it.dbl("money_amount") })
        assertEquals(16.1, receipt.reply.dbl("total_money"))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        assertTrue(lines.toString(), lines.any { it.startsWith("Pastry and coffee:") && it.endsWith("-$1.25") })
    }

    /**
     * The weight is typed as "0" first, to see the validation message, then extended to a valid
     * weight.
     */
    @Test fun anItemSoldByWeightTakesTheWeightTypedAndIsChargedByIt() {
        dashboard.await { dashboard.shows("Loose Leaf Tea") } // the seed's, $12.00 a kg
        rule.onNodeWithTag("item:Loose Leaf Tea").performClick()
        // onNode needs exactly one node with a set-text action, so the weight dialog must have
        // only one field.
        rule.onNode(hasSetTextAction()).performTextInput("0")
        rule.onNodeWithText("Weight must be greater than 0").assertExists()
        // Appended to the "0" already in the field, making 0.5.
        rule.onNode(hasSetTextAction()).performTextInput(".5")
        rule.onNodeWithText("Add to cart").performClick()
        dashboard.await { dashboard.shows("0.5 kg × Loose Leaf Tea") }
        // 0.5 kg at 12.00 a kg is 6.00, tendered as "600" on the keypad.
        payTheCart("$6.00", "600")
        dashboard.await { dashboard.shows("Change due: $0.00") }
        // The quantity is sent as the weight, not as a count.
        assertEquals(0.5, backend.salesReceipts.single().request.objs("line_items").single().dbl("quantity"))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        // The printed line is trimmed before comparison, because it may be indented.
        assertTrue(lines.toString(), lines.any { it.trim() == "0.5 kg × $12.00" })
    }

    /**
     * Opening the Cinema screen is all it takes. The backend's pending print job is fetched,
     * printed and marked PRINTED.
     */
    @Test fun aCinemaTicketSoldElsewherePrintsWhileTheTicketsScreenIsOpen() {
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        // Waits on the backend's job status rather than on the screen.
        dashboard.await { rule.waitForIdle(); backend.cinema.printJobs.single().status == "PRINTED" }
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).single()) // recorded once its connection closes
        // The printed ticket names the film and the ticket number.
        assertTrue(lines.toString(), lines.any { "The Quiet Harbor" in it } && lines.any { "W-9001" in it })
    }

    /**
     * Like the test above, but the printer is on port 0. The job must end FAILED and the till must
     * say which ticket and printer were involved.
     */
    @Test fun aCinemaTicketSoldElsewhereThatFailsToPrintIsMarkedFailedAndSaysSo() {
        saveFrontPrinter(0)
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        dashboard.await { rule.waitForIdle(); backend.cinema.printJobs.single().status == "FAILED" }
        dashboard.await { dashboard.shows("Ticket W-9001 was not printed on Front counter.") }
    }

    /**
     * A second printer is set up as a kitchen printer for the lattes' group, so the order's latte
     * line goes there.
     */
    @Test fun theOrderGoesToTheKitchenPrinterOfItsLinesGroup() {
        // Its own StandInPrinter, separate from the receipt printer, so the two sets of jobs can
        // be counted apart.
        val kitchen = StandInPrinter()
        val bar = backend.kitchenPrinterGroups.single { it.name == "Bar" } // the lattes' group
        // Replaces the device's printers with two: the front counter printer on frontPort, and the
        // Bar printer with receipts off, orders on, and Bar's group id.
        savePrinters(
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$frontPort","automaticReceipt":true}""",
            """{"id":"bar","name":"Bar","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"${kitchen.start(0)}","printReceipts":false,"printOrders":true,"isKitchenPrinter":true,"kitchenPrinterGroupId":"${bar.id}","lastTestSucceeded":true}""",
        )
        // The try/finally stops the kitchen printer even when an assertion throws.
        try {
            payTwoLattesAndAMuffinWithATwenty()
            dashboard.await { rule.waitForIdle(); kitchen.jobs.isNotEmpty() } // after the receipt and the drawer
            val lines = StandInPrinter.textLines(kitchen.jobs.single()) // no drawer pulse though it was tested
            // The kitchen slip writes "2 x Latte" with a plain x, and must not contain the
            // muffin's line.
            assertTrue(lines.toString(), "KITCHEN ORDER" in lines && "2 x Latte" in lines && lines.none { "Muffin" in it })
            assertTrue(lines.toString(), "Contoso™ POS System" in lines) // in the printer's code page
        } finally {
            kitchen.stop()
        }
    }

    /**
     * Assigns the Bar group to a paired kitchen display through Settings > Displays, then checks
     * that the display gets just that group's lines.
     */
    @Test fun aKitchenDisplayGivenAGroupInSettingsShowsThatGroupsLinesOfTheSale() {
        val kitchen = pairedDisplay(kitchen = true)
        try {
            // performScrollTo brings each sidebar entry into view before it is tapped.
            rule.onNodeWithTag("sidebar:Settings").performScrollTo().performClick()
            rule.onNodeWithTag("sidebar:Displays").performScrollTo().performClick()
            // The group list loads from the store, so the test waits for Bar to show.
            dashboard.await { dashboard.shows("Bar") } // the store's kitchen printer groups
            rule.onNodeWithText("Bar").performClick()
            rule.onNodeWithTag("sidebar:POS").performScrollTo().performClick()
            payTwoLattesAndAMuffinWithATwenty()
            // waitForIdle lets the send to the display run before tickets is checked.
            dashboard.await { rule.waitForIdle(); kitchen.tickets.isNotEmpty() }
            // The muffin is not in the Bar group, so the display's single ticket lists only the
            // lattes, with quantity 2.
            assertEquals(listOf("Latte" to 2), kitchen.tickets.single().objs("items").map { it.str("name") to it.int("quantity") })
        } finally {
            kitchen.stop()
        }
    }

    /**
     * 12.25 split into 5.00 cash and 12.25 − 5.00 = 7.25 by card.
     */
    @Test fun aSplitSaleTakesACashPartAndTheRestByCard() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        // The lambda runs between the two parts and asserts that nothing has been saved after the
        // cash part.
        payFiveInCashAndTheRestByCard("$12.25", "$7.25") {
            assertTrue(backend.salesReceipts.isEmpty()) // the sale is saved with its last part
        }
        val payments = backend.salesReceipts.single().request.objs("payments").map { (it.str("name") ?: "Cash") to it.dbl("money_amount") } // Cash is the name the request leaves out
        // The payments keep their order: cash first, then card.
        assertEquals(listOf("Cash" to 5.0, "Card" to 7.25), payments)
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last()) // the receipt names every part's payment
        assertTrue(lines.toString(), lines.any { it.startsWith("Cash:") && it.endsWith("$5.00") } && lines.any { it.startsWith("Card:") && it.endsWith("$7.25") })
    }

    /**
     * Beans bring their own bag fee onto their line, and a service charge is then picked for that
     * line alone.
     */
    @Test fun anItemsOwnSurchargeComesWithItsLineAnotherIsPickedOnTheLineAndBothArePaid() {
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("Blueberry Muffin") } // the store's surcharges are in
        rule.onNodeWithTag("item:House Beans 1 lb").performClick()
        // The bag fee is added as soon as the item is added.
        dashboard.await { dashboard.shows("+ Bag fee ($0.10) $0.10") }
        rule.onNodeWithText("1 × House Beans 1 lb").performClick()
        rule.onNodeWithText("Added to this item only.").assertExists()
        rule.onNodeWithText("Service charge").performClick()
        rule.onNodeWithText("Done").performClick()
        // 10% of the 14.00 beans line is 1.40, worked out on the line's price.
        dashboard.await { dashboard.shows("+ Service charge (10%) $1.40") }
        // 14.00 + 0.10 + 1.40 = 15.50, leaving 4.50 change from 20.00.
        payTheCart("$15.50", "2000")
        dashboard.await { dashboard.shows("Change due: $4.50") }
        val receipt = backend.salesReceipts.single()
        // Both surcharges are sent on the single line, the item's own first.
        assertEquals(listOf("Bag fee", "Service charge"), receipt.request.objs("line_items").single().objs("line_surcharges").map { it.str("name") })
        assertEquals(15.5, receipt.reply.dbl("total_money"))
    }

    /** A customer display tablet, paired with this till. */
    internal fun pairedDisplay(kitchen: Boolean = false): StandInDisplay {
        // The till's device id, which the display's pairing and the saved config must both carry.
        val instance = SecureSessionStore(ApplicationProvider.getApplicationContext()).getOrCreateDeviceId() // the POS it is paired with
        // When kitchen is true, the StandInDisplay plays a kitchen display; the pairing reply
        // names this till.
        val display = StandInDisplay(kitchen).apply { pairing = buildJsonObject { put("posDeviceId", instance) } }
        // The generated serializer is typed through a cast, so the unchecked warning is silenced.
        @Suppress("UNCHECKED_CAST")
        val serializer = DeviceDisplayConfig.Companion.serializer() as KSerializer<DeviceDisplayConfig>
        val type = if (kitchen) "KITCHEN" else "CUSTOMER_FACING"
        // The port comes from display.start(0), so the display is already listening before the
        // config is saved.
        val config = """{"id":"cd1","name":"Counter display","type":"$type","ipAddress":"127.0.0.1","port":${display.start(0)},"serviceName":"","posInstanceId":"$instance"}"""
        // Saves a one-element list, so this display is the only one configured.
        ConfiguredDisplaysStore.INSTANCE.saveDisplays(ApplicationProvider.getApplicationContext(), listOf(ConfiguredDisplaysStore.json.decodeFromString(serializer, config)))
        return display
    }

    /**
     * The till asks the display for the customer's details, the display submits them, and the till
     * creates the customer and attaches it to the sale.
     */
    @Test fun theCustomerGivesTheirDetailsOnTheDisplayAndBecomesTheSalesCustomer() {
        val display = pairedDisplay()
        try {
            dashboard.await { dashboard.shows("Blueberry Muffin") }
            rule.onNodeWithTag("item:Latte").performClick()
            rule.onNodeWithText("Add customer").performClick()
            dashboard.await { dashboard.shows("Ask on the display") }
            rule.onNodeWithText("Ask on the display").performClick()
            // The request reaches the display only after the UI settles.
            dashboard.await { rule.waitForIdle(); display.customerEntries.isNotEmpty() }
            // Answers the single open entry by its key.
            display.submitCustomerEntry(display.customerEntries.keys.single(), mapOf("name" to "Lee Park", "email" to "lee@example.test"))
            // Each await pass advances the test clock by a second, so the till's polling picks up
            // the answer.
            dashboard.await { rule.mainClock.advanceTimeBy(1_000); dashboard.shows("Customer: Lee Park") }
            // The email entered on the display is stored on the new customer record.
            assertEquals("lee@example.test", backend.customers.single { it.fields.str("name") == "Lee Park" }.fields.str("email"))
        } finally {
            display.stop()
        }
    }

    /**
     * Cancelling at the till must withdraw the entry the display was holding.
     */
    @Test fun aCustomerEntryCancelledAtTheTillIsDroppedByTheDisplay() {
        val display = pairedDisplay()
        try {
            rule.onNodeWithText("Add customer").performClick()
            dashboard.await { dashboard.shows("Ask on the display") }
            rule.onNodeWithText("Ask on the display").performClick()
            dashboard.await { rule.waitForIdle(); display.customerEntries.isNotEmpty() }
            rule.onNodeWithText("Cancel").performClick()
            // An empty customerEntries map means the display dropped the entry.
            dashboard.await { rule.waitForIdle(); display.customerEntries.isEmpty() }
        } finally {
            display.stop()
        }
    }

    /**
     * The till's seat pick shows on the display as an unconfirmed draft. A seat the customer
     * confirms on the display then replaces it, and is the seat held.
     */
    @Test fun theCustomerPicksTheCinemaSeatsOnTheDisplay() {
        val display = pairedDisplay()
        try {
            dashboard.openRobotPicnicsShowtime()
            rule.onNodeWithText("Ask on the display").performClick()
            dashboard.await { rule.waitForIdle(); display.cinemaSession != null }
            val session = display.cinemaSession!!
            // Seat ids are looked up by their labels in the session the display received.
            val b2 = session.objs("seats").single { it.str("label") == "B2" }.str("id")!!
            val b3 = session.objs("seats").single { it.str("label") == "B3" }.str("id")!!
            rule.onNodeWithTag("seat:B3").performClick() // the till's pick shows on the display, as a draft
            // Matches the display's selection for this session: only B3, and not yet confirmed.
            dashboard.await { rule.waitForIdle(); display.seatSelections[session.str("sessionId")]?.let { it.strs("selectedSeatIds") == listOf(b3) && it.bool("confirmed") == false } == true }
            // The display confirms B2 instead of the till's B3.
            display.selectSeats(session.str("sessionId")!!, listOf(b2), true)
            dashboard.await { rule.mainClock.advanceTimeBy(1_000); rule.waitForIdle(); display.cinemaSession == null } // cleared once confirmed
            // Holding seats is only tried once the display's session has cleared.
            rule.onNodeWithText("Hold seats and continue").performClick()
            dashboard.await { rule.waitForIdle(); backend.cinema.holds.isNotEmpty() }
            // The hold carries B2, the seat confirmed on the display, not the till's B3.
            assertEquals(listOf(b2), backend.cinema.holds.single().hold.seatIds)
        } finally {
            display.stop()
        }
    }

    @Test fun thePairedCustomerDisplayShowsTheCartThenThePaidTotalAndTakesAReceiptEmail() {
        val display = pairedDisplay()
        try {
            dashboard.await { dashboard.shows("Blueberry Muffin") }
            rule.onNodeWithTag("item:Latte").performClick()
            dashboard.await { rule.waitForIdle(); display.cart?.objs("items")?.singleOrNull()?.str("name") == "Latte" } // the effects run as the screen idles
            // 5.00 is tendered against 4.50 through the keypad digits "500".
            payTheCart("$4.50", "500")
            dashboard.await { rule.waitForIdle(); display.completedSale != null }
            // The completed sale sent to the display carries the paid total.
            assertEquals(4.5, display.completedSale?.dbl("total"))
            display.enterReceiptEmail("1-1000", "ana@example.test") // the customer asks for the receipt on the tablet
            // Advancing the clock lets the till pick up the email, send the receipt and confirm it
            // on screen.
            dashboard.await { rule.mainClock.advanceTimeBy(1_000); dashboard.shows("Receipt sent to ana@example.test.") }
            // Exactly one receipt email is recorded, for the address typed on the display.
            assertEquals("ana@example.test", backend.receiptEmails.single().email)
        } finally {
            display.stop()
        }
    }

    /**
     * The chosen method adds its surcharge on top of the price. The payment and the receipt both
     * carry it.
     */
    @Test fun aMethodsSurchargeIsPaidWithItAndPrinted() {
        payALatteBy("Credit card", "CHARGE $4.59") // 2% of 4.50 on top
        dashboard.await { dashboard.shows("Sale 1-1000 complete") }
        val receipt = backend.salesReceipts.single()
        val payment = receipt.request.objs("payments").single()
        // money_amount includes the surcharge, base_amount is the latte's 4.50, and the reply's
        // total matches money_amount.
        assertEquals(listOf(4.59, 4.5, 4.59), listOf(payment.dbl("money_amount"), payment.dbl("base_amount"), receipt.reply.dbl("total_money")))
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).last())
        // 4.59 − 4.50 = 0.09, printed under the method's name.
        assertTrue(lines.toString(), lines.any { it.startsWith("Credit card surcharge:") && it.endsWith("$0.09") })
    }

    /**
     * The sale waits on the terminal session until a poll sees it approved. Only then is it saved.
     */
    @Test fun aCardTerminalPaymentIsSavedOnceTheTerminalApprovesIt() {
        payALatteBy("Card terminal", "CHARGE $4.50")
        dashboard.await { dashboard.shows("Waiting for the card terminal…") }
        rule.mainClock.advanceTimeBy(1_000) // the session's poll interval
        dashboard.await { dashboard.shows("Sale 1-1000 complete") }
        val session = backend.terminalSessions.single()
        // The session is for the latte's 4.50.
        assertEquals(listOf("APPROVED", 4.5), listOf(session.status, session.amount))
        val payment = backend.salesReceipts.single().request.objs("payments").single()
        // The payment's provider_ref is built from the session id. A session id of gps_7, for
        // example, gives txn_7.
        assertEquals(listOf("Card terminal", "txn_" + session.id.substringAfter('_')), listOf(payment.str("name"), payment.str("provider_ref")))
    }

    /**
     * Plants a card terminal session for 4.50 on this device, then reopens the till, which must
     * ask for a reason and mark the session not charged.
     */
    @Test fun aCardPaymentLeftWithoutASaleIsMarkedNotCharged() {
        val device = backend.devices.single()
        val card = backend.businesses.single().paymentMethods.single { it.str("name") == "Card terminal" }
        // The card payment method's id comes from the business's Card terminal method; the session
        // is tied to this device and its store.
        backend.terminalSessions += TerminalSession("gps_1", device.businessId, device.storeId!!, device.id, "pay_1", card.str("id")!!, 4.5, "USD", null, "")
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the till opens again
        dashboard.await { dashboard.shows("Card payment without a sale") }
        // The reason field is found by its label; the session is then marked Not charged.
        rule.onNode(hasSetTextAction() and hasText("Reason it was not charged")).performTextInput("The reader lost the card")
        rule.onNodeWithText("Not charged").performClick()
        // Close shows once the marking is done, and the backend is checked only after that.
        dashboard.await { dashboard.shows("Close") }
        assertEquals(listOf("NOT_CHARGED", true), backend.terminalSessions.single().let { listOf(it.status, it.markedNotCharged) })
    }

    /**
     * 5.00 is put into a fund as a sale line, the fund then pays 4.50 for a latte, and a refund of
     * the first sale is refused because the donation has been spent.
     */
    @Test fun aDonationGoesToItsFundWhichThenPaysForASale() {
        dashboard.await { dashboard.shows("Animal Shelter") }
        rule.onNodeWithTag("fund:Animal Shelter").performClick()
        rule.onNode(hasSetTextAction() and hasText("Amount")).performTextInput("5")
        rule.onNodeWithText("Add to cart").performClick()
        // The donation line is paid like any sale, 5.00 tendered as "500".
        payTheCart("$5.00", "500")
        dashboard.await { dashboard.shows("Sale 1-1000 complete") }
        val fund = backend.donationFunds.single { it.name == "Animal Shelter" }
        assertEquals(fund.id, backend.salesReceipts.single().request.objs("line_items").single().str("donation_type_id"))
        // The fund holds one balance, of 5.0.
        assertEquals(5.0, fund.balances.values.single(), 0.0)
        // Offered as a payment method only because the fund now has money.
        payALatteBy("Animal Shelter (Donation)", "CHARGE $4.50") // the fund now holds money, so it pays
        // Receipt numbers go up by one: 1-1000, then 1-1001.
        dashboard.await { dashboard.shows("Sale 1-1001 complete") }
        // 5.00 − 4.50 leaves 0.50 in the fund.
        assertEquals(0.5, fund.balances.values.single(), 1e-9)
        // The donation, spent since, can't be given back.
        rule.onNodeWithTag("sidebar:Receipts").performClick()
        dashboard.await { dashboard.shows("Receipt 1-1000") }
        rule.onNodeWithTag("receipt:1-1000").performClick()
        rule.onNodeWithText("Refund").performClick()
        // Marks the donation line for the refund.
        rule.onNodeWithTag("refund-plus:Animal Shelter").performClick()
        rule.onNodeWithText("Refund sale").performClick()
        dashboard.await { dashboard.shows("This sale includes a donation that has already been spent from its fund, so it can not be refunded.") }
        // The refusal is checked on the backend as well: no refund was recorded.
        assertTrue(backend.refunds.isEmpty())
    }

    /**
     * Assumes an empty cart, so that the charge button reads $4.50 for one latte. chargeButton
     * must carry any surcharge the method adds.
     */
    internal fun payALatteBy(method: String, chargeButton: String) {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithText("Charge $4.50").performClick()
        // The payment methods load with the payment screen, so the test waits for the method's
        // label.
        dashboard.await { dashboard.shows(method) }
        rule.onNodeWithText(method).performClick()
        rule.onNodeWithText(chargeButton).performClick()
    }

    /**
     * Opens a shift through the Shift sidebar; cash is typed into the starting cash field.
     */
    internal fun openShift(cash: String) {
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Open Shift").performClick()
        dashboard.await { dashboard.shows("Starting cash amount") }
        // The first text field is the employee's name and the second is the starting cash.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Maria Lopez")
        fields[1].performTextInput(cash)
        // The sidebar entry is also labelled Open Shift. It is excluded by its tag so that onNode
        // matches only the form's button.
        rule.onNode(hasText("Open Shift") and hasClickAction() and !hasTestTag("sidebar:Open Shift")).performClick()
        // Current Drawer Balance appears only once the shift has opened.
        dashboard.await { dashboard.shows("Current Drawer Balance") }
    }

    /**
     * Assumes an empty cart; two latte taps merge into one line, which is checked before paying.
     */
    internal fun payTwoLattesAndAMuffinWithATwenty() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithTag("item:Blueberry Muffin").performClick()
        rule.onNodeWithText("2 × Latte").assertExists()
        payTheCartWithATwenty()
    }

    /**
     * Pays 12.25 with 20.00, which leaves 20.00 − 12.25 = 7.75 change.
     */
    private fun payTheCartWithATwenty() {
        payTheCart("$12.25", "2000") // $20.00 received
        dashboard.await { dashboard.shows("Change due: $7.75") }
    }

    /** The sale, [due], split: $5.00 in cash, then (once [between] has run) the rest, [rest], by card. */
    internal fun payFiveInCashAndTheRestByCard(due: String, rest: String, card: String = "Card", between: () -> Unit = {}) {
        // due must match the cart's total exactly, because the button is found by its full text.
        rule.onNodeWithText("Charge $due").performClick()
        // The keypad's 2 shows that the payment screen is ready.
        dashboard.await { dashboard.shows("2") } // the keypad
        rule.onNodeWithText("SPLIT").performClick()
        // The part's amount is typed into its field, and the keypad is then tapped with 500 for
        // 5.00 received.
        rule.onNode(hasSetTextAction() and hasText("Amount of this part")).performTextInput("5.00")
        "500".forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.onNodeWithText("CHARGE $5.00").performClick()
        // The cash part is confirmed before between runs, so between sees the sale half paid.
        dashboard.await { dashboard.shows("Paid by Cash: $5.00") }
        between()
        rule.onNodeWithText(card).performClick()
        rule.onNodeWithText("CHARGE $rest").performClick()
        // A card terminal part has to wait for the session poll before the sale finishes.
        if (card == "Card terminal") {
            dashboard.await { dashboard.shows("Waiting for the card terminal…") }
            rule.mainClock.advanceTimeBy(1_000) // the sale session's poll
        }
        // Zero change after the last part shows that the whole amount was covered.
        dashboard.await { dashboard.shows("Change due: $0.00") }
    }

    /**
     * keys are keypad digits counted in cents: "2000" is 20.00 and "600" is 6.00. due must match
     * the cart total as shown on both buttons.
     */
    internal fun payTheCart(due: String, keys: String) {
        rule.onNodeWithText("Charge $due").performClick()
        // Back to cart shows that the payment screen has opened.
        dashboard.await { dashboard.shows("Back to cart") }
        dashboard.await { dashboard.shows("2") } // the keypad comes with the store's payment methods
        keys.forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.onNodeWithText("CHARGE $due").performClick()
    }
}

/** The device's printers, as Settings > Printers saves them. */
internal fun savePrinters(vararg configs: String) {
    // The companion's serializer() is cast to the config type, so the unchecked warning is
    // silenced.
    @Suppress("UNCHECKED_CAST")
    val serializer = DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>
    // Each JSON string is decoded in the order given, and the whole list is saved at once for the
    // app's context.
    PrinterSettingsStore.savePrinters(ApplicationProvider.getApplicationContext(), configs.map { PrinterSettingsStore.json.decodeFromString(serializer, it) })
}

/** The cart's rule: a repeat tap raises the line's quantity; the total is price times quantity in cents. */
class CartRulesTest {
    /**
     * Latte, latte, muffin: the repeat tap raises the first line's quantity instead of adding a
     * third line.
     */
    @Test fun aRepeatTapRaisesTheQuantityNotTheLines() {
        val cart = mutableListOf<TicketLine>()
        val latte = CatalogItemResponse(id = "itm_1", name = "Latte", price = 4.5)
        addItemToCart(cart, latte)
        addItemToCart(cart, latte)
        addItemToCart(cart, CatalogItemResponse(id = "itm_2", name = "Muffin", price = 3.25))
        // Two lines: the latte at quantity 2 and the muffin at 1.
        assertEquals(listOf(2, 1), cart.map { it.quantity })
        // 2 × 4.50 + 3.25 = 12.25, compared exactly.
        assertEquals(12.25, cartTotal(cart), 0.0)
    }

    /**
     * Store sto_1 is offered only the active, ticket-level surcharges that apply to it. The picked
     * surcharges are then priced by type.
     */
    @Test fun theStoresActiveSurchargesAreOfferedByTargetAndChargedByType() {
        val service = SurchargeResponse("sur_1", "Service", "PERCENTAGE", 10.0)
        // sur_3 is inactive, sur_4 belongs to store sto_2, and sur_5 applies to products, so only
        // sur_1 and sur_2 are expected.
        val offered = listOf(service, SurchargeResponse("sur_2", "Bag", "FIXED_AMOUNT", 0.5),
            service.copy(id = "sur_3", active = false), service.copy(id = "sur_4", storeIds = listOf("sto_2")),
            service.copy(id = "sur_5", appliesTo = "PRODUCT"))
        // The expected order puts the fixed-amount sur_2 ahead of the percentage sur_1.
        assertEquals(listOf("sur_2", "sur_1"), TicketSurcharges.orderSurcharges(offered, "sto_1").map { (it as SurchargeResponse).id })
        val picked = listOf(AppliedTicketSurcharge("sur_1", "Service", "PERCENTAGE", 10.0), AppliedTicketSurcharge("sur_2", "Bag", "FIXED_AMOUNT", 0.5),
            AppliedTicketSurcharge("sur_6", "Free", "FIXED_AMOUNT", 0.0))
        // 10% of 12.25 is 1.23. The 0.5 bag is charged once. The zero-valued sur_6 gives no line,
        // so there are two amounts.
        val amounts = TicketSurcharges.computeItemSurcharges(picked, 12.25).map { (it as TicketSurchargeLine).amount }
        assertEquals(listOf(1.23, 0.5), amounts) // a percentage of the total, a fixed amount once, nothing at zero
        val cart = mutableListOf<TicketLine>() // a line's own: a fixed amount for each unit, a percentage of the line
        // Two taps on the beans make one line of 2, so the 0.10 bag fee counts twice: 0.20.
        repeat(2) { addItemToCart(cart, CatalogItemResponse(id = "itm_3", name = "Beans", price = 14.0), listOf(AppliedLineSurcharge("sur_7", "Bag", "FIXED_AMOUNT", 0.1))) }
        // 10% of the 4.50 latte line is 0.45.
        addItemToCart(cart, CatalogItemResponse(id = "itm_1", name = "Latte", price = 4.5), listOf(AppliedLineSurcharge("sur_1", "Service", "PERCENTAGE", 10.0)))
        assertEquals(listOf(0.2, 0.45), lineSurchargeAmounts(cart).groupTotals)
    }

    /**
     * 20% of 12.25 takes 2.45 and leaves 9.80. The 15.00 voucher is therefore held to 9.80.
     */
    @Test fun ticketDiscountsTakeAPercentageOrTheirAmountButNeverMoreThanIsLeft() {
        val discounts = listOf(AppliedTicketDiscount("d1", "Staff", "PERCENTAGE", 20.0, emptyMap()),
            AppliedTicketDiscount("d2", "Voucher", "FIXED_AMOUNT", 15.0, emptyMap()))
        assertEquals(listOf(2.45, 9.8), ticketDiscountAmounts(discounts, 12.25))
    }

    @Test fun offersFormCombinationsFromTheUnitsLeftAndTakeTheirReward() {
        val units = listOf("muffin" to 3.25, "muffin" to 3.25, "latte" to 4.5, "latte" to 4.5, "latte" to 4.5)
            .mapIndexed { i, (product, price) -> OfferCartUnit("u$i", product, listOf("cat_$product"), price, null) }
        // A component needing quantity units of one product.
        val part = { product: String, quantity: Int -> OfferComponentResponse("c_$product", quantity, listOf(product)) }
        val pair = OfferResponse("o1", "Pair", "MIX_AND_MATCH", listOf(part("muffin", 1), part("latte", 1)), "FIXED_PRICE", bundlePrice = 6.5)
        // Two pairs can be formed, (u0, u2) and (u1, u3), from units worth 2 × (3.25 + 4.50) =
        // 15.50.
        assertEquals(OfferComboResult(2, listOf("u0", "u2", "u1", "u3"), 15.5), offerCombos(pair, units)) // as often as the units allow
        // With repeat off, one combination at most is formed.
        assertEquals(1, offerCombos(pair.copy(repeatEnabled = false), units).count)
        // Two lattes by category, for half their price.
        val twoLattes = OfferResponse("o2", "Two lattes", "BUY_X", listOf(OfferComponentResponse("c", 2, categoryIds = listOf("cat_latte"))), "PERCENTAGE", 50.0)
        // The first offer takes its units; the second forms its combination from those left (one latte is not two).
        assertEquals(listOf(OfferMatch("o1", "Pair", 2.5, listOf("u0", "u2", "u1", "u3"))), matchOffers(listOf(pair, twoLattes), units))
        // In the other order: half of 9.00 is 4.50. The muffin and the remaining latte then come
        // to 7.75, which less 6.50 is 1.25.
        assertEquals(listOf(4.5, 1.25), matchOffers(listOf(twoLattes, pair), units).map { it.discountAmount }) // half of two lattes, then one pair
        // A fixed 20.00 off a combination worth 7.75 is held to 7.75.
        assertEquals(7.75, offerDiscount(pair.copy(rewardType = "FIXED_AMOUNT", rewardValue = 20.0), OfferComboResult(1, listOf("u0"), 7.75)), 0.0)
    }

    @Test fun aTicketsLinesComeBackAsTheyWereKept() { // counts stay counts, a weighed amount stays its weight
        val ticket = OpenTicketResponse(id = "tkt_1", name = "T1", storeId = "sto_1", lineItems = listOf(
            OpenTicketLineItemResponse(id = "l1", itemId = "itm_1", itemName = "Latte", quantity = 2.0, price = 4.5),
            OpenTicketLineItemResponse(id = "l2", itemId = "itm_2", itemName = "Beans", quantity = 0.75, measureUnit = "kg", price = 20.0)))
        // Rebuilds cart lines from the ticket's saved line items.
        val cart = ticketCartLines(ticket)
        // The quantities are read back in line order, the counted line first.
        assertEquals(listOf(2.0, 0.75), cartLineItems(cart).map { it.quantity })
        // 2 × 4.50 + 0.75 × 20.00 = 9.00 + 15.00 = 24.00.
        assertEquals(24.0, cartTotal(cart), 0.0)
    }
}
