/*
 * Pointer-input step that waits for the first press and, when the shared flag is set, clears focus
 * and hides the soft keyboard.
 */
package app.pos.workspace

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.SoftwareKeyboardController

class PosWorkspaceDismissContinuation(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val flagState: MutableState<Boolean>
) {
    suspend fun AwaitPointerEventScope.invokeScoped() {
        // The Initial pass delivers the press here before child elements see it, so the check runs
        // even when a child later consumes it.
        awaitFirstDown(pass = PointerEventPass.Initial)
        if (isFlagSet2(flagState)) {
            focusManager.clearFocus()
            // When keyboardController is null, only focus is cleared.
            keyboardController?.hide()
        }
    }
}
