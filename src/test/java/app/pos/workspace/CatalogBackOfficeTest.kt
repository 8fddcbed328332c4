/*
 * Covers the Items section of the dashboard: Mix & Match, categories, modifiers, discounts, and
 * the All Items list. The All Items tests cover adding, pricing, variants, photos, paging,
 * filtering, label printing and deleting. Every test starts from DashboardTest's sign-in with
 * Items already opened in the sidebar. Forms are driven through the three helpers at the end, and
 * the StandInBackend's lists are read afterwards to check what was saved. `open` waits on a text
 * the destination shows before anything is clicked. `type` picks dialog fields by position, so it
 * depends on the order the dialog lays out its text fields.
 */
package app.pos.workspace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.backend.CatalogItemRecord
import app.backend.Category
import app.backend.bool
import app.backend.dbl
import app.backend.str
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Items > All Items, Categories, Modifiers, Discounts and Mix & Match on the dashboard, signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class CatalogBackOfficeTest {
    /**
     * The dashboard instance supplies the sign-in, the rule, the backend and the waits; it is not
     * run as a test class here.
     */
    private val dashboard = DashboardTest()
    @get:Rule val rule get() = dashboard.rule
    private val backend get() = dashboard.backend

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
        // Opening Items reveals its sub-entries in the sidebar, which each test then picks by tag.
        rule.onNodeWithTag("sidebar:Items").performClick()
    }

    @After fun stop() = dashboard.stop()

    @Test fun mixAndMatchListsTheOffers() {
        rule.onNodeWithTag("sidebar:Mix & Match").performClick()
        dashboard.await { dashboard.shows("Pastry and coffee") }
        rule.onNodeWithText("1× item + 1× item → set price $16", substring = true).assertExists()
    }

    @Test fun anAddedCategoryIsListed() {
        open("Categories", "Retail") // the seed's categories, which its items name
        rule.onNodeWithText("Add Category").performClick()
        // The name is typed with padding on both sides and must come back trimmed, as the
        // assertion below expects.
        type(0, "  Pastries ")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("Pastries") }
        // The new category is appended after the seed's three, keeping their order.
        assertEquals(listOf("Coffee", "Bakery", "Retail", "Pastries"), backend.categories.map { it.name })
    }

    @Test fun anAddedModifierIsListed() {
        open("Modifiers", "No modifiers found")
        // The sidebar also holds an "Add Modifier" entry, so its tag is excluded to reach the
        // screen's own button.
        rule.onNode(hasText("Add Modifier") and !hasTestTag("sidebar:Add Modifier")).performClick()
        // The fields are filled by position: modifier name, option name, then option price.
        type(0, "Milk"); type(1, "Oat milk"); type(2, "0.5")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("1 options • 0 assigned items") }
        val saved = backend.modifiers.single()
        // The option's price is compared as the Double 0.5, paired with its name.
        assertEquals("Milk" to listOf("Oat milk" to 0.5), saved.name to saved.options.map { it.name to it.price })
    }

    @Test fun anAddedDiscountIsListed() {
        open("Discounts", "No discounts found")
        rule.onNodeWithText("Add Discount").performClick()
        type(0, "Staff")
        // The type chooser is opened by clicking its current value, Percentage; Fixed Amount is
        // then picked.
        rule.onNodeWithText("Percentage").performClick()
        rule.onNodeWithText("Fixed Amount").performClick()
        type(1, "2.5")
        rule.onNodeWithText("Save").performClick()
        // A fixed amount of 2.5 is listed with currency formatting, as "$2.50".
        dashboard.await { dashboard.shows("$2.50") }
        rule.onNodeWithText("Fixed Amount • Order • Active").assertExists()
        val saved = backend.discounts.single()
        // The fixed choice is stored as the string "FIXED_AMOUNT", and the value as 2.5.
        assertEquals(Triple("Staff", "FIXED_AMOUNT", 2.5), Triple(saved.name, saved.discountType, saved.value))
    }

    @Test fun anItemIsAddedWithoutAPriceThenPricedAndDeletedWhenTicked() {
        open("All Items", "Blueberry Muffin")
        rule.onNodeWithText("Add Item").performClick()
        field("Name").performTextInput("Scone")
        // Cancelling with a typed name asks before discarding rather than closing the form.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Keep editing").performClick() // "Discard changes?" keeps the typed name
        rule.onNodeWithText("Save").performClick()
        // Saving with no price asks first, and this choice saves the item as variable priced.
        rule.onNodeWithText("Save as variable price").performClick()
        dashboard.await { dashboard.shows("Variable") } // the list, the form closed
        rule.onNodeWithTag("catalog-item:Scone").performClick()
        field("Price").performTextInput("3.5")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("$3.50") }
        val scone = backend.catalogItems.single { it.fields.str("name") == "Scone" }
        // Entering a price clears the variable flag, so the record holds price 3.5 and
        // variablePrice false.
        assertEquals(3.5 to false, scone.fields.dbl("price") to scone.fields.bool("variablePrice"))
        // The row's checkbox is searched in the unmerged tree because merged semantics fold it
        // into the row.
        rule.onNode(isToggleable() and hasAnyAncestor(hasTestTag("catalog-item:Scone")), useUnmergedTree = true).performClick()
        rule.onNodeWithText("Delete").performClick()
        // Two "Delete" nodes exist, the toolbar action and the dialog's. Only the one inside a
        // dialog confirms.
        rule.onAllNodesWithText("Delete").filter(hasAnyAncestor(isDialog()))[0].performClick()
        dashboard.await { !dashboard.shows("Scone") }
        // Only the seed's four items remain. The names are sorted so the backend's order does not
        // matter.
        assertEquals(listOf("Blueberry Muffin", "House Beans 1 lb", "Latte", "Loose Leaf Tea"), backend.catalogItems.mapNotNull { it.fields.str("name") }.sorted())
    }

    @Test fun anItemIsSavedWithTwoVariantsAndAPhotoAndListedWithBoth() {
        open("All Items", "Blueberry Muffin")
        rule.onNodeWithText("Add Item").performClick()
        field("Name").performTextInput("T-shirt")
        field("Price").performTextInput("12")
        rule.onNodeWithText("Add variant").performClick()
        rule.onNodeWithText("Add variant").performClick()
        // Index 1 is the second variant row. The saved order below expects "Small" first and
        // "Large" second.
        rule.onAllNodes(hasSetTextAction() and hasText("Variant name"))[1].performTextInput("Large")
        rule.onAllNodes(hasSetTextAction() and hasText("Variant name"))[0].performTextInput("Small")
        // Only the second variant gets a price, so the first one is saved with a null price.
        rule.onAllNodes(hasSetTextAction() and hasText("Variant price"))[1].performTextInput("14")
        // The picker hands back a content Uri of a picture.
        val photo = Uri.parse("content://photos.test/tee.png")
        // An 8×8 RGB image is encoded as PNG bytes, giving the Uri real image data to return.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // The bytes are registered under the Uri, so opening it through the app's content resolver
        // yields the PNG.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver).registerInputStream(photo, png.inputStream())
        rule.onNodeWithText("Take photo").performClick()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        // This answers the activity the "Take photo" click started, with RESULT_OK and the photo's
        // Uri as the returned data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The test waits until the backend holds the uploaded image before the form is saved.
        dashboard.await { backend.itemImages.isNotEmpty() }
        // Save is scrolled into view before it is clicked.
        rule.onNodeWithText("Save").performScrollTo().performClick()
        dashboard.await { dashboard.shows("Small · Large") } // the list, the form closed
        rule.onNode(hasContentDescription("T-shirt") and hasAnyAncestor(hasTestTag("catalog-item:T-shirt")), useUnmergedTree = true).assertExists()
        val saved = backend.catalogItems.single { it.fields.str("name") == "T-shirt" }.fields
        val variants = (saved["variants"] as kotlinx.serialization.json.JsonArray).map { it as JsonObject }
        assertEquals(listOf("Small" to null, "Large" to 14.0), variants.map { it.str("name") to it.dbl("price") })
        val url = saved.str("imageUrl")!!
        // The image's key is the last path segment of imageUrl, and the bytes stored under that
        // key must equal the PNG that was sent.
        assertEquals(png.toList(), backend.itemImages.getValue(url.substringAfterLast('/')).second.toList())
        dashboard.await { backend.requests.contains("GET /" + url.removePrefix(backend.baseUrl)) } // drawn from where the stand-in serves it
    }

    @Test fun theItemsGoAPageAtATimeWithNextAndPrevious() {
        val muffin = backend.catalogItems.first { it.fields.str("name") == "Blueberry Muffin" }
        // Fifty bagels fill the first page by name; the seed's three items are on the second.
        repeat(ALL_ITEMS_PAGE_SIZE) { i ->
            val fields = mapOf("id" to JsonPrimitive("itm-bagel$i"), "name" to JsonPrimitive("Bagel %02d".format(i)))
            // Each bagel copies the muffin's fields with its own id and name. The %02d padding
            // makes the names "Bagel 00", "Bagel 01" and so on, which sort ahead of "Blueberry
            // Muffin".
            backend.catalogItems += CatalogItemRecord("itm-bagel$i", muffin.businessId, JsonObject(muffin.fields + fields))
        }
        open("All Items", "Bagel 00")
        rule.onNodeWithContentDescription("Next page").performClick()
        // "Latte" shows only on the second page and "Bagel 00" only on the first, so the two
        // conditions together confirm the page changed.
        dashboard.await { dashboard.shows("Latte") && !dashboard.shows("Bagel 00") }
        rule.onNodeWithContentDescription("Previous page").performClick()
        dashboard.await { dashboard.shows("Bagel 00") && !dashboard.shows("Latte") }
    }

    @Test fun theFilterKeepsOneCategorysItemsAndTheTickedOnesOpenInLabelPrinting() {
        val at = backend.catalogItems.indexOfFirst { it.fields.str("name") == "Latte" }
        val latte = backend.catalogItems[at]
        backend.categories += Category("cat-drinks", latte.businessId, "Drinks")
        // The Latte record is replaced at its index with a copy whose categoryId names the new
        // Drinks category.
        backend.catalogItems[at] = CatalogItemRecord(latte.id, latte.businessId, JsonObject(latte.fields + ("categoryId" to JsonPrimitive("cat-drinks"))))
        open("All Items", "Blueberry Muffin")
        rule.onNodeWithText("Filter items").performClick()
        dashboard.await { dashboard.shows("Drinks") } // the categories load beside the items
        rule.onNodeWithText("Drinks").performClick()
        rule.onNodeWithText("Apply").performClick()
        // The muffin is not in Drinks, so it leaves the list once the filter applies.
        dashboard.await { !dashboard.shows("Blueberry Muffin") }
        rule.onNode(isToggleable() and hasAnyAncestor(hasTestTag("catalog-item:Latte")), useUnmergedTree = true).performClick()
        rule.onNodeWithText("Labels").performClick()
        // One ticked item opens Labels with a count of one.
        dashboard.await { dashboard.shows("Print 1 labels") }
    }

    /**
     * Finds the single text field whose text matches the label; the interaction fails if none or
     * several match.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Opens a destination under Items and waits on text it shows, which is either an item name or
     * the empty-list message.
     */
    private fun open(child: String, empty: String) {
        rule.onNodeWithTag("sidebar:$child").performClick()
        dashboard.await { dashboard.shows(empty) }
    }

    /** Types [text] into the [index]th field of the open dialog, replacing what it held. */
    private fun type(index: Int, text: String) {
        rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[index].run { performTextClearance(); performTextInput(text) }
    }
}
