// Stand-in for the POS backend (https://backend.example/), which can't be had: cash shifts, their cash movements and expense types.
package app.backend

import com.dalrorel.pos.data.remote.model.request.CloseShiftRequest
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.request.CreateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.request.OpenShiftRequest
import com.dalrorel.pos.data.remote.model.request.UpdateExpenseTypeRequest
import com.dalrorel.pos.data.remote.model.response.CashMovementResponse
import com.dalrorel.pos.data.remote.model.response.CurrentShiftResponse
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.*

/** A cash shift of a business, as the app reads it, with the Idempotency-Keys already applied to it. */
class ShiftRecord(val businessId: String, var shift: ShiftResponse) {
    val appliedKeys = mutableSetOf<String>()
}

class ExpenseType(val id: String, val businessId: String, var name: String, var color: String?, var sortOrder: Int) {
    var active = true
    fun json() = ExpenseTypeResponse(id, name, color, sortOrder, active)
}

private val shiftJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }
private fun <T> StandInBackend.Ctx.read(serializer: KSerializer<T>): T =
    runCatching { shiftJson.decodeFromJsonElement(serializer, body) }
        .getOrElse { throw ApiException(400, "VALIDATION_ERROR", it.message?.lineSequence()?.first() ?: "The request body is not valid.") }
private fun <T> answer(serializer: KSerializer<T>, value: T, status: Int = 200) = ok(shiftJson.encodeToJsonElement(serializer, value), status)

internal fun StandInBackend.shiftRoutes() {
    // ---- ShiftsApiService: shifts ----
    fun StandInBackend.Ctx.shift(id: String): ShiftRecord = cashShifts.firstOrNull { it.businessId == business.id && it.shift.id == id }
        ?: throw ApiException(404, "SHIFT_NOT_FOUND", "Shift $id was not found.")
    fun StandInBackend.Ctx.idempotencyKey() = header("Idempotency-Key") ?: throw ApiException(400, "VALIDATION_ERROR", "Idempotency-Key is required")

    // The open shift of the store, on the calling POS device when it names one.
    route("GET v1/shifts/current") {
        val store = storeId(query["store_id"]) ?: throw ApiException(400, "VALIDATION_ERROR", "store_id is required")
        val device = header("X-POS-Device-Id")
        val open = cashShifts.lastOrNull { r ->
            r.businessId == business.id && r.shift.storeId == store && r.shift.status == "OPEN" && (device == null || r.shift.posDeviceId == device)
        }
        answer(CurrentShiftResponse.serializer(), CurrentShiftResponse(open?.shift))
    }

    route("POST v1/shifts/open") {
        val key = idempotencyKey()
        cashShifts.firstOrNull { it.businessId == business.id && key in it.appliedKeys }?.let { return@route answer(ShiftResponse.serializer(), it.shift) }
        val request = read(OpenShiftRequest.serializer())
        val store = stores.first { it.id == storeId(request.storeId) }
        if (request.cashierName.isBlank()) throw ApiException(400, "VALIDATION_ERROR", "cashier_name is required")
        if (request.startingCash < 0) throw ApiException(400, "VALIDATION_ERROR", "The starting cash can't be negative.")
        val device = header("X-POS-Device-Id")?.let { device(it) }
        if (cashShifts.any { it.businessId == business.id && it.shift.storeId == store.id && it.shift.status == "OPEN" && it.shift.posDeviceId == device?.id })
            throw ApiException(409, "SHIFT_ALREADY_OPEN", "A shift is already open on this POS.")
        // The client's shift id is kept, so a shift first opened offline keeps its id once synced.
        val id = request.clientShiftId.takeIf { c -> c.isNotBlank() && cashShifts.none { it.shift.id == c } } ?: newId("shf")
        val shift = ShiftResponse(
            id = id, storeId = store.id, storeName = store.name, posDeviceId = device?.id, posDeviceName = device?.let { it.displayName ?: it.name },
            openedByEmployeeName = request.cashierName.trim(), openedAt = now().toString(),
            startingCash = request.startingCash, expectedCash = request.startingCash,
        )
        val record = ShiftRecord(business.id, shift).also { it.appliedKeys += key; cashShifts += it }
        answer(ShiftResponse.serializer(), record.shift, 201)
    }

    // PAY_IN and PAY_OUT move the drawer; an EXPENSE paid in cash is paid out of it; NO_SALE only opens it. Newest movement first.
    route("POST v1/shifts/{shiftId}/cash-events") {
        val record = shift(p("shiftId"))
        val key = idempotencyKey()
        if (key in record.appliedKeys) return@route answer(ShiftResponse.serializer(), record.shift)
        val request = read(CreateCashEventRequest.serializer())
        val s = record.shift
        if (s.status != "OPEN") throw ApiException(409, "SHIFT_CLOSED", "This shift is closed.")
        val type = request.eventType.uppercase()
        if (type !in listOf("PAY_IN", "PAY_OUT", "EXPENSE", "NO_SALE")) throw ApiException(400, "VALIDATION_ERROR", "Unknown event type ${request.eventType}.")
        if (type != "NO_SALE" && request.amount <= 0) throw ApiException(400, "VALIDATION_ERROR", "The amount must be greater than zero.")
        val expenseType = request.expenseTypeId?.let { id -> expenseTypes.firstOrNull { it.businessId == business.id && it.id == id } }
        if (type == "EXPENSE" && expenseType == null) throw ApiException(404, "EXPENSE_TYPE_NOT_FOUND", "Choose an expense type.")
        val paymentType = (request.paymentType ?: "CASH").uppercase()
        val method = request.paymentMethodId?.let { id -> business.paymentMethods.firstOrNull { it.str("id") == id } }
        val amount = if (type == "NO_SALE") 0.0 else request.amount
        val paidIn = if (type == "PAY_IN") amount else 0.0
        val paidOut = if (type == "PAY_OUT" || (type == "EXPENSE" && paymentType == "CASH")) amount else 0.0
        val movement = CashMovementResponse(
            type = type, moneyAmount = amount, comment = request.comment?.trim()?.ifBlank { null },
            expenseTypeId = expenseType?.id, expenseTypeName = expenseType?.name, expenseTypeColor = expenseType?.color,
            paymentType = paymentType, paymentMethodName = method?.str("name"), employeeId = header("X-Employee-Id"), createdAt = now().toString(),
        )
        record.shift = s.copy(
            paidIn = s.paidIn + paidIn, paidOut = s.paidOut + paidOut, expectedCash = s.expectedCash + paidIn - paidOut,
            cashMovements = listOf(movement) + s.cashMovements,
        )
        record.appliedKeys += key
        answer(ShiftResponse.serializer(), record.shift)
    }

    route("POST v1/shifts/{shiftId}/close") {
        val record = shift(p("shiftId"))
        val key = idempotencyKey()
        if (key in record.appliedKeys) return@route answer(ShiftResponse.serializer(), record.shift)
        val request = read(CloseShiftRequest.serializer())
        if (record.shift.status != "OPEN") throw ApiException(409, "SHIFT_CLOSED", "This shift is already closed.")
        if (request.actualCash < 0) throw ApiException(400, "VALIDATION_ERROR", "The counted cash can't be negative.")
        val closedBy = request.employeeId?.let { id -> staff().firstOrNull { it.id == id }?.name } ?: request.cashierName.trim()
        record.shift = record.shift.copy(status = "CLOSED", closedAt = now().toString(), actualCash = request.actualCash, closedByEmployeeName = closedBy)
        record.appliedKeys += key
        answer(ShiftResponse.serializer(), record.shift)
    }

    // ---- ShiftsApiService: expense types ----
    fun StandInBackend.Ctx.expenseType(id: String): ExpenseType = expenseTypes.firstOrNull { it.businessId == business.id && it.id == id }
        ?: throw ApiException(404, "EXPENSE_TYPE_NOT_FOUND", "Expense type $id was not found.")
    fun StandInBackend.Ctx.checkName(name: String, except: ExpenseType?): String {
        val n = name.trim()
        if (n.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "name is required")
        if (n.length > 120) throw ApiException(400, "VALIDATION_ERROR", "The name can have at most 120 characters.")
        if (expenseTypes.any { it !== except && it.businessId == business.id && it.name.equals(n, true) })
            throw ApiException(409, "EXPENSE_TYPE_EXISTS", "An expense type named $n already exists.")
        return n
    }
    val typeList = ListSerializer(ExpenseTypeResponse.serializer())

    route("GET v1/shifts/expense-types") {
        val all = query["include_inactive"] == "true"
        answer(typeList, expenseTypes.filter { it.businessId == business.id && (all || it.active) }
            .sortedWith(compareBy<ExpenseType> { it.sortOrder }.thenBy { it.name }).map { it.json() })
    }

    route("POST v1/shifts/expense-types") {
        val request = read(CreateExpenseTypeRequest.serializer())
        val type = ExpenseType(newId("ext"), business.id, checkName(request.name, null), request.color, request.sortOrder)
        expenseTypes += type
        answer(ExpenseTypeResponse.serializer(), type.json(), 201)
    }

    route("PATCH v1/shifts/expense-types/{id}") {
        val type = expenseType(p("id"))
        val request = read(UpdateExpenseTypeRequest.serializer())
        request.name?.let { type.name = checkName(it, type) }
        request.color?.let { type.color = it }
        request.active?.let { type.active = it }
        answer(ExpenseTypeResponse.serializer(), type.json())
    }

    route("DELETE v1/shifts/expense-types/{id}") {
        expenseTypes -= expenseType(p("id"))
        noContent
    }
}
