/*
 * Drives the register and cash screens under Robolectric while the backend is stopped. It then
 * restarts the backend on its old port, marks the device's network as validated so the app syncs,
 * and checks both the screens and what the backend recorded. Every test starts from start, which
 * opens a shift with 100 in cash, so each expected-cash figure is 100 plus the sale or pay-in. The
 * outbox is read straight from its SQLite table to see pending and refused entries.
 */
package app.offline

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.pos.workspace.PosRegisterTest
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the register and the cash drawer save while the stand-in backend is stopped (the device's
 * network with it), and what reconnectAndSync sends once both are back: the dashboard's holder runs
 * it when the network returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class OfflineOutboxTest {
    /**
     * Reused for its compose rule, its dashboard and its flows such as openShift and the
     * two-lattes sale.
     */
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard
    private val backend get() = dashboard.backend
    /**
     * Each access constructs a new OfflineDatabase from the application context.
     */
    private val outbox get() = OfflineDatabase(ApplicationProvider.getApplicationContext())
    private var port = 0

    @Before fun start() {
        register.start()
        // 100 is the opening cash, so a 12.25 sale gives 112.25 expected.
        register.openShift("100")
        // Kept so that backOnline restarts the backend at the address the app already uses.
        port = URI(backend.baseUrl).port
    }

    @After fun stop() = register.stop()

    @Test fun aSaleMadeOfflineShowsInReceiptsAndTheShiftAndReachesTheServerOnceWhenItIsBack() {
        sellOffline()
        // The sale total. With a latte at 4.50 (see the refund below), two lattes and a muffin at
        // 3.25 make 12.25.
        dashboard.await { dashboard.shows("$12.25") }
        openCurrentShift()
        dashboard.await { dashboard.shows("Expected cash $112.25") }
        backOnline()
        dashboard.await { outbox.countPending() == 0 }
        // The receipt number given offline survives the sync, and the single POST shows the sale
        // was sent only once.
        assertEquals("1-1000", backend.salesReceipts.single().receiptNumber)
        assertEquals(1, backend.requests.count { it == "POST /v1/receipts" })
        assertEquals(112.25, backend.cashShifts.single().shift.expectedCash, 0.0)
    }

    @Test fun aReceiptSavedOfflineIsRefusedARefundUntilItsSaleHasReachedTheServer() {
        sellOffline()
        refundALatte()
        // A refund of a receipt that is still only in the outbox is refused with the connection
        // message.
        dashboard.await { dashboard.shows("Unable to reach the server. Check your connection and try again.") }
        backOnline()
        dashboard.await { outbox.countPending() == 0 }
        rule.onNodeWithTag("sidebar:POS").performClick()
        rule.onNodeWithTag("sidebar:Receipts").performClick() // the list comes again, from the server
        dashboard.await { dashboard.shows("Receipt 1-1000") }
        refundALatte()
        dashboard.await { dashboard.shows("Print refund receipt?") }
        // Only the refund after the sync reached the server, for one latte at 4.5.
        assertEquals(listOf("1-1000" to 4.5), backend.refunds.map { it.refundFor to it.amount })
    }

    @Test fun aCashMovementMadeOfflineShowsInTheShiftAndReachesTheServerOnceWhenItIsBack() {
        backend.stop()
        payIn("5")
        openCurrentShift()
        // 105 is the opening 100 plus the 5 paid in.
        dashboard.await { dashboard.shows("PAY IN $5.00") && dashboard.shows("Expected cash $105.00") }
        backOnline()
        dashboard.await { outbox.countPending() == 0 }
        val shift = backend.cashShifts.single().shift
        assertEquals(listOf("PAY_IN" to 5.0), shift.cashMovements.map { it.type to it.moneyAmount })
        assertEquals(1, backend.requests.count { it == "POST /v1/shifts/${shift.id}/cash-events" })
    }

    @Test fun anOperationTheServerRefusesIsKeptWithItsFailure() {
        backend.stop()
        payIn("5")
        backend.cashShifts.single().let { it.shift = it.shift.copy(status = "CLOSED") } // closed meanwhile on another till
        backOnline()
        // A refused entry leaves the pending count, so the wait also requires that the cash-events
        // request was seen. Without that, the test could move on before the sync ran.
        dashboard.await { backend.requests.any { it.endsWith("/cash-events") } && outbox.countPending() == 0 }
        outbox.readableDatabase.rawQuery("SELECT path, state, last_error FROM outbox", null).use {
            assertTrue(it.moveToFirst())
            // The path is stored without a leading slash, and the refused entry is marked DEAD.
            assertEquals(listOf("v1/shifts/${backend.cashShifts.single().shift.id}/cash-events", "DEAD"), listOf(it.getString(0), it.getString(1)))
            // The server's refusal text is saved in last_error and is also used as the assertion
            // message.
            assertTrue(it.getString(2), it.getString(2).contains("This shift is closed."))
        }
        // The closed shift got no movement, because the server refused it.
        assertTrue(backend.cashShifts.single().shift.cashMovements.isEmpty())
    }

    /** Two lattes and a muffin sold at the register while the stand-in is stopped; Receipts lists the sale. */
    private fun sellOffline() {
        // The catalogue is loaded before the backend stops, so the items can be sold offline.
        rule.onNodeWithTag("sidebar:POS").performClick()
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        backend.stop()
        register.payTwoLattesAndAMuffinWithATwenty()
        rule.onNodeWithTag("sidebar:Receipts").performClick()
        dashboard.await { dashboard.shows("Receipt 1-1000") }
    }

    private fun refundALatte() {
        rule.onNodeWithTag("receipt:1-1000").performClick()
        rule.onNodeWithText("Refund").performClick()
        rule.onNodeWithTag("refund-plus:Latte").performClick()
        rule.onNodeWithText("Refund sale").performClick()
    }

    /** A Pay In from Cash Management, where opening the shift left the dashboard. */
    private fun payIn(amount: String) {
        // The first text field is the Pay In amount.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        // The matcher combines the text with a click action and the enabled state, so the enabled
        // button is clicked and not a label with the same text.
        rule.onNode(hasText("Pay In") and hasClickAction() and isEnabled()).performClick()
        dashboard.await { dashboard.shows("PAY IN recorded.") }
    }

    private fun openCurrentShift() {
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Current Shift").performClick()
    }

    /** The stand-in starts again on its port, with what it held, and the device's network is validated again. */
    private fun backOnline() {
        backend.start(port)
        val connectivity = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Changing capabilities on the shadow alone doesn't notify listeners. Each registered
        // callback is called here, which is how the app learns the network is back.
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        // Returning only once the UI shows Online means later waits start with the app online.
        dashboard.await { dashboard.shows("Online") }
    }
}
