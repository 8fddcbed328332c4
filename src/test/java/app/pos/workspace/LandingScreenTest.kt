/*
 * Checks LandingScreen on its own through setContent on a phone-sized configuration: the Sign In
 * and Register buttons call their callbacks in the order clicked, and Privacy opens a dialog
 * titled Privacy Policy.
 */
package app.pos.workspace

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The landing page (BrandingKt's parts): its buttons reach the callbacks, Privacy opens the legal dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
class LandingScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test fun signInRegisterAndPrivacy() {
        val clicked = mutableListOf<String>()
        // The first argument is passed as true; the two lambdas append their label to clicked.
        rule.setContent { LandingScreen(true, { clicked += "login" }, { clicked += "register" }) }
        rule.onNodeWithText("Sign In").performClick()
        rule.onNodeWithText("Register").performClick()
        // The list is read only after Compose has gone idle, once both clicks have been handled.
        rule.waitForIdle()
        assertEquals(listOf("login", "register"), clicked)
        rule.onNodeWithText("Privacy").performClick()
        rule.onNodeWithText("Privacy Policy").assertExists()
    }
}
