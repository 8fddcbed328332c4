/*
 * Wraps the liquidation API so that each call runs through CoroutineRunner.run and returns a
 * ResultState. getBatch and fetchBatches save each successful response as JSON in the offline
 * database. When a later request fails, they return that saved copy instead. removeBatch keeps
 * both caches in step after a successful delete. Other calls that change data leave the caches
 * alone, so saved copies refresh only on the next successful read. Calls that create data send a
 * new random UUID as the idempotency key each time they run, so two separate calls never share a
 * key.
 */
package app.remote

import app.offline.OfflineDatabase
import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.LiquidationApiService
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationBatchRequest
import com.dalrorel.pos.data.remote.model.request.CreateLiquidationPrintJobRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationBatchTransitionRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveDestination
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintActionRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationPrintProgressRequest
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.request.ReprintLastLiquidationLabelRequest
import com.dalrorel.pos.data.remote.model.request.TransferLiquidationProductsRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchesResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Response
import java.util.UUID

class LiquidationRepository(
    private val api: LiquidationApiService,
    private val cache: OfflineDatabase,
) {
    /**
     * One cache entry per batch, for example batch "b1" is stored under "liquidation:batch:b1".
     */
    private fun batchKey(batchId: String) = "liquidation:batch:$batchId"
    /**
     * A null scope is put into the string as the text "null", so it is stored under
     * "liquidation:batches:null". That is the same key a scope of the text "null" would get.
     */
    private fun batchesKey(scope: String?) = "liquidation:batches:$scope"

    /**
     * A new key is made on each call, so calling createBatch again is sent as a separate request,
     * not a repeat of the first.
     */
    suspend fun createBatch(storeId: String) = CoroutineRunner.run {
        api.createBatch(
            idempotencyKey = UUID.randomUUID().toString(),
            body = CreateLiquidationBatchRequest(storeId),
        )
    }

    suspend fun createPrintJob(batchId: String, request: CreateLiquidationPrintJobRequest) = CoroutineRunner.run {
        api.createPrintJob(
            batchId = batchId,
            idempotencyKey = UUID.randomUUID().toString(),
            body = request,
        )
    }

    suspend fun createProduct(batchId: String, request: LiquidationProductRequest) = CoroutineRunner.run {
        api.createProduct(
            batchId = batchId,
            idempotencyKey = UUID.randomUUID().toString(),
            body = request,
        )
    }

    suspend fun deleteProduct(batchId: String, productId: String) = CoroutineRunner.run {
        api.deleteProduct(batchId, productId)
    }

    /**
     * Success overwrites the cached batch. A 404 is returned as is, so a batch removed on the
     * server is not served from the cache. Any other error tries the cache, and Loading passes
     * through.
     */
    suspend fun getBatch(batchId: String) = CoroutineRunner.run { api.getBatch(batchId) }.let { state ->
        when (state) {
            is ResultState.Success -> {
                cache.putCache(batchKey(batchId), Json.encodeToString(state.data))
                state
            }
            // Fall back to the cached copy unless the batch no longer exists on the server.
            is ResultState.Error -> if (state.httpStatus != 404) {
                // If the entry is missing or will not decode, the chain falls through to the
                // original error. After removeBatch, the entry holds "null", which cannot decode
                // into a non-null LiquidationBatchResponse, so the error is returned.
                cache.getCachedJson(batchKey(batchId))
                    ?.let { cachedJson -> runCatching { Json.decodeFromString<LiquidationBatchResponse>(cachedJson) }.getOrNull() }
                    ?.let { cached -> ResultState.Success(cached) }
                    ?: state
            } else {
                state
            }
            ResultState.Loading -> state
        }
    }

    suspend fun getPrintJob(batchId: String, printJobId: String) = CoroutineRunner.run {
        api.getPrintJob(batchId, printJobId)
    }

    /**
     * Unlike getBatch, every error falls back to the cached list here, including 404.
     */
    suspend fun fetchBatches(scope: String?) = CoroutineRunner.run { api.listBatches(scope) }
        .let { state ->
            when (state) {
                is ResultState.Success -> {
                    cache.putCache(batchesKey(scope), Json.encodeToString(state.data))
                    state
                }
                // Fall back to the cached list when the request fails.
                is ResultState.Error -> cache.getCachedJson(batchesKey(scope))
                    ?.let { cachedJson -> runCatching { Json.decodeFromString<LiquidationBatchesResponse>(cachedJson) }.getOrNull() }
                    ?.let { cached -> ResultState.Success(cached) }
                    ?: state
                ResultState.Loading -> state
            }
        }

    suspend fun printAction(batchId: String, printJobId: String, action: String) = CoroutineRunner.run {
        api.printAction(batchId, printJobId, LiquidationPrintActionRequest(action))
    }

    suspend fun printProgress(
        batchId: String,
        printJobId: String,
        status: String,
        producedLabelCount: Int,
    ) = CoroutineRunner.run {
        api.printProgress(
            batchId,
            printJobId,
            LiquidationPrintProgressRequest(status, producedLabelCount),
        )
    }

    suspend fun renameBatch(batchId: String, name: String?) = CoroutineRunner.run {
        // The name goes as a one-entry map, and a null name is sent as a null value.
        api.renameBatch(batchId, mapOf("name" to name))
    }

    suspend fun removeBatch(batchId: String, scope: String?) = CoroutineRunner.run {
        // A successful delete has its body swapped for Unit, so its content is never read. A
        // failed response passes through unchanged, so its error details still reach
        // CoroutineRunner.run.
        api.deleteBatch(batchId).let { if (it.isSuccessful) Response.success(Unit) else it }
    }.also { result ->
        if (result is ResultState.Success) {
            // Writing "null" makes getBatch's fallback fail to decode, so the deleted batch is
            // never served from the cache.
            cache.putCache(batchKey(batchId), "null")
            // Drop the deleted batch from the cached batch list.
            val key = batchesKey(scope)
            // Only the list cached under this scope is edited. Lists cached under other scopes
            // still contain the batch until their next successful fetch.
            cache.getCachedJson(key)?.let { cached ->
                runCatching { Json.decodeFromString<LiquidationBatchesResponse>(cached) }.getOrNull()?.let { response ->
                    cache.putCache(key, Json.encodeToString(response.copy(items = response.items.filterNot { it.id == batchId })))
                }
            }
        }
    }

    /**
     * The key is passed by position, right after jobId.
     */
    suspend fun reprintLastLabel(batchId: String, jobId: String) = CoroutineRunner.run {
        api.reprintLast(
            batchId,
            jobId,
            UUID.randomUUID().toString(),
            ReprintLastLiquidationLabelRequest(),
        )
    }

    /**
     * Like the other transfer call, this sends a new idempotency key each time it runs.
     */
    suspend fun transfer(batchId: String) = CoroutineRunner.run {
        api.transfer(batchId, UUID.randomUUID().toString())
    }

    suspend fun transferProducts(
        batchId: String,
        products: List<String>,
        destination: LiquidationMoveDestination? = null,
    ) = CoroutineRunner.run {
        api.transferProducts(
            batchId,
            UUID.randomUUID().toString(),
            TransferLiquidationProductsRequest(products, destination),
        )
    }

    /**
     * The cached batch still holds the old status and step until getBatch next succeeds.
     */
    suspend fun transitionBatch(batchId: String, status: String, currentStep: Int) = CoroutineRunner.run {
        api.transitionBatch(batchId, LiquidationBatchTransitionRequest(status, currentStep))
    }

    suspend fun updateProduct(
        batchId: String,
        productId: String,
        request: LiquidationProductRequest,
    ) = CoroutineRunner.run {
        // The cache is not updated, so a stale product can be served by getBatch's fallback.
        api.updateProduct(batchId, productId, request)
    }
}
