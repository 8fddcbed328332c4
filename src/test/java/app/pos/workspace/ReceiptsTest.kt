/*
 * Drives the Receipts screen and card-terminal refunds through the Compose UI under Robolectric,
 * on the app, backend and printer that PosRegisterTest supplies. Each class builds its own
 * PosRegisterTest, takes its rule, and calls start before and stop after every test.
 * ReceiptsTest's setup makes one cash sale and opens its receipt, so its tests begin on the
 * receipt detail. CardTerminalRefundTest makes its sales inside each test and then refunds them
 * from Receipts through refundLattesOnTheTerminal. Results are checked on screen, in printed
 * lines, and in what the backend recorded.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.backend.Discount
import app.backend.dbl
import app.backend.objs
import app.backend.str
import app.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "Receipts" destination, over a sale made on the register as PosRegisterTest makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class ReceiptsTest {
    /**
     * The rule below is read from this same instance, so the Compose rule and the register drive
     * one app.
     */
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard
    private val backend get() = dashboard.backend

    @Before fun start() {
        register.start()
        // The sale is made before opening Receipts, so the list loads with it; single() below
        // fails unless exactly one sales receipt was recorded.
        register.payTwoLattesAndAMuffinWithATwenty()
        rule.onNodeWithTag("sidebar:Receipts").performClick()
        val number = backend.salesReceipts.single().receiptNumber
        dashboard.await { dashboard.shows("Receipt $number") }
        rule.onNodeWithTag("receipt:$number").performClick()
        dashboard.await { dashboard.shows("Back to receipts") }
    }

    @After fun stop() = register.stop()

    @Test fun aSaleIsListedReprintedAndEmailed() {
        rule.onNodeWithText("Print").performClick()
        dashboard.await { dashboard.shows("Receipt reprinted.") }
        // The sale printed its own receipt first, so the reprint is the second job and last()
        // picks it.
        val lines = StandInPrinter.textLines(register.printer.awaitJobs(2).last()) // after the sale's own receipt
        assertTrue(lines.toString(), lines.any { it.startsWith("TOTAL:") && it.endsWith("$12.25") })
        rule.onNodeWithText("Email").performClick()
        rule.onNode(hasSetTextAction() and hasText("Email address")).performTextInput("guest@demo.test")
        rule.onNode(hasText("Email receipt") and hasClickAction()).performClick()
        dashboard.await { dashboard.shows("Receipt sent to guest@demo.test.") }
        assertEquals("guest@demo.test", backend.receiptEmails.single().email)
    }

    @Test fun aReprintHasTheSalesDiscountsSurchargesAndEachPayment() {
        // The discount is added straight to the backend's list, so the register only sees it after
        // reloading.
        backend.discounts += Discount("dsc_staff", backend.devices.single().businessId, "Staff", "PERCENTAGE").apply { value = 20.0 }
        rule.onNodeWithTag("sidebar:POS").performClick() // the register loads the store's discounts again
        dashboard.await { dashboard.shows("Surcharges") && dashboard.shows("Discounts") && dashboard.shows("House Beans 1 lb") }
        rule.onNodeWithTag("item:House Beans 1 lb").performClick() // its bag fee comes by itself
        rule.onNodeWithText("Discounts").performClick()
        rule.onNodeWithText("Staff").performClick()
        rule.onNodeWithText("Done").performClick()
        // 20% of $14.00 is $2.80, leaving $11.20, plus the $0.10 bag fee gives $11.30; $5.00 goes
        // to cash and the remaining $6.30 to card.
        register.payFiveInCashAndTheRestByCard("$11.30", "$6.30") // 14.00 less 20%, and the bag fee
        val own = StandInPrinter.textLines(register.printer.awaitJobs(2).last())
        val number = backend.salesReceipts.last().receiptNumber
        rule.onNodeWithTag("sidebar:Receipts").performClick()
        dashboard.await { dashboard.shows("Receipt $number") }
        rule.onNodeWithTag("receipt:$number").performClick()
        rule.onNodeWithText("Print").performClick()
        dashboard.await { dashboard.shows("Receipt reprinted.") }
        // Three jobs by now: the setup sale's receipt, this sale's own receipt, and the reprint.
        val again = StandInPrinter.textLines(register.printer.awaitJobs(3).last())
        assertTrue(again.toString(), again.any { it.startsWith("Staff:") && it.endsWith("-$2.80") } && again.any { it.trim().startsWith("+ Bag fee ($0.10)") } &&
            again.any { it.startsWith("Cash:") && it.endsWith("$5.00") } && again.any { it.startsWith("Card:") && it.endsWith("$6.30") })
        // Laid out as the sale's own receipt, which names its cashier and the time it printed.
        val timeAndCashier = { line: String -> line.startsWith("Date:") || line.startsWith("Cashier:") }
        // Every other line must match in content and order.
        assertEquals(own.filterNot(timeAndCashier), again.filterNot(timeAndCashier))
    }

    @Test fun aCashRefundIsRecordedAgainstTheReceipt() {
        rule.onNodeWithText("Refund").performClick()
        rule.onNodeWithTag("refund-plus:Latte").performClick()
        // One latte of the setup sale, paid with cash, comes back as $4.50 in cash.
        rule.onNodeWithText("Cash refund: $4.50").assertExists()
        rule.onNodeWithText("Refund sale").performClick()
        dashboard.await { dashboard.shows("Print refund receipt?") }
        rule.onNodeWithText("No, thanks").performClick()
        val refund = backend.refunds.single()
        assertEquals(backend.salesReceipts.single().receiptNumber, refund.refundFor)
        assertEquals(4.5, refund.amount, 0.0)
        // Waiting here checks that the receipt detail reloads after the refund is recorded.
        dashboard.await { dashboard.shows("1 refunded") } // the reloaded receipt: one of the two lattes is back
    }
}

/** A sale paid through the card terminal is refunded through a refund session of the terminal (the stand-in's approves it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class CardTerminalRefundTest {
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard

    /**
     * No sale in setup: each test makes its own, which becomes receipt 1-1000 on the fresh
     * backend.
     */
    @Before fun start() = register.start()
    @After fun stop() = register.stop()

    @Test fun aCardTerminalSaleIsRefundedToTheCardOnceTheTerminalApproves() {
        register.payALatteBy("Card terminal", "CHARGE $4.50")
        dashboard.await { dashboard.shows("Waiting for the card terminal…") }
        // The Compose main clock is advanced so the terminal session's poll runs without waiting
        // in real time.
        rule.mainClock.advanceTimeBy(1_000) // the sale session's poll
        dashboard.await { dashboard.shows("Sale 1-1000 complete") }
        refundLattesOnTheTerminal(1, "Card refund: $4.50")
        // Destructuring needs at least two sessions, the sale's first and then the refund's.
        val (sale, refund) = dashboard.backend.terminalSessions
        // The refund session points back at the sale's session and carries the approved amount.
        assertEquals(listOf(sale.id, "APPROVED", 4.5), listOf(refund.refundOf, refund.status, refund.amount))
        val payment = dashboard.backend.refunds.single().reply.objs("payments").single()
        assertEquals(listOf("Card terminal", refund.transactionId), listOf(payment.str("name"), payment.str("provider_ref")))
    }

    @Test fun aSplitSaleGivesTheCardBackNoMoreThanItPaidAndTheRestInCash() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        repeat(2) { rule.onNodeWithTag("item:Latte").performClick() }
        // Two lattes at $4.50 each make $9.00: $5.00 in cash and $4.00 on the terminal.
        register.payFiveInCashAndTheRestByCard("$9.00", "$4.00", card = "Card terminal")
        // Refunding both lattes gives the card only the $4.00 it paid and returns the other $5.00
        // in cash.
        refundLattesOnTheTerminal(2, "Card refund: $4.00, cash refund: $5.00")
        assertEquals(4.0, dashboard.backend.terminalSessions.last().amount, 0.0)
        // The refund's payments list the card share first, then the cash.
        assertEquals(listOf(4.0, 5.0), dashboard.backend.refunds.single().reply.objs("payments").map { it.dbl("money_amount") })
    }

    /** Refunds [lattes] of sale 1-1000 from Receipts, the refund shown as [shown], once the terminal approves. */
    private fun refundLattesOnTheTerminal(lattes: Int, shown: String) {
        // The receipt number is fixed, so this holds only while sale 1-1000 is the one to refund.
        rule.onNodeWithTag("sidebar:Receipts").performClick()
        dashboard.await { dashboard.shows("Receipt 1-1000") }
        rule.onNodeWithTag("receipt:1-1000").performClick()
        rule.onNodeWithText("Refund").performClick()
        repeat(lattes) { rule.onNodeWithTag("refund-plus:Latte").performClick() }
        // Checks the split between card and cash before the refund is sent.
        rule.onNodeWithText(shown).assertExists()
        rule.onNodeWithText("Refund sale").performClick()
        dashboard.await { dashboard.shows("Waiting for the card terminal…") }
        rule.mainClock.advanceTimeBy(1_000) // the refund session's poll
        dashboard.await { dashboard.shows("Print refund receipt?") }
    }
}
