/*
 * Flow collector that ignores each emitted Unit value and, on every emission, calls
 * startPrintReport with the same text, scope, three states and repository fixed at construction.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.remote.ShiftRepository

internal class StateCollector(
    private val text: String,
    private val scope: CoroutineScope,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val repository: ShiftRepository
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        startPrintReport(text, scope, first, second, third, repository)
    }
}
