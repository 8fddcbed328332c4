/*
 * The barcode value that v1/catalog/items/generate-barcode generated for an item.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class GenerateItemBarcodeResponse(
    val barcode: String,
)
