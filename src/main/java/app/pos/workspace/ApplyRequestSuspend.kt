/*
 * Runs the payment held in the payment state through the sales repository.
 */
package app.pos.workspace

import app.remote.SalesRepository

suspend fun applyRequest(
    paymentState: GlobalPaymentState,
    repository: SalesRepository,
) {
    paymentState.processPayment(repository)
}
