/*
 * Mix-and-match offers matched to the register's cart: the cart as single units (OfferCartUnit),
 * the combinations of an offer that the units hold (OfferComboResult), and what each offer found in
 * the cart takes off the sale (OfferMatch).
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.OfferComponentResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import kotlin.math.abs

/** Each unit of the cart's counted item lines, priced after its line's own discounts; [categoryOf] names an item's category. */
fun offerCartUnits(cart: List<TicketLine>, categoryOf: (String) -> String?): List<OfferCartUnit> = cart.flatMapIndexed { index, line ->
    if (line.productId.isEmpty() || line.measuredWeight != null || line.quantity < 1) return@flatMapIndexed emptyList()
    val price = line.unitPrice - lineDiscountAmounts(line).sum() / line.quantity
    List(line.quantity) { n -> OfferCartUnit("$index:$n", line.productId, listOfNotNull(categoryOf(line.productId)), price, line.unitScannedAtMillis.getOrNull(n) as Long?) }
}

/** Whether [unit] is one of the items that this component asks for, by product or by category. */
private fun OfferComponentResponse.takes(unit: OfferCartUnit) = unit.productId in productIds || unit.categoryIds.any { it in categoryIds }

/** Whether two units were scanned within [minutes] of each other: always, with no limit or when one was not scanned. */
private fun withinMinutes(a: Long?, b: Long?, minutes: Int?) = minutes == null || a == null || b == null || abs(a - b) <= minutes * 60_000L

/**
 * The combinations of [offer] that [units] hold: each takes every component's required quantity (all the
 * components of a mix-and-match offer, the first of another kind), of one product when the offer asks for the
 * same SKU, within its time limit of one another when both were scanned, the dearest units first; once, or as
 * often as the units allow when the offer repeats.
 */
fun offerCombos(offer: OfferResponse, units: List<OfferCartUnit>): OfferComboResult {
    val parts = if (offer.offerType == "MIX_AND_MATCH") offer.components else offer.components.take(1)
    val free = units.sortedByDescending { it.unitPrice }.toMutableList()
    val used = mutableListOf<OfferCartUnit>()
    var count = 0
    while (parts.isNotEmpty() && (count == 0 || offer.repeatEnabled)) {
        val combo = mutableListOf<OfferCartUnit>()
        for (part in parts) repeat(part.requiredQuantity) {
            free.firstOrNull { unit ->
                unit !in combo && part.takes(unit) && (!offer.sameSkuRequired || combo.all { it.productId == unit.productId }) &&
                    combo.all { withinMinutes(it.scannedAt, unit.scannedAt, offer.timeLimitMinutes) }
            }?.let { combo += it }
        }
        if (combo.size < parts.sumOf { it.requiredQuantity }) break
        free -= combo
        used += combo
        count++
    }
    return if (count == 0) OfferComboResult.EMPTY else OfferComboResult(count, used.map { it.unitId }, roundCents(used.sumOf { it.unitPrice }))
}

/** What [offer]'s [combos] take off: down to the bundle price for each, the reward percentage of them, or a fixed amount for each; never more than they cost. */
fun offerDiscount(offer: OfferResponse, combos: OfferComboResult): Double = roundCents(when (offer.rewardType) {
    "FIXED_PRICE" -> combos.total - (offer.bundlePrice ?: 0.0) * combos.count
    "FIXED_AMOUNT" -> (offer.rewardValue ?: 0.0) * combos.count
    else -> combos.total * (offer.rewardValue ?: 0.0) / 100.0
}.coerceIn(0.0, combos.total))

/** The active [offers] that the cart's [units] hold, in their order, each taking its units from those that the offers before it left. */
fun matchOffers(offers: List<OfferResponse>, units: List<OfferCartUnit>): List<OfferMatch> {
    var free = units
    return offers.filter { it.active }.mapNotNull { offer ->
        val combos = offerCombos(offer, free)
        val amount = offerDiscount(offer, combos)
        if (amount <= 0.0) return@mapNotNull null
        free = free.filter { it.unitId !in combos.unitIds }
        OfferMatch(offer.id, offer.name, amount, combos.unitIds)
    }
}
