/*
 * What the PIN pad shows: the digits typed so far (or the mask once verified in time-clock mode),
 * whether a check is running, the last error, the verified employee and their PIN kept for a clock
 * action, and the result of that clock action.
 */
package app.pin

import app.pos.product.Employee

data class PinState(
    val pin: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val employee: Employee? = null,
    val enteredPin: String? = null,
    val clockResult: ClockEvent? = null,
)

/** A recorded clock action: CLOCK_IN or CLOCK_OUT, at timestamp (epoch ms). */
data class ClockEvent(
    val employee: Employee,
    val action: String,
    val timestamp: Long,
)
