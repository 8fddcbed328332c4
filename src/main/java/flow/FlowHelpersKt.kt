/*
 * Connects a flow of type m0_2 to a FlowSink. awaitFirstState runs two collectors at the same time
 * inside one coroutineScope, and both use the same sink. One collector passes error, complete,
 * cancel and emit callbacks from x_2.l to the sink. The other presses the sink, polls snapshots
 * until no matching item is active, then calls finish. coroutineScope returns only after both
 * children have ended, so the sink gets calls from both coroutines.
 */
package flow

import b1.e2_2
import b1.j0_2
import b1.x_2
import g3.e_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import u3.c0_2
import u3.d0_2
import u3.m0_2
import z1.w0_2

/**
 * The item argument is ignored, and the value emitted always comes from holder.t().
 */
internal fun emitItem(sink: FlowSink, item: d0_2, holder: e_2) {
    sink.emit(holder.t())
}

internal fun handleCancel(sink: FlowSink) {
    sink.onCancel()
}

internal fun handleError(sink: FlowSink, holder: e_2) {
    sink.fail(holder.t(), w0_2.a_5.g())
}

internal fun handleComplete(sink: FlowSink) {
    sink.complete()
}

internal suspend fun collectFirst(flow: m0_2, sink: FlowSink) {
    collectWithCallbacks(flow, sink)
}

internal suspend fun collectAll(flow: m0_2, sink: FlowSink) {
    collectAndRetry(flow, sink)
}

// Runs both collectors side by side, each started without dispatching.
internal suspend fun awaitFirstState(flow: m0_2, sink: FlowSink) {
    coroutineScope {
        // With UNDISPATCHED, collectAll runs on the caller's thread up to its first suspension
        // before collectFirst is launched, so collectAll always starts first.
        launch(start = CoroutineStart.UNDISPATCHED) { collectAll(flow, sink) }
        launch(start = CoroutineStart.UNDISPATCHED) { collectFirst(flow, sink) }
    }
}

internal suspend fun collectWithCallbacks(flow: m0_2, sink: FlowSink) {
    x_2.l(
        flow,
        { holder: e_2 -> handleError(sink, holder) },
        { handleComplete(sink) },
        { handleCancel(sink) },
        { item: d0_2, holder: e_2 -> emitItem(sink, item, holder) }
    )
}

private suspend fun collectAndRetry(flow: m0_2, sink: FlowSink) {
    j0_2.d(flow) {
        val down = e2_2.d(this, false)
        // The sink is pressed once per j0_2.d block, using down.i(), before any polling starts.
        sink.press(down.i())
        var snapshot = v0()
        // Keep waiting while the item that started this round is still reported as active.
        while (true) {
            val items = snapshot.c()
            var active = false
            for (index in 0 until items.size) {
                val item = items[index] as d0_2
                // An item is active only when c0_2.b accepts its f() together with down.f() and
                // its j() is true; the first such item ends the scan.
                if (c0_2.b(item.f(), down.f()) && item.j()) {
                    active = true
                    break
                }
            }
            if (!active) {
                break
            }
            // Each pass reads a fresh snapshot from v0(), so finish is reached only after a pass
            // finds no active match.
            snapshot = v0()
        }
        sink.finish()
    }
}
