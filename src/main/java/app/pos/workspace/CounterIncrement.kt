/*
 * Flow collector that adds one to a shared Compose counter state for every emitted value.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class CounterIncrement(
    private val counter: MutableState<Int>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        counter.value += 1
    }
}
