/*
 * Covers the dashboard's Dry Cleaning and Cinema screens under Robolectric on a 1280×800dp screen,
 * using DashboardTest's rule, backend and setup. Dry Cleaning tests seed stages and tickets
 * straight into the backend, then go in through a home tile with openDryCleaning. They check both
 * the screen and the backend's stored stages and tickets. Cinema tests hold seats on the Robot
 * Picnic showtime with holdRobotPicnicSeats, then choose ticket types, concessions and a payment
 * method. They assert on the receipt request and reply, the terminal sessions, the holds and the
 * issued tickets. The last test validates one token twice in the ticket scanner.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.backend.CinemaTicketRecord
import app.backend.DryCleaningItem
import app.backend.DryCleaningStage
import app.backend.addDryCleaningTicket
import app.backend.dbl
import app.backend.str
import app.backend.objs
import app.backend.stagesOf
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vertical screens on the dashboard (Dry Cleaning, Cinema), signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class VerticalScreensTest {
    private val dashboard = DashboardTest()
    @get:org.junit.Rule val rule get() = dashboard.rule
    private val backend get() = dashboard.backend
    /**
     * Looked up by name on each access, and first() throws if that store is not in the backend.
     */
    private val store get() = backend.stores.first { it.name == "Corner Cafe Main St" }

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
    }

    /**
     * DashboardTest's own teardown is the only cleanup.
     */
    @After fun stop() = dashboard.stop()

    @Test fun theProductionBoardIsConfiguredAndEditedOnTheServer() {
        openDryCleaning("Running Orders")
        dashboard.await { dashboard.shows("Production board not configured") }
        // With no stages stored, the board offers configuration. The first matching button is
        // pressed.
        rule.onAllNodes(hasText("Configure board"))[0].performClick()
        dashboard.await { dashboard.shows("Configure production board") }
        // Only the first stage's name is replaced. The rest of the default board is saved
        // unchanged.
        rule.onAllNodes(hasSetTextAction())[0].run { performTextClearance(); performTextInput("Intake") }
        rule.onNodeWithText("Save board").performClick()
        dashboard.await { !dashboard.shows("Configure production board") && dashboard.shows("Intake") }
        assertEquals("Intake", backend.stagesOf(store.id).first().name)
        // Eight stages are stored, which is the default board with its first stage renamed.
        assertEquals(8, backend.stagesOf(store.id).size)

        rule.onNodeWithText("Edit board").performClick()
        dashboard.await { dashboard.shows("Edit production board") && dashboard.shows("Save board") } // not "Saving…": the board has loaded again
        // Index 7 is the eighth and last of the eight stages. Once it is removed, the seventh,
        // BAGGED, becomes the last.
        rule.onAllNodes(hasText("Remove"))[7].performScrollTo().performClick()
        rule.onNodeWithText("Save board").performClick()
        dashboard.await { !dashboard.shows("Edit production board") }
        assertEquals("BAGGED", backend.stagesOf(store.id).last().code)
    }

    @Test fun anAdminMovesATicketToTheNextStep() {
        // Three stages in order. A ticket at the first stage is offered a move to the second.
        backend.dryCleaningStages[store.id] = listOf(DryCleaningStage("RECEIVED", "Received", false, false),
            DryCleaningStage("PRESSING", "Pressing", false, false), DryCleaningStage("READY", "Ready for pickup", true, false))
        val ticket = backend.addDryCleaningTicket(store.businessId, store.id, "Ana Ruiz", listOf(DryCleaningItem("Shirt", 2.0, 4.5, null, null, null)))
        openDryCleaning("Running Orders")
        dashboard.await { dashboard.shows("Ana Ruiz") }
        // The ticket starts at RECEIVED, so its button names the next stage. Once the move is
        // made, the button names Ready for pickup.
        rule.onNodeWithText("Move to Pressing →").performClick()
        dashboard.await { dashboard.shows("Move to Ready for pickup →") }
        // One move moves the ticket from its stage to PRESSING and raises its version to 2.
        assertEquals("PRESSING" to 2, ticket.productionStage to ticket.version)
    }

    @Test fun theReadyForPickupTileListsTheTicketsWaitingForTheirCustomer() {
        // Only Ana's ticket is set to READY_FOR_PICKUP. Ben's keeps the status it was created
        // with.
        backend.addDryCleaningTicket(store.businessId, store.id, "Ana Ruiz", listOf(DryCleaningItem("Shirt", 2.0, 4.5, null, null, null))).status = "READY_FOR_PICKUP"
        backend.addDryCleaningTicket(store.businessId, store.id, "Ben Ode", listOf(DryCleaningItem("Coat", 1.0, 12.0, null, null, null)))
        openDryCleaning("Ready for pickup")
        // Tickets are numbered in order of creation, so Ana's is DC-1001 and Ben's is DC-1002.
        dashboard.await { dashboard.shows("DC-1001 · Ana Ruiz") }
        assertTrue(!dashboard.shows("DC-1002 · Ben Ode")) // still on the board
        rule.onNodeWithContentDescription("Back").performClick() // back on the tiles
        dashboard.await { dashboard.shows("Running Orders") }
    }

    /** Dry Cleaning opens on its home tiles; [tile] leads on. */
    private fun openDryCleaning(tile: String) {
        rule.onNodeWithTag("sidebar:Dry Cleaning").performClick()
        dashboard.await { dashboard.shows(tile) }
        rule.onNodeWithText(tile).performClick()
    }

    @Test fun aCinemaSaleHoldsTheSeatsIsPaidAndIssuesTheirTickets() {
        holdRobotPicnicSeats("A1", "A2")
        rule.onAllNodesWithContentDescription("Add")[0].performClick() // one Adult
        rule.onAllNodesWithContentDescription("Add")[1].performClick() // one Child
        rule.onNodeWithText("Continue").performClick()
        dashboard.await { dashboard.shows("Popcorn") }
        rule.onNodeWithText("Popcorn").performClick() // the concession grid's card
        rule.onNodeWithText("× 1").assertExists()
        // Gift card is chosen as the payment. The receipt check below confirms it.
        rule.onNodeWithText("Gift card").performClick()
        rule.onNodeWithText("Continue").performClick()
        dashboard.await { dashboard.shows("New sale") }
        val receipt = backend.salesReceipts.single()
        // The total covers the adult and child tickets and the popcorn.
        assertEquals(25.5, receipt.reply.dbl("total_money"))
        assertEquals("Gift card", receipt.request.objs("payments").single().str("name"))
        val tickets = backend.cinema.tickets.filter { it.show.movie.title == "Robot Picnic" }.map { it.ticket }
        // Sorting by seat makes the check independent of the order in which tickets were issued.
        assertEquals(listOf("A1" to "Adult", "A2" to "Child"), tickets.map { it.seatLabel to it.ticketType }.sortedBy { it.first })
        // The confirmation screen shows the first ticket's token preview.
        rule.onNodeWithText(tickets.first().tokenPreview).assertExists()
    }

    @Test fun aTicketAndAStoreItemAreSoldInOneCinemaSale() {
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        // Picks the Cinema screen's Items tab, not the sidebar entry with the same text.
        rule.onNode(hasText("Items") and !hasTestTag("sidebar:Items")).performClick()
        dashboard.await { dashboard.shows("Latte") }
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithText("Movies").performClick()
        holdRobotPicnicSeats("A1")
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText("Continue").performClick()
        // One adult ticket at $12.00 plus a $4.50 Latte gives $16.50.
        dashboard.await { dashboard.shows("Total $16.50") }
        rule.onNodeWithText("Skip concessions").performClick()
        dashboard.await { dashboard.shows("New sale") }
        val receipt = backend.salesReceipts.single()
        // The admission line comes ahead of the Latte even though the Latte was added first.
        assertEquals(listOf("Cinema admission · Adult", "Latte"), receipt.request.objs("line_items").map { it.str("item_name") })
        assertEquals(16.5, receipt.reply.dbl("total_money"))
    }

    @Test fun aCardTerminalSaleConfirmsTheSeatsOnlyOnceApproved() {
        holdRobotPicnicSeats("A1")
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText("Continue").performClick()
        dashboard.await { dashboard.shows("Card terminal") }
        rule.onNodeWithText("Card terminal").performClick()
        rule.onNodeWithText("Skip concessions").performClick()
        dashboard.await { dashboard.shows("Waiting for the card terminal…") }
        rule.onNodeWithText("Cancel").performClick()
        // Advancing the test clock by a second lets the session's poll pick up the cancellation.
        rule.mainClock.advanceTimeBy(1_000)
        dashboard.await { dashboard.shows("The card payment was canceled.") && backend.terminalSessions.single().status == "CANCELED" }
        // A canceled card payment leaves no receipt and issues no tickets for the show.
        assertTrue(backend.salesReceipts.isEmpty() && backend.cinema.tickets.none { it.show.movie.title == "Robot Picnic" })
        // The same seats are still held, so paying again starts a new terminal session.
        rule.onNodeWithText("Skip concessions").performClick()
        dashboard.await { dashboard.shows("Waiting for the card terminal…") }
        rule.mainClock.advanceTimeBy(1_000) // the session's poll interval
        dashboard.await { dashboard.shows("New sale") }
        assertFalse(dashboard.shows("The card payment was canceled."))
        val session = backend.terminalSessions.last()
        // One adult ticket with no concessions asks the terminal for 12.0.
        assertEquals(listOf("APPROVED", 12.0), listOf(session.status, session.amount))
        val payment = backend.salesReceipts.single().request.objs("payments").single()
        // The payment's provider reference is derived from the session id. For a session id
        // "ts_42", the reference is "txn_42".
        assertEquals("txn_" + session.id.substringAfter('_'), payment.str("provider_ref"))
        assertEquals(listOf("A1"), backend.cinema.tickets.filter { it.show.movie.title == "Robot Picnic" }.map { it.ticket.seatLabel })
    }

    @Test fun cancelSaleReleasesTheHeldSeats() {
        holdRobotPicnicSeats("A1")
        rule.onNodeWithText("Cancel sale").performClick()
        // waitForIdle runs on every poll so that the cancel call and recomposition settle.
        // single() also asserts that there is exactly one hold.
        dashboard.await { rule.waitForIdle(); backend.cinema.holds.single().hold.status == "RELEASED" }
        dashboard.await { dashboard.shows("Robot Picnic") } // a new sale begins
    }

    /**
     * Opens the showtime through DashboardTest, taps each seat by its tag and holds them. It
     * returns once the ticket-type step, which shows "Adult", is on screen.
     */
    private fun holdRobotPicnicSeats(vararg seats: String) {
        dashboard.openRobotPicnicsShowtime()
        seats.forEach { rule.onNodeWithTag("seat:$it").performClick() }
        rule.onNodeWithText("Hold seats and continue").performClick()
        dashboard.await { dashboard.shows("Adult") }
    }

    @Test fun theScannerAdmitsATicketOnceAndRefusesItThen() {
        val show = backend.cinema.shows.first()
        // A ticket that is already issued for the first show. Its token is what gets typed into
        // the scanner below.
        backend.cinema.tickets += CinemaTicketRecord(show.businessId, show, IssuedCinemaTicket("tkt-1", "T-9001", "token-123456", "123456", 12.0, "ISSUED", "B3", "Adult"))
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        rule.onNodeWithTag("sidebar:Ticket Scanner").performClick()
        // The same token is validated twice. The first pass must admit the ticket and the second
        // must refuse it as already used.
        repeat(2) {
            dashboard.await { dashboard.shows("Validate ticket") }
            rule.onNode(hasSetTextAction()).performTextInput("token-123456")
            rule.onNodeWithText("Validate ticket").performClick()
            dashboard.await { dashboard.shows("Scan next ticket") }
            if (it == 0) rule.onNodeWithText("Admitted").assertExists() else rule.onNodeWithText("Already used").assertExists()
            // Returns the scanner to its input, which is what the next pass waits for.
            rule.onNodeWithText("Scan next ticket").performClick()
        }
    }
}
