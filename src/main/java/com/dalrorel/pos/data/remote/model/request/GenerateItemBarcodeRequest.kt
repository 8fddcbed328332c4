/*
 * Serializable request body carrying only the draftId string, which is required.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class GenerateItemBarcodeRequest(
    val draftId: String,
)
