/*
 * Requires a customer, while an absent loyalty JSON object decodes to an all-default balance.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyLookupResponse(
    val customer: CustomerResponse,
    val loyalty: LoyaltyBalanceResponse = LoyaltyBalanceResponse(),
)
