/*
 * Runs as a pointer-input handler that suspends until the first press and then performs the
 * dismiss steps once before returning.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class PosAppContentLaunchSession(
    private val handle: FocusManager,
    private val cleanup: SoftwareKeyboardController?,
) {
    // On the first touch, drop focus and hide the keyboard
    suspend operator fun AwaitPointerEventScope.invoke() {
        // The Initial pass sees the press before child composables do, so a tap that lands on a
        // child also triggers the dismiss.
        awaitFirstDown(pass = PointerEventPass.Initial)
        handle.clearFocus()
        // When no keyboard controller is available, only focus is cleared.
        cleanup?.hide()
    }
}
