/*
 * Wraps the shift REST calls so the till keeps working offline. Every call goes through
 * CoroutineRunner.safeApiCall, and the current shift is mirrored into OfflineDatabase under a key
 * built from the store id and the POS device id. When an open, cash-event or close call fails with
 * code NETWORK_ERROR and a database is present, the change is applied to the cached shift and the
 * request is queued as an OutboxOperation. The widget is then refreshed and a Success is returned.
 * Cash events and closing first need the shift to be found in the cache; otherwise the network
 * error passes through.
 */
package app.remote

import android.content.Context
import app.config.SecureSessionStore
import app.offline.OfflineDatabase
import app.offline.OutboxOperation
import app.offline.outboxOperation
import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import app.widget.WidgetUpdater
import com.dalrorel.pos.data.remote.api.ShiftsApiService
import com.dalrorel.pos.data.remote.model.request.CloseShiftRequest
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.request.CreateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.request.OpenShiftRequest
import com.dalrorel.pos.data.remote.model.request.UpdateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.response.CashMovementResponse
import com.dalrorel.pos.data.remote.model.response.CurrentShiftResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import java.time.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Both cache and context may be null. Without cache nothing is cached or queued, and every failure
 * is returned unchanged. Without context, keys fall back to the unclaimed device part and the
 * widget is not refreshed.
 */
class ShiftRepository(
    private val service: ShiftsApiService,
    private val cache: OfflineDatabase?,
    private val context: Context?,
) {
    /**
     * The expense-type calls go straight to the service, with no caching or offline fallback.
     */
    suspend fun createExpenseType(request: CreateExpenseTypeRequest) = CoroutineRunner.safeApiCall { service.createExpenseType(request) }
    suspend fun listExpenseTypes(includeInactive: Boolean = false) = CoroutineRunner.safeApiCall { service.listExpenseTypes(includeInactive) }
    suspend fun updateExpenseType(id: String, request: UpdateExpenseTypeRequest) = CoroutineRunner.safeApiCall { service.updateExpenseType(id, request) }
    suspend fun fetchCurrentShift(storeId: String): ResultState<CurrentShiftResponse> {
        val cacheKey = currentShiftCacheKey(storeId)
        val result = CoroutineRunner.safeApiCall { service.currentShift(storeId) }
        return when (result) {
            is ResultState.Success -> {
                // A success overwrites the cached entry, so later offline reads see the last state
                // the server reported.
                cache?.putCache(cacheKey, Json.encodeToString(result.data))
                result
            }
            is ResultState.Error -> {
                // Any Error, not only a network error, falls back to the cached JSON. The return
                // inside let exits the whole function. If the cached JSON is missing or cannot be
                // decoded, the original error is returned.
                cache?.getCachedJson(cacheKey)?.let { cached ->
                    runCatching { Json.decodeFromString<CurrentShiftResponse>(cached) }
                        .getOrNull()
                        ?.let { return ResultState.Success(it) }
                }
                result
            }
            else -> result
        }
    }
    suspend fun openShift(deviceId: String, request: OpenShiftRequest): ResultState<ShiftResponse> {
        val result = CoroutineRunner.safeApiCall { service.openShift(deviceId, request) }
        val database = cache
        // Offline: cache the new shift locally and queue the request for later sync.
        if (result is ResultState.Error && result.code == "NETWORK_ERROR" && database != null) {
            // The offline shift reuses the client-generated id, so the queued request and the
            // local record share one id. The expected cash starts at the opening cash, so opening
            // with 100.0 gives an expected 100.0.
            val shift = ShiftResponse(
                id = request.clientShiftId,
                storeId = request.storeId,
                posDeviceId = context?.let { SecureSessionStore(it).posDeviceId },
                openedAt = Instant.now().toString(),
                startingCash = request.startingCash,
                expectedCash = request.startingCash,
            )
            // The key's device part comes from SecureSessionStore, not from the deviceId argument.
            database.putCache(currentShiftCacheKey(request.storeId, shift.posDeviceId), Json.encodeToString(CurrentShiftResponse(shift)))
            // The deviceId argument serves as both the outbox id and the idempotency key of the
            // queued POST.
            database.enqueueOperation(
                outboxOperation(
                    id = deviceId,
                    method = "POST",
                    path = "v1/shifts/open",
                    body = Json.encodeToString(request),
                    idempotencyKey = deviceId,
                    entityType = "shift",
                    entityId = request.clientShiftId,
                ),
            )
            context?.let(WidgetUpdater::refresh)
            // Callers get the same Success type as for a server reply, so they cannot tell that
            // the shift is only local.
            return ResultState.Success(shift)
        }
        return result
    }
    suspend fun createCashEvent(shiftId: String, deviceId: String, request: CreateCashEventRequest): ResultState<ShiftResponse> {
        val result = CoroutineRunner.safeApiCall { service.createCashEvent(shiftId, deviceId, request) }
        val database = cache
        // Offline: apply the cash event to the cached shift and queue the request for later sync.
        if (result is ResultState.Error && result.code == "NETWORK_ERROR" && database != null) {
            // If no cached shift has this id, nothing is changed or queued.
            val shift = loadCachedShift(shiftId) ?: return result
            // Example: with expected cash 100, a PAY_IN of 20 gives 120 and a cash EXPENSE of 15
            // gives 85. An EXPENSE with a non-cash payment type adds 0 to paidOut but is still
            // listed in cashMovements. A missing payment type counts as CASH.
            val paidIn = if (request.eventType == "PAY_IN") request.amount else 0.0
            val paidOut = when (request.eventType) {
                "PAY_OUT" -> request.amount
                "EXPENSE" -> if ((request.paymentType ?: "CASH") == "CASH") request.amount else 0.0
                else -> 0.0
            }
            val updated = shift.copy(
                paidIn = shift.paidIn + paidIn,
                paidOut = shift.paidOut + paidOut,
                expectedCash = shift.expectedCash + paidIn - paidOut,
                cashMovements = shift.cashMovements + CashMovementResponse(
                    type = request.eventType,
                    moneyAmount = request.amount,
                    comment = request.comment,
                    expenseTypeId = request.expenseTypeId,
                    paymentType = request.paymentType ?: "CASH",
                    createdAt = Instant.now().toString(),
                ),
            )
            // The entry is written under the shift's own store and device, replacing the entry it
            // was read from.
            database.putCache(currentShiftCacheKey(shift.storeId, shift.posDeviceId), Json.encodeToString(CurrentShiftResponse(updated)))
            database.enqueueOperation(
                outboxOperation(
                    id = deviceId,
                    method = "POST",
                    path = "v1/shifts/$shiftId/cash-events",
                    body = Json.encodeToString(request),
                    idempotencyKey = deviceId,
                    entityType = "cash_event",
                    entityId = deviceId,
                ),
            )
            context?.let(WidgetUpdater::refresh)
            return ResultState.Success(updated)
        }
        return result
    }
    suspend fun closeShift(shiftId: String, deviceId: String, request: CloseShiftRequest): ResultState<ShiftResponse> {
        val result = CoroutineRunner.safeApiCall { service.closeShift(shiftId, deviceId, request) }
        val database = cache
        // Offline: clear the cached current shift and queue the request for later sync.
        if (result is ResultState.Error && result.code == "NETWORK_ERROR" && database != null) {
            val shift = loadCachedShift(shiftId) ?: return result
            // This closed copy is only returned to the caller and is never cached.
            val closed = shift.copy(
                status = "CLOSED",
                closedAt = Instant.now().toString(),
                actualCash = request.actualCash,
            )
            // Storing a null shift makes later offline fetches report no open shift. It also means
            // loadCachedShift can no longer find this shift, so later offline cash events for it
            // return the network error.
            database.putCache(currentShiftCacheKey(shift.storeId, shift.posDeviceId), Json.encodeToString(CurrentShiftResponse(null)))
            database.enqueueOperation(
                outboxOperation(
                    id = deviceId,
                    method = "POST",
                    path = "v1/shifts/$shiftId/close",
                    body = Json.encodeToString(request),
                    idempotencyKey = deviceId,
                    entityType = "shift",
                    entityId = shiftId,
                ),
            )
            context?.let(WidgetUpdater::refresh)
            return ResultState.Success(closed)
        }
        return result
    }

    // Searches all cached current-shift entries for the shift with the given id.
    private fun loadCachedShift(shiftId: String): ShiftResponse? {
        val db = cache ?: return null
        // Scans every cached current-shift row across all stores and devices and returns the first
        // one whose shift id matches. Rows that fail to decode, or that hold a null shift, are
        // skipped. A null readable database yields null.
        db.readableDatabase?.rawQuery("SELECT json FROM cache_entries WHERE cache_key LIKE 'current_shift:%'", null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val shift = runCatching { Json.decodeFromString<CurrentShiftResponse>(cursor.getString(0)).shift }.getOrNull()
                if (shift?.id == shiftId) return shift
            }
        }
        return null
    }

    /**
     * The default device id is read again on each call. For example, store s1 with no device id
     * gives current_shift:s1:unclaimed.
     */
    private fun currentShiftCacheKey(storeId: String, posDeviceId: String? = context?.let { SecureSessionStore(it).posDeviceId }): String =
        "current_shift:$storeId:${posDeviceId ?: "unclaimed"}"
}
