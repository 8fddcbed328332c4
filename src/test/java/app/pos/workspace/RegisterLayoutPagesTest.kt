/*
 * Drives the register's page strip end to end through Compose UI on Robolectric, reusing
 * PosRegisterTest's rule, dashboard and backend so the register is already signed in when the test
 * starts. The single test adds a blank page, fills it with one tile and sells from it. It then
 * adds a floor page whose free table opens a ticket, drags that page ahead and checks the
 * backend's sort order, and finally deletes the first page. Each UI step is followed by
 * dashboard.await before the next one, because the screen changes only after the backend has
 * answered.
 */
package app.pos.workspace

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The register's layout pages, signed in as PosRegisterTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class RegisterLayoutPagesTest {
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    /**
     * These are getters, so each access reads register.dashboard at that moment instead of
     * capturing it once when the test object is built.
     */
    private val dashboard get() = register.dashboard
    private val backend get() = dashboard.backend

    @Before fun start() = register.start()

    @After fun stop() = register.stop()

    /**
     * This is a page tab's horizontal position in root coordinates. Comparing two tabs' values
     * gives their order in the strip.
     */
    private fun left(tab: String) = rule.onNodeWithTag("page:$tab").fetchSemanticsNode().boundsInRoot.left

    @Test fun aPageIsAddedShowsItsTilesAndIsReorderedAndRemoved() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        rule.onNodeWithText("+ Add page").performClick()
        dashboard.await { dashboard.shows("Terrace") }
        rule.onNodeWithText("Blank page").performClick()
        rule.onNode(hasSetTextAction() and hasText("Page name")).performTextInput("Drinks")
        rule.onNodeWithText("Save").performClick()
        dashboard.await { dashboard.shows("Edit page") }
        rule.onNodeWithText("Edit page").performClick()
        rule.onNodeWithText("+ Add tile").performClick()
        rule.onNodeWithText("Latte").performClick()
        // The test waits until exactly one Remove control exists, which means the one tile just
        // added is on the page in edit mode.
        dashboard.await { rule.onAllNodes(hasText("Remove")).fetchSemanticsNodes().size == 1 }
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithTag("tile:Latte").performClick() // the tile sells its item
        dashboard.await { dashboard.shows("1 × Latte") }

        // A floor's page: its tables, a free one opening a ticket that the register takes.
        rule.onNodeWithText("+ Add page").performClick()
        dashboard.await { dashboard.shows("Terrace") }
        rule.onNodeWithText("Terrace").performClick()
        dashboard.await { dashboard.shows("T3") }
        rule.onNodeWithText("T3").performClick()
        dashboard.await { dashboard.shows("Ticket T3") }

        // Dragged left past Drinks, Terrace goes first, there and on the server.
        assertTrue(left("Drinks") < left("Terrace"))
        // Eight moves of a quarter of the tab's width each drag it two full widths to the left,
        // which is far enough to pass the Drinks tab beside it.
        rule.onNodeWithTag("page:Terrace").performTouchInput { down(center); repeat(8) { moveBy(Offset(-width / 4f, 0f)) }; up() }
        // The reorder request is awaited before the positions are checked, so the later assertion
        // reads the sortOrder the backend has already stored.
        dashboard.await { backend.requests.contains("PUT /v1/pos-layouts/pages/reorder") }
        dashboard.await { left("Terrace") < left("Drinks") }
        assertEquals(listOf("Terrace", "Drinks"), backend.layoutPages.sortedBy { it.sortOrder }.map { it.name })

        rule.onNodeWithTag("page:Drinks").performClick()
        rule.onNodeWithText("Edit page").performClick()
        rule.onNodeWithText("Delete page").performClick()
        rule.onNodeWithText("Delete").performClick()
        dashboard.await { !dashboard.shows("Drinks") }
        // Only the floor page remains in the backend after the delete.
        assertEquals(listOf("Terrace"), backend.layoutPages.map { it.name })
        assertTrue(dashboard.shows("Blueberry Muffin")) // the catalog is shown again
    }
}
