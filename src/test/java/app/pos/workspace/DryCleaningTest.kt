/*
 * Covers dry cleaning at the till. Before the dashboard starts, start seeds the backend with a
 * dry-cleaning category holding a shirt at 4.5 and a suit at 14.0. After start it saves two
 * Ethernet printers pointing at two StandInPrinter servers, one for receipts and one for labels.
 * takeIn drives the take-in dialog opened from the shirt, and openTheBoard reaches the Running
 * Orders board; tests then check the backend's tickets and receipts and the text of each printer's
 * jobs. The pickup tests create tickets directly on the backend with their stages and statuses,
 * then pay for them or scan them at the register.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.backend.CatalogItemRecord
import app.backend.Category
import app.backend.DryCleaningItem
import app.backend.DryCleaningStage
import app.backend.addDryCleaningTicket
import app.backend.str
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import app.printer.StandInPrinter
import app.scanner.ScannerEvents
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

/**
 * Dry cleaning at the till, signed in as DashboardTest does, with a dry-cleaning category of shirts and suits, a tested
 * receipt printer and a label printer: the take-in, the label layout, the pickup payment; and the category's switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class DryCleaningTest {
    private val dashboard = DashboardTest()
    /**
     * A getter here, so each read asks the DashboardTest for its rule.
     */
    @get:Rule val rule get() = dashboard.rule
    private val backend get() = dashboard.backend
    private val receipts = StandInPrinter()
    private val labels = StandInPrinter()

    @Before fun start() {
        // first throws if no business has that name.
        val business = backend.businesses.first { it.name == "Corner Cafe" }
        // Added before dashboard.start, so the category and its items are already on the backend
        // when the dashboard loads.
        backend.categories += Category("cat-dc", business.id, "Dry cleaning").apply { isDryCleaning = true }
        // Each pair becomes an active catalog item with id "itm-<name>" in category cat-dc: Shirt
        // at 4.5, Suit at 14.0.
        listOf("Shirt" to 4.5, "Suit" to 14.0).forEach { (name, price) ->
            backend.catalogItems += CatalogItemRecord("itm-$name", business.id,
                buildJsonObject { put("id", "itm-$name"); put("name", name); put("price", price); put("categoryId", "cat-dc"); put("active", true) })
        }
        dashboard.start()
        @Suppress("UNCHECKED_CAST")
        val serializer = DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>
        // Each JSON string is decoded with the store's own json. The front printer carries a
        // passed test; the tag printer prints labels but no receipts. Each port is the one its
        // server bound when started inside the string template.
        PrinterSettingsStore.savePrinters(ApplicationProvider.getApplicationContext(), listOf(
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"${receipts.start(0)}","lastTestSucceeded":true}""",
            """{"id":"tags","name":"Tag printer","model":"TSC","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"${labels.start(0)}","printReceipts":false,"printLabels":true}""",
        ).map { PrinterSettingsStore.json.decodeFromString(serializer, it) })
        rule.onNodeWithText("Later").performClick()
    }

    @After fun stop() {
        dashboard.stop()
        receipts.stop()
        labels.stop()
    }

    /** The take-in opened by a tap on the shirt, for Ana Ruiz, taken in once [pieces] more are counted. */
    private fun takeIn(vararg pieces: String, beforehand: () -> Unit = {}) {
        dashboard.await { dashboard.shows("Suit") }
        // Tapping the shirt opens the take-in with one shirt already counted, so takeIn("Shirt",
        // "Suit") ends with two shirts and a suit.
        rule.onNodeWithTag("item:Shirt").performClick()
        dashboard.await { dashboard.shows("Dry-cleaning take-in") }
        pieces.forEach { rule.onNodeWithTag("piece:$it").performClick() }
        // beforehand runs after the pieces and before the customer fields are filled, so a test
        // can change settings inside the open take-in.
        beforehand()
        rule.onNode(hasSetTextAction() and hasText("Customer name")).performTextInput("Ana Ruiz")
        rule.onNode(hasSetTextAction() and hasText("Due date")).performTextInput("2026-12-20")
        rule.onNodeWithText("Take in").performClick()
        // The dialog closing is the sign that the take-in has gone through.
        dashboard.await { !dashboard.shows("Dry-cleaning take-in") }
    }

    @Test fun aTakeInMakesTheTicketOnTheServerAndPrintsATagForEachPiece() {
        takeIn("Shirt", "Suit")
        val ticket = backend.dryCleaningTickets.single()
        // One shirt from the tap plus one from piece:Shirt gives 2.0; piece:Suit gives 1.0.
        assertEquals(listOf("Shirt" to 2.0, "Suit" to 1.0), ticket.items.map { it.itemName to it.quantity })
        // The due date goes into the notes after "Due", and the ticket starts in
        // RECEIVED_IN_PREPARATION.
        assertEquals(listOf("Ana Ruiz", "Due 2026-12-20", "RECEIVED_IN_PREPARATION"), listOf(ticket.customerName, ticket.notes, ticket.status))
        assertTrue(backend.salesReceipts.isEmpty()) // paid at pickup
        // On the receipt printer a tag for each of the three pieces, then the laundry receipt and its customer copy.
        val jobs = receipts.awaitJobs(5).map { StandInPrinter.textLines(it) }
        // Three pieces give three tags in ticket order, Shirt, Shirt, Suit, numbered n/3 on each
        // tag's Tag: line.
        assertEquals(listOf("Shirt", "Shirt", "Suit"), jobs.take(3).map { tag -> tag.single { it.startsWith("Garment:") }.substringAfter(":").trim() })
        assertEquals(listOf("1/3", "2/3", "3/3"), jobs.take(3).map { tag -> tag.single { it.startsWith("Tag:") }.substringAfter(":").trim() })
        // jobs[4], the fifth job, is the customer copy and carries the ticket number DC-1001.
        assertTrue(jobs[4].toString(), jobs[4].any { "CUSTOMER COPY" in it } && jobs[4].any { "DC-1001" in it })
        // The ticket's label on the label printer, in the default layout.
        val label = StandInPrinter.textLines(labels.awaitJobs(1).single())
        // With the default layout, the label sets a 58 × 25 mm size and prints the customer's name
        // as a quoted TEXT field.
        assertTrue(label.toString(), "SIZE 58 mm,25 mm" in label && label.any { it.startsWith("TEXT") && "\"Ana Ruiz\"" in it })
    }

    @Test fun theLabelLayoutSavedIsTheLabelThatPrints() {
        // No pieces are counted here; the lambda changes the label layout from inside the take-in
        // before it is taken in.
        takeIn {
            rule.onNodeWithText("Label layout").performClick()
            dashboard.await { dashboard.shows("Save settings") }
            rule.onNodeWithText("40 × 30 mm").performClick()
            // Toggling show:Customer leaves the customer's name off the label, as the assertion
            // below checks.
            rule.onNodeWithTag("show:Customer").performClick()
            rule.onNodeWithText("Save settings").performClick()
        }
        val label = StandInPrinter.textLines(labels.awaitJobs(1).single())
        // The printed label uses the saved 40 × 30 mm size, has no customer name and shows the
        // ticket number DC-1001.
        assertTrue(label.toString(), "SIZE 40 mm,30 mm" in label && label.none { "Ana Ruiz" in it } && label.any { "\"DC-1001\"" in it })
    }

    @Test fun aReadyTicketIsPaidAtPickupAndLeavesTheBoard() {
        val store = backend.stores.first { it.name == "Corner Cafe Main St" }
        // Gives the store two production stages, RECEIVED then READY.
        backend.dryCleaningStages[store.id] = listOf(DryCleaningStage("RECEIVED", "Received", false, false), DryCleaningStage("READY", "Ready", false, false))
        // Two shirts at 4.5 each, so the order comes to $9.00 at the register.
        val ticket = backend.addDryCleaningTicket(store.businessId, store.id, "Ana Ruiz", listOf(DryCleaningItem("Shirt", 2.0, 4.5, null, null, null)))
        // Stage and status are set directly, so the ticket appears ready without going through
        // Mark ready.
        ticket.productionStage = "READY"
        ticket.status = "READY_FOR_PICKUP"
        openTheBoard()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNode(hasText("Ready for pickup") and hasClickAction()).performClick()
        dashboard.await { dashboard.shows("Charge $9.00") } // the register, on the ticket's order
        rule.onNodeWithText("Charge $9.00").performClick()
        // A keypad digit showing is the sign the payment keypad is up.
        dashboard.await { dashboard.shows("2") } // the keypad comes with the store's payment methods
        "1000".forEach { rule.onNodeWithText(it.toString()).performClick() } // $10.00 received
        // The digits 1, 0, 0, 0 were typed as cents, giving $10.00 received against $9.00, so
        // $1.00 change is expected.
        rule.onNodeWithText("CHARGE $9.00").performClick()
        dashboard.await { dashboard.shows("Change due: $1.00") }
        // The sale's request links back to the ticket's order through open_ticket_id.
        assertEquals(ticket.orderId, backend.salesReceipts.single().request.str("open_ticket_id"))
        // Paying moves the ticket to PICKED_UP.
        assertEquals("PICKED_UP", ticket.status)
        openTheBoard()
        // The reopened board still shows its total heading but no longer lists the paid ticket.
        dashboard.await { dashboard.shows("Total on board") && !dashboard.shows("Ana Ruiz") }
    }

    @Test fun aTicketMadeReadyAtPickupIsLoadedForPaymentByItsScannedNumber() {
        val store = backend.stores.first { it.name == "Corner Cafe Main St" }
        backend.dryCleaningStages[store.id] = listOf(DryCleaningStage("RECEIVED", "Received", false, false), DryCleaningStage("READY", "Ready", false, false))
        // One suit at 14.0; its status is left as the backend created it.
        val ticket = backend.addDryCleaningTicket(store.businessId, store.id, "Ana Ruiz", listOf(DryCleaningItem("Suit", 1.0, 14.0, null, null, null)))
        rule.onNodeWithTag("sidebar:Dry Cleaning").performClick()
        dashboard.await { dashboard.shows("Running Orders") }
        rule.onNodeWithText("Ready for pickup").performClick()
        dashboard.await { dashboard.shows("Mark ready") }
        rule.onNodeWithText("Mark ready").performClick() // its order is made ready with it
        // Waits for the server status READY_FOR_PICKUP, the row summary for one item at 14.00, and
        // the In preparation label to be gone.
        dashboard.await { ticket.status == "READY_FOR_PICKUP" && dashboard.shows("1 items · 14.00") && !dashboard.shows("In preparation") }
        rule.onNodeWithTag("sidebar:POS").performClick()
        dashboard.await { dashboard.shows("Suit") }
        var scanned = 0L // scanned again each second: a scan before the till listens for dry-cleaning tickets is not taken as one
        dashboard.await {
            // scanned starts at 0, so the first poll emits at once; later polls emit again only
            // after more than 1,000 ms, and every poll checks for the Charge $14.00 that shows the
            // ticket loaded for payment.
            if (System.currentTimeMillis() - scanned > 1_000) ScannerEvents.scans.tryEmit("DC-1001").also { scanned = System.currentTimeMillis() }
            dashboard.shows("Charge $14.00")
        }
    }

    /** Dry Cleaning opens on its home tiles; Running Orders is the production board. */
    private fun openTheBoard() {
        rule.onNodeWithTag("sidebar:Dry Cleaning").performClick()
        dashboard.await { dashboard.shows("Running Orders") }
        rule.onNodeWithText("Running Orders").performClick()
    }

    @Test fun aCategoryIsMadeOneOfDryCleaning() {
        rule.onNodeWithTag("sidebar:Items").performClick()
        // onNodeWithTag fails at once on a missing node, so the wait first checks that the tag
        // appears among all nodes.
        dashboard.await { rule.onAllNodes(hasTestTag("sidebar:Categories")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("sidebar:Categories").performClick()
        dashboard.await { dashboard.shows("Dry cleaning") }
        rule.onNodeWithText("Add Category").performClick()
        // The only editable field inside the dialog is the new category's name.
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Laundry")
        dashboard.await { dashboard.shows("Use as Dry Cleaning category") }
        // The toggle is found as a sibling of its label.
        rule.onNode(isToggleable() and hasAnySibling(hasText("Use as Dry Cleaning category"))).performClick()
        rule.onNodeWithText("Save").performClick()
        dashboard.await { !dashboard.shows("Use as Dry Cleaning category") && dashboard.shows("Laundry") }
        // The server's record for the new category carries the dry-cleaning flag.
        assertTrue(backend.categories.single { it.name == "Laundry" }.isDryCleaning)
    }
}
