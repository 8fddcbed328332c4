/*
 * Describes one shift as a kotlinx.serialization model: its store and device, the employees who
 * opened and closed it, its opening and closing times, cash drawer amounts, sales totals,
 * breakdowns by payment method, item, tax and cash movement, and an optional lotto section.
 * SerialName maps the snake_case JSON keys to camelCase properties; properties without it use the
 * same name in JSON.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, storeId and openedAt have no default, so decoding fails with a missing-field error when
 * any of them is absent. Any other missing key takes its default: status becomes OPEN, amounts and
 * counts become zero, lists become empty, and nullable fields such as closedAt and actualCash stay
 * null.
 */
@Serializable
data class ShiftResponse(
    val id: String,
    val status: String = "OPEN",
    @SerialName("store_id")
    val storeId: String,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("pos_device_id")
    val posDeviceId: String? = null,
    @SerialName("pos_device_name")
    val posDeviceName: String? = null,
    @SerialName("opened_by_employee_name")
    val openedByEmployeeName: String? = null,
    @SerialName("closed_by_employee_name")
    val closedByEmployeeName: String? = null,
    @SerialName("opened_at")
    val openedAt: String,
    @SerialName("closed_at")
    val closedAt: String? = null,
    @SerialName("starting_cash")
    val startingCash: Double = 0.0,
    @SerialName("cash_payments")
    val cashPayments: Double = 0.0,
    @SerialName("cash_refunds")
    val cashRefunds: Double = 0.0,
    @SerialName("paid_in")
    val paidIn: Double = 0.0,
    @SerialName("paid_out")
    val paidOut: Double = 0.0,
    @SerialName("expected_cash")
    val expectedCash: Double = 0.0,
    @SerialName("actual_cash")
    val actualCash: Double? = null,
    @SerialName("gross_sales")
    val grossSales: Double = 0.0,
    @SerialName("transaction_count")
    val transactionCount: Int = 0,
    val refunds: Double = 0.0,
    val discounts: Double = 0.0,
    @SerialName("net_sales")
    val netSales: Double = 0.0,
    val tip: Double = 0.0,
    val surcharge: Double = 0.0,
    @SerialName("cash_rounding_total")
    val cashRoundingTotal: Double = 0.0,
    val payments: List<ShiftPaymentResponse> = emptyList(),
    @SerialName("sales_by_method")
    val salesByMethod: List<ShiftPaymentResponse> = emptyList(),
    @SerialName("refunds_by_method")
    val refundsByMethod: List<ShiftPaymentResponse> = emptyList(),
    @SerialName("items_sold")
    val itemsSold: List<ShiftItemSaleResponse> = emptyList(),
    val taxes: List<ShiftTaxResponse> = emptyList(),
    @SerialName("cash_movements")
    val cashMovements: List<CashMovementResponse> = emptyList(),
    @SerialName("detail_locked")
    val detailLocked: Boolean = false,
    val lotto: ShiftLottoResponse? = null,
)
