/*
 * Turns stock-transfer calls for one store into ResultState values by forwarding each method's
 * arguments to a single StockTransferApiService call inside safeApiCall. The class keeps no state
 * of its own, so its methods may be called in any order and do not depend on each other. Only
 * createStockTransfer builds a request body, and only fetchInventory changes an argument before
 * sending it.
 */
package app.remote

import com.dalrorel.pos.data.remote.api.StockTransferApiService
import com.dalrorel.pos.data.remote.model.request.StockTransferLineRequest
import com.dalrorel.pos.data.remote.model.request.StockTransferRequest
import com.dalrorel.pos.data.remote.model.response.StockTransferCreateResponse
import com.dalrorel.pos.data.remote.model.response.StockTransferLookupItemResponse
import app.pos.product.ResultState
import app.pos.product.safeApiCall

class StockTransferRepository(
    private val api: StockTransferApiService,
) {
    /**
     * Packs the source node, target node and lines into one StockTransferRequest; the lines go as
     * given, with no check here for an empty list or duplicate items.
     */
    suspend fun createStockTransfer(
        storeId: String,
        fromNodeId: String,
        toNodeId: String,
        lines: List<StockTransferLineRequest>,
    ): ResultState<StockTransferCreateResponse> = safeApiCall {
        api.create(
            storeId = storeId,
            request = StockTransferRequest(
                fromNodeId = fromNodeId,
                toNodeId = toNodeId,
                lines = lines,
            ),
        )
    }

    /**
     * Returns the whole inventory list in one ResultState; no paging or cursor is handled here,
     * and the nullable trackingMode passes through unchanged.
     */
    suspend fun fetchInventory(
        storeId: String,
        nodeId: String,
        search: String?,
        activeOnly: Boolean,
        trackingMode: String?,
    ): ResultState<List<StockTransferLookupItemResponse>> = safeApiCall {
        api.inventory(
            storeId = storeId,
            nodeId = nodeId,
            // A blank search is sent as no search at all
            search = search?.takeIf { it.isNotBlank() },
            activeOnly = activeOnly,
            trackingMode = trackingMode,
        )
    }

    /**
     * The code is sent exactly as given, without trimming, so any surrounding whitespace reaches
     * the service.
     */
    suspend fun lookupItem(
        storeId: String,
        nodeId: String,
        code: String,
    ): ResultState<StockTransferLookupItemResponse> = safeApiCall {
        api.lookup(
            storeId = storeId,
            nodeId = nodeId,
            code = code,
        )
    }
}
