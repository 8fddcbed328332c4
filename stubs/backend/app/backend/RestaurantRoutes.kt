// Stand-in for the POS backend (https://backend.example/), which can't be had: the restaurant floor
// (SettingsApiService.getRestaurantAreas). A store's areas are named by its seeded tables; each area
// sets its tables out in rows, and a table is occupied while an open ticket is on it.
package app.backend

import kotlinx.serialization.json.*

/** [storeId]'s areas by id: each one's name and tables. */
internal fun StandInBackend.restaurantAreas(storeId: String): Map<String, Pair<String, List<RestaurantTable>>> =
    restaurantTables.filter { it.storeId == storeId }.groupBy { it.areaName ?: "Floor" }.entries
        .mapIndexed { a, (name, tables) -> "area_${storeId}_${a + 1}" to (name to tables) }.toMap()

internal fun StandInBackend.restaurantRoutes() {
    route("GET v1/restaurant-tables/areas") {
        val storeId = storeId(query["store_id"]) ?: throw ApiException(400, "VALIDATION_ERROR", "store_id is required")
        ok(buildJsonObject { put("areas", JsonArray(restaurantAreas(storeId).map { (areaId, area) ->
            val (name, tables) = area
            buildJsonObject {
                put("id", areaId); put("store_id", storeId); put("name", name)
                put("tables", JsonArray(tables.mapIndexed { i, t ->
                    val ticket = openTickets.firstOrNull { it.tableId == t.id }
                    buildJsonObject {
                        put("id", t.id); put("area_id", areaId); put("name", t.name); put("capacity", t.capacity)
                        put("x", 60 + i % 5 * 220); put("y", 60 + i / 5 * 180)
                        put("occupied", ticket != null); put("ticket_id", ticket?.id); put("ticket_name", ticket?.name)
                        ticket?.let { put("total_money", it.total) }
                    }
                }))
            }
        })) })
    }
}
