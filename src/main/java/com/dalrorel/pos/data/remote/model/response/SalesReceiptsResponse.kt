/*
 * Page of sales receipts decoded from JSON; missing keys default to an empty list and a null
 * cursor.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SalesReceiptsResponse(
    val receipts: List<SalesReceiptDetailResponse> = emptyList(),
    val cursor: String? = null,
)
