// Stand-in for the POS backend (https://backend.example/), which can't be had, and for the card terminal that it commands:
// card-terminal payment sessions (SalesApiService's global-payments calls). The terminal here approves each session for the
// amount asked when the POS first polls it.
package app.backend

import kotlinx.serialization.json.*

/** A terminal payment session of a POS device for a payment method that has a card terminal (useGlobalPayments). */
class TerminalSession(val id: String, val businessId: String, val storeId: String, val deviceId: String, val clientPaymentId: String,
                      val paymentMethodId: String, val amount: Double, val currency: String, val provider: String?, val createdAt: String) {
    var status = "PENDING"; var markedNotCharged = false
}

private fun sessionJson(s: TerminalSession) = buildJsonObject {
    put("id", s.id); put("provider", s.provider); put("clientPaymentId", s.clientPaymentId); put("status", s.status)
    put("requestedAmount", s.amount); put("approvedAmount", if (s.status == "APPROVED") s.amount else 0.0); put("currency", s.currency)
    put("providerTransactionId", if (s.status == "APPROVED") "txn_" + s.id.substringAfter('_') else null)
    put("pollAfterSeconds", 1); put("paymentMethodId", s.paymentMethodId); put("createdAt", s.createdAt); put("markedNotCharged", s.markedNotCharged)
}

internal fun StandInBackend.terminalRoutes() {
    fun StandInBackend.Ctx.session() = terminalSessions.firstOrNull { it.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Payment session ${p("id")} was not found.")
    route("POST v1/global-payments/sessions") {
        val method = business.paymentMethods.firstOrNull { it.str("id") == body.need("paymentMethodId") }
            ?: throw ApiException(404, "NOT_FOUND", "Payment method ${body.str("paymentMethodId")} was not found.")
        if (method.bool("useGlobalPayments") != true) throw ApiException(400, "VALIDATION_ERROR", "${method.str("name")} has no card terminal.")
        val amount = body.dbl("amount")?.takeIf { it > 0.0 } ?: throw ApiException(400, "VALIDATION_ERROR", "amount must be positive")
        val s = TerminalSession(newId("gps"), business.id, body.need("storeId"), body.need("posDeviceId"), body.need("clientPaymentId"),
            method.need("id"), amount, body.need("currency"), method.str("terminalProvider"), now().toString())
        terminalSessions += s
        ok(sessionJson(s), 201)
    }
    // A device's session that is neither on a sale (no receipt payment carries its clientPaymentId) nor marked not charged.
    route("GET v1/global-payments/sessions/unresolved") {
        val onSales = salesReceipts.filter { it.businessId == business.id }.flatMap { r -> r.request.objs("payments").mapNotNull { it.str("client_payment_id") } }.toSet()
        val open = terminalSessions.lastOrNull { it.businessId == business.id && it.storeId == query["store_id"] && it.deviceId == query["pos_device_id"] &&
            it.status in setOf("PENDING", "APPROVED") && it.clientPaymentId !in onSales }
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
