package app.pos.workspace

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.backend.DryCleaningItem
import app.backend.DryCleaningStage
import app.backend.addDryCleaningTicket
import app.backend.stagesOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vertical screens on the dashboard (Dry Cleaning), signed in as DashboardTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class VerticalScreensTest {
    private val dashboard = DashboardTest()
    @get:org.junit.Rule val rule get() = dashboard.rule
    private val backend get() = dashboard.backend
    private val store get() = backend.stores.first { it.name == "Corner Cafe Main St" }

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
    }

    @After fun stop() = dashboard.stop()

    @Test fun theProductionBoardIsConfiguredAndEditedOnTheServer() {
        rule.onNodeWithTag("sidebar:Dry Cleaning").performClick()
        dashboard.await { dashboard.shows("Production board not configured") }
        rule.onAllNodes(hasText("Configure board"))[0].performClick()
        dashboard.await { dashboard.shows("Configure production board") }
        rule.onAllNodes(hasSetTextAction())[0].run { performTextClearance(); performTextInput("Intake") }
        rule.onNodeWithText("Save board").performClick()
        dashboard.await { !dashboard.shows("Configure production board") && dashboard.shows("Intake") }
        assertEquals("Intake", backend.stagesOf(store.id).first().name)
        assertEquals(8, backend.stagesOf(store.id).size)

        rule.onNodeWithText("Edit board").performClick()
        dashboard.await { dashboard.shows("Edit production board") }
        rule.onAllNodes(hasText("Remove"))[7].performScrollTo().performClick()
        rule.onNodeWithText("Save board").performClick()
        dashboard.await { !dashboard.shows("Edit production board") }
        assertEquals("BAGGED", backend.stagesOf(store.id).last().code)
    }

    @Test fun anAdminMovesATicketToTheNextStep() {
        backend.dryCleaningStages[store.id] = listOf(DryCleaningStage("RECEIVED", "Received", false, false),
            DryCleaningStage("PRESSING", "Pressing", false, false), DryCleaningStage("READY", "Ready for pickup", true, false))
        val ticket = backend.addDryCleaningTicket(store.businessId, store.id, "Ana Ruiz", listOf(DryCleaningItem("Shirt", 2.0, 4.5, null, null, null)))
        rule.onNodeWithTag("sidebar:Dry Cleaning").performClick()
        dashboard.await { dashboard.shows("Ana Ruiz") }
        rule.onNodeWithText("Move to Pressing →").performClick()
        dashboard.await { dashboard.shows("Move to Ready for pickup →") }
        assertEquals("PRESSING" to 2, ticket.productionStage to ticket.version)
    }
}
