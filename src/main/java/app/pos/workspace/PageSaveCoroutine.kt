/*
 * Calls cancelGlobalPayment with the given id and ignores its result.
 */
package app.pos.workspace

import app.remote.SalesRepository

internal suspend fun invokeCoroutine(salesRepository: SalesRepository, globalPaymentId: String) {
    salesRepository.cancelGlobalPayment(globalPaymentId)
}
