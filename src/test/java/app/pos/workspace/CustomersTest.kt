/*
 * Holds two test classes. The first drives Customers from a signed-in dashboard to add customers,
 * search them and edit one. The second sells on the register for a customer through
 * PosRegisterTest, finds that sale under the customer, and reprints it. Both reuse another test
 * class for the rule, backend and waits. Results are checked in the StandInBackend's customer and
 * receipt records, in the StandInPrinter's jobs, and in Robolectric's latest toast.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.backend.CustomerRecord
import app.backend.bool
import app.backend.newId
import app.backend.str
import app.printer.StandInPrinter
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
import org.robolectric.shadows.ShadowToast

/** The "Customers" destination, signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class CustomersTest {
    /**
     * DashboardTest supplies the sign-in, the rule and the backend; its start and stop are called
     * below.
     */
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Customers").performClick()
        // The list starts empty, so only the two customers added here exist.
        dashboard.await { dashboard.shows("No customers yet.") }
    }

    @After fun stop() = dashboard.stop()

    @Test fun aCustomerAddedIsFoundBySearchAndEditedIntoAWholesaleCustomer() {
        // Each addition waits for its own email line before the next begins.
        addCustomer("Ana Ruiz", "ana@demo.test")
        addCustomer("Ben Ode", "ben@demo.test")
        // The text "ana@" matches only the first customer's email, so the search filters by email
        // as well as name.
        rule.onNode(hasSetTextAction() and hasText("Search by name, email or phone")).performTextInput("ana@")
        dashboard.await { rule.onAllNodes(hasTestTag("customer:Ben Ode")).fetchSemanticsNodes().isEmpty() } // Ben stays open beside the list
        rule.onNodeWithTag("customer:Ana Ruiz").performClick()
        rule.onNodeWithText("Edit customer").performClick()
        rule.onNode(hasSetTextAction() and hasText("Phone")).performTextInput("555-0100")
        // "Yes" switches wholesale on, which brings up the explanation checked on the next line.
        rule.onNodeWithText("Yes").performClick()
        rule.onNodeWithText("Wholesale prices apply at the till, and the purchase invoice is emailed to ana@demo.test.").assertExists()
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("Phone: 555-0100") }
        val ana = dashboard.backend.customers.single { it.fields.str("name") == "Ana Ruiz" }.fields
        assertEquals("555-0100", ana.str("phone"))
        // The saved record holds both the typed phone and isWholesale as true.
        assertEquals(true, ana.bool("isWholesale"))
    }

    /**
     * Adds a customer through the form and waits for the detail line with the email, which shows
     * the save went through.
     */
    private fun addCustomer(name: String, email: String) {
        rule.onNodeWithText("Add customer").performClick()
        rule.onNode(hasSetTextAction() and hasText("Name *")).performTextInput(name)
        rule.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        rule.onNodeWithText("Save").performClick()
        // The email is matched exactly against the detail line "Email: ...".
        dashboard.await { dashboard.shows("Email: $email") }
    }
}

/** A customer's receipts in "Customers", over a sale made for them on the register as PosRegisterTest makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class CustomerReceiptsTest {
    /**
     * PosRegisterTest supplies the register, its printer and the dashboard behind it.
     */
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard

    @Before fun start() = register.start()
    @After fun stop() = register.stop()

    @Test fun aCustomersSaleIsListedWithThemAndReprintedWithTheirName() {
        // A customer is written straight into the backend under the only business, before the
        // register's picker loads.
        dashboard.backend.customers += CustomerRecord(newId("cus"), dashboard.backend.businesses.single().id, buildJsonObject { put("name", "Ana Ruiz") })
        // The register's "Add customer" picker lists the backend's customers, so the new name
        // appears there.
        rule.onNodeWithText("Add customer").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithText("Ana Ruiz").performClick()
        register.payTwoLattesAndAMuffinWithATwenty()
        rule.onNodeWithTag("sidebar:Customers").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithTag("customer:Ana Ruiz").performClick()
        // The only receipt is the sale just made, and its number titles it in the customer's
        // history.
        val number = dashboard.backend.salesReceipts.single().receiptNumber
        dashboard.await { dashboard.shows("Receipt $number") }
        rule.onNodeWithContentDescription("Reprint receipt").performClick()
        // The reprint reports success through a toast, read through Robolectric's ShadowToast.
        dashboard.await { ShadowToast.getTextOfLatestToast() == "Receipt reprinted." }
        val lines = StandInPrinter.textLines(register.printer.awaitJobs(2).last()) // after the sale's own receipt
        assertTrue(lines.toString(), lines.any { it.startsWith("Customer:") && it.endsWith("Ana Ruiz") })
        // The total for two lattes and a muffin is $12.25, and the reprint must carry it.
        assertTrue(lines.toString(), lines.any { it.startsWith("TOTAL:") && it.endsWith("$12.25") })
    }
}
