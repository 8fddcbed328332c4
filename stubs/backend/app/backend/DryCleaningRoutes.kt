// Stand-in for the POS backend (https://backend.example/), which can't be had: dry cleaning (DryCleaningApiService):
// a store's production stages, its tickets taken in at the till, which move through them, and the business's print
// settings for a take-in. A ticket ready for pickup has its order, an open ticket of its store named by its number;
// the sale that pays that order hands the garments over (PICKED_UP).
package app.backend

import kotlinx.serialization.json.*
import java.time.Instant

/** One step of a store's production board, in board order; the last one is where tickets wait for pickup. */
class DryCleaningStage(val code: String, var name: String, var smsEnabled: Boolean, var emailEnabled: Boolean)

class DryCleaningItem(val itemName: String, val quantity: Double, val unitPrice: Double, val serviceCode: String?,
                      val instructions: String?, val garmentTag: String?)

class DryCleaningTicket(val id: String, val businessId: String, val storeId: String, val ticketNumber: String,
                        val customerName: String?, val items: List<DryCleaningItem>, val notes: String?, val taxTotal: Double,
                        var productionStage: String, val createdAt: Instant) {
    /** RECEIVED_IN_PREPARATION until its last stage, then READY_FOR_PICKUP. */
    var status = "RECEIVED_IN_PREPARATION"; var version = 1; var updatedAt: Instant = createdAt
    var customerId: String? = null; var customerPhone: String? = null; var customerEmail: String? = null; var employeeId: String? = null
    var orderId: String? = null
    val itemCount get() = items.sumOf { it.quantity }.toInt()
    val total get() = items.sumOf { it.quantity * it.unitPrice } + taxTotal
}

/** The stages of [storeId] (empty while the store has not configured its board). */
internal fun StandInBackend.stagesOf(storeId: String): List<DryCleaningStage> = dryCleaningStages[storeId] ?: emptyList()

/**
 * Takes in a ticket for [storeId] (what POST v1/dry-cleaning/tickets does): it is numbered per business and starts in the
 * store's first stage (RECEIVED while the board is not configured).
 */
internal fun StandInBackend.addDryCleaningTicket(businessId: String, storeId: String, customerName: String?, items: List<DryCleaningItem>,
                                                 notes: String? = null, taxTotal: Double = 0.0): DryCleaningTicket {
    if (items.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "A ticket needs at least one item.")
    val number = "DC-" + (1001 + dryCleaningTickets.count { it.businessId == businessId })
    val first = stagesOf(storeId).firstOrNull()?.code ?: "RECEIVED"
    return DryCleaningTicket(newId("dct"), businessId, storeId, number, customerName, items, notes, taxTotal, first, now())
        .also { dryCleaningTickets += it }
}

internal fun StandInBackend.dryCleaningRoutes() {
    route("GET v1/dry-cleaning/production-stages") {
        val store = storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        ok(stagesJson(stagesOf(store)))
    }

    // The whole list is replaced; the store is the X-Store-Id one. Stages keep their codes; a new one gets a code from its name.
    route("PUT v1/dry-cleaning/production-stages") {
        val store = storeId() ?: throw ApiException(400, "VALIDATION_ERROR", "X-Store-Id is required")
        val drafts = body.objs("stages")
        if (drafts.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "Add at least one production step.")
        val stages = mutableListOf<DryCleaningStage>()
        for (d in drafts) {
            val name = d.need("name").trim()
            val code = d.str("code")?.takeIf { it.isNotBlank() } ?: uniqueCode(name, stages.map { it.code } + drafts.mapNotNull { it.str("code") })
            if (stages.any { it.code == code }) throw ApiException(400, "DUPLICATE_STAGE", "The step $code appears twice.")
            stages += DryCleaningStage(code, name, d.bool("smsEnabled") ?: false, d.bool("emailEnabled") ?: false)
        }
        dryCleaningStages[store] = stages
        ok(stagesJson(stages))
    }

    route("GET v1/dry-cleaning/tickets") {
        val store = storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val limit = (query["limit"]?.toIntOrNull() ?: 100).coerceIn(1, 200)
        val from = query["cursor"]?.toIntOrNull() ?: 0
        val all = dryCleaningTickets.filter { it.businessId == business.id && it.storeId == store }.sortedByDescending { it.createdAt }
        val page = all.drop(from).take(limit)
        ok(buildJsonObject {
            put("tickets", JsonArray(page.map { ticketJson(it) }))
            put("nextCursor", if (from + page.size < all.size) (from + page.size).toString() else null)
        })
    }

    // The take-in: one ticket per Idempotency-Key (a retry gets the same one back), for a named customer.
    val takenIn = mutableMapOf<String, DryCleaningTicket>()
    route("POST v1/dry-cleaning/tickets") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "VALIDATION_ERROR", "Idempotency-Key is required")
        takenIn[key]?.let { return@route ok(ticketJson(it), 201) }
        val store = storeId(body.need("storeId"))!!
        val customer = body.obj("customer") ?: throw ApiException(400, "VALIDATION_ERROR", "customer is required")
        val items = body.objs("items").map {
            DryCleaningItem(it.need("itemName"), it.dbl("quantity") ?: 1.0, it.dbl("unitPrice") ?: 0.0, it.str("serviceCode"),
                it.str("instructions"), it.str("garmentTag"))
        }
        val ticket = addDryCleaningTicket(business.id, store, customer.need("name"), items, body.str("notes"), body.dbl("taxTotal") ?: 0.0).apply {
            customerId = body.str("customerId"); customerPhone = customer.str("phone"); customerEmail = customer.str("email"); employeeId = body.str("employeeId")
        }
        takenIn[key] = ticket
        ok(ticketJson(ticket), 201)
    }

    // What a take-in prints: the business's own settings (the seed's dryCleaningPrintSettings), else the defaults.
    route("GET v1/dry-cleaning/print-settings") { ok(dryCleaningPrintSettings[business.id] ?: JsonObject(emptyMap())) }

    route("POST v1/dry-cleaning/tickets/{ticketId}/production-stage") {
        val t = ticket(p("ticketId"), business.id)
        val stage = stagesOf(t.storeId).firstOrNull { it.code == body.need("stage") }
            ?: throw ApiException(400, "UNKNOWN_STAGE", "This store has no production step ${body.str("stage")}.")
        checkVersion(t, body.int("expectedVersion"))
        if (t.status == "PICKED_UP" || t.status == "CANCELLED") throw ApiException(409, "TICKET_CLOSED", "Ticket ${t.ticketNumber} is closed.")
        t.productionStage = stage.code
        t.status = if (stage == stagesOf(t.storeId).last()) "READY_FOR_PICKUP" else "RECEIVED_IN_PREPARATION"
        if (t.status == "READY_FOR_PICKUP") orderOf(t)
        touch(t)
        ok(ticketJson(t))
    }

    route("POST v1/dry-cleaning/tickets/{ticketId}/ready-for-pickup") {
        val t = ticket(p("ticketId"), business.id)
        if (t.status == "PICKED_UP" || t.status == "CANCELLED") throw ApiException(409, "TICKET_CLOSED", "Ticket ${t.ticketNumber} is closed.")
        stagesOf(t.storeId).lastOrNull()?.let { t.productionStage = it.code }
        t.status = "READY_FOR_PICKUP"
        orderOf(t)
        touch(t)
        ok(ticketJson(t))
    }

    // The pickup payment: the ticket's order, made ready once per Idempotency-Key, for the till to take as its sale.
    val checkouts = mutableMapOf<String, JsonObject>()
    route("POST v1/dry-cleaning/tickets/{ticketId}/checkout-session") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "VALIDATION_ERROR", "Idempotency-Key is required")
        checkouts[key]?.let { return@route ok(it) }
        val t = ticket(p("ticketId"), business.id)
        if (t.status == "PICKED_UP" || t.status == "CANCELLED") throw ApiException(409, "TICKET_CLOSED", "Ticket ${t.ticketNumber} is closed.")
        checkVersion(t, body.int("expectedVersion"))
        val order = orderOf(t)
        ok(buildJsonObject { put("orderId", order.id); put("ticket", ticketJson(t)) }.also { checkouts[key] = it })
    }

    route("GET v1/dry-cleaning/overview") {
        val store = storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val mine = dryCleaningTickets.filter { it.businessId == business.id && it.storeId == store }
        ok(buildJsonObject {
            put("counts", JsonObject(mine.groupingBy { it.status }.eachCount().mapValues { JsonPrimitive(it.value) }))
            put("stageCounts", JsonObject(mine.filter { it.status != "PICKED_UP" && it.status != "CANCELLED" }
                .groupingBy { it.productionStage }.eachCount().mapValues { JsonPrimitive(it.value) }))
        })
    }
}

/** The ticket's order: an open ticket of its store named by its number, with its garments and its customer, made once. */
private fun StandInBackend.orderOf(t: DryCleaningTicket): OpenTicket = openTickets.firstOrNull { it.id == t.orderId }
    ?: openTicket(t.businessId, t.storeId, t.ticketNumber, null, t.items.map { item ->
        buildJsonObject { put("item_name", item.itemName); put("quantity", item.quantity); put("price", item.unitPrice) }
    }).also { it.customerId = t.customerId; t.orderId = it.id }

/** A sale paid [orderId], the order of a dry-cleaning ticket: its garments are handed over. */
internal fun StandInBackend.pickUpDryCleaning(orderId: String) {
    dryCleaningTickets.firstOrNull { it.orderId == orderId }?.let { it.status = "PICKED_UP"; touch(it) }
}

private fun StandInBackend.ticket(id: String, businessId: String): DryCleaningTicket =
    dryCleaningTickets.firstOrNull { it.id == id && it.businessId == businessId }
        ?: throw ApiException(404, "TICKET_NOT_FOUND", "Dry-cleaning ticket $id was not found.")

private fun checkVersion(t: DryCleaningTicket, expected: Int?) {
    if (expected != null && expected != t.version)
        throw ApiException(409, "VERSION_CONFLICT", "Ticket ${t.ticketNumber} was changed on another device. Refresh and try again.")
}

private fun StandInBackend.touch(t: DryCleaningTicket) {
    t.version++; t.updatedAt = now()
}

/** "Quality check" -> QUALITY_CHECK, with _2, _3... when taken. */
private fun uniqueCode(name: String, taken: List<String>): String {
    val base = name.uppercase().replace(Regex("[^A-Z0-9]+"), "_").trim('_').ifEmpty { "STEP" }
    return generateSequence(1) { it + 1 }.map { if (it == 1) base else "${base}_$it" }.first { it !in taken }
}

private fun stagesJson(stages: List<DryCleaningStage>) = buildJsonObject {
    put("configured", stages.isNotEmpty())
    put("stages", JsonArray(stages.mapIndexed { i, s ->
        buildJsonObject {
            put("code", s.code); put("name", s.name); put("sortOrder", i); put("isReadyForPickup", i == stages.lastIndex)
            put("smsEnabled", s.smsEnabled); put("emailEnabled", s.emailEnabled)
        }
    }))
}

private fun StandInBackend.ticketJson(t: DryCleaningTicket) = buildJsonObject {
    put("id", t.id); put("orderId", t.orderId); put("ticketNumber", t.ticketNumber); put("customerName", t.customerName)
    put("status", t.status); put("productionStage", t.productionStage)
    put("productionStageLabel", stagesOf(t.storeId).firstOrNull { it.code == t.productionStage }?.name
        ?: t.productionStage.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
    put("version", t.version); put("itemCount", t.itemCount); put("totalMoney", t.total)
    put("receivedAt", t.createdAt.toString()); put("createdAt", t.createdAt.toString()); put("updatedAt", t.updatedAt.toString())
}
