// Stand-in for the POS backend (https://backend.example/), which can't be had, and for the card terminal that it commands:
// card-terminal payment sessions (SalesApiService's global-payments calls), sale or refund. The terminal here approves each
// session for the amount asked when the POS first polls it.
package app.backend

import kotlinx.serialization.json.*

/**
 * A terminal payment session of a POS device for a payment method that has a card terminal (useGlobalPayments); a refund
 * session gives back to the card part of the approved sale session [refundOf].
 */
class TerminalSession(val id: String, val businessId: String, val storeId: String, val deviceId: String, val clientPaymentId: String,
                      val paymentMethodId: String, val amount: Double, val currency: String, val provider: String?, val createdAt: String,
                      val refundOf: String? = null) {
    var status = "PENDING"; var markedNotCharged = false
    val transactionId get() = "txn_" + id.substringAfter('_') // the provider's, once approved
}

private fun sessionJson(s: TerminalSession) = buildJsonObject {
    put("id", s.id); put("provider", s.provider); put("clientPaymentId", s.clientPaymentId); put("status", s.status)
    put("requestedAmount", s.amount); put("approvedAmount", if (s.status == "APPROVED") s.amount else 0.0); put("currency", s.currency)
    put("providerTransactionId", if (s.status == "APPROVED") s.transactionId else null)
    put("pollAfterSeconds", 1); put("paymentMethodId", s.paymentMethodId); put("createdAt", s.createdAt); put("markedNotCharged", s.markedNotCharged)
}

internal fun StandInBackend.terminalRoutes() {
    fun StandInBackend.Ctx.session() = terminalSessions.firstOrNull { it.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Payment session ${p("id")} was not found.")
    fun StandInBackend.Ctx.startSession(refundOf: TerminalSession?): StandInBackend.Reply {
        val method = business.paymentMethods.firstOrNull { it.str("id") == body.need("paymentMethodId") }
            ?: throw ApiException(404, "NOT_FOUND", "Payment method ${body.str("paymentMethodId")} was not found.")
        if (method.bool("useGlobalPayments") != true) throw ApiException(400, "VALIDATION_ERROR", "${method.str("name")} has no card terminal.")
        val amount = body.dbl("amount")?.takeIf { it > 0.0 } ?: throw ApiException(400, "VALIDATION_ERROR", "amount must be positive")
        if (refundOf != null && amount > refundOf.amount - terminalSessions.filter { it.refundOf == refundOf.id && it.status == "APPROVED" }.sumOf { it.amount } + 0.005)
            throw ApiException(400, "VALIDATION_ERROR", "The refund is more than is left of the card payment.")
        val s = TerminalSession(newId("gps"), business.id, body.need("storeId"), body.need("posDeviceId"), body.need("clientPaymentId"),
            method.need("id"), amount, body.need("currency"), method.str("terminalProvider"), now().toString(), refundOf?.id)
        terminalSessions += s
        return ok(sessionJson(s), 201)
    }
    route("POST v1/global-payments/sessions") { startSession(null) }
    route("POST v1/global-payments/refund-sessions") {
        startSession(terminalSessions.firstOrNull { it.businessId == business.id && it.refundOf == null && it.status == "APPROVED" &&
            it.transactionId == body.str("originalTransactionId") }
            ?: throw ApiException(404, "NOT_FOUND", "Card payment ${body.str("originalTransactionId")} was not found."))
    }
    // A device's sale session that is neither on a sale (no receipt payment carries its clientPaymentId) nor marked not charged.
    route("GET v1/global-payments/sessions/unresolved") {
        val onSales = salesReceipts.filter { it.businessId == business.id }.flatMap { r -> r.request.objs("payments").mapNotNull { it.str("client_payment_id") } }.toSet()
        val open = terminalSessions.lastOrNull { it.businessId == business.id && it.storeId == query["store_id"] && it.deviceId == query["pos_device_id"] &&
            it.status in setOf("PENDING", "APPROVED") && it.clientPaymentId !in onSales && it.refundOf == null }
        ok(buildJsonObject { put("transaction", open?.let(::sessionJson) ?: JsonNull) })
    }
    route("GET v1/global-payments/sessions/{id}") {
        val s = session()
        if (s.status == "PENDING") s.status = "APPROVED" // the terminal takes the card
        ok(sessionJson(s))
    }
    route("POST v1/global-payments/sessions/{id}/cancel") {
        val s = session()
        if (s.status == "PENDING") s.status = "CANCELED"
        ok(sessionJson(s))
    }
    route("POST v1/global-payments/sessions/{id}/mark-not-charged") {
        val s = session()
        s.markedNotCharged = true; s.status = "NOT_CHARGED"
        ok(sessionJson(s))
    }
}
