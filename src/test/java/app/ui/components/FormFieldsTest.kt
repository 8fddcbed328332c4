/*
 * Renders the register form field inside PosTheme with the real Compose runtime, calling both as
 * plain functions. Each takes an explicit Composer and the trailing integer arguments. The field
 * reads its text from a mutableStateOf and writes typed text back through its callback. The test
 * checks the label and placeholder, then types and checks that the state and the displayed text
 * both change.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pos.ui.theme.ThemeKt

/** Decompiled Java composables (PosTheme, the register form field) render and take typing on the real Compose. */
@RunWith(RobolectricTestRunner::class)
class FormFieldsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun typedTextReachesTheFieldAndItsCallback() {
        // Holds the field's text. The callback writes into it, which makes the field recompose
        // with the typed value.
        val email = mutableStateOf("")
        // Has the shape of a composable lambda taking a Composer and an int, so it can be passed
        // to PosTheme as its content.
        val field: (Composer, Int) -> Unit = { composer, _ ->
            // the optional arguments (modifier ... keyboardActions, bits 5-11) take their defaults
            FormFieldsKt.drawRegisterField("Email", email.value, "name@example.com", Icons.Filled.Email,
                { typed: String -> email.value = typed }, null, null, null, null, null, null, null, composer, 0, 0, 0xFE0)
        }
        // PosTheme is called with the field as its content, the current composer and zeroed
        // integer arguments.
        rule.setContent { ThemeKt.PosTheme(false, field, currentComposer, 0, 0) }

        rule.onNodeWithText("Email").assertExists()
        rule.onNodeWithText("name@example.com").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("cashier@shop.test")
        rule.waitForIdle()
        // The typed text has gone through the callback into the state.
        assertEquals("cashier@shop.test", email.value)
        // The field now shows the typed text, which it reads back from the state.
        rule.onNodeWithText("cashier@shop.test").assertExists()
    }
}
