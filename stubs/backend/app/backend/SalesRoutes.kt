// Stand-in for the POS backend (https://backend.example/), which can't be had: sales receipts (SalesApiService.createReceipt).
package app.backend

import com.dalrorel.pos.data.remote.model.response.ShiftItemSaleResponse
import com.dalrorel.pos.data.remote.model.response.ShiftPaymentResponse
import kotlinx.serialization.json.*

/**
 * A saved sales receipt: the Idempotency-Key it came with, its number, the request body
 * (CreateSalesReceiptRequest's snake_case keys) and the SalesReceiptResponse sent back, which a
 * repeat of the key answers again. Each receipt also goes into `sales`, which the period report
 * reads, and onto the open shift it names.
 */
class SalesReceiptRecord(val businessId: String, val storeId: String, val idempotencyKey: String, val receiptNumber: String,
                         val request: JsonObject, val reply: JsonObject)

private fun Double.cents() = Math.round(this * 100.0) / 100.0

/** What a line's own surcharge [s] adds to the line [li]: a percentage of the line, or a fixed amount for each unit. */
internal fun lineSurchargeAmount(li: JsonObject, s: JsonObject): Double {
    val quantity = li.dbl("quantity") ?: 0.0
    val value = s.dbl("value") ?: 0.0
    return (if (s.str("type").equals("PERCENTAGE", ignoreCase = true)) quantity * (li.dbl("price") ?: 0.0) * value / 100.0 else value * quantity).cents()
}

/** The measure unit of the catalog item that the line [li] sells, when it has one. */
internal fun StandInBackend.lineMeasureUnit(li: JsonObject): String? = catalogItems.firstOrNull { it.id == li.str("item_id") }?.fields?.str("measureUnit")

internal fun StandInBackend.salesRoutes() {
    // ---- SalesApiService.createReceipt ----
    route("POST v1/receipts") {
        val key = header("Idempotency-Key") ?: throw ApiException(400, "IDEMPOTENCY_KEY_REQUIRED", "An Idempotency-Key header is required.")
        salesReceipts.firstOrNull { it.businessId == business.id && it.idempotencyKey == key }?.let { return@route ok(it.reply) }
        val storeId = storeId(body.need("store_id"))!!
        val employeeId = body.need("employee_id")
        if (staff().none { it.id == employeeId } && users.none { it.id == employeeId && it.businessId == business.id })
            throw ApiException(404, "EMPLOYEE_NOT_FOUND", "Employee $employeeId was not found.")
        val items = body.objs("line_items")
        if (items.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "line_items must not be empty")
        val mine = catalogItems.filter { it.businessId == business.id }
        // Each line: quantity x price, less its discounts; taxes of a type other than INCLUDED come on top.
        val lines = items.map { li ->
            val name = li.need("item_name")
            val quantity = li.dbl("quantity") ?: 0.0
            val price = li.dbl("price") ?: throw ApiException(400, "VALIDATION_ERROR", "price is required")
            if (quantity <= 0.0 || price < 0.0) throw ApiException(400, "VALIDATION_ERROR", "$name: quantity must be positive and price not negative")
            val tax = li.objs("line_taxes").firstOrNull()
            SaleLine(name, mine.firstOrNull { it.id == li.str("item_id") }?.fields?.str("categoryName"), quantity, (quantity * price).cents(),
                li.objs("line_discounts").sumOf { it.dbl("money_amount") ?: 0.0 }, li.objs("line_taxes").sumOf { it.dbl("money_amount") ?: 0.0 },
                tax?.str("name"), tax?.dbl("rate"), tax?.str("type").equals("INCLUDED", ignoreCase = true))
        }
        val ticketDiscounts = body.objs("total_discounts").sumOf { it.dbl("money_amount") ?: 0.0 }
        val gross = lines.sumOf { it.gross }
        // Ticket discounts are shared over the lines by their gross, as the report counts discounts per line.
        val shared = lines.map { l ->
            val extra = if (gross > 0.0) ticketDiscounts * l.gross / gross else 0.0
            SaleLine(l.name, l.category, l.quantity, l.gross, (l.discount + extra).cents(), l.tax, l.taxName, l.taxRate, l.taxIncluded)
        }
        val afterDiscount = shared.sumOf { it.gross - it.discount }
        // Each surcharge as it was sent, with what it adds: the ticket's on the total after discounts, each line's on its line.
        val withAmount = { s: JsonObject, amount: Double -> JsonObject(s + ("money_amount" to JsonPrimitive(amount))) }
        val lineSurcharges = items.map { li -> li.objs("line_surcharges").map { s -> withAmount(s, lineSurchargeAmount(li, s)) } }
        val ticketSurcharges = body.objs("total_surcharges").map { s ->
            val value = s.dbl("value") ?: 0.0
            withAmount(s, (if (s.str("type").equals("PERCENTAGE", ignoreCase = true)) afterDiscount * value / 100.0 else value).cents())
        }
        val surcharges = (ticketSurcharges + lineSurcharges.flatten()).sumOf { it.dbl("money_amount") ?: 0.0 }.cents()
        val tip = body.dbl("tip") ?: 0.0
        val addedTax = shared.filter { !it.taxIncluded }.sumOf { it.tax }
        // A payment method's own surcharge on the part it pays (base_amount): a percentage or a fixed amount.
        val methodSurcharges = body.objs("payments").mapNotNull { p ->
            val method = business.paymentMethods.firstOrNull { it.str("id") == p.str("payment_type_id") } ?: return@mapNotNull null
            val value = method.dbl("surchargeValue")?.takeIf { it > 0.0 } ?: return@mapNotNull null
            val base = p.dbl("base_amount") ?: p.dbl("money_amount") ?: 0.0
            method.str("name") to (if ((method.str("surchargeType") ?: "PERCENTAGE") == "PERCENTAGE") base * value / 100.0 else value).cents()
        }
        val paymentSurcharge = methodSurcharges.sumOf { it.second }.cents()
        val total = (afterDiscount + addedTax + surcharges + tip + paymentSurcharge).cents()
        val payments = body.objs("payments").map { (it.str("name") ?: it.str("type") ?: "Cash") to (it.dbl("money_amount") ?: 0.0) }
        if (payments.sumOf { it.second } + 0.005 < total)
            throw ApiException(400, "PAYMENT_INCOMPLETE", "The payments (${payments.sumOf { it.second }.cents()}) do not cover the total ($total).")
        val vouchers = saleLoyalty(business, body, total) // loyalty points, and the vouchers that the sale uses and issues (LoyaltyRoutes)
        // The device's number when it sent one (it must be unused), else the next of the device's sequence.
        val device = body.str("pos_device_id")?.let { id -> devices.firstOrNull { it.businessId == business.id && (it.id == id || it.fingerprint == id) } }
        val number = body.str("receipt_number")?.also { n ->
            if (salesReceipts.any { it.businessId == business.id && it.receiptNumber == n })
                throw ApiException(409, "RECEIPT_NUMBER_TAKEN", "Receipt number $n is already in use.")
            val seq = n.substringAfter('-', "").toLongOrNull()
            if (device != null && seq != null && n.substringBefore('-') == device.receiptPrefix.toString())
                device.nextReceiptNumber = maxOf(device.nextReceiptNumber, seq + 1)
        } ?: device?.let { "${it.receiptPrefix}-${it.nextReceiptNumber++}" }
            ?: (1001 + salesReceipts.count { it.businessId == business.id }).toString()
        val reply = buildJsonObject {
            put("receipt_number", number); put("total_money", total); put("total_tax", shared.sumOf { it.tax }.cents())
            put("total_discount", shared.sumOf { it.discount }.cents()); put("surcharge", surcharges); put("tip", tip)
            put("cash_rounding_total", total); put("promotion_vouchers", vouchers)
            put("total_discounts", JsonArray(body.objs("total_discounts"))); put("total_surcharges", JsonArray(ticketSurcharges))
            put("payment_surcharge_name", methodSurcharges.firstOrNull()?.let { "${it.first} surcharge" }); put("payment_surcharge", paymentSurcharge)
            put("line_items", JsonArray(items.mapIndexed { i, li ->
                buildJsonObject {
                    put("id", "$number:$i"); put("item_name", shared[i].name); put("quantity", shared[i].quantity); put("price", li.dbl("price"))
                    put("gross_total_money", shared[i].gross); put("total_money", (shared[i].gross - shared[i].discount).cents())
                    put("line_note", li.str("line_note")); put("measure_unit", lineMeasureUnit(li))
                    put("line_discounts", JsonArray(li.objs("line_discounts"))); put("line_surcharges", JsonArray(lineSurcharges[i]))
                }
            }))
        }
        // The sale counts on the open shift it names (ShiftRoutes): its sales, and the cash it took into the drawer.
        body.str("shift_id")?.let { id -> cashShifts.firstOrNull { it.businessId == business.id && it.shift.id == id && it.shift.status == "OPEN" } }?.let { r ->
            // A payment's type, id and name left out are SalesReceiptPaymentRequest's defaults: CASH, "cash", "Cash".
            val cash = body.objs("payments").filter { (it.str("type") ?: "CASH") == "CASH" }.sumOf { it.dbl("money_amount") ?: 0.0 }
            val byMethod = r.shift.salesByMethod.associateBy { it.paymentTypeId }.toMutableMap()
            body.objs("payments").forEach { p ->
                val id = p.str("payment_type_id") ?: "cash"
                val was = byMethod[id] ?: ShiftPaymentResponse(id, p.str("name") ?: "Cash", 0.0)
                byMethod[id] = was.copy(moneyAmount = (was.moneyAmount + (p.dbl("money_amount") ?: 0.0)).cents(), transactionCount = was.transactionCount + 1)
            }
            // The items sold on the shift, by item, variant and name.
            val sold = r.shift.itemsSold.toMutableList()
            items.forEach { li ->
                val i = sold.indexOfFirst { it.itemId == li.str("item_id") && it.variantId == li.str("variant_id") && it.itemName == li.need("item_name") }
                val quantity = li.dbl("quantity") ?: 0.0
                if (i < 0) sold += ShiftItemSaleResponse(li.str("item_id"), li.str("variant_id"), li.need("item_name"), quantity = quantity)
                else sold[i] = sold[i].copy(quantity = sold[i].quantity + quantity)
            }
            r.shift = r.shift.copy(itemsSold = sold, cashPayments = (r.shift.cashPayments + cash).cents(), expectedCash = (r.shift.expectedCash + cash).cents(),
                grossSales = (r.shift.grossSales + gross).cents(), discounts = (r.shift.discounts + shared.sumOf { it.discount }).cents(),
                netSales = (r.shift.netSales + shared.sumOf { it.net } + surcharges).cents(), tip = (r.shift.tip + tip).cents(),
                surcharge = (r.shift.surcharge + surcharges).cents(), transactionCount = r.shift.transactionCount + 1, salesByMethod = byMethod.values.toList())
        }
        // A line given to a donation fund adds to it; a payment from a fund takes from it, never more than it holds.
        moveDonations(business.id, storeId, items.mapNotNull { li -> li.str("donation_type_id")?.let { it to (li.dbl("quantity") ?: 0.0) * (li.dbl("price") ?: 0.0) } } +
            body.objs("payments").mapNotNull { p -> p.str("donation_type_id")?.let { it to -(p.dbl("money_amount") ?: 0.0) } }, "DONATION_BALANCE_INSUFFICIENT")
        salesReceipts += SalesReceiptRecord(business.id, storeId, key, number, body, reply)
        body.str("open_ticket_id")?.let { id -> openTickets.removeIf { it.id == id && it.businessId == business.id }; pickUpDryCleaning(id) } // paid: closed
        sales += Sale(newId("sale"), business.id, storeId, now(), shared, payments, surcharges + tip)
        ok(reply, 201)
    }
}
