// Stand-in for the POS backend (https://backend.example/), which can't be had: the business's tax rates (TaxesApiService, and CatalogApiService's list of them).
package app.backend

import kotlinx.serialization.json.*

/*
 * Each tax belongs to one business. Create (POST) and update (PATCH) take TaxUpsertRequest (type ADDED or INCLUDED, name,
 * rate in percent, applyTo ALL_ITEMS or SELECTED_ITEMS, active, storeIds, productIds); answers are TaxResponse, a page of
 * TaxesResponse ({taxes, nextCursor}, oldest first, the cursor being the offset of the next page) and DeleteTaxResponse.
 */
class Tax(val id: String, val businessId: String) {
    var type = "ADDED"; var name = ""; var rate = 0.0; var applyTo = "ALL_ITEMS"; var active = true
    var storeIds: List<String> = emptyList(); var productIds: List<String> = emptyList()
}

private val TAX_TYPES = setOf("ADDED", "INCLUDED")
private val TAX_TARGETS = setOf("ALL_ITEMS", "SELECTED_ITEMS")

private fun invalid(message: String): Nothing = throw ApiException(400, "VALIDATION_ERROR", message)

private fun StandInBackend.Ctx.fill(t: Tax, o: JsonObject) {
    val type = o.need("type").uppercase().takeIf { it in TAX_TYPES } ?: invalid("type must be one of $TAX_TYPES")
    val rate = o.dbl("rate") ?: invalid("rate is required")
    if (rate < 0 || rate > 100) invalid("rate must be between 0 and 100.")
    val applyTo = o.need("applyTo").uppercase().takeIf { it in TAX_TARGETS } ?: invalid("applyTo must be one of $TAX_TARGETS")
    val storeIds = o.strs("storeIds") ?: invalid("storeIds is required")
    if (storeIds.isEmpty()) invalid("Assign the tax to at least one store.")
    storeIds.forEach { storeId(it) }
    val productIds = if (applyTo == "ALL_ITEMS") emptyList() else o.strs("productIds") ?: emptyList()
    t.type = type; t.name = o.need("name").trim(); t.rate = rate; t.applyTo = applyTo; t.active = o.bool("active") ?: true
    t.storeIds = storeIds.distinct(); t.productIds = productIds.distinct()
}

private fun taxJson(t: Tax) = buildJsonObject {
    put("id", t.id); put("type", t.type); put("name", t.name); put("rate", t.rate); put("applyTo", t.applyTo); put("active", t.active)
    put("storeIds", JsonArray(t.storeIds.map(::JsonPrimitive))); put("productIds", JsonArray(t.productIds.map(::JsonPrimitive)))
    put("categoryIds", JsonArray(emptyList()))
}

internal fun StandInBackend.taxRoutes() {
    fun StandInBackend.Ctx.tax() = taxes.firstOrNull { it.id == p("taxId") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Tax ${p("taxId")} was not found.")

    route("GET v1/taxes") {
        val mine = taxes.filter { it.businessId == business.id }
        val offset = query["cursor"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 100
        ok(buildJsonObject {
            put("taxes", JsonArray(mine.drop(offset).take(limit).map(::taxJson)))
            put("nextCursor", if (offset + limit < mine.size) JsonPrimitive((offset + limit).toString()) else JsonNull)
        })
    }
    // CatalogApiService.listTaxRates: the same taxes as a plain list of {id, name, type, rate, active}, the active ones only unless active=false.
    route("GET v1/catalog/tax-rates") {
        val onlyActive = query["active"] != "false"
        ok(JsonArray(taxes.filter { it.businessId == business.id && (it.active || !onlyActive) }.map { t ->
            buildJsonObject { put("id", t.id); put("name", t.name); put("type", t.type); put("rate", t.rate); put("active", t.active) }
        }))
    }
    route("POST v1/taxes") {
        val t = Tax(newId("tax"), business.id).also { fill(it, body) }
        taxes += t
        ok(taxJson(t), 201)
    }
    route("PATCH v1/taxes/{taxId}") {
        val t = tax(); fill(t, body); ok(taxJson(t))
    }
    route("DELETE v1/taxes/{taxId}") {
        taxes.remove(tax())
        ok(buildJsonObject { put("success", true) })
    }
}
