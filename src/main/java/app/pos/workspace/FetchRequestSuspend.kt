/*
 * Starts a refund of the payment state's payment through the sales repository.
 */
package app.pos.workspace

import app.remote.SalesRepository

suspend fun fetchRequest(
    paymentState: GlobalPaymentState,
    repository: SalesRepository,
) {
    paymentState.refundPayment(repository)
}
