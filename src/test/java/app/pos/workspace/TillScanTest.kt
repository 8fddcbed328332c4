/*
 * Exercises the register in MainActivity under Robolectric on a 1280×1024dp screen, borrowing
 * DashboardTest's compose rule, backend and setup so each test starts signed in with the "Later"
 * prompt dismissed. Codes enter through scanCode, which replays the code's key events plus Enter
 * into the resumed activity under a chosen device id. Each test then polls dashboard.await for
 * screen text, a toast, a backend record or a print job. Tests that print first call savePrinter,
 * which starts StandInPrinter and stores its port in the printer settings so receipts reach it.
 */
package app.pos.workspace

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.backend.CustomerRecord
import app.backend.ExpenseType
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import app.printer.StandInPrinter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Scans at the register (a hardware scanner's keys into MainActivity), loyalty points, vouchers and the lotto payout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class TillScanTest {
    /**
     * All setup comes from one DashboardTest, so these tests run against the same signed-in
     * dashboard and backend as that class.
     */
    private val dashboard = DashboardTest()
    /**
     * Re-exported here because JUnit applies only the rules declared on the running test class.
     */
    @get:Rule val rule = dashboard.rule
    /**
     * A getter, so each use reads whatever backend DashboardTest holds at that moment.
     */
    private val backend get() = dashboard.backend
    private val printer = StandInPrinter()

    /**
     * The dashboard must be up before the "Later" button can be found and pressed.
     */
    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
    }

    /**
     * The dashboard is stopped before the printer, and the printer is stopped even in tests that
     * never called savePrinter.
     */
    @After fun stop() {
        dashboard.stop()
        printer.stop()
    }

    @Test fun aScannedBarcodeOrSkuAddsItsItem() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        scanCode("MUF-01", KeyCharacterMap.VIRTUAL_KEYBOARD) // typed on the on-screen keyboard: no scan, nor the start of the next one
        // The first real scan must add only the Latte; the muffin check below shows that the
        // keyboard-typed "MUF-01" was neither taken as a scan nor prefixed to this code.
        scan("0123456789012")
        dashboard.await { dashboard.shows("1 × Latte") }
        assertFalse(dashboard.shows("1 × Blueberry Muffin"))
        scan("MUF-01")
        dashboard.await { dashboard.shows("1 × Blueberry Muffin") }
        // Scanning the same barcode again raises the existing line's quantity to 2 instead of
        // adding a second line.
        scan("0123456789012")
        dashboard.await { dashboard.shows("2 × Latte") }
    }

    @Test fun aScannedLoyaltyCardAssignsItsCustomerAndAnUnknownOneIsRefused() {
        loyaltyCustomer(240.0)
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        // No customer carries LC00000000, so the card is refused with a toast and no customer is
        // assigned.
        scan("LC00000000")
        dashboard.await { ShadowToast.getTextOfLatestToast() == "That loyalty card was not recognised" }
        scan("LC10000001")
        dashboard.await { dashboard.shows("Customer: Alex Kim") && dashboard.shows("240 points, $10.00 to redeem") }
        // A code that matches no item and no card gets an inline message that repeats the code.
        scan("no.such.code")
        dashboard.await { dashboard.shows("Nothing has the code no.such.code.") }
    }

    @Test fun pointsRedeemedLowerTheTotalAndTheBalance() {
        val alex = loyaltyCustomer(240.0)
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        scan("LC10000001")
        dashboard.await { dashboard.shows("240 points, $10.00 to redeem") }
        // Two Lattes at $4.50 and a muffin make $12.25. Redeeming $10.00 leaves the $2.25 charged
        // below.
        listOf("Latte", "Latte", "Blueberry Muffin").forEach { rule.onNodeWithTag("item:$it").performClick() }
        rule.onNodeWithText("Redeem").performClick()
        dashboard.await { dashboard.shows("Charge $2.25") }
        // The keys are cents, so "300" tenders $3.00 against $2.25.
        pay("$2.25", "300")
        // The balance is read only once the receipt exists, so that both the redemption and the
        // points earned are already posted.
        dashboard.await { backend.salesReceipts.isNotEmpty() }
        assertEquals(42.0, backend.loyalty.points[alex.id]!!, 0.0) // 200 points for the $10.00, then 2 for the $2.25 paid
    }

    @Test fun aSalesVoucherPrintsAppliesOnceAndIsRefusedTheSecondTime() {
        savePrinter()
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        // Five Lattes at $4.50 make $22.50, which is above the $20.00 voucher threshold.
        repeat(5) { rule.onNodeWithTag("item:Latte").performClick() }
        pay("$22.50", "2500") // at least $20.00: the sale issues a voucher, on its receipt
        dashboard.await { dashboard.shows("Change due: $2.50") }
        // single() also asserts that exactly one voucher was issued.
        val voucher = backend.loyalty.vouchers.single()
        // The voucher's code has to appear among the text lines of a print job, which shows the
        // receipt printed without any print button being pressed.
        dashboard.await { printer.jobs.any { voucher.code in StandInPrinter.textLines(it) } }
        repeat(2) { rule.onNodeWithTag("item:Latte").performClick() }
        // Two Lattes make $9.00. The charge screen, where the voucher is scanned, shows "Back to
        // cart".
        rule.onNodeWithText("Charge $9.00").performClick()
        dashboard.await { dashboard.shows("Back to cart") }
        scan(voucher.code)
        dashboard.await { dashboard.shows("CHARGE $4.00") } // $5.00 off
        "400".forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.onNodeWithText("CHARGE $4.00").performClick()
        dashboard.await { dashboard.shows("Change due: $0.00") }
        // The same voucher record fetched before the sale now reports REDEEMED.
        assertEquals("REDEEMED", voucher.status)
        rule.onNodeWithTag("item:Latte").performClick()
        rule.onNodeWithText("Charge $4.50").performClick()
        dashboard.await { dashboard.shows("Back to cart") }
        // On a new $4.50 charge the used voucher is refused with a toast, and the assertion below
        // shows the amount is left as it was.
        scan(voucher.code)
        dashboard.await { ShadowToast.getTextOfLatestToast() == "This voucher has already been used." }
        assertTrue(dashboard.shows("CHARGE $4.50"))
    }

    @Test fun aLottoPayoutLowersTheExpectedCashAndPrints() {
        savePrinter()
        // The expense type is added with active = false, and the register still offers a "Lotto
        // payout" button further on.
        backend.expenseTypes += ExpenseType("exp-lotto", backend.devices.single().businessId, "Lotto payout", null, 0).apply { active = false }
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Open Shift").performClick()
        dashboard.await { dashboard.shows("Starting cash amount") }
        // The first field takes the cashier's name and the second the starting cash of 100.
        rule.onAllNodes(hasSetTextAction()).let { it[0].performTextInput("Maria Lopez"); it[1].performTextInput("100") }
        // Selects the form's Open Shift button and excludes the sidebar entry that has the same
        // text.
        rule.onNode(hasText("Open Shift") and hasClickAction() and !hasTestTag("sidebar:Open Shift")).performClick()
        dashboard.await { dashboard.shows("Current Drawer Balance") }
        rule.onNodeWithTag("sidebar:POS").performClick()
        dashboard.await { dashboard.shows("Lotto payout") }
        rule.onNodeWithText("Lotto payout").performClick()
        // Only text fields inside the dialog are matched, so the register's own inputs are not
        // indexed by mistake.
        val fields = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))
        fields[0].performTextInput("50")
        fields[1].performTextInput("Scratch card 1234")
        rule.onNodeWithText("Pay out").performClick()
        // A starting cash of 100 less the payout of 50 leaves 50 expected in the drawer.
        dashboard.await { backend.cashShifts.single().shift.expectedCash == 50.0 }
        // One printed job has to contain a line naming the payout and a line with "$50.00".
        dashboard.await { printer.jobs.map { StandInPrinter.textLines(it) }.any { lines -> lines.any { "Lotto payout" in it } && lines.any { "$50.00" in it } } }
    }

    /** A customer with the loyalty card LC10000001 and [points]. */
    private fun loyaltyCustomer(points: Double) = CustomerRecord("cus-alex", backend.devices.single().businessId,
        buildJsonObject { put("name", "Alex Kim"); put("loyaltyCode", "LC10000001") }).also {
        // The points are keyed by the record's id, which the points test reads back after the
        // sale.
        backend.customers += it
        backend.loyalty.points[it.id] = points
    }

    private fun scan(code: String) {
        scanCode(code)
        // Lets Compose handle the dispatched keys before the test asserts anything.
        rule.waitForIdle()
    }

    private fun pay(due: String, keys: String) {
        rule.onNodeWithText("Charge $due").performClick()
        // The visible "2" shows that the keypad has appeared, not just the charge screen.
        dashboard.await { dashboard.shows("Back to cart") && dashboard.shows("2") }
        // Each character is pressed as the keypad button with that label.
        keys.forEach { rule.onNodeWithText(it.toString()).performClick() }
        rule.onNodeWithText("CHARGE $due").performClick()
    }

    /** The till's receipt printer: the stand-in, tested. */
    private fun savePrinter() {
        @Suppress("UNCHECKED_CAST")
        val serializer = DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>
        // The port written here is whatever printer.start(0) returns. automaticReceipt is set, and
        // the voucher and payout tests wait for print jobs without pressing any print control.
        val config = """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"${printer.start(0)}","automaticReceipt":true,"lastTestSucceeded":true}"""
        // Saves a one-element list that holds only this printer.
        PrinterSettingsStore.savePrinters(ApplicationProvider.getApplicationContext(), listOf(PrinterSettingsStore.json.decodeFromString(serializer, config)))
    }
}

/** A hardware scanner (a key device of its own, unlike the on-screen keyboard's [deviceId]) types [code] and Enter into the activity. */
internal fun scanCode(code: String, deviceId: Int = 1) {
    // single() fails unless exactly one activity is resumed.
    val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
    // The virtual keyboard's character map turns the code into down/up key events. Enter down and
    // up are appended to end the scan.
    val keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray()).toList() +
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map { KeyEvent(it, KeyEvent.KEYCODE_ENTER) }
    // Each event is rebuilt with the given deviceId and a scan code of 0. This lets the activity
    // tell a scanner apart from the on-screen keyboard, whose id is passed in the first scan test.
    keys.forEach { activity.dispatchKeyEvent(KeyEvent(it.downTime, it.eventTime, it.action, it.keyCode, it.repeatCount, it.metaState, deviceId, 0)) }
}
