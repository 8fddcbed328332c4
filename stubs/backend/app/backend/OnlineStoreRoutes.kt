// Stand-in for the POS backend (https://backend.example/), which can't be had: the online store's orders (OnlineStoreApiService).
package app.backend

import java.time.Instant
import kotlinx.serialization.json.*

/*
 * Orders placed in the web shop (the seed's "onlineOrders"; nothing in the app creates them), kept per business and store (the
 * X-Store-Id header narrows the list). GET lists them newest first as OnlineStoreOrdersResponse ({orders}), filtered by
 * view (a status, or ALL) and search (order number, customer name or email); PATCH .../status takes
 * UpdateOnlineOrderStatusRequest ({status, notifyCustomer}) and moves the order along its workflow only where a move from its
 * status exists (409 otherwise); POST .../print takes PrintOnlineOrderRequest ({action RECEIPT or PICKING_SLIP, copyType}) and
 * queues one online print job per printer with onlineStoreEnabled (GET v1/printers/jobs hands them out), answered once per
 * Idempotency-Key. Orders answer as OnlineStoreOrderResponse, with the workflow (stage label, next moves, cancel).
 *
 * The shop's customers also write to the store (the seed's "customerConversations"), read and answered through
 * SupportApiService's conversation calls: GET v1/support/conversations (status ALL, OPEN or CLOSED; newest message first, as
 * SupportConversationsResponse), GET .../{conversationId} (with its messages), POST .../messages ({message}: the store's
 * reply, unread for the customer) and POST .../read (the store has read the customer's messages).
 */
class OnlineOrderLine(val name: String, val quantity: Double, val unitPrice: Double)

class OnlineOrder(val id: String, val businessId: String, val storeId: String, val orderNumber: String, val createdAt: Instant) {
    var status = "NEW"; var paymentStatus = "UNPAID"; var fulfillmentType = "PICKUP"; var note: String? = null
    var customer: JsonObject? = null; var deliveryName: String? = null; var shippingMethod: String? = null
    var lines: List<OnlineOrderLine> = emptyList(); var printedAt: Instant? = null
    var emailSent = false; var smsSent = false
    val total get() = lines.sumOf { it.quantity * it.unitPrice }
}

/** The workflow: status to its next moves (status, label); CANCELLED is the exception open to every unfinished order. */
private val NEXT = mapOf(
    "NEW" to listOf("ACCEPTED" to "Accept"),
    "ACCEPTED" to listOf("READY" to "Mark ready"),
    "READY" to listOf("COMPLETED" to "Complete"),
)
private val STAGES = mapOf("NEW" to "New", "ACCEPTED" to "Accepted", "READY" to "Ready", "COMPLETED" to "Completed", "CANCELLED" to "Cancelled")
private val PRINT_ACTIONS = setOf("RECEIPT", "PICKING_SLIP")

private fun option(status: String, label: String) = buildJsonObject { put("status", status); put("label", label) }

internal fun StandInBackend.onlineOrderJson(o: OnlineOrder) = buildJsonObject {
    put("id", o.id); put("orderNumber", o.orderNumber); put("status", o.status); put("paymentStatus", o.paymentStatus)
    put("fulfillmentType", o.fulfillmentType); put("source", "ONLINE_STORE")
    put("currency", businesses.first { it.id == o.businessId }.currency); put("createdAt", o.createdAt.toString())
    o.printedAt?.let { put("printedAt", it.toString()) }; o.note?.let { put("note", it) }
    o.customer?.let { put("customer", it) }
    put("store", buildJsonObject { put("id", o.storeId); put("name", stores.first { it.id == o.storeId }.name) })
    o.deliveryName?.let { n -> put("delivery", buildJsonObject { put("name", n) }) }
    o.shippingMethod?.let { n -> put("shippingMethod", buildJsonObject { put("name", n) }) }
    put("totals", buildJsonObject { put("total", o.total) })
    put("items", JsonArray(o.lines.map { l -> buildJsonObject { put("name", l.name); put("quantity", l.quantity) } }))
    val open = o.status in NEXT
    put("workflow", buildJsonObject {
        put("enabled", true); put("stageLabel", STAGES[o.status] ?: o.status); put("canCancel", open)
        put("next", JsonArray(NEXT[o.status].orEmpty().map { (s, l) -> option(s, l) }))
        put("exceptions", JsonArray(if (open) listOf(option("CANCELLED", "Cancel order")) else emptyList()))
    })
    put("notification", buildJsonObject { put("emailSent", o.emailSent); put("smsSent", o.smsSent) })
}

/** Seeds [businessId]'s orders from an account's "onlineOrders" ("store" by name, "minutesAgo" for the order time). */
internal fun StandInBackend.seedOnlineOrders(businessId: String, account: JsonObject, storesByName: Map<String, Store>) {
    for (oo in account.objs("onlineOrders")) {
        val store = oo.str("store")?.let { storesByName[it] ?: error("seed: no store named $it") } ?: stores.first { it.businessId == businessId }
        onlineOrders += OnlineOrder(newId("ord"), businessId, store.id, oo.need("orderNumber"),
            now().minusSeconds(60L * (oo.int("minutesAgo") ?: 0))).apply {
            oo.str("status")?.let { status = it }; oo.str("paymentStatus")?.let { paymentStatus = it }
            oo.str("fulfillmentType")?.let { fulfillmentType = it }; note = oo.str("note"); customer = oo.obj("customer")
            deliveryName = oo.str("deliveryName"); shippingMethod = oo.str("shippingMethod")
            lines = oo.objs("items").map { OnlineOrderLine(it.need("name"), it.dbl("quantity") ?: 1.0, it.dbl("unitPrice") ?: 0.0) }
        }
    }
    seedConversations(businessId, account, storesByName)
}

class ConversationMessage(val id: String, val senderType: String, val body: String, val at: Instant)

class CustomerConversation(val id: String, val businessId: String, val storeId: String, val customer: JsonObject, val subject: String?,
                           val createdAt: Instant) {
    var status = "OPEN"; var storeUnread = 0; var customerUnread = 0
    val messages = mutableListOf<ConversationMessage>()
}

private fun messageJson(m: ConversationMessage) = buildJsonObject {
    put("id", m.id); put("senderType", m.senderType); put("body", m.body); put("createdAt", m.at.toString())
}

private fun conversationJson(c: CustomerConversation, full: Boolean) = buildJsonObject {
    put("id", c.id); c.subject?.let { put("subject", it) }; put("status", c.status)
    c.messages.lastOrNull()?.let { put("lastMessageAt", it.at.toString()) }
    put("storeUnread", c.storeUnread); put("customerUnread", c.customerUnread); put("createdAt", c.createdAt.toString())
    put("customer", c.customer)
    if (full) put("messages", JsonArray(c.messages.map(::messageJson))) else c.messages.lastOrNull()?.let { put("lastMessage", messageJson(it)) }
}

/** Seeds [businessId]'s conversations from an account's "customerConversations" (messages "from" CUSTOMER or STORE, "minutesAgo"). */
private fun StandInBackend.seedConversations(businessId: String, account: JsonObject, storesByName: Map<String, Store>) {
    for (co in account.objs("customerConversations")) {
        val store = co.str("store")?.let { storesByName[it] ?: error("seed: no store named $it") } ?: stores.first { it.businessId == businessId }
        val sent = co.objs("messages")
        val c = CustomerConversation(newId("cnv"), businessId, store.id, co.obj("customer") ?: JsonObject(emptyMap()), co.str("subject"),
            now().minusSeconds(60L * (sent.firstOrNull()?.int("minutesAgo") ?: 0)))
        for (mo in sent) {
            val from = mo.str("from") ?: "CUSTOMER"
            c.messages += ConversationMessage(newId("msg"), from, mo.need("body"), now().minusSeconds(60L * (mo.int("minutesAgo") ?: 0)))
            if (from == "CUSTOMER") c.storeUnread++ else c.storeUnread = 0
        }
        customerConversations += c
    }
}

internal fun StandInBackend.onlineStoreRoutes() {
    val printReplies = mutableMapOf<String, JsonObject>()
    fun StandInBackend.Ctx.order() = onlineOrders.firstOrNull { it.id == p("orderId") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Order ${p("orderId")} was not found.")

    route("GET v1/online-store/orders") {
        val store = storeId()
        val view = query["view"]?.uppercase()?.takeUnless { it == "ALL" }
        val search = query["search"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val limit = query["limit"]?.toIntOrNull()?.coerceIn(1, 200) ?: 50
        val found = onlineOrders.filter { o ->
            o.businessId == business.id && (store == null || o.storeId == store) && (view == null || o.status == view) &&
                (search == null || listOfNotNull(o.orderNumber, o.customer?.str("name"), o.customer?.str("email"))
                    .any { it.lowercase().contains(search) })
        }.sortedByDescending { it.createdAt }
        ok(buildJsonObject { put("orders", JsonArray(found.take(limit).map { onlineOrderJson(it) })) })
    }
    route("GET v1/online-store/orders/{orderId}") { ok(onlineOrderJson(order())) }
    route("PATCH v1/online-store/orders/{orderId}/status") {
        val o = order()
        val next = body.need("status").uppercase()
        val allowed = NEXT[o.status].orEmpty().map { it.first } + (if (o.status in NEXT) listOf("CANCELLED") else emptyList())
        if (next !in allowed) throw ApiException(409, "INVALID_STATUS_TRANSITION", "Order ${o.orderNumber} can't go from ${o.status} to $next.")
        o.status = next
        val notify = body.bool("notifyCustomer") ?: false
        o.emailSent = notify && o.customer?.str("email") != null; o.smsSent = notify && o.customer?.str("phone") != null
        ok(onlineOrderJson(o))
    }
    route("POST v1/online-store/orders/{orderId}/print") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "VALIDATION_ERROR", "Idempotency-Key is required")
        printReplies[business.id + "/" + key]?.let { return@route ok(it) }
        val o = order()
        val action = body.need("action").uppercase().takeIf { it in PRINT_ACTIONS }
            ?: throw ApiException(400, "VALIDATION_ERROR", "action must be one of $PRINT_ACTIONS")
        val copyType = body.str("copyType")
        val targets = printers.filter { it.businessId == business.id && it.fields.bool("onlineStoreEnabled") == true }
        for (printer in targets) enqueuePrintJob(printer.externalId, buildJsonObject {
            put("orderId", o.id); put("orderNumber", o.orderNumber); put("type", if (action == "PICKING_SLIP") "PICKING_SLIP" else "ORDER_RECEIPT")
            copyType?.let { put("receiptCopyType", it) }; put("storeName", stores.first { it.id == o.storeId }.name)
            put("createdAt", o.createdAt.toString()); o.note?.let { put("note", it) }; put("paymentStatus", o.paymentStatus)
            o.customer?.let { put("customer", it) }
            put("lines", JsonArray(o.lines.map { l ->
                buildJsonObject { put("name", l.name); put("quantity", l.quantity); put("unitPrice", l.unitPrice); put("total", l.quantity * l.unitPrice) }
            }))
            put("subtotal", o.total); put("total", o.total)
        })
        if (targets.isNotEmpty()) o.printedAt = now()
        val reply = buildJsonObject {
            put("print", buildJsonObject {
                put("action", action); put("copyType", copyType); put("status", if (targets.isEmpty()) "NO_PRINTERS" else "QUEUED")
                put("queuedJobs", targets.size); put("configuredPrinters", targets.size)
            })
        }
        printReplies[business.id + "/" + key] = reply
        ok(reply)
    }

    fun StandInBackend.Ctx.conversation() = customerConversations.firstOrNull { it.id == p("conversationId") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Conversation ${p("conversationId")} was not found.")

    route("GET v1/support/conversations") {
        val store = storeId()
        val status = query["status"]?.uppercase()?.takeUnless { it == "ALL" }
        val found = customerConversations.filter { it.businessId == business.id && (store == null || it.storeId == store) && (status == null || it.status == status) }
            .sortedByDescending { it.messages.lastOrNull()?.at ?: it.createdAt }
        ok(buildJsonObject { put("conversations", JsonArray(found.map { conversationJson(it, false) })) })
    }
    route("GET v1/support/conversations/{conversationId}") { ok(conversationJson(conversation(), true)) }
    route("POST v1/support/conversations/{conversationId}/messages") {
        val c = conversation()
        val text = body.str("message")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiException(400, "VALIDATION_ERROR", "message is required")
        c.messages += ConversationMessage(newId("msg"), "STORE", text, now())
        c.customerUnread++; c.status = "OPEN"
        ok(buildJsonObject { put("submitted", true) })
    }
    route("POST v1/support/conversations/{conversationId}/read") {
        conversation().storeUnread = 0
        ok(buildJsonObject { put("read", true) })
    }
}
