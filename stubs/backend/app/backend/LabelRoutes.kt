// Stand-in for the POS backend (https://backend.example/), which can't be had: the catalog items (CatalogApiService.listItems,
// which label printing and the register read, and createItem/updateItem/deleteItem, which Items > All Items makes, with
// their variants and the photos it uploads, served back at the URL the upload answers).
package app.backend

import kotlinx.serialization.json.*

/** A catalog item: [fields] holds its CatalogItemResponse keys (name, sku, barcode, price, categoryName, storeIds, active...). */
internal class CatalogItemRecord(val id: String, val businessId: String, val fields: JsonObject)

/** A seed item; its "stores" name the stores it is sold in (none: every store), its "categoryName" the category [categoryId] names. */
internal fun catalogItemRecord(businessId: String, o: JsonObject, storesByName: Map<String, Store>, categoryId: String? = null): CatalogItemRecord {
    o.need("name")
    val id = newId("itm")
    val storeIds = o.strs("stores")?.map { n -> storesByName[n]?.id ?: error("seed: no store named $n") } ?: emptyList()
    return CatalogItemRecord(id, businessId, JsonObject(o.filterKeys { it != "stores" } + mapOf(
        "id" to JsonPrimitive(id), "storeIds" to JsonArray(storeIds.map(::JsonPrimitive)), "active" to JsonPrimitive(o.bool("active") ?: true),
        "categoryId" to JsonPrimitive(categoryId))))
}

/** The id of the seed's category [name], made the first time one of its items names it. */
internal fun StandInBackend.seedCategoryId(businessId: String, name: String?): String? = name?.let { n ->
    (categories.firstOrNull { it.businessId == businessId && it.name == n } ?: Category(newId("cat"), businessId, n)
        .apply { sortOrder = categories.count { it.businessId == businessId } }.also { categories += it }).id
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

    // ---- createItem / updateItem: a CatalogItemUpsertRequest; the item's category is named from it, its tax rates stay with the taxes ----
    fun item(businessId: String, id: String, body: JsonObject, was: JsonObject?): JsonObject {
        body.need("name")
        val category = categories.firstOrNull { it.businessId == businessId && it.id == body.str("categoryId") }
        // The options get ids, and each variant is named by its option values, which point at their option.
        val options = body.objs("options").mapIndexed { i, o ->
            buildJsonObject {
                put("id", "$id-opt$i"); put("name", o.need("name")); put("sortOrder", i)
                put("values", JsonArray(o.strs("values").orEmpty().mapIndexed { j, v -> buildJsonObject { put("id", "$id-opt$i-$j"); put("value", v); put("sortOrder", j) } }))
            }
        }
        val variants = body.objs("variants").mapIndexed { i, v ->
            val values = v.strs("values").orEmpty()
            if (values.size != options.size) throw ApiException(400, "VALIDATION_ERROR", "Each variant needs one value for each option.")
            buildJsonObject {
                put("id", "$id-var$i"); put("name", values.joinToString(" / ")); put("sortOrder", i)
                for (k in listOf("sku", "barcode", "price", "cost", "isDefault", "lowStockThreshold")) v[k]?.let { put(k, it) }
                put("stockQuantity", v.dbl("stock") ?: 0.0)
                put("values", JsonArray(values.mapIndexed { j, value -> buildJsonObject { put("optionId", "$id-opt$j"); put("value", value) } }))
            }
        }
        val fields = body.filterKeys { it !in setOf("storeId", "taxRateIds", "storePricing", "initialStock") } + mapOf(
            "id" to JsonPrimitive(id), "price" to JsonPrimitive(body.dbl("price") ?: 0.0), "categoryName" to JsonPrimitive(category?.name),
            "options" to JsonArray(options), "variants" to JsonArray(variants),
            "storeIds" to (was?.get("storeIds") ?: JsonArray(listOfNotNull(body.str("storeId")).map(::JsonPrimitive))))
        return JsonObject((was ?: emptyMap()) + fields)
    }
    // ---- uploadItemImage: the multipart "image" part, kept and served back at the URL answered ----
    route("POST v1/catalog/items/images") {
        val image = body["image"] as? JsonObject ?: throw ApiException(400, "VALIDATION_ERROR", "image is required")
        val type = image.str("contentType") ?: "application/octet-stream"
        if (!type.startsWith("image/")) throw ApiException(400, "VALIDATION_ERROR", "The file is not an image.")
        val name = newId("img")
        itemImages[name] = type to java.util.Base64.getDecoder().decode(image.need("data"))
        ok(buildJsonObject { put("url", "${baseUrl}v1/catalog/items/images/$name") }, 201)
    }
    route("GET v1/catalog/items/images/{name}", public = true) {
        val (type, bytes) = itemImages[p("name")] ?: throw ApiException(404, "NOT_FOUND", "No image ${p("name")}.")
        StandInBackend.Reply(200, bytes = bytes, type = type)
    }
    route("POST v1/catalog/items") {
        val id = newId("itm")
        ok(item(business.id, id, body, null).also { catalogItems += CatalogItemRecord(id, business.id, it) }, 201)
    }
    route("PATCH v1/catalog/items/{id}") {
        val at = catalogItems.indexOfFirst { it.id == p("id") && it.businessId == business.id }
        if (at < 0) throw ApiException(404, "NOT_FOUND", "Item ${p("id")} was not found.")
        ok(item(business.id, p("id"), body, catalogItems[at].fields).also { catalogItems[at] = CatalogItemRecord(p("id"), business.id, it) })
    }
    route("DELETE v1/catalog/items/{id}") {
        if (!catalogItems.removeIf { it.id == p("id") && it.businessId == business.id }) throw ApiException(404, "NOT_FOUND", "Item ${p("id")} was not found.")
        noContent
    }
}
