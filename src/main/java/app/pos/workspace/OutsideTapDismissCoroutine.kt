/*
 * Handles one pointer gesture. It waits for the first down in the Initial pass, before child
 * handlers see it. It dismisses through dismissState.clearFocus() and onDismiss only when the ticket is
 * visible and ticketSelection's b rejects the computed offset.
 */
package app.pos.workspace

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import b4.w2_2
import f3.n_2

internal suspend fun AwaitPointerEventScope.invokeCoroutine(
    dismissState: n_2,
    onDismiss: w2_2?,
    timestamp: MutableState<Long>,
    ticketVisible: MutableState<Boolean>,
    ticketSelection: MutableState<Any?>,
) {
    val down = awaitFirstDown(pass = PointerEventPass.Initial)
    val tapOffset = g3.e_2.q(getTimestamp(timestamp), down.position.packedValue)
    if (isTicketReady(ticketVisible) && !(getTicketSelection(ticketSelection)).b(tapOffset)) {
        dismissState.clearFocus()
        onDismiss?.b()
    }
}
