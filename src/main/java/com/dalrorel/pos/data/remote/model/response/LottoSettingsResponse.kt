package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** Lottery settings: the product id and expense type id. */
@Serializable
data class LottoSettingsResponse(
    val productId: String? = null,
    val expenseTypeId: String? = null,
)
