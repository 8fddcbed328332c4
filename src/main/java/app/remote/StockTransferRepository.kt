/*
 * Turns stock-transfer calls for one store into ResultState values by forwarding each method's
 * arguments to a single StockTransferApiService call inside safeApiCall. The class keeps no state
 * of its own, so its methods may be called in any order and do not depend on each other. Only
 * transfer builds a request body, and only getInventory changes an argument before
 * sending it.
 */
package app.remote

import com.dalrorel.pos.data.remote.api.StockTransferApiService
import com.dalrorel.pos.data.remote.model.request.StockTransferItemRequest
import com.dalrorel.pos.data.remote.model.request.StockTransferRequest
import com.dalrorel.pos.data.remote.model.response.StockTransferInventoryResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferItemResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferResponse
import app.pos.product.ResultState
import app.pos.product.safeApiCall

class StockTransferRepository(
    private val api: StockTransferApiService,
) {
    /**
     * Packs the source store, destination store and (product id, quantity) lines into one
     * StockTransferRequest; the lines go as given, with no check here for an empty list or
     * duplicate items.
     */
    suspend fun transfer(
        originStoreId: String,
        destinationStoreId: String,
        lines: List<Pair<String, String>>,
        idempotencyKey: String,
    ): ResultState<StockTransferResponse> = safeApiCall {
        api.create(
            idempotencyKey = idempotencyKey,
            request = StockTransferRequest(
                originStoreId = originStoreId,
                destinationStoreId = destinationStoreId,
                items = lines.map { (productId, quantity) -> StockTransferItemRequest(productId, quantity) },
            ),
        )
    }

    /**
     * Returns one inventory page in one ResultState; the caller passes the cursor of the next
     * page, and the nullable destinationStoreId passes through unchanged.
     */
    suspend fun getInventory(
        originStoreId: String,
        destinationStoreId: String?,
        search: String?,
        inStockOnly: Boolean,
        cursor: String?,
    ): ResultState<StockTransferInventoryResponse> = safeApiCall {
        api.inventory(
            originStoreId = originStoreId,
            destinationStoreId = destinationStoreId,
            // A blank search is sent as no search at all
            query = search?.takeIf { it.isNotBlank() },
            inStockOnly = inStockOnly,
            cursor = cursor,
        )
    }

    /**
     * The code is sent exactly as given, without trimming, so any surrounding whitespace reaches
     * the service.
     */
    suspend fun lookupItem(
        originStoreId: String,
        destinationStoreId: String?,
        code: String,
    ): ResultState<StockTransferItemResponse?> = safeApiCall {
        api.lookup(
            originStoreId = originStoreId,
            destinationStoreId = destinationStoreId,
            code = code,
        )
    }
}
