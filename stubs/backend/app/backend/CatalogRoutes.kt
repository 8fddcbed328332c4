// Stand-in for the POS backend (https://backend.example/), which can't be had: the catalog back office (CatalogApiService's
// categories, modifiers, discounts and offers) and the surcharges that the register lists.
package app.backend

import kotlinx.serialization.json.*

/*
 * Each record belongs to one business. Create (POST) and update (PATCH) take the same request body (CatalogCategoryUpsertRequest,
 * ModifierUpsertRequest, DiscountUpsertRequest, OfferUpsertRequest); the app's Json leaves out fields at their defaults, so a
 * field missing from the body takes the request class's default on update too. Answers are the app's response shapes
 * (CatalogCategoryResponse, CatalogModifierResponse, DiscountsResponse/DiscountResponse, OffersResponse/OfferResponse).
 */
class Category(val id: String, val businessId: String, var name: String) {
    var color: String? = null; var sortOrder = 0; var active = true; var isDryCleaning = false
}

class ModifierOption(val id: String, val name: String, val price: Double)

class Modifier(val id: String, val businessId: String, var name: String) {
    var active = true; var required = false; var allowMultiple = false; var options: List<ModifierOption> = emptyList()
}

class Discount(val id: String, val businessId: String, var name: String, var discountType: String) {
    var value: Double? = null; var appliesTo = "ORDER"; var restrictedAccess = false; var availableForAllItems = true
    var autoApply = false; var active = true
    var storeIds: List<String> = emptyList(); var productIds: List<String> = emptyList(); var categoryIds: List<String> = emptyList()
}

/** A surcharge as the back office keeps it (SurchargeResponse's fields: name, surchargeType, value, appliesTo...); the POS only lists them. */
class Surcharge(val id: String, val businessId: String, val fields: JsonObject)

class OfferComponent(val id: String, val requiredQuantity: Int, val productIds: List<String>, val categoryIds: List<String>)

class Offer(val id: String, val businessId: String, var name: String, var offerType: String) {
    var components: List<OfferComponent> = emptyList(); var rewardType = "PERCENTAGE"; var rewardValue: Double? = null
    var bundlePrice: Double? = null; var sameSkuRequired = false; var repeatEnabled = true; var timeLimitMinutes: Int? = null
    var appliesTo = "ALL"; var active = true; var storeIds: List<String> = emptyList()
}

private val DISCOUNT_TYPES = setOf("PERCENTAGE", "FIXED_AMOUNT")
private val DISCOUNT_TARGETS = setOf("ORDER", "PRODUCT", "CATEGORY")
private val OFFER_REWARDS = setOf("PERCENTAGE", "FIXED_AMOUNT", "FIXED_PRICE")

private fun invalid(message: String): Nothing = throw ApiException(400, "VALIDATION_ERROR", message)
private fun notFound(what: String, id: String): Nothing = throw ApiException(404, "NOT_FOUND", "$what $id was not found.")
private fun JsonObject.ids(k: String) = strs(k) ?: emptyList()
private fun JsonObject.money(k: String): Double? = dbl(k)?.also { if (it < 0) invalid("$k can't be negative.") }
/** `active=true` (the app's default) lists the active records only; `active=false` lists all. */
private fun StandInBackend.Ctx.wantsActiveOnly() = query["active"]?.toBooleanStrictOrNull() ?: true
/** The page size a list call asks for (`limit`, 100 when left out). */
private fun StandInBackend.Ctx.limit() = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 100

private fun Category.fill(o: JsonObject, nextSortOrder: Int) {
    name = o.need("name").trim(); color = o.str("color"); sortOrder = o.int("sortOrder") ?: nextSortOrder
    active = o.bool("active") ?: true; isDryCleaning = o.bool("isDryCleaning") ?: false
}

private fun Modifier.fill(o: JsonObject) {
    name = o.need("name").trim(); active = o.bool("active") ?: true
    required = o.bool("required") ?: false; allowMultiple = o.bool("allowMultiple") ?: false
    if (o["options"] !is JsonArray) invalid("options is required")
    options = o.objs("options").map { ModifierOption(newId("mop"), it.need("name").trim(), it.money("price") ?: 0.0) }
    if (options.isEmpty()) invalid("A modifier needs at least one option.")
}

private fun Discount.fill(o: JsonObject) {
    name = o.need("name").trim()
    discountType = o.need("discountType").uppercase().takeIf { it in DISCOUNT_TYPES } ?: invalid("discountType must be one of $DISCOUNT_TYPES")
    value = o.money("value")
    if (discountType == "PERCENTAGE" && (value ?: 0.0) > 100) invalid("A percentage discount can't be over 100.")
    appliesTo = (o.str("appliesTo") ?: "ORDER").uppercase().takeIf { it in DISCOUNT_TARGETS } ?: invalid("appliesTo must be one of $DISCOUNT_TARGETS")
    restrictedAccess = o.bool("restrictedAccess") ?: false; availableForAllItems = o.bool("availableForAllItems") ?: true
    // An order-level discount is chosen at the till; only product and category discounts can apply themselves.
    autoApply = (o.bool("autoApply") ?: false) && appliesTo != "ORDER"
    active = o.bool("active") ?: true
    storeIds = o.ids("storeIds"); productIds = o.ids("productIds"); categoryIds = o.ids("categoryIds")
}

private fun Offer.fill(o: JsonObject) {
    name = o.need("name").trim()
    offerType = o.need("offerType").uppercase()
    if (o["components"] !is JsonArray) invalid("components is required")
    components = o.objs("components").map { c ->
        val quantity = c.int("requiredQuantity") ?: 1
        if (quantity < 1) invalid("A component's requiredQuantity must be at least 1.")
        OfferComponent(newId("ocp"), quantity, c.ids("productIds"), c.ids("categoryIds"))
    }
    if (components.isEmpty()) invalid("An offer needs at least one component.")
    rewardType = o.need("rewardType").uppercase().takeIf { it in OFFER_REWARDS } ?: invalid("rewardType must be one of $OFFER_REWARDS")
    rewardValue = o.money("rewardValue"); bundlePrice = o.money("bundlePrice")
    if (rewardType == "FIXED_PRICE" && bundlePrice == null) invalid("A FIXED_PRICE offer needs a bundlePrice.")
    if (rewardType == "PERCENTAGE" && (rewardValue ?: 0.0) > 100) invalid("A percentage reward can't be over 100.")
    sameSkuRequired = o.bool("sameSkuRequired") ?: false; repeatEnabled = o.bool("repeatEnabled") ?: true
    timeLimitMinutes = o.int("timeLimitMinutes"); appliesTo = o.str("appliesTo") ?: "ALL"; active = o.bool("active") ?: true
    storeIds = o.ids("storeIds")
}

private fun strings(list: List<String>) = JsonArray(list.map(::JsonPrimitive))

internal fun categoryJson(c: Category) = buildJsonObject {
    put("id", c.id); put("name", c.name); put("color", c.color); put("sortOrder", c.sortOrder)
    put("active", c.active); put("isDryCleaning", c.isDryCleaning)
}

internal fun modifierJson(m: Modifier) = buildJsonObject {
    put("id", m.id); put("name", m.name); put("active", m.active); put("required", m.required); put("allowMultiple", m.allowMultiple)
    put("productCount", 0) // no items carry modifiers here
    put("options", JsonArray(m.options.map { buildJsonObject { put("id", it.id); put("name", it.name); put("price", it.price) } }))
}

internal fun discountJson(d: Discount) = buildJsonObject {
    put("id", d.id); put("name", d.name); put("discountType", d.discountType); put("value", d.value); put("appliesTo", d.appliesTo)
    put("availableForAllItems", d.availableForAllItems); put("autoApply", d.autoApply); put("active", d.active)
    put("storeIds", strings(d.storeIds)); put("productIds", strings(d.productIds)); put("categoryIds", strings(d.categoryIds))
}

internal fun offerJson(o: Offer) = buildJsonObject {
    put("id", o.id); put("name", o.name); put("offerType", o.offerType)
    put("components", JsonArray(o.components.map { c ->
        buildJsonObject {
            put("id", c.id); put("requiredQuantity", c.requiredQuantity)
            put("productIds", strings(c.productIds)); put("categoryIds", strings(c.categoryIds))
        }
    }))
    put("rewardType", o.rewardType); put("rewardValue", o.rewardValue); put("bundlePrice", o.bundlePrice)
    put("sameSkuRequired", o.sameSkuRequired); put("repeatEnabled", o.repeatEnabled); put("timeLimitMinutes", o.timeLimitMinutes)
    put("appliesTo", o.appliesTo); put("active", o.active)
    put("neverEnd", true) // an offer here has no end date
}

/** Stores an offer of the business [businessId] from an OfferUpsertRequest-shaped object. */
internal fun StandInBackend.addOffer(businessId: String, o: JsonObject): Offer =
    Offer(newId("off"), businessId, "", "").apply { fill(o) }.also { offers += it }

/** Stores one of the seed's offers, whose components name their products by the items' names ("items"). */
internal fun StandInBackend.addSeedOffer(businessId: String, o: JsonObject): Offer = addOffer(businessId, JsonObject(o + ("components" to JsonArray(
    o.objs("components").map { c ->
        JsonObject(c + ("productIds" to strings(c.strs("items").orEmpty().map { n ->
            catalogItems.firstOrNull { it.businessId == businessId && it.fields.str("name") == n }?.id ?: error("seed: no item named $n")
        })))
    }))))

internal fun StandInBackend.catalogRoutes() {
    // ---- categories: bare arrays, in sortOrder then name ----
    route("GET v1/catalog/categories") {
        val activeOnly = wantsActiveOnly()
        ok(JsonArray(categories.filter { it.businessId == business.id && (it.active || !activeOnly) }
            .sortedWith(compareBy<Category> { it.sortOrder }.thenBy { it.name }).map(::categoryJson)))
    }
    route("POST v1/catalog/categories") {
        val next = (categories.filter { it.businessId == business.id }.maxOfOrNull { it.sortOrder } ?: -1) + 1
        ok(categoryJson(Category(newId("cat"), business.id, "").apply { fill(body, next) }.also { categories += it }), 201)
    }
    route("PATCH v1/catalog/categories/{id}") {
        val c = categories.firstOrNull { it.id == p("id") && it.businessId == business.id } ?: notFound("Category", p("id"))
        c.fill(body, c.sortOrder)
        ok(categoryJson(c))
    }
    route("DELETE v1/catalog/categories/{id}") {
        if (!categories.removeIf { it.id == p("id") && it.businessId == business.id }) notFound("Category", p("id"))
        // Discounts limited to the category lose it.
        discounts.filter { it.businessId == business.id }.forEach { d -> d.categoryIds -= p("id") }
        noContent
    }

    // ---- modifiers: bare arrays, by name ----
    route("GET v1/modifiers") {
        val activeOnly = wantsActiveOnly()
        ok(JsonArray(modifiers.filter { it.businessId == business.id && (it.active || !activeOnly) }.sortedBy { it.name.lowercase() }
            .map(::modifierJson)))
    }
    route("POST v1/modifiers") {
        ok(modifierJson(Modifier(newId("mod"), business.id, "").apply { fill(body) }.also { modifiers += it }), 201)
    }
    route("PATCH v1/modifiers/{id}") {
        val m = modifiers.firstOrNull { it.id == p("id") && it.businessId == business.id } ?: notFound("Modifier", p("id"))
        m.fill(body)
        ok(modifierJson(m))
    }
    route("DELETE v1/modifiers/{id}") {
        if (!modifiers.removeIf { it.id == p("id") && it.businessId == business.id }) notFound("Modifier", p("id"))
        noContent
    }

    // ---- discounts: {discounts, nextCursor}, oldest first, up to limit ----
    route("GET v1/discounts") {
        ok(buildJsonObject {
            put("discounts", JsonArray(discounts.filter { it.businessId == business.id }.take(limit()).map(::discountJson)))
            put("nextCursor", JsonNull)
        })
    }
    route("POST v1/discounts") {
        ok(discountJson(Discount(newId("dis"), business.id, "", "").apply { fill(body) }.also { discounts += it }), 201)
    }
    route("PATCH v1/discounts/{id}") {
        val d = discounts.firstOrNull { it.id == p("id") && it.businessId == business.id } ?: notFound("Discount", p("id"))
        d.fill(body)
        ok(discountJson(d))
    }
    route("DELETE v1/discounts/{id}") {
        if (!discounts.removeIf { it.id == p("id") && it.businessId == business.id }) notFound("Discount", p("id"))
        noContent
    }

    // ---- offers: {offers, nextCursor}, oldest first, up to limit ----
    route("GET v1/surcharges") {
        ok(buildJsonObject {
            put("surcharges", JsonArray(surcharges.filter { it.businessId == business.id }.take(limit()).map { JsonObject(it.fields + ("id" to JsonPrimitive(it.id))) }))
            put("nextCursor", JsonNull)
        })
    }
    route("GET v1/offers") {
        val activeOnly = wantsActiveOnly()
        ok(buildJsonObject {
            put("offers", JsonArray(offers.filter { it.businessId == business.id && (it.active || !activeOnly) }.take(limit()).map(::offerJson)))
            put("nextCursor", JsonNull)
        })
    }
    route("POST v1/offers") { ok(offerJson(addOffer(business.id, body)), 201) }
    route("PATCH v1/offers/{id}") {
        val o = offers.firstOrNull { it.id == p("id") && it.businessId == business.id } ?: notFound("Offer", p("id"))
        o.fill(body)
        ok(offerJson(o))
    }
    route("DELETE v1/offers/{id}") {
        if (!offers.removeIf { it.id == p("id") && it.businessId == business.id }) notFound("Offer", p("id"))
        noContent
    }
}
