/*
 * Turns a support submission into a no-argument callback. Invoking it forwards the captured scope,
 * the subject, message, category, priority and attachment states, the repository, and the sending,
 * error and result states unchanged to submit.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.SupportRepository
import kotlinx.coroutines.CoroutineScope

internal class SupportSubmitAction(
    private val scope: CoroutineScope,
    private val subjectState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val priorityState: MutableState<Any?>,
    private val attachmentState: MutableState<Any?>,
    private val repository: SupportRepository,
    private val sendingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        runSubmit()
    }

    /**
     * Passes the state holders themselves, not their current values.
     */
    private fun runSubmit() {
        submit(scope, subjectState, messageState, categoryState, priorityState, attachmentState, repository, sendingState, errorState, resultState)
    }
}
