/*
 * Names the printing code calls that the tree lacks, written from their callers: the printer
 * object under its other name Box, the report, ticket and voucher values the receipt builder
 * reads, and the receipt of an online order job.
 */
package app.printing

import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse

/** The printing tasks call ReceiptPrinter as Box. */
typealias Box = ReceiptPrinter

data class CinemaTicket(
    val name: String,
    val auditorium: String,
    val showtime: String,
    val seat: String,
    val ticket: String,
    val number: String,
    val code: String,
)

data class SalesReportSection(val title: String, val rows: List<Pair<String, String>>)

/** A sales report for a period, as the reports screen builds it and the printer lays it out. */
data class SalesReportData(
    val businessName: String,
    val storeName: String,
    val periodLabel: String,
    val periodDetail: String,
    val printedAt: String,
    val sections: List<SalesReportSection>,
    val summary: String = "",
    val footer: String = "",
) {
    val title: String get() = businessName
    val subtitle: String get() = storeName
    val period: String get() = periodLabel
    val dates: String get() = periodDetail
    val printed: String get() = printedAt
}

/** A closed shift (drawer) report. */
data class ShiftReportData(
    val title: String,
    val subtitle: String,
    val pos: String,
    val openedBy: String,
    val openedAt: String,
    val closedBy: String,
    val closedAt: String,
    val sections: List<SalesReportSection>,
    val footer: String = "",
)

/** A labelled amount on a receipt: a discount line. */
data class PrintDetail(val label: String, val value: String)

/** A named surcharge on a receipt or on one of its lines. */
data class PrintSurcharge(val label: String, val amount: String)

/** A promotion voucher printed under a receipt (PromotionVoucherMapper: code, promotion name, reward, expiry). */
data class PromotionVoucher(val code: String, val title: String, val note: String, val validUntil: String)

/** The order's own label (open ticket or online order name), printed as the customer line. */
val PrintedReceipt.customerLabel: String? get() = orderName

/** PrintedReceipt.fromOnlineJob: an online order's lines and totals as a receipt. */
fun onlineJobReceipt(
    payload: OnlinePrintJobPayload,
    settings: ReceiptSettingsResponse,
    formatAmount: (Double) -> String,
) = PrintedReceipt(
    ownerName = payload.businessName,
    storeName = payload.storeName,
    storeAddress = payload.storeAddress,
    storePhone = payload.storePhone,
    receiptNumber = payload.orderNumber,
    receiptLabel = null,
    signatureBox = payload.signatureBox,
    lines = payload.lines.map {
        PrintedReceiptLine(it.name, it.quantity.toInt().coerceAtLeast(1), formatAmount(it.total), formatAmount(it.unitPrice), emptyList())
    },
    subtotal = formatAmount(payload.subtotal),
    discount = formatAmount(payload.discount),
    tax = formatAmount(payload.tax),
    total = formatAmount(payload.total),
    paymentMethod = payload.paymentName,
    cashier = "Online store",
    customer = payload.customer.name,
    businessSettings = settings,
    reprint = false,
)
