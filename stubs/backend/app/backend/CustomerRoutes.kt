// Stand-in for the POS backend (https://backend.example/), which can't be had: the business's customers (CustomersApiService list, create, update).
package app.backend

import kotlinx.serialization.json.*

/** A customer of [businessId]: CustomerResponse's camelCase fields besides its id. */
class CustomerRecord(val id: String, val businessId: String, var fields: JsonObject)

/** CreateCustomerRequest's fields that CustomerResponse also carries (the store code is not kept). */
private val CUSTOMER_KEYS = setOf("name", "email", "phone", "address", "city", "state", "postalCode", "countryCode", "customerCode", "notes", "isWholesale")

internal fun CustomerRecord.json() = JsonObject(mapOf("id" to JsonPrimitive(id)) + fields)

/** The request's customer fields, checked: a name, and an email that looks like one. */
private fun customerFields(body: JsonObject, partial: Boolean): JsonObject {
    if (!partial || "name" in body) body.need("name")
    body.str("email")?.takeIf { it.isNotBlank() }?.let { e ->
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(e.trim())) throw ApiException(400, "VALIDATION_ERROR", "Enter a valid email address.")
    }
    return JsonObject(body.filterKeys { it in CUSTOMER_KEYS }.mapValues { (_, v) -> (v as? JsonPrimitive)?.takeIf { it.isString }?.let { JsonPrimitive(it.content.trim()) } ?: v })
}

internal fun StandInBackend.customerRoutes() {
    // ---- CustomersApiService.listCustomers: q matches name, email or phone; cursor is the offset ----
    route("GET v1/customers") {
        val q = query["q"]?.trim()?.takeIf { it.isNotEmpty() }
        val mine = customers.filter { it.businessId == business.id }.filter { c ->
            q == null || listOf("name", "email", "phone").any { c.fields.str(it)?.contains(q, ignoreCase = true) == true }
        }.sortedBy { it.fields.str("name")?.lowercase() }
        val from = query["cursor"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: 100
        ok(buildJsonObject {
            put("customers", JsonArray(mine.drop(from).take(limit).map { it.json() }))
            put("nextCursor", if (from + limit < mine.size) (from + limit).toString() else null)
        })
    }
    // ---- CustomersApiService.createCustomer ----
    route("POST v1/customers") {
        val fields = customerFields(body, partial = false)
        fields.str("email")?.takeIf { it.isNotBlank() }?.let { e ->
            if (customers.any { it.businessId == business.id && it.fields.str("email").equals(e, ignoreCase = true) })
                throw ApiException(409, "CUSTOMER_EXISTS", "A customer with the email $e already exists.")
        }
        val c = CustomerRecord(newId("cus"), business.id, JsonObject(fields + ("loyaltyCode" to JsonPrimitive(newLoyaltyCode())))).also { customers += it }
        ok(c.json(), 201)
    }
    // ---- CustomersApiService.updateCustomer: the fields sent replace the stored ones ----
    route("PATCH v1/customers/{customerId}") {
        val c = customers.firstOrNull { it.businessId == business.id && it.id == p("customerId") }
            ?: throw ApiException(404, "CUSTOMER_NOT_FOUND", "Customer ${p("customerId")} was not found.")
        c.fields = JsonObject(c.fields + customerFields(body, partial = true))
        ok(c.json())
    }
}
