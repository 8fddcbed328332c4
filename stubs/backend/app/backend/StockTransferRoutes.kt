// Stand-in for the POS backend (https://backend.example/), which can't be had: stock moved between stores (StockTransferApiService).
package app.backend

import kotlinx.serialization.json.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

/*
 * Products with a stock figure per store (the seed's "stockItems": name, sku, barcode, category, price and "stock" by store
 * name). A transfer takes the quantities from the origin store and adds them at the destination; it is kept with its
 * Idempotency-Key, and a repeat of the key answers the stored transfer again. Answers are StockTransferInventoryResponse,
 * StockTransferItemResponse and StockTransferResponse.
 */
class StockItem(val id: String, val businessId: String, val name: String, val sku: String?, val barcode: String?,
                val category: String?, val price: Double?) {
    /** Store id to quantity; a store missing here has not been assigned the product. */
    val stock = linkedMapOf<String, BigDecimal>()
}

class StockTransfer(val id: String, val businessId: String, val idempotencyKey: String, val originStoreId: String,
                    val destinationStoreId: String, val lines: List<Pair<String, BigDecimal>>, val at: Instant, val reply: JsonObject)

private fun BigDecimal.qty() = setScale(3, RoundingMode.HALF_UP).toPlainString()

internal fun StandInBackend.loadStockItems(businessId: String, account: JsonObject) {
    val byName = stores.filter { it.businessId == businessId }.associateBy { it.name }
    for (o in account.objs("stockItems")) stockItems += StockItem(newId("prd"), businessId, o.need("name"), o.str("sku"), o.str("barcode"),
        o.str("category"), o.dbl("price")).apply {
        o.obj("stock")?.forEach { (storeName, q) -> stock[byName[storeName]?.id ?: error("seed: no store named $storeName")] = BigDecimal(q.jsonPrimitive.content) }
    }
}

private fun StandInBackend.Ctx.itemJson(item: StockItem, originId: String, destinationId: String?) = buildJsonObject {
    put("productId", item.id); put("name", item.name); put("sku", item.sku); put("barcode", item.barcode)
    put("categoryName", item.category); put("price", item.price?.let { BigDecimal.valueOf(it).setScale(2, RoundingMode.HALF_UP).toPlainString() })
    put("stockQuantity", (item.stock[originId] ?: BigDecimal.ZERO).qty())
    if (destinationId != null) put("destination", buildJsonObject {
        put("assigned", destinationId in item.stock); put("stockQuantity", (item.stock[destinationId] ?: BigDecimal.ZERO).qty())
    })
}

internal fun StandInBackend.stockTransferRoutes() {
    // ---- StockTransferApiService ----
    fun StandInBackend.Ctx.origin() = storeId(query["originStoreId"] ?: throw ApiException(400, "VALIDATION_ERROR", "originStoreId is required"))!!
    fun StandInBackend.Ctx.destination() = query["destinationStoreId"]?.takeIf { it.isNotBlank() }?.let { storeId(it) }

    route("GET v1/stock-transfers/inventory") {
        val origin = origin(); val destination = destination()
        val q = query["q"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val inStockOnly = query["inStockOnly"]?.toBooleanStrictOrNull() ?: true
        val limit = query["limit"]?.toIntOrNull()?.coerceIn(1, 500) ?: 100
        val offset = query["cursor"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val matching = stockItems.filter { item ->
            item.businessId == business.id && origin in item.stock &&
                (!inStockOnly || item.stock.getValue(origin) > BigDecimal.ZERO) &&
                (q == null || listOfNotNull(item.name, item.sku, item.barcode).any { q in it.lowercase() })
        }.sortedBy { it.name.lowercase() }
        val page = matching.drop(offset).take(limit)
        ok(buildJsonObject {
            put("items", JsonArray(page.map { itemJson(it, origin, destination) }))
            put("nextCursor", (offset + limit).takeIf { it < matching.size }?.toString())
        })
    }

    route("GET v1/stock-transfers/lookup") {
        val origin = origin(); val destination = destination()
        val code = query["code"]?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiException(400, "VALIDATION_ERROR", "code is required")
        val item = stockItems.firstOrNull { it.businessId == business.id && (it.barcode == code || it.sku.equals(code, ignoreCase = true)) }
            ?: throw ApiException(404, "ITEM_NOT_FOUND", "No item has the code $code.")
        if (origin !in item.stock) throw ApiException(404, "ITEM_NOT_AT_STORE", "${item.name} is not stocked at the source store.")
        ok(itemJson(item, origin, destination))
    }

    route("POST v1/stock-transfers") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "IDEMPOTENCY_KEY_REQUIRED", "An Idempotency-Key header is required.")
        stockTransfers.firstOrNull { it.businessId == business.id && it.idempotencyKey == key }?.let { return@route ok(it.reply) }
        val origin = storeId(body.need("originStoreId"))!!
        val destination = storeId(body.need("destinationStoreId"))!!
        if (origin == destination) throw ApiException(400, "VALIDATION_ERROR", "The source and destination stores must differ.")
        val requested = body.objs("items").map { o ->
            val item = stockItems.firstOrNull { it.id == o.str("productId") && it.businessId == business.id }
                ?: throw ApiException(404, "ITEM_NOT_FOUND", "Product ${o.str("productId")} was not found.")
            val quantity = o.str("quantity")?.toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO }
                ?: throw ApiException(400, "VALIDATION_ERROR", "The quantity of ${item.name} must be more than 0.")
            item to quantity
        }
        if (requested.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "Add at least one item to transfer.")
        if (requested.map { it.first.id }.toSet().size != requested.size) throw ApiException(400, "VALIDATION_ERROR", "Each item may appear once.")
        for ((item, quantity) in requested) {
            val available = item.stock[origin] ?: BigDecimal.ZERO
            if (quantity > available) throw ApiException(409, "INSUFFICIENT_STOCK", "Only ${available.stripTrailingZeros().toPlainString()} of ${item.name} in stock at the source store.")
        }
        for ((item, quantity) in requested) {
            item.stock[origin] = item.stock.getValue(origin) - quantity
            item.stock[destination] = (item.stock[destination] ?: BigDecimal.ZERO) + quantity
        }
        val storeJson = { id: String -> buildJsonObject { put("id", id); put("name", stores.first { it.id == id }.name) } }
        val id = newId("str")
        val reply = buildJsonObject {
            put("transferId", id); put("originStore", storeJson(origin)); put("destinationStore", storeJson(destination))
            put("transferredCount", requested.size)
            put("items", JsonArray(requested.map { (item, quantity) ->
                buildJsonObject {
                    put("productId", item.id); put("name", item.name); put("sku", item.sku)
                    put("quantity", quantity.qty()); put("originRemaining", item.stock.getValue(origin).qty())
                }
            }))
        }
        stockTransfers += StockTransfer(id, business.id, key, origin, destination, requested.map { it.first.id to it.second }, now(), reply)
        ok(reply, 201)
    }
}
