/*
 * Retry callback for a support submission. Invoking it calls submit with the same captured
 * arguments in the same order as SupportSubmitAction, so a retry takes the identical submit path.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.SupportRepository
import kotlinx.coroutines.CoroutineScope

internal class SupportSubmitRetryAction(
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
        runSubmitRetry()
    }

    /**
     * Because the mutable holders are passed rather than copied values, submit gets whatever the
     * fields contain when the retry runs.
     */
    private fun runSubmitRetry() {
        submit(scope, subjectState, messageState, categoryState, priorityState, attachmentState, repository, sendingState, errorState, resultState)
    }
}
