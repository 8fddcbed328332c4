package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single line item in a sales receipt request.
 */
@Serializable
data class SalesReceiptLineItemRequest(
    @SerialName("item_id")
    val itemId: String?,
    @SerialName("variant_id")
    val variantId: String? = null,
    @SerialName("item_name")
    val itemName: String,
    @SerialName("quantity")
    val quantity: Double,
    @SerialName("price")
    val price: Double,

    @SerialName("line_note")
    val lineNote: String? = null,

    @SerialName("line_discounts")
    val lineDiscounts: List<SalesReceiptDiscountRequest> = emptyList(),

    @SerialName("line_surcharges")
    val lineSurcharges: List<SalesReceiptSurchargeRequest> = emptyList(),

    // --- Taxes ---
    @SerialName("line_taxes")
    val lineTaxes: List<SalesReceiptTaxRequest> = emptyList(),

    @SerialName("taxes_overridden")
    val taxesOverridden: Boolean = false,

    // --- Modifiers ---
    @SerialName("line_modifiers")
    val lineModifiers: List<SalesReceiptModifierRequest> = emptyList(),

    @SerialName("unit_scanned_at")
    val unitScannedAt: List<String>? = null,
    // Optional; left out of the encoded body while null unless defaults are encoded.
    @SerialName("donation_type_id")
    val donationTypeId: String? = null,
)
