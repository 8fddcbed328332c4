/*
 * Opens Cinema > Ticket Scanner on a signed-in dashboard, then starts the camera scanner with
 * StandInCamera set to show a chosen code. One test grants the camera permission and shows the
 * seed's ticket token; the backend must then mark that ticket USED. The other leaves the
 * permission ungranted and checks two things: the screen offers "Allow camera", and the resumed
 * activity requests exactly the CAMERA permission.
 */
package app.pos.workspace

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.camera.StandInCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The camera scanner from the Ticket Scanner's "Scan with camera", signed in as DashboardTest does; the stand-in camera shows the codes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class CameraScannerTest {
    private val dashboard = DashboardTest()
    /**
     * This is a getter, so the rule is read from the dashboard object each time JUnit asks for it.
     */
    @get:org.junit.Rule val rule get() = dashboard.rule
    private val backend get() = dashboard.backend

    @Before fun start() {
        dashboard.start()
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithTag("sidebar:Cinema").performClick()
        rule.onNodeWithTag("sidebar:Ticket Scanner").performClick()
        dashboard.await { dashboard.shows("Scan with camera") }
    }

    @After fun stop() = dashboard.stop()

    @Test fun aQrCodeBeforeTheCameraAdmitsItsTicket() {
        // The permission is granted before the scanner opens, since without it the scanner shows
        // the permission prompt instead, as the other test checks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val ticket = backend.cinema.tickets.single().ticket // the seed's ticket sold online
        // The `!!` fails the test if the seed's ticket carries no token.
        StandInCamera.show(ticket.token!!)
        rule.onNodeWithText("Scan with camera").performClick()
        dashboard.await { dashboard.shows("Scan next ticket") } // the scanner closed, the code validated
        rule.onNodeWithText("Admitted").assertExists()
        assertEquals("USED", backend.cinema.tickets.single().ticket.status)
    }

    @Test fun withoutTheCameraPermissionTheScannerAsksForIt() {
        StandInCamera.show("no-ticket")
        rule.onNodeWithText("Scan with camera").performClick()
        dashboard.await { dashboard.shows("Allow camera") }
        rule.onNodeWithText("Allow camera").performClick()
        // Exactly one resumed activity is expected, and `single` throws otherwise.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        // Robolectric records the last permission request instead of showing a system dialog, so
        // the requested list can be read back.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        rule.onNodeWithContentDescription("Close").performClick()
        // Closing the scanner brings back the screen that offers "Validate ticket".
        dashboard.await { dashboard.shows("Validate ticket") }
    }
}
