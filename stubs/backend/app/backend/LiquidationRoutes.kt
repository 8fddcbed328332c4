// Stand-in for the POS backend (https://backend.example/), which can't be had: SmartLabel liquidation batches
// (LiquidationApiService): batches and their products, status changes, label print jobs and moving products to Items.
package app.backend

import kotlinx.serialization.json.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

class LiquidationBatch(val id: String, val businessId: String, val storeId: String, val number: Int, val createdAt: Instant) {
    var name: String? = null
    var status = "DRAFT"
    var version = 1
    var updatedAt: Instant = createdAt
    var completedAt: Instant? = null
    val products = mutableListOf<LiquidationProduct>()
    val jobs = mutableListOf<LiquidationJob>()
}

class LiquidationProduct(val id: String, val batchId: String, val reservedBarcode: String) {
    lateinit var productName: String
    lateinit var categoryId: String
    var originalPrice: String? = null
    var discountPercentage: String? = null
    lateinit var sellingPrice: String
    var costPrice: String? = null
    lateinit var quantityReceived: String
    var labelsRequested = 0
    var taxRateIds: List<String> = emptyList()
    /** The catalog item the product became once moved to Items (and the store it went to). */
    var mainProductId: String? = null
    var movedToStoreId: String? = null
    var version = 1
}

class LiquidationJobItem(val id: String, val product: LiquidationProduct, var requested: Int) { var processed = 0 }

class LiquidationJob(val id: String, val printType: String, val printerId: String?, val items: List<LiquidationJobItem>) {
    var status = "QUEUED"
    var lastAttemptedProductId: String? = null
    val total get() = items.sumOf { it.requested }
    val processed get() = items.sumOf { it.processed }
}

private val EDITABLE = setOf("DRAFT", "READY_TO_PRINT")
private val TRANSITIONS = mapOf(
    "DRAFT" to setOf("READY_TO_PRINT", "READY_TO_ADD", "CANCELLED"),
    "READY_TO_PRINT" to setOf("DRAFT", "READY_TO_ADD", "CANCELLED"),
    "PRINTING" to setOf("CANCELLED"),
    "LABELS_PRINTED" to setOf("READY_TO_ADD", "CANCELLED"),
    "READY_TO_ADD" to setOf("CANCELLED"),
)

private fun decimal(o: JsonObject, k: String): BigDecimal? = o.str(k)?.trim()?.takeIf { it.isNotEmpty() }?.let {
    it.replace(',', '.').toBigDecimalOrNull() ?: throw ApiException(400, "VALIDATION_ERROR", "$k must be a number.")
}

private fun plain(d: BigDecimal, scale: Int) = d.setScale(scale, RoundingMode.HALF_UP).toPlainString()

/** An in-store EAN-13 (prefix 2) from the batch number and the product's place in the batch. */
private fun reservedBarcode(batch: LiquidationBatch): String {
    val body = "2" + "%05d".format(batch.number % 100000) + "%06d".format(batch.products.size + 1)
    val sum = body.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
    return body + ((10 - sum % 10) % 10)
}

internal fun StandInBackend.liquidationRoutes() {
    fun StandInBackend.Ctx.batch(): LiquidationBatch = liquidationBatches.firstOrNull { it.id == p("batchId") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Liquidation batch ${p("batchId")} was not found.")
    fun LiquidationBatch.product(id: String) = products.firstOrNull { it.id == id }
        ?: throw ApiException(404, "NOT_FOUND", "Product $id is not in this batch.")
    fun LiquidationBatch.job(id: String) = jobs.firstOrNull { it.id == id } ?: throw ApiException(404, "NOT_FOUND", "Print job $id was not found.")
    fun LiquidationBatch.editable() {
        if (status !in EDITABLE) throw ApiException(409, "BATCH_NOT_EDITABLE", "Products can only change while the batch is a draft or ready to print.")
    }
    fun LiquidationBatch.touch() { version++; updatedAt = now() }
    /** A repeated Idempotency-Key gives the first answer's record again. */
    fun StandInBackend.Ctx.once(kind: String, make: () -> String): String {
        val key = header("Idempotency-Key")?.let { "$kind:${business.id}:$it" } ?: return make()
        return liquidationKeys.getOrPut(key, make)
    }

    fun productJson(pr: LiquidationProduct) = buildJsonObject {
        put("id", pr.id); put("liquidationBatchId", pr.batchId); put("productName", pr.productName); put("categoryId", pr.categoryId)
        put("originalPrice", pr.originalPrice); put("discountPercentage", pr.discountPercentage); put("sellingPrice", pr.sellingPrice)
        put("costPrice", pr.costPrice); put("quantityReceived", pr.quantityReceived); put("labelsRequested", pr.labelsRequested)
        put("taxRateIds", JsonArray(pr.taxRateIds.map(::JsonPrimitive))); put("reservedBarcode", pr.reservedBarcode)
        put("mainProductId", pr.mainProductId); put("version", pr.version)
    }
    fun jobJson(j: LiquidationJob, full: Boolean) = buildJsonObject {
        put("id", j.id); put("printType", j.printType); put("status", j.status); put("totalLabels", j.total)
        put("labelsProcessed", j.processed); put("lastAttemptedProductId", j.lastAttemptedProductId)
        if (full) {
            put("labelsRemaining", j.total - j.processed)
            put("items", JsonArray(j.items.map { i ->
                buildJsonObject {
                    put("id", i.id); put("liquidationProductId", i.product.id); put("requestedQuantity", i.requested)
                    put("processedQuantity", i.processed); put("status", if (i.processed >= i.requested) "PRINTED" else "PENDING")
                    put("product", productJson(i.product))
                }
            }))
        }
    }
    fun summaryFields(b: LiquidationBatch): JsonObject = buildJsonObject {
        put("id", b.id); put("storeId", b.storeId); put("batchNumber", b.number.toString()); put("name", b.name)
        put("status", b.status); put("version", b.version); put("productCount", b.products.size)
        put("totalQuantity", plain(b.products.fold(BigDecimal.ZERO) { s, pr -> s + BigDecimal(pr.quantityReceived) }, 3))
        put("totalLabels", b.products.sumOf { it.labelsRequested }); put("completedAt", b.completedAt?.toString())
    }
    fun summaryJson(b: LiquidationBatch) = JsonObject(summaryFields(b) + buildJsonObject {
        put("createdAt", b.createdAt.toString()); put("updatedAt", b.updatedAt.toString())
    })
    fun batchJson(b: LiquidationBatch): JsonObject {
        val biz = businesses.first { it.id == b.businessId }
        return JsonObject(summaryFields(b) + buildJsonObject {
            put("storeName", stores.firstOrNull { it.id == b.storeId }?.name ?: ""); put("businessName", biz.name); put("currency", biz.currency)
            put("transferredCount", b.products.count { it.mainProductId != null })
            put("products", JsonArray(b.products.map(::productJson)))
            put("printJobs", JsonArray(b.jobs.map { jobJson(it, false) }))
        })
    }
    /** Fills a product from a LiquidationProductRequest; the selling price follows the discount when priced that way. */
    fun apply(pr: LiquidationProduct, o: JsonObject) {
        val name = o.need("productName").trim()
        if (name.length > 72) throw ApiException(400, "VALIDATION_ERROR", "The product name can have at most 72 characters.")
        val original = decimal(o, "originalPrice")
        val discount = decimal(o, "discountPercentage")
        if (discount != null && (discount < BigDecimal.ZERO || discount > BigDecimal(100))) throw ApiException(400, "VALIDATION_ERROR", "The discount must be from 0 to 100.")
        val selling = decimal(o, "sellingPrice")?.takeUnless { o.str("pricingInput") == "DISCOUNT" && original != null && discount != null }
            ?: if (original != null && discount != null) original * (BigDecimal(100) - discount) / BigDecimal(100)
            else throw ApiException(400, "VALIDATION_ERROR", "sellingPrice is required")
        if (selling < BigDecimal.ZERO) throw ApiException(400, "VALIDATION_ERROR", "The selling price cannot be negative.")
        val quantity = decimal(o, "quantityReceived") ?: throw ApiException(400, "VALIDATION_ERROR", "quantityReceived is required")
        if (quantity <= BigDecimal.ZERO) throw ApiException(400, "VALIDATION_ERROR", "The quantity received must be more than 0.")
        val labels = o.int("labelsRequested") ?: 0
        if (labels !in 0..100000) throw ApiException(400, "VALIDATION_ERROR", "labelsRequested must be from 0 to 100000.")
        pr.productName = name; pr.categoryId = o.need("categoryId"); pr.originalPrice = original?.let { plain(it, 2) }
        pr.discountPercentage = discount?.let { plain(it, 2) }; pr.sellingPrice = plain(selling, 2)
        pr.costPrice = decimal(o, "costPrice")?.let { plain(it, 2) }; pr.quantityReceived = plain(quantity, 3)
        pr.labelsRequested = labels; pr.taxRateIds = o.strs("taxRateIds") ?: emptyList()
    }
    /** Moves products to Items (in [storeId]); the batch completes once every product is there. */
    fun transfer(b: LiquidationBatch, ids: List<String>, storeId: String): JsonObject {
        if (b.status == "COMPLETED" || b.status == "CANCELLED") throw ApiException(409, "BATCH_CLOSED", "This batch is ${b.status.lowercase()}.")
        val failures = mutableListOf<JsonObject>()
        for (id in ids) {
            val pr = b.products.firstOrNull { it.id == id }
            when {
                pr == null -> failures += buildJsonObject { put("productId", id); put("code", "NOT_FOUND"); put("detail", "Not in this batch.") }
                pr.mainProductId == null -> {
                    pr.mainProductId = newId("itm"); pr.movedToStoreId = storeId; pr.version++
                    // The product becomes a catalog item of that store: its name, category, prices and reserved barcode.
                    catalogItems += CatalogItemRecord(pr.mainProductId!!, b.businessId, buildJsonObject {
                        put("id", pr.mainProductId); put("name", pr.productName); put("barcode", pr.reservedBarcode)
                        put("categoryId", pr.categoryId); put("categoryName", categories.firstOrNull { it.id == pr.categoryId }?.name)
                        put("price", pr.sellingPrice.toDouble()); put("originalPrice", pr.originalPrice?.toDouble())
                        put("discountPercentage", pr.discountPercentage?.toDouble()); put("cost", pr.costPrice?.toDouble())
                        put("liquidationBatchNumber", b.number.toString()); put("liquidationBatchName", b.name)
                        put("stockQuantity", pr.quantityReceived.toDouble()); put("storeIds", JsonArray(listOf(JsonPrimitive(storeId))))
                        put("active", true)
                    })
                }
            }
        }
        b.status = if (b.products.all { it.mainProductId != null }) "COMPLETED" else "ADDING_TO_ITEMS"
        if (b.status == "COMPLETED") b.completedAt = now()
        b.touch()
        val moved = b.products.count { it.mainProductId != null }
        return buildJsonObject {
            put("batchId", b.id); put("status", b.status); put("totalProducts", b.products.size); put("transferredCount", moved)
            put("remainingCount", b.products.size - moved); put("failures", JsonArray(failures))
        }
    }

    route("GET v1/liquidation/batches") {
        val store = storeId(query["storeId"])
        val list = liquidationBatches.filter { it.businessId == business.id && (store == null || it.storeId == store) && (query["status"] == null || it.status == query["status"]) }
        ok(buildJsonObject { put("items", JsonArray(list.sortedByDescending { it.number }.map(::summaryJson))); put("nextCursor", null as String?) })
    }
    route("GET v1/liquidation/batches/{batchId}") { ok(batchJson(batch())) }
    route("POST v1/liquidation/batches") {
        val store = storeId(body.need("storeId"))!!
        val id = once("batch") {
            LiquidationBatch(newId("liq"), business.id, store, (liquidationBatches.filter { it.businessId == business.id }.maxOfOrNull { it.number } ?: 0) + 1, now())
                .also { liquidationBatches += it }.id
        }
        ok(summaryJson(liquidationBatches.first { it.id == id }), 201)
    }
    route("PATCH v1/liquidation/batches/{batchId}") {
        val b = batch()
        val to = body.need("status")
        if (body.int("expectedVersion") != b.version) throw ApiException(409, "VERSION_CONFLICT", "The batch changed meanwhile. Reload it and try again.")
        if (to !in TRANSITIONS[b.status].orEmpty()) throw ApiException(409, "INVALID_TRANSITION", "A ${b.status} batch cannot become $to.")
        if (to != "CANCELLED" && b.products.isEmpty()) throw ApiException(409, "BATCH_EMPTY", "Add a product first.")
        b.status = to; b.touch()
        ok(summaryJson(b))
    }
    route("PATCH v1/liquidation/batches/{batchId}/name") {
        val b = batch()
        val name = body.str("name")?.trim()?.takeIf { it.isNotEmpty() }
        if (name != null && name.length > 80) throw ApiException(400, "VALIDATION_ERROR", "The name can have at most 80 characters.")
        b.name = name; b.touch()
        ok(summaryJson(b))
    }
    route("DELETE v1/liquidation/batches/{batchId}") {
        val b = batch()
        if (b.products.any { it.mainProductId != null }) throw ApiException(409, "BATCH_HAS_ITEMS", "Products of this batch are already in Items.")
        liquidationBatches -= b
        noContent
    }

    route("POST v1/liquidation/batches/{batchId}/products") {
        val b = batch(); b.editable()
        val id = once("product") { LiquidationProduct(newId("lqp"), b.id, reservedBarcode(b)).also { apply(it, body); b.products += it; b.touch() }.id }
        ok(productJson(b.product(id)), 201)
    }
    route("PATCH v1/liquidation/batches/{batchId}/products/{productId}") {
        val b = batch(); b.editable()
        val pr = b.product(p("productId"))
        body.int("expectedVersion")?.let { if (it != pr.version) throw ApiException(409, "VERSION_CONFLICT", "The product changed meanwhile. Reload it and try again.") }
        apply(pr, body); pr.version++; b.touch()
        ok(productJson(pr))
    }
    route("DELETE v1/liquidation/batches/{batchId}/products/{productId}") {
        val b = batch(); b.editable()
        b.products -= b.product(p("productId")); b.touch()
        noContent
    }

    route("POST v1/liquidation/batches/{batchId}/transfer") {
        val b = batch()
        ok(transfer(b, b.products.map { it.id }, b.storeId))
    }
    route("POST v1/liquidation/batches/{batchId}/transfer-products") {
        val b = batch()
        val ids = body.strs("productIds")?.takeIf { it.isNotEmpty() } ?: throw ApiException(400, "VALIDATION_ERROR", "productIds is required")
        val store = body.obj("destination")?.str("storeId")?.let { storeId(it) } ?: b.storeId
        ok(transfer(b, ids, store))
    }

    route("GET v1/liquidation/batches/{batchId}/print-jobs/{jobId}") { ok(jobJson(batch().job(p("jobId")), true)) }
    route("POST v1/liquidation/batches/{batchId}/print-jobs") {
        val b = batch()
        val type = body.need("printType")
        if (b.products.isEmpty()) throw ApiException(409, "BATCH_EMPTY", "Add a product first.")
        val id = once("print-job") {
            val wanted = body.objs("items").takeIf { it.isNotEmpty() }
                ?.map { i -> b.product(i.need("productId")) to (i.int("quantity") ?: throw ApiException(400, "VALIDATION_ERROR", "quantity is required")) }
                ?: b.products.map { it to it.labelsRequested }
            val items = wanted.filter { it.second > 0 }.map { (pr, n) -> LiquidationJobItem(newId("lji"), pr, n) }
            if (items.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "No labels to print.")
            LiquidationJob(newId("lpj"), type, body.str("printerId"), items).also { b.jobs += it }.id
        }
        ok(jobJson(b.job(id), true), 201)
    }
    route("POST v1/liquidation/batches/{batchId}/print-jobs/{jobId}/actions") {
        val b = batch(); val j = b.job(p("jobId"))
        if (j.status == "COMPLETED" || j.status == "STOPPED") throw ApiException(409, "PRINT_JOB_CLOSED", "This print job has ended.")
        when (body.need("action")) {
            "START", "RESUME" -> { j.status = "PRINTING"; if (j.printType == "INITIAL" && b.status == "READY_TO_PRINT") { b.status = "PRINTING"; b.touch() } }
            "PAUSE" -> j.status = "PAUSED"
            "STOP" -> { j.status = "STOPPED"; if (b.status == "PRINTING") { b.status = "READY_TO_PRINT"; b.touch() } }
            else -> throw ApiException(400, "VALIDATION_ERROR", "action must be START, PAUSE, RESUME or STOP.")
        }
        ok(jobJson(j, true))
    }
    route("POST v1/liquidation/batches/{batchId}/print-jobs/{jobId}/progress") {
        val b = batch(); val j = b.job(p("jobId"))
        val item = j.items.firstOrNull { it.product.id == body.need("productId") } ?: throw ApiException(404, "NOT_FOUND", "The product is not in this print job.")
        val delta = body.int("processedDelta") ?: 1
        if (delta < 1 || item.processed + delta > item.requested) throw ApiException(409, "PROGRESS_OVER", "More labels reported than the job asks for.")
        item.processed += delta; j.lastAttemptedProductId = item.product.id
        if (j.processed == j.total) {
            j.status = "COMPLETED"
            if (b.status == "PRINTING" || (j.printType == "INITIAL" && b.status == "READY_TO_PRINT")) { b.status = "LABELS_PRINTED"; b.touch() }
        }
        ok(jobJson(j, true))
    }
    route("POST v1/liquidation/batches/{batchId}/print-jobs/{jobId}/reprint-last") {
        val b = batch(); val j = b.job(p("jobId"))
        val item = j.items.firstOrNull { it.product.id == j.lastAttemptedProductId } ?: throw ApiException(409, "NOTHING_PRINTED", "No label of this job has printed yet.")
        if (item.processed > 0) item.processed--
        if (j.status == "COMPLETED") j.status = "PAUSED"
        ok(jobJson(j, true))
    }
}
