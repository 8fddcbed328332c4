// Stand-in for the POS backend (https://backend.example/), which can't be had: the kitchen displays each POS device sends kitchen orders to,
// the kitchen printer groups that route an order's lines to kitchen printers, and the screens a customer display shows between sales.
package app.backend

import kotlinx.serialization.json.*

class KitchenDisplay(val id: String, val businessId: String, val deviceId: String, var storeId: String?, val externalId: String, var name: String, var ipAddress: String?)

/** A kitchen printer group: the catalog items whose lines its kitchen printers print. */
class KitchenPrinterGroup(val id: String, val businessId: String, val name: String, val productIds: List<String>)

internal fun StandInBackend.displayRoutes() {
    // SettingsApiService.getKitchenPrinterGroups: the business's groups (every store shares them).
    route("GET v1/kitchen-printer-groups") {
        ok(buildJsonObject {
            put("groups", JsonArray(kitchenPrinterGroups.filter { it.businessId == business.id }.map { g ->
                buildJsonObject { put("id", g.id); put("name", g.name); put("productIds", JsonArray(g.productIds.map(::JsonPrimitive))) }
            }))
        })
    }
    // SettingsApiService.syncKitchenDisplays: the device's own list is the truth, as for its printers.
    route("PUT v1/printers/kitchen-displays/sync") {
        val d = device(body.need("deviceId")); checkFingerprint(d, header("X-Device-Fingerprint"))
        val store = storeId(body.str("storeId")) ?: d.storeId
        val sent = body.objs("displays")
        kitchenDisplays.removeAll { it.deviceId == d.id && it.externalId !in sent.map { s -> s.str("id") } }
        for (o in sent) {
            val ext = o.need("id")
            val existing = kitchenDisplays.firstOrNull { it.deviceId == d.id && it.externalId == ext }
            if (existing != null) { o.str("name")?.let { existing.name = it }; existing.ipAddress = o.str("ipAddress"); existing.storeId = store }
            else kitchenDisplays += KitchenDisplay(newId("kds"), d.businessId, d.id, store, ext, o.str("name") ?: "Kitchen display", o.str("ipAddress"))
        }
        ok(buildJsonObject {
            put("displays", JsonArray(kitchenDisplays.filter { it.deviceId == d.id }.map {
                buildJsonObject { put("id", it.externalId); put("name", it.name); put("ipAddress", it.ipAddress) }
            }))
        })
    }
    // PosDevicesApiService.displayScreens / addDisplayScreen: a customer display's screens (its content URL serves them too).
    fun StandInBackend.Ctx.customerDisplay() = displays.firstOrNull { it.id == p("displayId") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "No such display.")
    route("GET v1/customer-displays/{displayId}/screens") { ok(buildJsonObject { put("screens", JsonArray(customerDisplay().screens)) }) }
    route("POST v1/customer-displays/{displayId}/screens") {
        val cd = customerDisplay()
        val items = body.objs("items").map { buildJsonObject { put("title", it.need("title")); put("detail", it.str("detail") ?: "") } }
        if (items.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "A screen needs at least one line.")
        cd.screens += buildJsonObject { put("id", newId("scr")); put("name", body.need("name")); put("type", body.need("type")); put("items", JsonArray(items)) }
        ok(buildJsonObject { put("screens", JsonArray(cd.screens)) }, 201)
    }
}
