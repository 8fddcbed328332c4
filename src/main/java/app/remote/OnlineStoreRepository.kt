/*
 * Cleans up the filter and query arguments and builds the request bodies for online order calls.
 * It then forwards each call to OnlineStoreApiService through CoroutineRunner.run. Every result is
 * a ResultState whose payload may be null.
 */
package app.remote

import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.OnlineStoreApiService
import com.dalrorel.pos.data.remote.model.request.PrintOnlineOrderRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOnlineOrderStatusRequest
import java.util.UUID

/**
 * Handles online store order list + actions (print, update status).
 */
internal class OnlineStoreRepository(private val api: OnlineStoreApiService) {
    suspend fun fetchOrders(
        status: String? = null,
        query: String? = null,
        limit: Int = 50
    ): ResultState<OnlineOrderPageDto?> {
        // The "ALL" filter becomes null so no status is sent: "ALL" gives null, "PAID" stays
        // "PAID", and null stays null.
        val normalizedStatus = status?.takeUnless { it == "ALL" }
        // The query is trimmed and a blank result drops to null: "  abc " gives "abc" and "   "
        // gives null.
        val trimmedQuery = query?.trim()?.takeIf { it.isNotBlank() }
        return CoroutineRunner.run {
            api.orders(
                view = normalizedStatus,
                search = trimmedQuery,
                limit = limit
            )
        }
    }

    suspend fun printOrder(
        orderId: String,
        action: String,
        copyType: String?
    ): ResultState<OnlinePrintEnqueueDto?> {
        // A new key is made on each call, so calling printOrder twice sends two different keys.
        val idempotencyKey = UUID.randomUUID().toString()
        return CoroutineRunner.run {
            api.print(
                orderId = orderId,
                idempotencyKey = idempotencyKey,
                body = PrintOnlineOrderRequest(
                    action = action,
                    copyType = copyType
                )
            )
        }
    }

    suspend fun updateOrderStatus(
        orderId: String,
        nextStatus: String,
        statusFlag: Boolean
    ): ResultState<OnlineOrderStatusUpdateDto?> {
        return CoroutineRunner.run {
            api.updateStatus(
                orderId = orderId,
                body = UpdateOnlineOrderStatusRequest(
                    nextStatus,
                    statusFlag
                )
            )
        }
    }
}
