/*
 * Loads the full tax list by following server cursors, caches it in the offline store under
 * "taxes", and serves that cache when a request fails. Create, update and delete pass straight
 * through safeApiCall, and delete keeps only the outcome, not the body.
 */
package app.remote

import app.pos.product.ResultState
import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.api.TaxesApiService
import com.dalrorel.pos.data.remote.model.request.TaxUpsertRequest
import com.dalrorel.pos.data.remote.model.response.TaxResponse
import app.offline.OfflineDatabase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class TaxRepository(
    private val service: TaxesApiService,
    private val store: OfflineDatabase?,
) {
    // Pages through all taxes; on error falls back to the cached list if one is stored.
    suspend fun listTaxes(): ResultState<List<TaxResponse>> {
        val out = mutableListOf<TaxResponse>()
        // Every cursor seen is remembered, so a server that returns an earlier cursor ends the
        // loop with an error instead of paging forever.
        val seenCursors = mutableSetOf<String>()
        var cursor: String? = null
        while (true) {
            when (val result = safeApiCall { service.listTaxes(cursor) }) {
                is ResultState.Success -> {
                    out.addAll(result.data.taxes)
                    cursor = result.data.nextCursor
                    if (cursor != null && !seenCursors.add(cursor)) {
                        return ResultState.Error("INVALID_TAX_CURSOR", "Tax pagination cursor repeated unexpectedly.")
                    }
                }
                is ResultState.Error -> {
                    // A missing store, a missing entry or JSON that fails to decode each yield
                    // null, and then the API error is returned as is.
                    val cached = store?.getCachedJson("taxes")
                        ?.let { runCatching { Json.decodeFromString(ListSerializer(TaxResponse.serializer()), it) }.getOrNull() }
                    return if (cached != null) ResultState.Success(cached) else result
                }
                ResultState.Loading -> return ResultState.Loading
            }
            // The cache is written only after the last page arrives. If any page fails, the pages
            // already gathered are dropped in favour of the cache or the error.
            if (cursor == null) {
                store?.putCache("taxes", Json.encodeToString(ListSerializer(TaxResponse.serializer()), out))
                return ResultState.Success(out)
            }
        }
    }

    suspend fun createTax(request: TaxUpsertRequest): ResultState<TaxResponse> =
        safeApiCall { service.createTax(request) }

    suspend fun updateTax(id: String, request: TaxUpsertRequest): ResultState<TaxResponse> =
        safeApiCall { service.updateTax(id, request) }

    suspend fun deleteTax(id: String): ResultState<Unit> = when (val result = safeApiCall { service.deleteTax(id) }) {
        is ResultState.Success -> ResultState.Success(Unit)
        is ResultState.Error -> result
        ResultState.Loading -> ResultState.Loading
    }
}
