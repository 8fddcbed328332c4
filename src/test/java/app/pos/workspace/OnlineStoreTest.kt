/*
 * Drives the dashboard's Online Store section with DashboardTest's sign-in and backend; start
 * waits until order W-2001 is listed. The tests accept an order and check the backend's record,
 * and hold one network call so its answer arrives late. They also change an order on the backend
 * between the dialog and its confirmation, queue a picking slip, and answer a customer message.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.backend.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "Online Store" destination on the dashboard's sidebar, signed in as DashboardTest does; the seed holds the web shop's orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class OnlineStoreTest {
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Online Store").performScrollTo().performClick()
        dashboard.await { dashboard.shows("W-2001") }
    }

    @After fun stop() = dashboard.stop()

    @Test fun anOrderIsAcceptedAndTheServerHoldsItsNewStatus() {
        assertFalse(dashboard.shows("W-1990")) // the airport store's order
        rule.onNodeWithText("W-2001").performClick()
        dashboard.await { dashboard.shows("Order W-2001") }
        rule.onNodeWithText("Change status").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Change order status?") }
        // Ticking the notify option makes the server record emailSent as true.
        rule.onNodeWithText("Notify customer").performClick()
        rule.onNodeWithText("Confirm").performClick()
        // Waits for the dialog to close and for a single node to carry both W-2001 and Accepted.
        dashboard.await { !dashboard.shows("Change order status?") && rule.onAllNodes(hasText("W-2001") and hasText("Accepted")).fetchSemanticsNodes().isNotEmpty() }
        val order = backend.onlineOrders.single { it.orderNumber == "W-2001" }
        assertEquals("ACCEPTED", order.status)
        assertEquals(true, order.emailSent)
    }

    @Test fun aViewsOrdersAreNotReplacedByAnEarlierViewsLateAnswer() {
        val slow = mutableListOf<Runnable>()
        // Calls made while heldCalls is set land in slow, and single() below requires exactly one:
        // the New view's load.
        network.heldCalls = slow
        rule.onNode(hasText("New") and isSelectable()).performClick()
        rule.waitForIdle() // the view's load starts: its call is held
        // Reset before switching views, so the Accepted view's load goes through at once.
        network.heldCalls = null
        rule.onNode(hasText("Accepted") and isSelectable()).performClick()
        dashboard.await { dashboard.shows("W-2002") && !dashboard.shows("W-2001") }
        slow.single().run() // the New view's answer comes last
        rule.waitForIdle()
        // After the late answer, the Accepted list still shows W-2002 and not W-2001.
        assertEquals(listOf(true, false), listOf(dashboard.shows("W-2002"), dashboard.shows("W-2001")))
    }

    @Test fun aMoveTheServerNoLongerAllowsIsRefused() {
        // Index 0 is W-2001's button, as the refusal message below names that order.
        rule.onAllNodes(hasText("Update status"))[0].performClick()
        dashboard.await { dashboard.shows("Change order status?") }
        backend.onlineOrders.single { it.orderNumber == "W-2001" }.status = "COMPLETED" // finished at another till meanwhile
        rule.onNodeWithText("Confirm").performClick()
        // The refusal names the order, its current status and the status requested.
        dashboard.await { dashboard.shows("Order W-2001 can't go from COMPLETED to ACCEPTED.") }
    }

    @Test fun printingAPickingSlipQueuesItOnTheOnlineStorePrinter() {
        rule.onNodeWithText("W-2002").performClick()
        rule.onNodeWithText("Print picking slip").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Sent to 1 printer(s).") }
        // last() takes the most recent job on the backend.
        val job = backend.printJobs.last()
        // The slip goes to the printer with external id front-receipt and carries the order
        // number.
        assertEquals("front-receipt" to "W-2002", job.printerExternalId to job.payload.str("orderNumber"))
        assertEquals("PICKING_SLIP", job.payload.str("type"))
    }

    @Test fun aCustomerMessageIsReadAndAnswered() {
        rule.onNodeWithText("Customer messages").performClick()
        // One unread conversation shows as the "1 new" badge, which opening it clears.
        dashboard.await { dashboard.shows("1 new") }
        rule.onNodeWithText("Alex Kim").performClick()
        dashboard.await { dashboard.shows("Can I pick up my order 10 minutes later?") && !dashboard.shows("1 new") }
        rule.onNodeWithText("Write a reply").performTextInput("Sure, see you then.")
        rule.onNodeWithText("Reply").performClick()
        dashboard.await { dashboard.shows("Write a reply") && dashboard.shows("Sure, see you then.") }
        val conversation = backend.customerConversations.single()
        assertEquals("STORE" to "Sure, see you then.", conversation.messages.last().let { it.senderType to it.body })
        // The store has read everything (0), while the customer has one unread message, the reply.
        assertEquals(0 to 1, conversation.storeUnread to conversation.customerUnread)
    }
}
