/*
 * Adapts collectPayments to a FlowCollector so that each Unit emitted by a flow runs one payment
 * collection with the same captured settings, lists and four state holders.
 */
package app.pos.workspace

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [collectPayments] whenever a value is emitted.
 */
class ChargeCartCollector(
    val settings: app.remote.SettingsRepository,
    val items: i2.r5_2<Any?>,
    val lines: i2.r5_2<Any?>,
    val stateP: androidx.compose.runtime.MutableState<Any?>,
    val stateQ: androidx.compose.runtime.MutableState<Any?>,
    val stateR: androidx.compose.runtime.MutableState<Any?>,
    val stateS: androidx.compose.runtime.MutableState<Any?>,
) : FlowCollector<Unit> {
    suspend fun runChargeCart(
        unit: Unit,
    ): Any? {
        // The Unit argument is ignored; every call forwards the same constructor values in the
        // same order, so repeated emissions repeat the call with whatever those shared states hold
        // then.
        return collectPayments(
            settings,
            items,
            lines,
            stateP,
            stateQ,
            stateR,
            stateS,
        )
    }

    override suspend fun emit(value: Unit) {
        // The result of collectPayments is discarded, because emit must return Unit.
        runChargeCart(value)
    }
}
