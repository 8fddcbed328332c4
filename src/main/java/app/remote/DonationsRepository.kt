/*
 * Fetches a store's donation fund balances from the remote API and saves each successful response
 * as JSON in the offline cache under a per-store key. When a later request fails, it reads that
 * saved copy back instead. Callers get DonationFunds whose isOffline flag tells whether the items
 * came live or from the cache. Items pass through DonationFundMapper on both paths. A null cache
 * means nothing is saved and errors pass through.
 */
package app.remote

import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.DonationsApiService
import com.dalrorel.pos.data.remote.model.response.DonationBalancesResponse
import app.offline.OfflineDatabase
import kotlinx.serialization.json.Json

class DonationsRepository(
    private val donationsApi: DonationsApiService,
    private val cache: OfflineDatabase?
) {
    /**
     * ignoreUnknownKeys lets cached JSON still decode if it holds fields that
     * DonationBalancesResponse does not declare.
     */
    private val json: Json = Json { this.ignoreUnknownKeys = true }

    suspend fun fetchBalances(storeId: String): ResultState<DonationFunds> {
        // One key per store, so balances cached for one store are never served for another.
        val cacheKey = "donations:$storeId"
        return when (val result = CoroutineRunner.run { donationsApi.balances(storeId) }) {
            is ResultState.Success -> {
                // runCatching keeps a failed cache write from turning a successful fetch into a
                // failure, and the write error is dropped.
                runCatching {
                    cache?.putCache(cacheKey, json.encodeToString(DonationBalancesResponse.serializer(), result.data))
                }
                ResultState.Success(
                    DonationFunds(
                        DonationFundMapper.toDonationFunds(result.data.items),
                        false
                    )
                )
            }
            is ResultState.Error -> {
                // Fall back to the last cached balances when the request fails.
                val cached = runCatching {
                    // A null cache, a missing entry or JSON that fails to decode all leave cached
                    // as null, because getOrNull folds any exception into null.
                    cache?.getCachedJson(cacheKey)?.let {
                        json.decodeFromString(DonationBalancesResponse.serializer(), it)
                    }
                }.getOrNull()
                if (cached != null) {
                    ResultState.Success(
                        DonationFunds(
                            DonationFundMapper.toDonationFunds(cached.items),
                            true
                        )
                    )
                } else {
                    // With nothing usable cached, the original error is returned unchanged.
                    result
                }
            }
            ResultState.Loading -> ResultState.Loading
        }
    }
}
