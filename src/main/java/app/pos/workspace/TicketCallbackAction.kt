/*
 * Binds one ticket to a callback so it can run later without arguments; every invoke calls the
 * callback again with that same ticket.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse

/** Invokes the captured callback with the captured dry-cleaning ticket. */
class TicketCallbackAction(
    val callback: (DryCleaningTicketResponse) -> Unit,
    val response: DryCleaningTicketResponse,
) : () -> Unit {
    override fun invoke() = run { invokeCallback() }
    fun invokeCallback() = callback.invoke(response)
}
