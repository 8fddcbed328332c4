/*
 * Tests the SmartLabel flow under Items. start() signs in through LabelPrintingTest, adds a tax to
 * the backend and creates a batch. It adds one product through the editor with a discount, two
 * labels and that tax, marks the batch ready and opens the label options dialog. Each test then
 * picks an option in that dialog, or backs out of it, and checks the batch's status, the jobs the
 * printer received, and any catalog item the products were moved into. The label printer is a
 * local StandInPrinter reached on a port taken from the backend's printer records, so one test
 * stops it and restarts it to make printing fail.
 */
package app.pos.workspace

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import app.backend.Tax
import app.backend.dbl
import app.backend.newId
import app.backend.str
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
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
 * Items > SmartLabel through MainActivity, signed in as LabelPrintingTest signs in (its seed's label
 * printer is the stand-in printer): a product added through the editor, the batch ready to print,
 * its labels printed through the label options dialog, and its products moved to Items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class SmartLabelPrintingTest {
    private val app = LabelPrintingTest()
    @get:Rule val rule = app.rule

    @Before fun start() {
        app.signIn()
        val business = app.backend.businesses.single()
        // Only the tax's id is checked later; its name is what the editor's checkbox stands for.
        val tax = Tax(newId("tax"), business.id).apply { name = "State tax"; rate = 8.25 }
        app.backend.taxes += tax
        rule.onNodeWithTag("sidebar:Items").performClick()
        app.await { app.shows("SmartLabel") }
        rule.onNodeWithTag("sidebar:SmartLabel").performClick()
        // The screen asks for the tax rates once the categories are in; a new product takes the first category.
        app.await { app.shows("New batch") && app.backend.requests.any { it.endsWith("/catalog/tax-rates") } }
        rule.onNodeWithText("New batch").performClick()
        app.await { app.shows("SmartLabel Batch #1") }
        rule.onNodeWithText("Add product").performClick()
        app.await { app.shows("Coffee") } // the seed's first category
        field("Product name").performTextInput("Winter Coat")
        field("Original price").performTextInput("80")
        field("Discount %").performTextInput("25")
        field("Quantity received").performTextInput("3")
        // The switch is found by its role because its label is not matched. Turning it on leads to
        // the Labels requested field typed next.
        rule.onNode(isToggleable() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performClick() // "Labels"
        field("Labels requested").performTextInput("2")
        rule.onNode(isToggleable() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performScrollTo().performClick() // "State tax"
        rule.onNodeWithText("Save").performClick()
        app.await { app.shows("Winter Coat") && app.shows("Ready to print") }
        // 80 less 25% gives a selling price of 60.00, stored as text with two decimals.
        assertEquals("60.00", app.backend.liquidationBatches.single().products.single().sellingPrice)
        assertEquals(listOf(tax.id), app.backend.liquidationBatches.single().products.single().taxRateIds)
        rule.onNodeWithText("Ready to print").performClick()
        // Two labels requested give the Print 2 Labels button.
        app.await { app.shows("Print 2 Labels") }
        rule.onNodeWithText("Print 2 Labels").performClick()
        app.await { app.shows("Only print label") }
    }

    @After fun stop() = app.stop()

    @Test fun theBatchLabelsPrintOnTheLabelPrinter() {
        rule.onNodeWithText("Only print label").performClick()
        rule.onNodeWithText("Print labels").performClick()
        app.await { app.backend.liquidationBatches.single().status == "LABELS_PRINTED" && app.shows("LABELS PRINTED") }
        // ISO-8859-1 maps every byte to one character, so the binary bitmap data cannot break the
        // text search.
        val job = String(app.printer.awaitJobs(1).single(), Charsets.ISO_8859_1)
        // Only the first 40 characters go into the failure message.
        assertTrue(job.take(40), job.startsWith("SIZE "))
        assertEquals(2, Regex("BITMAP 0,0,").findAll(job).count())
        // Two labels give two BITMAP commands and two PRINT 1,1 commands, one of each per label.
        assertEquals(2, Regex("PRINT 1,1\r\n").findAll(job).count())
        // Printing only the labels leaves the product out of Items, so it has no main product id.
        assertTrue(app.backend.liquidationBatches.single().products.single().mainProductId == null)
    }

    @Test fun aPrinterFailurePausesTheJobUntilContinue() {
        // The port is read from the backend's Shelf labels printer record, so the printer can be
        // restarted on that same port.
        val port = app.backend.printers.first { it.fields["name"]?.jsonPrimitive?.content == "Shelf labels" }.fields["port"]!!.jsonPrimitive.int
        app.printer.stop()
        rule.onNodeWithText("Only print label").performClick()
        rule.onNodeWithText("Print labels").performClick()
        app.await { app.shows("Printer interrupted: Shelf labels") }
        // The failed print leaves the batch's single job PAUSED.
        assertEquals("PAUSED", app.backend.liquidationBatches.single().jobs.single().status)
        rule.onAllNodes(hasText("OK"))[0].performClick()
        app.printer.start(port)
        rule.onNodeWithText("Continue").performClick()
        // The print loop looks again every 200 ms of the composition's (test) clock.
        app.await { rule.mainClock.advanceTimeBy(200); app.backend.liquidationBatches.single().status == "LABELS_PRINTED" }
        // After Continue, the printer receives the batch as a single job.
        assertEquals(1, app.printer.awaitJobs(1).size)
    }

    @Test fun printingCanMoveTheProductsToItems() {
        rule.onNodeWithText("Print label and move product to the POS Items").performClick()
        rule.onNodeWithText("Print labels").performClick()
        app.await { app.shows("All products were added to Items.") }
        assertEquals(1, app.printer.awaitJobs(1).size)
        val batch = app.backend.liquidationBatches.single()
        assertEquals("COMPLETED", batch.status)
        val product = batch.products.single()
        val item = app.backend.catalogItems.single { it.id == product.mainProductId }.fields // a catalog item of the store, at the sale price
        // The item takes the product's name, the batch's reserved barcode and the seed's first
        // category.
        assertEquals(listOf("Winter Coat", product.reservedBarcode, "Coffee"), listOf(item.str("name"), item.str("barcode"), item.str("categoryName")))
        // The item's price is the 60.00 sale price, not the original 80.
        assertEquals(60.0, item.dbl("price"))
    }

    @Test fun afterPrintingAddToItemsMovesTheBatch() {
        rule.onNodeWithText("Only print label").performClick()
        rule.onNodeWithText("Print labels").performClick()
        app.await { app.shows("LABELS PRINTED") }
        rule.onNodeWithText("Add to Items").performClick()
        app.await { app.shows("All products were added to Items.") && app.shows("COMPLETED") }
        // Add to Items calls the batch's transfer endpoint.
        assertTrue(app.backend.requests.any { it.endsWith("/transfer") })
        assertTrue(app.backend.liquidationBatches.single().products.single().mainProductId != null)
    }

    @Test fun aNewProductIsSavedWithItsLabelsFieldLeftClosed() {
        Espresso.pressBack() // the label options dialog
        rule.onNodeWithText("Add product").performClick()
        app.await { app.shows("Coffee") }
        field("Product name").performTextInput("Rain Boots")
        field("Original price").performTextInput("40")
        field("Discount %").performTextInput("10")
        field("Quantity received").performTextInput("1")
        rule.onNodeWithText("Save").performClick()
        // With the Labels switch left off, labelsRequested is saved as 0.
        app.await { app.backend.liquidationBatches.single().products.any { it.productName == "Rain Boots" && it.labelsRequested == 0 } }
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))
}
