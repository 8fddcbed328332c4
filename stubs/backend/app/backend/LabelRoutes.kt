// Stand-in for the POS backend (https://backend.example/), which can't be had: the catalog item list (CatalogApiService.listItems), which label printing reads.
package app.backend

import kotlinx.serialization.json.*

/** A catalog item: [fields] holds its CatalogItemResponse keys (name, sku, barcode, price, categoryName, storeIds, active...). */
internal class CatalogItemRecord(val id: String, val businessId: String, val fields: JsonObject)

/** A seed item; its "stores" name the stores it is sold in (none: every store). */
internal fun catalogItemRecord(businessId: String, o: JsonObject, storesByName: Map<String, Store>): CatalogItemRecord {
    o.need("name")
    val id = newId("itm")
    val storeIds = o.strs("stores")?.map { n -> storesByName[n]?.id ?: error("seed: no store named $n") } ?: emptyList()
    return CatalogItemRecord(id, businessId, JsonObject(o.filterKeys { it != "stores" } + mapOf(
        "id" to JsonPrimitive(id), "storeIds" to JsonArray(storeIds.map(::JsonPrimitive)), "active" to JsonPrimitive(o.bool("active") ?: true))))
}

internal fun StandInBackend.labelRoutes() {
    // ---- CatalogApiService.listItems: filtered, sorted, paged by an offset cursor ----
    route("GET v1/catalog/items") {
        val store = storeId(query["storeId"])
        val status = (query["status"] ?: "active").lowercase()
        val q = query["q"]?.trim()?.lowercase()?.ifEmpty { null }
        val limit = (query["limit"]?.toIntOrNull() ?: 100).coerceIn(1, 500)
        val offset = query["cursor"]?.let { it.toIntOrNull() ?: throw ApiException(400, "INVALID_CURSOR", "The cursor is not valid.") } ?: 0
        val matching = catalogItems.map { it.businessId to it.fields }.filter { (biz, f) ->
            val storeIds = f.strs("storeIds").orEmpty()
            biz == business.id &&
                (status == "all" || (f.bool("active") ?: true) == (status == "active")) &&
                (store == null || storeIds.isEmpty() || store in storeIds) &&
                (q == null || listOfNotNull(f.str("name"), f.str("sku"), f.str("barcode")).any { q in it.lowercase() }) &&
                (query["categoryId"] == null || f.str("categoryId") == query["categoryId"]) &&
                (query["trackStock"] == null || (f.bool("trackStock") ?: false) == query["trackStock"].toBoolean())
        }.map { it.second }.let { list ->
            when (query["sortBy"]) {
                "price" -> list.sortedBy { it.dbl("price") ?: 0.0 }
                "createdAt", null -> list
                else -> list.sortedBy { it.str("name")?.lowercase() }
            }
        }
        val page = matching.drop(offset).take(limit)
        ok(buildJsonObject {
            put("items", JsonArray(page))
            put("nextCursor", if (offset + page.size < matching.size) JsonPrimitive((offset + page.size).toString()) else JsonNull)
            put("totalCount", matching.size)
        })
    }
}
