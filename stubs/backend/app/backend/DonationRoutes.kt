// Stand-in for the POS backend (https://backend.example/), which can't be had: donation funds (DonationsApiService.balances) and what sales give to and take from them.
package app.backend

import kotlinx.serialization.json.*

/** A donation fund: at each store, what was given to it there less what paid for sales there. */
class DonationFund(val id: String, val businessId: String, val name: String, val showAsPaymentType: Boolean) {
    val balances = mutableMapOf<String, Double>()
}

private fun Double.cents() = Math.round(this * 100.0) / 100.0

internal fun StandInBackend.donationRoutes() {
    // ---- DonationsApiService.balances: the business's funds with their balance at the store ----
    route("GET v1/donations/balances") {
        val storeId = storeId(query["store_id"]) ?: throw ApiException(400, "VALIDATION_ERROR", "store_id is required")
        ok(buildJsonObject {
            put("store_id", storeId)
            put("items", JsonArray(donationFunds.filter { it.businessId == business.id }.map { f ->
                buildJsonObject { put("id", f.id); put("name", f.name); put("balance", f.balances[storeId] ?: 0.0); put("show_as_payment_type", f.showAsPaymentType) }
            }))
        })
    }
}

/**
 * Moves each (fund id, amount) of [businessId] at [storeId]: a positive amount is given to the fund, a negative one taken from it. All are
 * checked before any is made; a fund left below zero refuses the whole call with [code].
 */
internal fun StandInBackend.moveDonations(businessId: String, storeId: String, moves: List<Pair<String, Double>>, code: String) {
    val funds = moves.groupBy({ it.first }, { it.second }).map { (id, amounts) ->
        val fund = donationFunds.firstOrNull { it.id == id && it.businessId == businessId }
            ?: throw ApiException(404, "DONATION_FUND_NOT_FOUND", "Donation fund $id was not found.")
        val after = ((fund.balances[storeId] ?: 0.0) + amounts.sum()).cents()
        if (after < 0.0) throw ApiException(409, code, "${fund.name} holds only ${fund.balances[storeId] ?: 0.0}.")
        fund to after
    }
    funds.forEach { (fund, after) -> fund.balances[storeId] = after }
}

internal fun StandInBackend.seedDonationFunds(businessId: String, account: JsonObject, storesByName: Map<String, Store>) {
    for (fo in account.objs("donationFunds")) donationFunds += DonationFund(newId("don"), businessId, fo.need("name"), fo.bool("showAsPaymentType") ?: true).apply {
        fo.obj("balances")?.forEach { (store, amount) -> balances[storesByName[store]?.id ?: error("seed: no store named $store")] = amount.jsonPrimitive.double }
    }
}
