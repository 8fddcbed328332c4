// Stand-in for the POS backend (https://backend.example/), which can't be had: the saved receipts (SalesApiService listReceipts, emailReceipt, refundReceipt)
// and the customers' reviews of them (createCustomerReview).
package app.backend

import kotlinx.serialization.json.*
import java.time.Instant

/** A refund of [refundFor]: the quantities taken back per sale line id, the money given back and the REFUND receipt sent back. */
class RefundRecord(val businessId: String, val storeId: String, val idempotencyKey: String, val receiptNumber: String, val refundFor: String,
                   val refundMethod: String, val at: Instant, val quantities: Map<String, Double>, val amount: Double, val reply: JsonObject)

/** A receipt sent to [email] (there is no mail here; tests read these). */
class ReceiptEmail(val businessId: String, val receiptNumber: String, val email: String, val at: Instant)

/** A review that a customer left for a sale of [storeId] (CreateCustomerReviewRequest's fields). */
class CustomerReview(val businessId: String, val storeId: String, val receiptNumber: String?, val rating: Int, val name: String?, val message: String?)

private fun Double.cents() = Math.round(this * 100.0) / 100.0

/** How much of [line] (a saved sale's reply line) the refunds of [sale] took back. */
private fun StandInBackend.refunded(sale: SalesReceiptRecord, lineId: String) =
    refunds.filter { it.businessId == sale.businessId && it.refundFor == sale.receiptNumber }.sumOf { it.quantities[lineId] ?: 0.0 }

/** A saved sale as SalesReceiptDetailResponse: its reply, request details and what was refunded of each line. */
private fun StandInBackend.saleDetail(r: SalesReceiptRecord): JsonObject {
    val lines = r.reply.objs("line_items").map { li ->
        val back = refunded(r, li.need("id"))
        JsonObject(li + mapOf("refunded_quantity" to JsonPrimitive(back), "refundable_quantity" to JsonPrimitive((li.dbl("quantity") ?: 0.0) - back)))
    }
    val anyBack = lines.any { (it.dbl("refunded_quantity") ?: 0.0) > 0.0 }
    val allBack = lines.all { (it.dbl("refundable_quantity") ?: 0.0) <= 0.0 }
    return JsonObject(r.reply + buildJsonObject {
        put("receipt_type", "SALE"); put("receipt_date", r.request.str("receipt_date") ?: "")
        put("store_id", r.storeId); put("pos_device_id", r.request.str("pos_device_id")); put("customer_id", r.request.str("customer_id"))
        put("payments", JsonArray(r.request.objs("payments").map { p -> JsonObject(p.filterKeys { it in PAYMENT_KEYS }) }))
        put("line_items", JsonArray(lines)); put("fully_refunded", allBack)
        put("refund_status", if (allBack) "REFUNDED" else if (anyBack) "PARTIALLY_REFUNDED" else null)
    })
}

private val PAYMENT_KEYS = setOf("payment_type_id", "name", "type", "money_amount", "paid_at", "provider", "provider_ref", "terminal_id")

internal fun StandInBackend.receiptRoutes() {
    // ---- SalesApiService.listReceipts: the store's sales and refunds, newest first ----
    route("GET v1/receipts") {
        val storeId = storeId(query["store_id"])
        val numbers = query["receipt_numbers"]?.split(',')?.map { it.trim() }?.toSet()
        val all = salesReceipts.filter { it.businessId == business.id }.map { saleDetail(it) } +
            refunds.filter { it.businessId == business.id }.map { it.reply }
        val mine = all.filter { r ->
            (storeId == null || r.str("store_id") == storeId) && (numbers == null || r.str("receipt_number") in numbers) &&
                (query["customer_id"] == null || r.str("customer_id") == query["customer_id"])
        }.sortedByDescending { it.str("receipt_date") }
        val from = query["cursor"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: 100
        val page = mine.drop(from).take(limit)
        ok(buildJsonObject {
            put("receipts", JsonArray(page)); put("cursor", if (from + limit < mine.size) (from + limit).toString() else null)
        })
    }

    fun StandInBackend.Ctx.sale(number: String) = salesReceipts.firstOrNull { it.businessId == business.id && it.receiptNumber == number }
        ?: throw ApiException(404, "RECEIPT_NOT_FOUND", "Receipt $number was not found.")

    // ---- SalesApiService.emailReceipt ----
    route("POST v1/receipts/{receiptNumber}/email") {
        val number = p("receiptNumber")
        if (refunds.none { it.businessId == business.id && it.receiptNumber == number }) sale(number)
        val email = body.need("email").trim()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiException(400, "VALIDATION_ERROR", "Enter a valid email address.")
        receiptEmails += ReceiptEmail(business.id, number, email, now())
        ok(buildJsonObject { put("sent", true); put("email", email); put("receipt_number", number) })
    }

    // ---- SalesApiService.createCustomerReview: a store's rating, of the sale it names ----
    route("POST v1/customer-reviews") {
        val storeId = storeId(body.need("storeId"))!!
        val rating = body.int("rating") ?: throw ApiException(400, "VALIDATION_ERROR", "rating is required")
        body.str("receiptNumber")?.let { sale(it) }
        customerReviews += CustomerReview(business.id, storeId, body.str("receiptNumber"), rating, body.str("name"), body.str("message"))
        noContent
    }

    // ---- SalesApiService.refundReceipt: quantities of the sale's lines back, never more than is left of them; to a card
    // through an approved refund session of its terminal that covers them ----
    route("POST v1/receipts/{receiptNumber}/refund") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "IDEMPOTENCY_KEY_REQUIRED", "An Idempotency-Key header is required.")
        refunds.firstOrNull { it.businessId == business.id && it.idempotencyKey == key }?.let { return@route ok(it.reply) }
        val sale = sale(p("receiptNumber"))
        val method = body.need("refund_method").uppercase()
        val asked = body.objs("line_items")
        if (asked.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "line_items must not be empty")
        val saleLines = sale.reply.objs("line_items").associateBy { it.need("id") }
        val quantities = mutableMapOf<String, Double>()
        asked.forEach { a ->
            val id = a.need("id")
            val line = saleLines[id] ?: throw ApiException(404, "LINE_NOT_FOUND", "Receipt ${sale.receiptNumber} has no line $id.")
            val q = a.dbl("quantity") ?: 0.0
            quantities[id] = (quantities[id] ?: 0.0) + q
            if (q <= 0.0) throw ApiException(400, "VALIDATION_ERROR", "The quantity to refund must be positive.")
            val left = (line.dbl("quantity") ?: 0.0) - refunded(sale, id)
            if (quantities.getValue(id) > left + 1e-9)
                throw ApiException(409, "REFUND_EXCEEDS_RECEIPT", "Only $left of ${line.str("item_name")} can still be refunded.")
        }
        val lines = quantities.map { (id, q) ->
            val line = saleLines.getValue(id)
            val each = (line.dbl("total_money") ?: 0.0) / (line.dbl("quantity") ?: 1.0)
            buildJsonObject {
                put("id", "$id:r${refunds.size}"); put("item_name", line.str("item_name")); put("quantity", q); put("price", line.dbl("price"))
                put("gross_total_money", ((line.dbl("price") ?: 0.0) * q).cents()); put("total_money", (each * q).cents())
            }
        }
        val amount = lines.sumOf { it.dbl("total_money") ?: 0.0 }.cents()
        val card = body.str("global_payment_transaction_id")?.let { id ->
            terminalSessions.firstOrNull { it.id == id && it.businessId == business.id && it.refundOf != null && it.status == "APPROVED" }
                ?.takeIf { it.amount <= amount + 0.005 } ?: throw ApiException(409, "REFUND_NOT_APPROVED", "No approved card refund of up to $amount is $id.")
        }
        val cash = (amount - (card?.amount ?: amount)).cents() // what the card refund leaves is given back in cash
        // A donation given back is taken from its fund, which must still hold it.
        val saleItems = sale.request.objs("line_items")
        moveDonations(business.id, sale.storeId, quantities.mapNotNull { (id, q) ->
            val line = saleLines.getValue(id)
            saleItems.getOrNull(id.substringAfterLast(':').toInt())?.str("donation_type_id")?.let { it to -(line.dbl("total_money") ?: 0.0) / (line.dbl("quantity") ?: 1.0) * q }
        }, "DONATION_ALREADY_SPENT")
        val number = "R-${sale.receiptNumber}-${refunds.count { it.refundFor == sale.receiptNumber && it.businessId == business.id } + 1}"
        val at = now()
        val reply = buildJsonObject {
            put("receipt_number", number); put("receipt_type", "REFUND"); put("refund_for", sale.receiptNumber); put("receipt_date", at.toString())
            put("total_money", amount); put("store_id", sale.storeId); put("pos_device_id", sale.request.str("pos_device_id"))
            put("customer_id", sale.request.str("customer_id")); put("line_items", JsonArray(lines))
            put("payments", JsonArray(listOf(buildJsonObject {
                put("name", business.paymentMethods.firstOrNull { it.str("id") == card?.paymentMethodId }?.str("name") ?: method.lowercase().replaceFirstChar { it.uppercase() })
                put("type", method); put("money_amount", card?.amount ?: amount); put("paid_at", at.toString())
                put("provider", card?.provider); put("provider_ref", card?.transactionId)
            }) + listOfNotNull(buildJsonObject {
                put("name", "Cash"); put("type", "CASH"); put("money_amount", cash); put("paid_at", at.toString())
            }.takeIf { cash > 0.0 })))
        }
        refunds += RefundRecord(business.id, sale.storeId, key, number, sale.receiptNumber, method, at, quantities, amount, reply)
        ok(reply, 201)
    }
}
