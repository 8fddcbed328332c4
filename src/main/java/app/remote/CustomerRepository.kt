/*
 * Wraps the customers API with a fallback to a local JSON cache kept under the "customers" key.
 * Listing follows pagination cursors and merges the pages. It refreshes the cache only for
 * unfiltered results, and on error it filters the cached list locally. Loyalty-code lookup falls
 * back to the same cache. Creation saves a local record and queues the request in an outbox when
 * the network is unreachable. Updates patch the cached entry in place. The cache and context are
 * optional, and every cache step is skipped when the cache is null.
 */
package app.remote

import android.content.Context
import app.offline.OfflineDatabase
import app.offline.OutboxOperation
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import app.widget.WidgetUpdater
import com.dalrorel.pos.data.remote.api.CustomersApiService
import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.CustomersResponse
import com.dalrorel.pos.data.remote.model.response.LoyaltyLookupResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

class CustomerRepository(
    private val api: CustomersApiService,
    private val cache: OfflineDatabase?,
    private val context: Context?
) {
    suspend fun findCustomers(search: String? = null): ResultState<CustomersResponse> {
        var result = safeApiCall { api.listCustomers(search) }
        if (result is ResultState.Success) {
            var customers = result.data.customers
            var cursor = result.data.nextCursor
            var pages = 1
            // Follow the cursor for at most 50 pages
            while (cursor != null && pages < 50) {
                val next = safeApiCall { api.listCustomers(search, cursor = cursor) }
                // A failed follow-up page stops the walk but keeps the first page's success, so
                // the result is partial rather than an error.
                if (next !is ResultState.Success) break
                customers = customers + next.data.customers
                cursor = next.data.nextCursor
                pages += 1
            }
            // Duplicate ids across pages are dropped, keeping the first seen. The remaining cursor
            // is non-null only when the walk hit the 50-page cap or a failed page.
            result = ResultState.Success(result.data.copy(customers = customers.distinctBy { it.id }, nextCursor = cursor))
        }
        if (result is ResultState.Success) {
            // Only unfiltered lists are written, so a search never shrinks the cached copy that
            // the offline fallback filters.
            if (search.isNullOrBlank()) cache?.putCache("customers", Json.encodeToString(result.data))
            return result
        }
        if (result is ResultState.Error) {
            // Offline fallback: filter the cached customer list locally
            val cached = cache?.getCachedJson("customers")?.let { runCatching { Json.decodeFromString<CustomersResponse>(it) }.getOrNull() }
            if (cached != null) {
                // Name and email match case-insensitively, but phone matches case-sensitively.
                // With no cache, or a cache that fails to decode, the original error is returned.
                val filtered = if (search.isNullOrBlank()) cached else cached.copy(customers = cached.customers.filter {
                    it.name.contains(search, true) ||
                        (it.email?.contains(search, true) == true) ||
                        (it.phone?.contains(search) == true)
                })
                return ResultState.Success(filtered)
            }
        }
        return result
    }

    suspend fun findCustomerByLoyaltyCode(loyaltyCode: String): ResultState<CustomerResponse> {
        val result = safeApiCall { api.lookupLoyaltyCode(loyaltyCode) }
        if (result is ResultState.Success) return ResultState.Success(result.data.customer)
        // Any non-success triggers a case-insensitive search of the cached list, which is only as
        // current as the last unfiltered listing.
        val cached = cache?.getCachedJson("customers")?.let { runCatching { Json.decodeFromString<CustomersResponse>(it) }.getOrNull() }
        val match = cached?.customers?.find { it.loyaltyCode.equals(loyaltyCode, true) }
        if (match != null) return ResultState.Success(match)
        // Keeps the API error's message and code when there was one, and otherwise reports
        // NOT_FOUND.
        return if (result is ResultState.Error) ResultState.Error(result.code, result.message) else ResultState.Error("NOT_FOUND", "That loyalty card was not recognised")
    }

    suspend fun lookupLoyaltyCode(loyaltyCode: String) = safeApiCall { api.lookupLoyaltyCode(loyaltyCode) }

    suspend fun lookupPromotionVoucher(voucherCode: String) = safeApiCall { api.lookupPromotionVoucher(voucherCode) }

    suspend fun getLoyaltyBalance(customerId: String) = safeApiCall { api.getLoyaltyBalance(customerId) }

    suspend fun createCustomer(request: CreateCustomerRequest): ResultState<CustomerResponse> {
        val result = safeApiCall { api.createCustomer(request) }
        // Only a NETWORK_ERROR with a cache present falls through to the offline save. Any other
        // outcome is returned unchanged.
        if (cache == null || result !is ResultState.Error || result.code != "NETWORK_ERROR") return result
        // A request carrying a store code is never saved offline and gets a network error asking
        // the user to reconnect.
        if (!request.shauntechPosStoreCode.isNullOrBlank()) {
            return ResultState.Error(
                "NETWORK_ERROR",
                "Connect to the internet to save a customer with a Contoso store code."
            )
        }
        // Save locally and queue the request for later sync
        val id = "local-${UUID.randomUUID()}"
        // The same "local-" id keys both the cached record and the outbox entry, linking them for
        // later sync.
        val customer = CustomerResponse(
            id = id, name = request.name, email = request.email, phone = request.phone,
            address = request.address, city = request.city, state = request.state,
            postalCode = request.postalCode, countryCode = request.countryCode,
            customerCode = request.customerCode, notes = request.notes, isWholesale = request.isWholesale == true
        )
        val cached = cache.getCachedJson("customers")?.let { runCatching { Json.decodeFromString<CustomersResponse>(it) }.getOrNull() }
            ?: CustomersResponse()
        // The new customer is prepended so it is listed first. A missing or undecodable cache
        // starts from an empty response.
        cache.putCache("customers", Json.encodeToString(cached.copy(customers = listOf(customer) + cached.customers)))
        cache.enqueueOperation(OutboxOperation(
            id, "POST", "v1/customers",
            Json.encodeToString(request), null, "customer", id
        ))
        // Widgets are refreshed only when a context was supplied.
        context?.let(WidgetUpdater::refresh)
        return ResultState.Success(customer)
    }

    suspend fun updateCustomer(customerId: String, request: CreateCustomerRequest): ResultState<CustomerResponse> {
        val result = safeApiCall { api.updateCustomer(customerId, request) }
        // Failures leave the cache untouched. On success, the entry with the matching id is
        // replaced by the server's response, and if no entry matches, the cache is rewritten
        // unchanged.
        if (result is ResultState.Success) {
            val cached = cache?.getCachedJson("customers")?.let { runCatching { Json.decodeFromString<CustomersResponse>(it) }.getOrNull() }
            if (cache != null && cached != null) {
                cache.putCache(
                    "customers",
                    Json.encodeToString(cached.copy(customers = cached.customers.map { if (it.id == customerId) result.data else it }))
                )
            }
        }
        return result
    }

    companion object
}
