// Stand-in for the POS backend (https://backend.example/), which can't be had: the register's layout pages
// (PosLayoutsApiService). A store's pages in their order, each a page of tiles (a catalog item, category or
// discount of the business at a numbered position) or a restaurant floor's page (one page a floor).
package app.backend

import kotlinx.serialization.json.*

class LayoutPage(val id: String, val businessId: String, val storeId: String, var name: String, var sortOrder: Int, val floorAreaId: String?) {
    val tiles = sortedMapOf<Int, Pair<String, JsonObject>>() // position -> tile id, its entity_type and entity_id
}

internal fun layoutPageJson(p: LayoutPage) = buildJsonObject {
    put("id", p.id); put("store_id", p.storeId); put("name", p.name); put("sort_order", p.sortOrder); put("floor_area_id", p.floorAreaId)
    put("tiles", JsonArray(p.tiles.map { (position, tile) ->
        JsonObject(tile.second + mapOf("id" to JsonPrimitive(tile.first), "position" to JsonPrimitive(position)))
    }))
}

internal fun StandInBackend.layoutRoutes() {
    fun StandInBackend.Ctx.page() = layoutPages.firstOrNull { it.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Layout page ${p("id")} was not found.")
    fun StandInBackend.Ctx.storePages(storeId: String) = layoutPages.filter { it.businessId == business.id && it.storeId == storeId }.sortedBy { it.sortOrder }

    route("GET v1/pos-layouts") {
        ok(JsonArray(storePages(storeId(query["store_id"]) ?: throw ApiException(400, "VALIDATION_ERROR", "store_id is required")).map(::layoutPageJson)))
    }
    // A floor's page takes the floor's name; a blank page needs its own.
    route("POST v1/pos-layouts/pages") {
        val storeId = storeId(body.need("store_id"))!!
        val floorAreaId = body.str("floor_area_id")
        val name = floorAreaId?.let { id ->
            if (storePages(storeId).any { it.floorAreaId == id }) throw ApiException(409, "FLOOR_PAGE_EXISTS", "That floor already has a page.")
            restaurantAreas(storeId)[id]?.first ?: throw ApiException(404, "AREA_NOT_FOUND", "Floor $id was not found.")
        } ?: body.need("name")
        val page = LayoutPage(newId("lpg"), business.id, storeId, name.trim(), (storePages(storeId).maxOfOrNull { it.sortOrder } ?: -1) + 1, floorAreaId)
        layoutPages += page
        ok(layoutPageJson(page), 201)
    }
    route("PATCH v1/pos-layouts/pages/{id}") {
        val page = page()
        page.name = body.need("name").trim()
        ok(layoutPageJson(page))
    }
    route("DELETE v1/pos-layouts/pages/{id}") {
        layoutPages.remove(page())
        noContent
    }
    // The page ids must be the store's pages, each once; they take the order given.
    route("PUT v1/pos-layouts/pages/reorder") {
        val pages = storePages(storeId(body.need("store_id"))!!)
        val ids = body.strs("page_ids").orEmpty()
        if (ids.size != pages.size || ids.toSet() != pages.map { it.id }.toSet())
            throw ApiException(400, "VALIDATION_ERROR", "page_ids must name each of the store's pages once.")
        ids.forEachIndexed { i, id -> pages.first { it.id == id }.sortOrder = i }
        ok(JsonArray(pages.sortedBy { it.sortOrder }.map(::layoutPageJson)))
    }
    // A tile names an item, a category or a discount of the business; it takes the place of the one at its position.
    route("PUT v1/pos-layouts/pages/{id}/tiles/{position}") {
        val page = page()
        if (page.floorAreaId != null) throw ApiException(409, "FLOOR_PAGE", "A floor's page holds no tiles.")
        val position = p("position").toIntOrNull()?.takeIf { it >= 0 } ?: throw ApiException(400, "VALIDATION_ERROR", "position must be a number from 0.")
        val type = body.need("entity_type"); val entityId = body.need("entity_id")
        val exists = when (type) {
            "ITEM" -> catalogItems.any { it.id == entityId && it.businessId == business.id }
            "CATEGORY" -> categories.any { it.id == entityId && it.businessId == business.id }
            "DISCOUNT" -> discounts.any { it.id == entityId && it.businessId == business.id }
            else -> throw ApiException(400, "VALIDATION_ERROR", "entity_type must be ITEM, CATEGORY or DISCOUNT.")
        }
        if (!exists) throw ApiException(404, "NOT_FOUND", "$type $entityId was not found.")
        page.tiles[position] = newId("til") to buildJsonObject { put("entity_type", type); put("entity_id", entityId) }
        ok(layoutPageJson(page))
    }
    route("DELETE v1/pos-layouts/pages/{id}/tiles/{position}") {
        val page = page()
        page.tiles.remove(p("position").toIntOrNull()) ?: throw ApiException(404, "NOT_FOUND", "No tile at position ${p("position")}.")
        ok(layoutPageJson(page))
    }
}
