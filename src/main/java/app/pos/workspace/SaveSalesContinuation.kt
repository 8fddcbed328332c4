/*
 * Starts runTerminalPayment from a coroutine with a captured payment reference and three shared
 * state holders.
 */
package app.pos.workspace

/**
 * Runs [runTerminalPayment] with the captured reference and state.
 */
class SaveSalesContinuation(
    val paymentRef: String,
    val settings: app.remote.SettingsRepository,
    val amountState: androidx.compose.runtime.MutableState<Any?>,
    val statusState: androidx.compose.runtime.MutableState<Any?>,
    val busyState: androidx.compose.runtime.MutableState<Any?>,
) {
    suspend fun invokeSuspend() {
        // The payment reference is the first constructor parameter but the last argument here,
        // which matches the parameter order of runTerminalPayment.
        runTerminalPayment(
            settings,
            amountState,
            statusState,
            busyState,
            paymentRef,
        )
    }
}
