/*
 * Drives the back-office screens on the sidebar through the compose rule of a DashboardTest, then
 * checks what the backend recorded. The checks cover a tax added, edited and deleted, a support
 * request with an attached file, and an employee clocked in with their own PIN and out with an
 * access PIN. Text fields are picked by their index among settable nodes, so reordering a form's
 * fields breaks these tests.
 */
package app.pos.workspace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.backend.int
import app.backend.str
import java.io.File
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

/** The small back-office screens on the dashboard's sidebar (Items > Taxes, Support, Attendance), signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class AdminScreensTest {
    /**
     * Supplies the rule, the backend and the sign-in done by start.
     */
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend

    @Before fun start() {
        dashboard.start()
        // Dismisses the prompt that start leaves on screen before any test touches the sidebar.
        rule.onNodeWithText("Later").performClick()
    }

    @After fun stop() = dashboard.stop()

    @Test fun aTaxIsAddedEditedAndDeleted() {
        rule.onNodeWithTag("sidebar:Items").performClick()
        rule.onNodeWithTag("sidebar:Taxes").performClick()
        dashboard.await { dashboard.shows("No taxes yet.") }
        rule.onNodeWithText("Add tax").performClick()
        dashboard.await { dashboard.shows("New tax") }
        // On the tax form, index 0 is the name and index 1 is the rate.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("VAT")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("20")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("VAT · 20%") }
        val tax = backend.taxes.single()
        // The new tax carries exactly one store id, that of the store looked up by name.
        assertEquals(listOf(backend.stores.first { it.name == "Corner Cafe Main St" }.id), tax.storeIds)

        rule.onNodeWithContentDescription("Edit VAT").performClick()
        dashboard.await { dashboard.shows("Edit tax") }
        // The field is cleared first. Typing into "20" would otherwise give "207.5".
        rule.onAllNodes(hasSetTextAction())[1].run { performTextClearance(); performTextInput("7.5") }
        // Ticking this switches the tax type to INCLUDED.
        rule.onNodeWithText("Included in price").performClick()
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("VAT · 7.5%") }
        // The record captured before the edit is asserted, so the backend updates it in place.
        assertEquals(7.5, tax.rate, 0.0)
        assertEquals("INCLUDED", tax.type)

        rule.onNodeWithContentDescription("Delete VAT").performClick()
        dashboard.await { dashboard.shows("Delete Tax?") }
        rule.onNodeWithText("Delete").performClick()
        dashboard.await { dashboard.shows("No taxes yet.") }
        assertTrue(backend.taxes.isEmpty())
    }

    @Test fun aSupportRequestReachesTheServer() {
        // The item is scrolled into view first, because at 800dp high it may be off screen.
        rule.onNodeWithTag("sidebar:Support").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Contact Support") }
        rule.onNodeWithText("support@vendor.example").assertExists()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Printer offline")
        rule.onNodeWithText("Hardware").performClick()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("The kitchen printer stopped printing tickets.")
        rule.onNodeWithText("Attach file").performClick()
        // Attach file starts a picker activity. The test answers it on the resumed activity with
        // the URI of a temp file.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val picked = File.createTempFile("printer-log", ".txt").apply { writeText("paper jam at 10:02") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        dashboard.await { dashboard.shows(picked.name) }
        rule.onNodeWithText("Send request").performClick()
        dashboard.await { dashboard.shows("Your request was sent. Support will reply by email.") }
        val request = backend.supportRequests.single()
        // 18 is the byte length of "paper jam at 10:02".
        assertEquals(picked.name to 18, request.attachment!!.str("fileName") to request.attachment!!.int("size"))
        // The category comes from the chip clicked above, and the priority keeps its default,
        // NORMAL.
        assertEquals(listOf("Printer offline", "HARDWARE", "NORMAL", "The kitchen printer stopped printing tickets."),
            listOf(request.subject, request.category, request.priority, request.message))
    }

    @Test fun anEmployeeClocksInWithTheirPinAndShowsAsClockedIn() {
        rule.onNodeWithTag("sidebar:Attendance").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Sam Reed") }
        rule.onNodeWithText("0 of 3 clocked in").assertExists() // the owner, Maria and Sam; Lee Park works at the airport
        rule.onNodeWithText("Sam Reed").performClick()
        dashboard.await { dashboard.shows("Clock in Sam Reed") }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("1111")
        rule.onNodeWithText("Clock in / out").performClick()
        // 1111 isn't the employee's PIN, so the count stays at 0.
        dashboard.await { dashboard.shows("Incorrect PIN.") }
        rule.onAllNodes(hasSetTextAction())[0].run { performTextClearance(); performTextInput("2580") }
        rule.onNodeWithText("Clock in / out").performClick()
        dashboard.await { dashboard.shows("1 of 3 clocked in") }
        assertTrue(backend.employees.single { it.name == "Sam Reed" }.clockedIn() != null)
        // Exactly one row shows the clocked-in time.
        rule.onAllNodes(hasText("Clocked in since", substring = true)).assertCountEquals(1)

        rule.onNodeWithText("Sam Reed").performClick() // Maria, at the till, clocks him out with her access PIN
        dashboard.await { dashboard.shows("Clock out Sam Reed") }
        rule.onNodeWithText("Access PIN").performClick()
        // In Access PIN mode the till user's PIN, 1234, is accepted in place of the employee's
        // 2580.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("1234")
        rule.onNodeWithText("Clock in / out").performClick()
        dashboard.await { dashboard.shows("0 of 3 clocked in") }
        // The clock-out via access PIN goes through its own endpoint.
        assertTrue(backend.requests.contains("POST /v1/attendance/access"))
    }
}
