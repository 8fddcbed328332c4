/*
 * Adapts the outside-tap logic to a PointerInputEventHandler that reads its captured states anew
 * on every gesture.
 */
package app.pos.workspace

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import b4.w2_2
import f3.n_2

internal class OutsideTapHandler(
    private val dismissState: n_2,
    private val onDismiss: w2_2?,
    private val timestamp: MutableState<Long>,
    private val ticketVisible: MutableState<Boolean>,
    private val ticketSelection: MutableState<Any?>
):
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // awaitEachGesture restarts this block after each gesture ends, so invokeCoroutine runs
        // once per gesture while the pointer input stays attached.
        awaitEachGesture {
            invokeCoroutine(dismissState, onDismiss, timestamp, ticketVisible, ticketSelection)
        }
    }
}
