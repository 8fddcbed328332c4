/*
 * Wraps a remote sales API so every call returns a ResultState, and adds an offline layer for
 * receipts and open tickets on top of OfflineDatabase. Most methods pass one request through
 * safeApiCall unchanged. The list methods remove duplicates, save the result as JSON under keys
 * such as "receipts:..." or "open_tickets:...", and return that saved copy when the request
 * errors. On a NETWORK_ERROR, createReceipt and createOpenTicket queue an OutboxOperation and
 * rewrite the cached receipts, tickets, catalog stock and shift totals so local state shows the
 * sale at once. The cache, context and device store are all optional, and each step that needs one
 * is skipped when it is null.
 */
package app.remote

import android.content.Context
import app.config.SecureSessionStore
import app.offline.OfflineDatabase
import app.offline.OutboxOperation
import app.pos.product.PosCatalog
import app.pos.product.copy
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import app.widget.WidgetUpdater
import com.dalrorel.pos.data.remote.api.SalesApiService
import com.dalrorel.pos.data.remote.model.request.ClearOpenTicketCustomerRequest
import com.dalrorel.pos.data.remote.model.request.CreateCustomerReviewRequest
import com.dalrorel.pos.data.remote.model.request.CreateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.request.CreateRefundReceiptRequest
import com.dalrorel.pos.data.remote.model.request.CreateSalesReceiptRequest
import com.dalrorel.pos.data.remote.model.request.EmailReceiptRequest
import com.dalrorel.pos.data.remote.model.request.MarkTerminalPaymentNotChargedRequest
import com.dalrorel.pos.data.remote.model.request.PreviewSaleTotalRequest
import com.dalrorel.pos.data.remote.model.request.SaveBilliardsTicketRequest
import com.dalrorel.pos.data.remote.model.request.StartGlobalPaymentRequest
import com.dalrorel.pos.data.remote.model.request.StartGlobalRefundPaymentRequest
import com.dalrorel.pos.data.remote.model.request.UpdateOpenTicketRequest
import com.dalrorel.pos.data.remote.model.response.CurrentShiftResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketLineItemResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketsResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptLineItemResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptsResponse
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * With a null cache, the list methods only pass errors through and the create methods never queue;
 * with a null deviceInfo, no receipt number can be allocated and offline receipts are refused.
 */
class SalesRepository(
    private val service: SalesApiService,
    private val cache: OfflineDatabase?,
    private val context: Context?,
    private val deviceInfo: SecureSessionStore?
) {
    companion object {
        /**
         * Shared by getCachedCatalogNames and deductCatalogStock so both read and write the same
         * entry: the register's catalog, as CatalogRepository.syncCatalog(null) caches it.
         */
        private const val CATALOG_KEY = "pos_catalog:all"
    }
    /**
     * Plain pass-through: returns whatever ResultState safeApiCall produces, with no caching or
     * queueing.
     */
    suspend fun previewSaleTotal(request: PreviewSaleTotalRequest) =
        safeApiCall { service.previewSaleTotal(request) }

    suspend fun startGlobalPayment(storeId: String, request: StartGlobalPaymentRequest) =
        safeApiCall { service.startGlobalPayment(storeId, request) }

    suspend fun pollGlobalPayment(paymentId: String) =
        safeApiCall { service.pollGlobalPayment(paymentId) }

    suspend fun cancelGlobalPayment(paymentId: String) =
        safeApiCall { service.cancelGlobalPayment(paymentId) }

    /**
     * Only the payment id goes into the request body; the store id travels as a separate argument.
     */
    suspend fun markGlobalPaymentNotCharged(storeId: String, paymentId: String) =
        safeApiCall { service.markGlobalPaymentNotCharged(storeId, MarkTerminalPaymentNotChargedRequest(paymentId)) }

    suspend fun startGlobalRefundPayment(
        storeId: String,
        request: StartGlobalRefundPaymentRequest
    ) = safeApiCall { service.startGlobalRefundPayment(storeId, request) }

    suspend fun getUnresolvedGlobalPayment(storeId: String, paymentId: String) =
        safeApiCall { service.getUnresolvedGlobalPayment(storeId, paymentId) }

    /**
     * Unlike fetchReceipts, this never touches the cache; only a Success is rewritten, while Error
     * and Loading are returned as they are.
     */
    suspend fun listReceipts(storeId: String, filter: String): ResultState<SalesReceiptsResponse> =
        when (val result = safeApiCall { service.listReceipts(storeId, filter) }) {
            is ResultState.Success -> ResultState.Success(dedupeReceipts(result.data))
            is ResultState.Error -> result
            is ResultState.Loading -> result
        }
    /**
     * distinctBy keeps the first receipt for each receiptNumber and keeps list order, so numbers
     * [3-5, 3-4, 3-5] become [3-5, 3-4].
     */
    private fun dedupeReceipts(response: SalesReceiptsResponse): SalesReceiptsResponse =
        response.copy(receipts = response.receipts
            .distinctBy { it.receiptNumber })

    suspend fun fetchReceipts(storeId: String, filter: String? = null): ResultState<SalesReceiptsResponse> {
        // Each store and filter pair has its own entry; store "s1" with no filter uses
        // "receipts:s1:all".
        val cacheKey = "receipts:$storeId:${filter ?: "all"}"
        return when (val result = safeApiCall { service.listReceipts(storeId, filter) }) {
            is ResultState.Success -> {
                val response = dedupeReceipts(result.data)
                // Every successful fetch overwrites this entry, so the fallback below returns the
                // most recent successful response for this store and filter.
                cache?.putCache(cacheKey, Json.encodeToString(SalesReceiptsResponse.serializer(), response))
                ResultState.Success(response)
            }
            is ResultState.Error -> {
                // Fall back to the last cached copy when the request fails
                cache?.getCachedJson(cacheKey)?.let { cached ->
                    runCatching { Json.decodeFromString(SalesReceiptsResponse.serializer(), cached) }
                        .getOrNull()?.let { data ->
                            val deduped = dedupeReceipts(data)
                            // Writes the deduplicated copy back so the stored JSON holds no
                            // duplicates, then the non-local return leaves fetchReceipts with a
                            // Success built from the cache.
                            cache.putCache(cacheKey, Json.encodeToString(SalesReceiptsResponse.serializer(), deduped))
                            return ResultState.Success(deduped)
                        }
                }
                // Reached when there is no cache, no entry, or an entry that fails to decode; the
                // original error goes back to the caller.
                result
            }
            is ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * Follows the same online-then-cache flow as fetchReceipts, keyed only by store, for example
     * "open_tickets:s1"; createOpenTicket and removeCachedOpenTicket edit this same entry.
     */
    suspend fun listOpenTickets(storeId: String): ResultState<OpenTicketsResponse> {
        val cacheKey = "open_tickets:$storeId"
        return when (val result = safeApiCall { service.listOpenTickets(storeId) }) {
            is ResultState.Success -> {
                val response = dedupeOpenTickets(result.data)
                cache?.putCache(cacheKey, Json.encodeToString(OpenTicketsResponse.serializer(), response))
                ResultState.Success(response)
            }
            is ResultState.Error -> {
                // Fall back to the last cached copy when the request fails
                cache?.getCachedJson(cacheKey)?.let { cached ->
                    runCatching { Json.decodeFromString(OpenTicketsResponse.serializer(), cached) }
                        .getOrNull()?.let { data ->
                            val deduped = dedupeOpenTickets(data)
                            cache.putCache(cacheKey, Json.encodeToString(OpenTicketsResponse.serializer(), deduped))
                            return ResultState.Success(deduped)
                        }
                }
                result
            }
            is ResultState.Loading -> result
        }
    }
    /**
     * Keeps the first ticket for each id; createOpenTicket puts a local ticket at the front, so
     * that copy wins over an older one with the same id.
     */
    private fun dedupeOpenTickets(response: OpenTicketsResponse): OpenTicketsResponse =
        response.copy(tickets = response.tickets
            .distinctBy { it.id })

    suspend fun createReceipt(
        storeId: String,
        request: CreateSalesReceiptRequest,
        allowOfflineQueue: Boolean = true
    ): ResultState<SalesReceiptResponse> {
        // Missing metadata is filled in before sending so the same enriched body can later be
        // replayed from the outbox. A missing date becomes the current instant as an ISO-8601
        // string, and payments with no paidAt get that same value, so every timestamp in the
        // receipt agrees.
        val receiptDate = request.receiptDate ?: Instant.now().toString()
        // A number is allocated only when the caller gave none. If this is still null, the offline
        // path further down stops with RECEIPT_SEQUENCE_UNAVAILABLE.
        val resolvedReceiptNumber = request.receiptNumber ?: deviceInfo?.allocateReceiptNumber()
        val resolvedPosDeviceId = request.posDeviceId ?: deviceInfo?.getPosDeviceId()
        val requestWithOfflineMetadata = request.copy(
            receiptNumber = resolvedReceiptNumber,
            receiptDate = receiptDate,
            posDeviceId = resolvedPosDeviceId,
            payments = request.payments.map { payment ->
                if (payment.paidAt != null) payment else payment.copy(paidAt = receiptDate)
            }
        )
        val onlineResult = safeApiCall { service.createReceipt(storeId, requestWithOfflineMetadata) }
        if (onlineResult is ResultState.Success) {
            // A paid open ticket is dropped from the cached ticket list, so it disappears before
            // the next list refresh.
            requestWithOfflineMetadata.openTicketId?.let { ticketId ->
                removeCachedOpenTicket(requestWithOfflineMetadata.storeId, ticketId)
            }
            // Receipt numbers look like "<terminal>-<sequence>"; continue the local sequence after it
            val parts = onlineResult.data.receiptNumber.split("-", limit = 2)
            // For "3-120", terminal is 3 and sequence is 120, so the next local sequence for
            // terminal 3 becomes 121. With limit 2, "3-120-x" leaves "120-x" as the second part,
            // which fails toLongOrNull. A number with no dash or a terminal of 0 leaves the
            // sequence unchanged.
            val terminal = parts.getOrNull(0)?.toIntOrNull()
            val sequence = parts.getOrNull(1)?.toLongOrNull()
            if (terminal != null && terminal > 0 && sequence != null) {
                deviceInfo?.setReceiptSequence(terminal, sequence + 1)
            }
        }
        // Offline: queue the request and record the sale in the local caches
        if (allowOfflineQueue && onlineResult is ResultState.Error &&
            onlineResult.code == "NETWORK_ERROR" && cache != null
        ) {
            // Reads the receipts list that fetchReceipts caches under "receipts:<storeId>:all"; a
            // missing or undecodable entry starts from an empty SalesReceiptsResponse.
            val cacheKey = "receipts:${request.storeId}:all"
            val cached = cache.getCachedJson(cacheKey)?.let {
                runCatching { Json.decodeFromString(SalesReceiptsResponse.serializer(), it) }.getOrNull()
            } ?: SalesReceiptsResponse()
            // This check runs before anything is queued or written, so refusing the sale here
            // leaves the outbox and every cache untouched.
            val offlineReceiptNumber = resolvedReceiptNumber ?: return ResultState.Error(
                "RECEIPT_SEQUENCE_UNAVAILABLE",
                "Connect once to initialize this POS receipt sequence."
            )
            // The queued body is the enriched request, so a replay carries the same receipt
            // number, date and device id as the local copy; clientOrderId goes with it.
            cache.enqueueOperation(
                OutboxOperation(
                    storeId,
                    "POST",
                    "v1/receipts",
                    Json.encodeToString(CreateSalesReceiptRequest.serializer(), requestWithOfflineMetadata),
                    storeId,
                    "receipt",
                    request.clientOrderId
                )
            )
            // The offline total is the sum of the payment amounts, not of the line totals.
            val total = request.payments.sumOf { it.moneyAmount }
            val catalogNames = getCachedCatalogNames(request.storeId)
            // Each line total is quantity times price, rounded half-up to cents; for example 3 ×
            // 1.235 = 3.705 becomes 3.71. Line ids are clientOrderId plus index, such as "abc:0",
            // and name comes from the cached catalog by itemId, or null when the item is not
            // there.
            val local = SalesReceiptDetailResponse(
                receiptNumber = offlineReceiptNumber,
                receiptDate = receiptDate,
                totalMoney = total,
                storeId = request.storeId,
                lineItems = request.lineItems.mapIndexed { index, line ->
                    val lineTotal = BigDecimal.valueOf(line.quantity).multiply(BigDecimal.valueOf(line.price))
                        .setScale(2, RoundingMode.HALF_UP).toDouble()
                    SalesReceiptLineItemResponse(
                        id = "${request.clientOrderId}:$index",
                        itemName = line.itemName,
                        quantity = line.quantity,
                        variantName = line.itemId?.let(catalogNames::get),
                        price = line.price,
                        grossTotalMoney = lineTotal,
                        totalMoney = lineTotal
                    )
                }
            )
            // The new receipt goes to the front, after any cached entry with the same number is
            // removed, so a retried offline sale does not appear twice.
            cache.putCache(
                cacheKey,
                Json.encodeToString(
                    SalesReceiptsResponse.serializer(),
                    cached.copy(receipts = listOf(local) + cached.receipts.filterNot { it.receiptNumber == offlineReceiptNumber })
                )
            )
            // Does the same ticket cleanup as the online success path.
            requestWithOfflineMetadata.openTicketId?.let { ticketId ->
                removeCachedOpenTicket(requestWithOfflineMetadata.storeId, ticketId)
            }
            // The following helpers each read and rewrite their own cache entry and return early
            // when that entry is missing or unreadable, so a gap in one does not stop the others.
            deductCatalogStock(request)
            updateCachedShiftTotals(request)
            context?.let(WidgetUpdater::refresh)
            // The caller gets a Success carrying only the receipt number, the same type that an
            // online success returns.
            return ResultState.Success(SalesReceiptResponse(receiptNumber = offlineReceiptNumber))
        }
        // Any other outcome comes back unchanged: a Success, a non-network Error, or any Error
        // when queueing is off or there is no cache.
        return onlineResult
    }

    suspend fun createOpenTicket(
        storeId: String,
        request: CreateOpenTicketRequest
    ): ResultState<OpenTicketResponse> {
        val onlineResult = safeApiCall { service.createOpenTicket(storeId, request) }
        // The offline fallback covers only tickets without a tableId, only NETWORK_ERROR, and only
        // when a cache exists; anything else returns the online result.
        if (request.tableId != null || onlineResult !is ResultState.Error ||
            onlineResult.code != "NETWORK_ERROR" || cache == null
        ) return onlineResult

        // Offline: build the ticket locally and queue the request
        val catalogNames = getCachedCatalogNames(request.storeId)
        // The ticket id is clientOrderId, so later removals and the id-based dedupe match it. Here
        // the catalog name fills variantName, and total adds the rounded line totals: lines of 2 ×
        // 1.50 and 1 × 0.999 give 3.00 + 1.00 = 4.00.
        val local = OpenTicketResponse(
            id = request.clientOrderId,
            name = request.name,
            comment = request.comment,
            storeId = request.storeId,
            customerId = request.customerId,
            diningOption = request.diningOption,
            totalMoney = request.lineItems.sumOf { BigDecimal.valueOf(it.quantity).multiply(BigDecimal.valueOf(it.price)).setScale(2, RoundingMode.HALF_UP).toDouble() },
            createdAt = Instant.now().toString(),
            lineItems = request.lineItems.mapIndexed { index, line ->
                OpenTicketLineItemResponse(
                    id = "${request.clientOrderId}:$index",
                    itemId = line.itemId,
                    variantId = line.variantId,
                    itemName = line.itemName,
                    quantity = line.quantity,
                    variantName = line.itemId?.let(catalogNames::get),
                    price = line.price
                )
            }
        )
        // Unlike createReceipt, this queues the request exactly as the caller passed it.
        cache.enqueueOperation(
            OutboxOperation(
                storeId,
                "POST",
                "v1/open-tickets",
                Json.encodeToString(CreateOpenTicketRequest.serializer(), request),
                storeId,
                "open_ticket",
                request.clientOrderId
            )
        )
        // The local ticket goes to the front of the cached list, replacing any entry with the same
        // id.
        val cacheKey = "open_tickets:${request.storeId}"
        val cached = cache.getCachedJson(cacheKey)?.let {
            runCatching { Json.decodeFromString(OpenTicketsResponse.serializer(), it) }.getOrNull()
        } ?: OpenTicketsResponse(emptyList())
        cache.putCache(
            cacheKey,
            Json.encodeToString(
                OpenTicketsResponse.serializer(),
                cached.copy(tickets = listOf(local) + cached.tickets.filterNot { it.id == local.id })
            )
        )
        // Refreshes the widget only when a Context was supplied.
        context?.let(WidgetUpdater::refresh)
        return ResultState.Success(local)
    }

    /**
     * Builds an item id to name map from the cached catalog, skipping products with no name. With
     * no cache, no entry or bad JSON, the map is empty and every lookup gives null; toMap keeps
     * the last name for a repeated id.
     */
    private fun getCachedCatalogNames(storeId: String): Map<String, String> =
        cache?.getCachedJson(CATALOG_KEY)
            ?.let { cached -> runCatching { Json.decodeFromString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, cached) }.getOrNull() }
            ?.products
            ?.mapNotNull { product -> product.name?.let { product.id to it } }
            ?.toMap()
            .orEmpty()

    /**
     * Lowers cached stock for the items just sold; returns without writing when there is no cache
     * or no readable catalog.
     */
    private fun deductCatalogStock(request: CreateSalesReceiptRequest) {
        val cacheKey = CATALOG_KEY
        val catalog = cache?.getCachedJson(cacheKey)
            ?.let { runCatching { Json.decodeFromString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, it) }.getOrNull() }
            ?: return
        // Groups lines by itemId and sums their quantities, so two lines of item "a" with 2 and 1
        // give a → 3; lines with no itemId are ignored.
        val quantityByItemId = request.lineItems
            .mapNotNull { line -> line.itemId?.let { it to line } }
            .groupBy({ it.first }, { it.second })
            .mapValues { entry -> entry.value.sumOf { it.quantity } }
        val updated = catalog.copy(
            products = catalog.products.map { product ->
                val quantity = quantityByItemId[product.id]
                // Only stock-tracked products that were sold change; for example a stockQuantity
                // of 5 with 3 sold becomes 2.
                if (product.trackStock && quantity != null) {
                    product.copy(stockQuantity = product.stockQuantity - quantity)
                } else product
            }
        )
        // cache is known to be non-null here, because catalog could only come from it.
        cache!!.putCache(
            cacheKey,
            Json.encodeToString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, updated)
        )
    }

    /**
     * Adds the sale to the cached current shift, but only when the request names a shift.
     */
    private fun updateCachedShiftTotals(request: CreateSalesReceiptRequest) {
        val shiftId = request.shiftId ?: return
        val database = cache ?: return
        val cacheKey = "current_shift:${request.storeId}:${deviceInfo?.posDeviceId ?: "unclaimed"}" // as ShiftRepository keys it
        // Returns without writing unless the cached shift has the same id as the request's
        // shiftId.
        val current = database.getCachedJson(cacheKey)
            ?.let { runCatching { Json.decodeFromString(CurrentShiftResponse.serializer(), it) }.getOrNull() }
            ?.shift
            ?.takeIf { it.id == shiftId }
            ?: return
        // With payments of CASH 10 and card 5, cashPayments and expectedCash grow by 10 while
        // grossSales and netSales grow by 15; the type match ignores case.
        val saleTotal = request.payments.sumOf { it.moneyAmount }
        val cashTotal = request.payments
            .filter { it.type.equals("CASH", ignoreCase = true) }
            .sumOf { it.moneyAmount }
        // Writes a new CurrentShiftResponse built from the updated shift alone, rather than a copy
        // of the decoded response.
        database.putCache(
            cacheKey,
            Json.encodeToString(
                CurrentShiftResponse.serializer(),
                CurrentShiftResponse(
                    shift = current.copy(
                        cashPayments = current.cashPayments + cashTotal,
                        expectedCash = current.expectedCash + cashTotal,
                        grossSales = current.grossSales + saleTotal,
                        netSales = current.netSales + saleTotal
                    )
                )
            )
        )
    }

    /**
     * Does nothing when there is no cache or no readable entry; an id that is not in the list
     * rewrites the list unchanged.
     */
    private fun removeCachedOpenTicket(storeId: String, ticketId: String) {
        val database = cache ?: return
        val key = "open_tickets:$storeId"
        val current = database.getCachedJson(key)
            ?.let { runCatching { Json.decodeFromString(OpenTicketsResponse.serializer(), it) }.getOrNull() }
            ?: return
        database.putCache(
            key,
            Json.encodeToString(
                OpenTicketsResponse.serializer(),
                current.copy(tickets = current.tickets.filterNot { it.id == ticketId })
            )
        )
    }

    /**
     * Pass-through; these methods do no caching or offline queueing.
     */
    suspend fun updateOpenTicket(storeId: String, request: UpdateOpenTicketRequest) =
        safeApiCall { service.updateOpenTicket(storeId, request) }

    suspend fun deleteOpenTicket(storeId: String) =
        safeApiCall { service.deleteOpenTicket(storeId) }

    suspend fun clearOpenTicketCustomer(storeId: String) =
        safeApiCall { service.clearOpenTicketCustomer(storeId, ClearOpenTicketCustomerRequest()) }

    suspend fun emailReceipt(receiptNumber: String, idempotencyKey: String, email: String) =
        safeApiCall { service.emailReceipt(receiptNumber, idempotencyKey, EmailReceiptRequest(email)) }

    /**
     * The response body is dropped: any Success becomes Success(Unit).
     */
    suspend fun createCustomerReview(request: CreateCustomerReviewRequest): ResultState<Unit> =
        when (val result = safeApiCall { service.createCustomerReview(request) }) {
            is ResultState.Success -> ResultState.Success(Unit)
            is ResultState.Error -> result
            is ResultState.Loading -> result
        }

    suspend fun refundReceipt(
        receiptNumber: String,
        idempotencyKey: String,
        request: CreateRefundReceiptRequest
    ) = safeApiCall { service.refundReceipt(receiptNumber, idempotencyKey, request) }

    /**
     * The action is lowercased before sending, so "START" is sent as "start".
     */
    suspend fun controlBilliards(storeId: String, action: String) =
        safeApiCall { service.controlBilliards(storeId, action.lowercase()) }

    suspend fun toggleBilliards(storeId: String) = safeApiCall { service.toggleBilliards(storeId) }

    /**
     * Wraps the ticket name and comment in a SaveBilliardsTicketRequest body.
     */
    suspend fun saveBilliardsTicket(ticketId: String, name: String, comment: String?) =
        safeApiCall {
            service.saveBilliardsTicket(
                ticketId,
                SaveBilliardsTicketRequest(name = name, comment = comment)
            )
        }
}
