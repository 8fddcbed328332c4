/*
 * Describes one print job for an online order as a serializable data class that holds receipt
 * content, shipping package details and free-form layout settings. Every field except orderId and
 * orderNumber has a default, so a sparse JSON message still decodes, but a message missing either
 * of those two fails to decode.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The three settings fields stay as raw JsonObject values, so arbitrary nested keys pass through
 * without a fixed schema, and each defaults to an empty object. Nullable package and carrier
 * fields stay null unless the message supplies them, and customer and delivery default to
 * instances built with no arguments.
 */
@Serializable
data class OnlinePrintJobPayload(
    val version: Int = 1,
    val source: String = "ONLINE_STORE",
    val type: String = "ORDER_RECEIPT",
    val orderId: String,
    val orderNumber: String,
    val documentType: String = "RECEIPT",
    val templateType: String = "STANDARD_RECEIPT",
    val profileId: String? = null,
    val receiptCopyType: String? = null,
    val sequenceNumber: Int? = null,
    val signatureBox: Boolean = false,
    val testPrint: Boolean = false,
    val createdAt: String = "",
    val businessName: String = "",
    val storeName: String = "",
    val storeAddress: String? = null,
    val storePhone: String? = null,
    val currency: String = "USD",
    val customer: OnlinePrintCustomer = OnlinePrintCustomer(),
    val delivery: OnlinePrintDelivery = OnlinePrintDelivery(),
    val note: String? = null,
    val lines: List<OnlinePrintLine> = emptyList(),
    val subtotal: Double = 0.0,
    val discount: Double = 0.0,
    val tax: Double = 0.0,
    val total: Double = 0.0,
    val paymentName: String = "Cash on delivery",
    val paymentStatus: String = "UNPAID",
    val packageId: String? = null,
    val packageNumber: Int? = null,
    val packageCount: Int? = null,
    val packageName: String? = null,
    val carrier: String? = null,
    val service: String? = null,
    val trackingNumber: String? = null,
    val barcodeValue: String? = null,
    val shippingType: String? = null,
    val totalWeightGrams: Int? = null,
    val packageWeightGrams: Int? = null,
    val labelUrl: String? = null,
    val labelFormat: String? = null,
    val layoutSettings: JsonObject = JsonObject(emptyMap()),
    val fieldVisibility: JsonObject = JsonObject(emptyMap()),
    val barcodeSettings: JsonObject = JsonObject(emptyMap()),
    val labelCopies: Int = 1,
    val packages: List<OnlinePrintPackage> = emptyList(),
)
