/*
 * Serializable product entry; unitIndex falls back to zero when absent from decoded input.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePrintPackageItem(
    val productId: String,
    val name: String,
    val unitIndex: Int = 0
)
