/*
 * The names OnlineStoreRepository gives the online-store responses.
 */
package app.remote

import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrderResponse
import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrdersResponse
import com.dalrorel.pos.data.remote.model.response.OnlineStorePrintResponse

/**
 * These are aliases only: each name is the same response type, so values pass between the
 * repository and the response model with no conversion.
 */
typealias OnlineOrderPageDto = OnlineStoreOrdersResponse
typealias OnlinePrintEnqueueDto = OnlineStorePrintResponse
typealias OnlineOrderStatusUpdateDto = OnlineStoreOrderResponse
