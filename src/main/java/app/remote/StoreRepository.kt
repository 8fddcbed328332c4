/*
 * Loads the store list, reshapes each entry into a CustomerInfo with a single joined address line,
 * and keeps a JSON copy in the optional offline cache under the key "stores". fetchStores writes
 * that cache on every success and reads it only when the request fails, so a later failed load can
 * still return the last known stores. With a null cache, errors pass straight through. The
 * selected store id is read and written through the session store and does not depend on a fetch
 * having run.
 */
package app.remote

import com.dalrorel.pos.data.remote.api.StoresApiService
import app.config.SecureSessionStore
import app.offline.OfflineDatabase
import app.pos.product.CustomerInfo
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class StoreRepository(
    private val api: StoresApiService,
    private val selection: SecureSessionStore,
    private val cache: OfflineDatabase?,
) {
    suspend fun fetchStores(): ResultState<List<CustomerInfo>> =
        when (val result = safeApiCall { api.listStores() }) {
            is ResultState.Success -> {
                val stores = result.data.map {
                    // Parts are trimmed, blanks dropped and repeats removed in first-seen order;
                    // for example " 12 Main St", "Springfield", null, " ", "US" gives "12 Main St,
                    // Springfield, US". If every part is empty the joined string is empty and
                    // becomes null, so address is never an empty string.
                    val addressLine = listOfNotNull(
                        it.address,
                        it.city,
                        it.state,
                        it.postalCode,
                        it.countryCode,
                    ).map { part -> part.trim() }
                        .filter { part -> part.isNotEmpty() }
                        .distinct()
                        .joinToString(", ")
                        .takeIf { value -> value.isNotBlank() }
                    CustomerInfo(
                        id = it.id,
                        name = it.name,
                        address = addressLine,
                        phone = it.phone,
                        timezone = it.timezone,
                        status = it.status,
                    )
                }
                // Stores the already-mapped list, joined addresses included, before returning; an
                // empty list is cached too and replaces any earlier copy.
                cache?.putCache("stores", Json.encodeToString(ListSerializer(CustomerInfo.serializer()), stores))
                ResultState.Success(stores)
            }
            is ResultState.Error -> {
                // Fall back to the last cached store list when the request fails
                val cachedValue = cache?.getCachedJson("stores")
                val cachedStores = if (cachedValue != null) {
                    // A cached value that no longer decodes becomes null here instead of throwing,
                    // so the original error is returned.
                    runCatching<List<CustomerInfo>> {
                        Json.decodeFromString(ListSerializer(CustomerInfo.serializer()), cachedValue)
                    }.getOrNull()
                } else {
                    null
                }
                // Cached stores come back as Success, so callers cannot tell them apart from a
                // fresh load.
                if (cachedStores != null) ResultState.Success(cachedStores) else result
            }
            ResultState.Loading -> ResultState.Loading
        }

    /**
     * The id is saved as given; it is not checked against the fetched store list.
     */
    fun setSelectedStore(id: String) {
        selection.setStoreId(id)
    }

    fun getSelectedStore(): String? = selection.getStoreId()
}
