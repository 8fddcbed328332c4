// Stand-in for the POS backend (https://backend.example/), which can't be had: open tickets (SalesApiService's
// open-ticket calls). A ticket is a sale kept open under a name, at most one on a table; paying it (a receipt that
// names it) or deleting it closes it, and seating a reservation opens one on the party's table. Two tickets are merged
// by the app as one's update and the other's deletion. Also the business's dining options (the order types a sale
// takes) and its ticket presets with their categories (SettingsApiService), from the seed.
package app.backend

import kotlinx.serialization.json.*
import java.time.Instant

class OpenTicket(val id: String, val businessId: String, val storeId: String, val tableId: String?, val createdAt: Instant) {
    var name = ""; var comment: String? = null; var employeeId: String? = null; var customerId: String? = null
    var diningOption: String? = null; var category: String? = null; var presetId: String? = null
    var lines: List<JsonObject> = emptyList()
    /** The lines' quantities times their prices, less their own discounts, with their own surcharges. */
    val total: Double get() = Math.round(lines.sumOf { li ->
        (li.dbl("quantity") ?: 0.0) * (li.dbl("price") ?: 0.0) - li.objs("line_discounts").sumOf { it.dbl("money_amount") ?: 0.0 } +
            li.objs("line_surcharges").sumOf { lineSurchargeAmount(li, it) }
    } * 100.0) / 100.0
}

/** Opens a ticket named [name] on [tableId] (which must be free) in [storeId]. */
internal fun StandInBackend.openTicket(businessId: String, storeId: String, name: String, tableId: String?, lines: List<JsonObject>): OpenTicket {
    if (tableId != null) {
        val table = restaurantTables.firstOrNull { it.id == tableId && it.storeId == storeId }
            ?: throw ApiException(404, "TABLE_NOT_FOUND", "Table $tableId was not found.")
        if (openTickets.any { it.tableId == tableId }) throw ApiException(409, "TABLE_OCCUPIED", "${table.name} already has an open ticket.")
    }
    return OpenTicket(newId("tkt"), businessId, storeId, tableId, now()).also { it.name = name; it.lines = lines; openTickets += it }
}

internal fun StandInBackend.openTicketJson(t: OpenTicket) = buildJsonObject {
    put("id", t.id); put("name", t.name); put("comment", t.comment); put("store_id", t.storeId); put("table_id", t.tableId)
    put("customer_id", t.customerId); put("dining_option", t.diningOption)
    put("open_ticket_category", t.category); put("open_ticket_preset_id", t.presetId)
    put("table_name", restaurantTables.firstOrNull { it.id == t.tableId }?.name); put("total_money", t.total)
    put("created_at", t.createdAt.toString()); put("opened_at", t.createdAt.toString())
    put("line_items", JsonArray(t.lines.mapIndexed { i, li ->
        buildJsonObject {
            put("id", "${t.id}:$i"); put("item_id", li.str("item_id")); put("variant_id", li.str("variant_id")); put("item_name", li.need("item_name"))
            put("quantity", li.dbl("quantity") ?: 1.0); put("price", li.dbl("price") ?: 0.0); put("line_note", li.str("line_note"))
            put("measure_unit", lineMeasureUnit(li)); put("line_discounts", JsonArray(li.objs("line_discounts"))); put("line_surcharges", JsonArray(li.objs("line_surcharges")))
        }
    }))
}

internal fun StandInBackend.openTicketRoutes() {
    val created = mutableMapOf<String, String>() // Idempotency-Key -> ticket id
    fun StandInBackend.Ctx.ticket() = openTickets.firstOrNull { it.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Open ticket ${p("id")} was not found.")

    route("POST v1/open-tickets") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "IDEMPOTENCY_KEY_REQUIRED", "An Idempotency-Key header is required.")
        created[key]?.let { id -> openTickets.firstOrNull { it.id == id }?.let { return@route ok(openTicketJson(it)) } }
        val storeId = storeId(body.need("store_id"))!!
        val t = openTicket(business.id, storeId, body.need("name"), body.str("table_id"), body.objs("line_items"))
        t.comment = body.str("comment"); t.employeeId = body.str("employee_id"); t.customerId = body.str("customer_id")
        t.diningOption = body.str("dining_option"); t.category = body.str("open_ticket_category"); t.presetId = body.str("open_ticket_preset_id")
        created[key] = t.id
        ok(openTicketJson(t), 201)
    }
    route("GET v1/open-tickets") {
        val storeId = storeId(query["store_id"]) ?: throw ApiException(400, "VALIDATION_ERROR", "store_id is required")
        val limit = query["limit"]?.toIntOrNull()?.coerceIn(1, 500) ?: 100
        val mine = openTickets.filter { it.businessId == business.id && it.storeId == storeId }.sortedBy { it.createdAt }
        ok(buildJsonObject { put("tickets", JsonArray(mine.take(limit).map { openTicketJson(it) })); put("cursor", JsonNull) })
    }
    route("PATCH v1/open-tickets/{id}") {
        val t = ticket()
        body.str("name")?.let { t.name = it }; body.str("comment")?.let { t.comment = it }
        body.str("employee_id")?.let { t.employeeId = it }; body.str("dining_option")?.let { t.diningOption = it }
        if ("customer_id" in body) t.customerId = body.str("customer_id") // a null takes the customer off
        body.str("open_ticket_category")?.let { t.category = it }; body.str("open_ticket_preset_id")?.let { t.presetId = it }
        if (body["line_items"] is JsonArray) t.lines = body.objs("line_items")
        ok(openTicketJson(t))
    }
    route("DELETE v1/open-tickets/{id}") {
        openTickets.remove(ticket())
        noContent
    }
    route("GET v1/dining-options") { ok(buildJsonObject { put("options", JsonArray(ticketSettings[business.id]?.diningOptions.orEmpty())) }) }
    route("GET v1/account-settings/open-ticket-presets") {
        storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val settings = ticketSettings[business.id]
        ok(buildJsonObject { put("presets", JsonArray(settings?.presets.orEmpty())); put("categories", JsonArray(settings?.categories.orEmpty())) })
    }
}

/** A business's dining options, ticket presets and their categories, as the app reads them. */
class TicketSettings(val diningOptions: List<JsonObject>, val categories: List<JsonObject>, val presets: List<JsonObject>)

/**
 * The seed's "diningOptions" (a name and an optionType each, served in their order for all stores) and "ticketPresets"
 * (a category's name and the names of its presets).
 */
internal fun StandInBackend.seedTicketSettings(businessId: String, account: JsonObject) {
    val options = account.objs("diningOptions").mapIndexed { i, o ->
        buildJsonObject { put("id", newId("din")); put("name", o.need("name")); put("optionType", o.str("optionType") ?: "DINE_IN")
            put("enabled", true); put("storeScope", "ALL"); put("sortOrder", i) }
    }
    val categories = account.objs("ticketPresets").map { buildJsonObject { put("id", newId("tkc")); put("name", it.need("category")) } }
    val presets = account.objs("ticketPresets").zip(categories).flatMap { (c, category) ->
        c.strs("presets").orEmpty().map { name -> buildJsonObject { put("id", newId("tkp")); put("name", name); put("categoryId", category.need("id")) } }
    }
    ticketSettings[businessId] = TicketSettings(options, categories, presets)
}
