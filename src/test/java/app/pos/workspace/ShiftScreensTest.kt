package app.pos.workspace

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.backend.ExpenseType
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import app.printer.StandInPrinter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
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

/** The Shift entries of the dashboard (Current Shift, Open Shift, Cash Management, Expenses), signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp") // the cash form, under a message line, reaches past 800dp
class ShiftScreensTest {
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend
    private val printer = StandInPrinter()

    /** Signed in; the device's receipt printer (from the seed) is the stand-in printer and has passed its test. */
    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
        // start returns the port the printer listens on, and that port is written into each config
        // below.
        val port = printer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The cast supplies the typed serializer that both encodeToJsonElement and
        // decodeFromJsonElement need.
        @Suppress("UNCHECKED_CAST") val serializer = DevicePrinterConfig.Serializer.INSTANCE as KSerializer<DevicePrinterConfig>
        PrinterSettingsStore.savePrinters(context, PrinterSettingsStore.loadPrinters(context).map { config ->
            val tested = mapOf("ipAddress" to JsonPrimitive("127.0.0.1"), "port" to JsonPrimitive("$port"), "lastTestSucceeded" to JsonPrimitive(true))
            // Each config is encoded to a JSON object, and its address, port and last-test flag
            // are overwritten by the map on the right of +. It is then decoded back, so its other
            // fields stay as they were.
            Json.decodeFromJsonElement(serializer, JsonObject(Json.encodeToJsonElement(serializer, config).jsonObject + tested))
        })
    }

    @After fun stop() {
        dashboard.stop()
        printer.stop()
    }

    @Test fun openingAShiftShowsItsDrawer() {
        openShift("Ann", "100")
        // Opening one shift leaves exactly one entry in the backend, which single() relies on.
        val shift = backend.cashShifts.single().shift
        assertEquals("Ann", shift.openedByEmployeeName)
        assertEquals(100.0, shift.startingCash, 0.0)
        assertEquals(backend.devices.single().id, shift.posDeviceId)
        await { printer.jobs.isNotEmpty() } // the drawer opens for the count
    }

    @Test fun payInAndPayOutReachTheShift() {
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Cash Management").performClick()
        // Cash Management is opened before any shift exists, to check its empty message. openShift
        // then switches entries.
        await { shows("No open shift") }
        openShift("Ann", "100")
        cashMovement("20", "Float top-up", "Pay In")
        await { shows("PAY IN recorded.") }
        cashMovement("5", "Change", "Pay Out")
        // 100 of starting cash, plus 20 paid in, minus 5 paid out, gives the 115.00 expected.
        await { shows("PAY OUT recorded.") && shows("$115.00") }
        val shift = backend.cashShifts.single().shift
        // Movements are listed newest first, so the pay-out comes before the pay-in and the
        // pay-in's comment sits at index 1.
        assertEquals(listOf("PAY_OUT" to 5.0, "PAY_IN" to 20.0), shift.cashMovements.map { it.type to it.moneyAmount })
        assertEquals("Float top-up", shift.cashMovements[1].comment)
        assertEquals(115.0, shift.expectedCash, 0.0)
        val slips = { printer.jobs.map { StandInPrinter.textLines(it).joinToString("\n") } }
        await { slips().any { "CASH PAY OUT" in it && "$5.00" in it } } // a slip is recorded once its connection closes
        // The pay-in slip is not awaited, because its movement was recorded before the pay-out
        // whose slip was just awaited.
        assertTrue(slips().any { "CASH PAY IN" in it && "$20.00" in it && "Note: Float top-up" in it && "Corner Cafe Main St" in it })
    }

    @Test fun anExpenseTypeIsAddedAndHidden() {
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Expenses").performClick()
        await { shows("No expense types yet") }
        rule.onNodeWithText("Add Expense Type").performClick()
        await { shows("Add expense type") }
        // The name is typed with surrounding spaces, but the backend stores it without them.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("  Ice ")
        rule.onNodeWithText("Save").performClick()
        await { shows("Ice") && shows("Shown on POS") }
        assertEquals("Ice", backend.expenseTypes.single().name)
        // onNode needs exactly one match, so the new type's visibility switch is the only toggle
        // on this screen.
        rule.onNode(isToggleable()).performClick()
        await { shows("Hidden from POS") }
        assertFalse(backend.expenseTypes.single().active)
    }

    @Test fun aCashMovementIsReprintedFromTheCurrentShift() {
        openShift("Ann", "100")
        cashMovement("20", "Float top-up", "Pay In")
        await { shows("PAY IN recorded.") }
        // The two jobs are the drawer opening and the pay-in slip. Their count is the baseline the
        // reprint is measured against.
        val slips = printer.awaitJobs(2).size
        rule.onNodeWithTag("sidebar:Current Shift").performClick()
        // 120.00 is the 100 opening cash plus the 20 paid in.
        await { shows("Expected cash $120.00") }
        rule.onNodeWithText("Reprint").performClick()
        await { printer.jobs.size > slips }
        assertTrue(StandInPrinter.textLines(printer.jobs.last()).any { "CASH PAY IN" in it })
    }

    @Test fun theShiftsReportPrintsWhileOpenAndClosingItTakesTheCountedCash() {
        openShift("Ann", "100")
        rule.onNodeWithTag("sidebar:Current Shift").performClick()
        await { shows("No items sold yet.") && shows("No manual cash movements yet.") }
        rule.onNodeWithText("Print Detailed").performClick()
        await { printer.jobs.any { "SHIFT REPORT (OPEN)" in StandInPrinter.textLines(it) } }
        // The Close Shift text appears on more than one node, so the clickable one is chosen. The
        // dialog's button is narrowed the same way, with isDialog.
        rule.onNode(hasText("Close Shift") and hasClickAction()).performClick()
        val fields = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))
        // The dialog's fields are, in order, the counted cash and then the name of the person
        // closing the shift.
        fields[0].performTextInput("98")
        fields[1].performTextInput("Ann")
        rule.onNode(hasText("Close Shift") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        await { shows("No shift is open.") }
        val shift = backend.cashShifts.single().shift
        assertEquals("CLOSED" to 98.0, shift.status to shift.actualCash)
        // Counting 98 against an expected 100 gives a printed difference of -$2.00.
        await { printer.jobs.any { job -> StandInPrinter.textLines(job).let { "SHIFT REPORT" in it && it.any { l -> l.startsWith("Difference") && l.endsWith("-$2.00") } } } }
    }

    @Test fun aCashExpenseIsRecordedOnTheShiftFromThePosGrid() {
        // The expense type is added to the backend before the POS screen opens, so the grid lists
        // it.
        backend.expenseTypes += ExpenseType("exp-ice", backend.devices.single().businessId, "Ice", null, 0)
        openShift("Ann", "100")
        rule.onNodeWithTag("sidebar:POS").performClick()
        await { shows("Record cash expense") }
        rule.onNodeWithText("Ice").performClick()
        val fields = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))
        fields[0].performTextInput("12")
        fields[1].performTextInput("Two bags")
        rule.onNodeWithText("Record").performClick()
        await { backend.cashShifts.single().shift.cashMovements.isNotEmpty() }
        val shift = backend.cashShifts.single().shift
        assertEquals(Triple("EXPENSE", 12.0, "Ice"), shift.cashMovements.single().let { Triple(it.type, it.moneyAmount, it.expenseTypeName) })
        // An expense lowers the expected cash: 100 minus 12 is 88.
        assertEquals(88.0, shift.expectedCash, 0.0)
        // The expense slip carries both the type name and the typed note.
        await { printer.jobs.any { job -> StandInPrinter.textLines(job).let { lines -> lines.any { "Ice" in it } && lines.any { "Two bags" in it } } } }
    }

    /** Opens a shift from the Open Shift entry; the dashboard then shows its drawer under Cash Management. */
    private fun openShift(cashier: String, cash: String) {
        rule.onNodeWithTag("sidebar:Shift").performClick()
        rule.onNodeWithTag("sidebar:Open Shift").performClick()
        await { shows("Starting cash amount") }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(cashier)
        fields[1].performTextInput(cash)
        // The sidebar entry with the same text is excluded, which leaves the form's submit button.
        rule.onNode(hasText("Open Shift") and hasClickAction() and !hasTestTag("sidebar:Open Shift")).performClick()
        // The helper returns only once the drawer view shows the shift as open.
        await { shows("Current Drawer Balance") && shows("Open shift") }
    }

    private fun cashMovement(amount: String, comment: String, button: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(amount)
        // An empty comment leaves the second field untouched.
        if (comment.isNotEmpty()) fields[1].performTextInput(comment)
        val action = hasText(button) and hasClickAction() and isEnabled() // enabled again once the last one is saved
        // A disabled button ignores clicks, so the helper waits until the matcher finds the button
        // before clicking it.
        await { rule.onAllNodes(action).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(action).performClick()
    }

    private fun shows(text: String) = dashboard.shows(text)
    private fun await(done: () -> Boolean) = dashboard.await(done)
}
