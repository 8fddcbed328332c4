// Stand-in for the POS backend (https://backend.example/), which can't be had: loyalty cards and points (CustomersApiService
// lookupLoyaltyCode, getLoyaltyBalance), the promotion vouchers that sales issue and use (lookupPromotionVoucher), and the
// lotto settings (SettingsApiService.getLottoSettings).
package app.backend

import kotlinx.serialization.json.*
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/** A voucher that a sale issued: used once, until it expires. */
class PromotionVoucher(val id: String, val businessId: String, val code: String, val promotionName: String, val rewardType: String,
                       val rewardValue: Double, val rewardLabel: String, val expiresOn: LocalDate) {
    var status = "ISSUED"
}

/** A promotion of the seed: a sale of at least [minimumSpend] issues a voucher for [rewardValue] off (an amount, or a percentage). */
class Promotion(val businessId: String, val name: String, val minimumSpend: Double, val rewardType: String, val rewardValue: Double, val validDays: Long)

/**
 * Loyalty and promotions: each customer's points (one for each whole unit a sale of theirs takes; every [POINTS_PER_REWARD]
 * points are worth [REWARD_VALUE] off, and redeeming an amount takes [POINTS_PER_REWARD] / [REWARD_VALUE] points for each
 * unit of it), the promotions and the vouchers they issued, and each business's lotto settings (by name, as the seed gives them).
 */
class LoyaltyState {
    val points = mutableMapOf<String, Double>()
    val promotions = mutableListOf<Promotion>()
    val vouchers = mutableListOf<PromotionVoucher>()
    val lotto = mutableMapOf<String, JsonObject>()
}

const val POINTS_PER_REWARD = 100.0
const val REWARD_VALUE = 5.0

private fun Double.cents() = Math.round(this * 100.0) / 100.0

/** A customer's loyalty card number, given when they are created. */
internal fun newLoyaltyCode() = "LC" + (1..8).joinToString("") { random.nextInt(10).toString() }

internal fun StandInBackend.balanceJson(customerId: String) = buildJsonObject {
    val points = loyalty.points[customerId] ?: 0.0
    val reward = Math.floor(points / POINTS_PER_REWARD) * REWARD_VALUE
    put("balance", points); put("rewardValue", reward); put("pointsToMilestone", POINTS_PER_REWARD - points % POINTS_PER_REWARD)
    put("milestoneTarget", POINTS_PER_REWARD); put("canRedeem", reward > 0.0)
}

private fun StandInBackend.voucherJson(v: PromotionVoucher) = buildJsonObject {
    val expired = LocalDate.now(clock.withZone(ZoneId.of("UTC"))).isAfter(v.expiresOn)
    put("id", v.id); put("code", v.code); put("status", v.status); put("promotionName", v.promotionName); put("rewardType", v.rewardType)
    put("rewardValue", v.rewardValue); put("rewardLabel", v.rewardLabel); put("expiresOn", v.expiresOn.toString())
    put("usable", v.status == "ISSUED" && !expired)
    put("problem", if (v.status != "ISSUED") "This voucher has already been used." else if (expired) "This voucher expired on ${v.expiresOn}." else null)
}

internal fun StandInBackend.loyaltyRoutes() {
    route("GET v1/loyalty/lookup") {
        val code = query["code"]?.trim().orEmpty()
        val c = customers.firstOrNull { it.businessId == business.id && code.isNotEmpty() && it.fields.str("loyaltyCode").equals(code, ignoreCase = true) }
            ?: throw ApiException(404, "LOYALTY_CARD_NOT_FOUND", "That loyalty card was not recognised")
        ok(buildJsonObject { put("customer", c.json()); put("loyalty", balanceJson(c.id)) })
    }
    route("GET v1/loyalty/customers/{customerId}/balance") {
        val c = customers.firstOrNull { it.businessId == business.id && it.id == p("customerId") }
            ?: throw ApiException(404, "CUSTOMER_NOT_FOUND", "Customer ${p("customerId")} was not found.")
        ok(balanceJson(c.id))
    }
    route("GET v1/promotions/vouchers/lookup") {
        val code = query["code"]?.trim().orEmpty()
        val v = loyalty.vouchers.firstOrNull { it.businessId == business.id && it.code == code }
            ?: throw ApiException(404, "VOUCHER_NOT_FOUND", "No voucher has the code $code.")
        ok(voucherJson(v))
    }
    // The seed names the lotto payouts' expense type and the lotto product; they are served as the ids of those the business has.
    route("GET v1/account-settings/lotto") {
        storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val names = loyalty.lotto[business.id]
        ok(buildJsonObject {
            put("productId", catalogItems.firstOrNull { it.businessId == business.id && it.fields.str("name") == names?.str("product") }?.id)
            put("expenseTypeId", expenseTypes.firstOrNull { it.businessId == business.id && it.name == names?.str("expenseType") }?.id)
        })
    }
}

/**
 * What a sale of [total] does with loyalty and promotions: its discounts that use a voucher ("voucher:<code>") mark it used and
 * one that redeems points ("loyalty") takes them from the sale's customer, both refused when they can't; the customer earns the
 * sale's points; each promotion whose minimum the sale reaches issues a voucher, which the reply's promotion_vouchers carry.
 */
internal fun StandInBackend.saleLoyalty(business: Business, body: JsonObject, total: Double): JsonArray {
    val customerId = body.str("customer_id")
    val used = body.objs("total_discounts").mapNotNull { d -> d.str("id")?.takeIf { it.startsWith("voucher:") }?.removePrefix("voucher:") }.map { code ->
        val v = loyalty.vouchers.firstOrNull { it.businessId == business.id && it.code == code }
            ?: throw ApiException(404, "VOUCHER_NOT_FOUND", "No voucher has the code $code.")
        voucherJson(v).str("problem")?.let { throw ApiException(409, "VOUCHER_NOT_USABLE", it) }
        v
    }
    val redeemed = body.objs("total_discounts").filter { it.str("id") == "loyalty" }.sumOf { it.dbl("money_amount") ?: 0.0 }
    val points = customerId?.let { loyalty.points[it] } ?: 0.0
    val cost = Math.round(redeemed * POINTS_PER_REWARD / REWARD_VALUE).toDouble()
    if (redeemed > 0.0 && (customerId == null || redeemed > Math.floor(points / POINTS_PER_REWARD) * REWARD_VALUE + 0.005))
        throw ApiException(409, "LOYALTY_BALANCE_INSUFFICIENT", "The customer's points don't cover ${redeemed.cents()}.")
    used.forEach { it.status = "REDEEMED" }
    if (customerId != null) loyalty.points[customerId] = points - cost + Math.floor(total)
    val today = LocalDate.now(clock.withZone(ZoneId.of("UTC")))
    val symbol = currencySymbol(business.currency, business.language) ?: business.currency
    return JsonArray(loyalty.promotions.filter { it.businessId == business.id && total + 0.005 >= it.minimumSpend }.map { p ->
        val label = if (p.rewardType == "PERCENTAGE") "${p.rewardValue.toInt()}% off" else "$symbol${String.format(Locale.US, "%.2f", p.rewardValue)} off"
        val code = (1..12).joinToString("") { random.nextInt(10).toString() }
        PromotionVoucher(newId("pv"), business.id, code, p.name, p.rewardType, p.rewardValue, label, today.plusDays(p.validDays))
            .also { loyalty.vouchers += it }.let { voucherJson(it) }
    })
}

internal fun StandInBackend.seedLoyalty(businessId: String, account: JsonObject) {
    for (po in account.objs("promotions")) loyalty.promotions += Promotion(businessId, po.need("name"), po.dbl("minimumSpend") ?: 0.0,
        po.str("rewardType") ?: "AMOUNT", po.dbl("rewardValue") ?: 0.0, (po.int("validDays") ?: 30).toLong())
    account.obj("lotto")?.let { loyalty.lotto[businessId] = it }
}
