/*
 * Kotlin-callable forms of the Java result and receipt classes the printing code builds with
 * named arguments (Kotlin can't name a Java constructor's arguments) or copies with one changed
 * value.
 */
package app.printing

import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import app.printing.ManualReceiptPrintResult as JavaManualReceiptPrintResult
import app.printing.PrintedCashMovement as JavaPrintedCashMovement
import app.printing.PrintedReceipt as JavaPrintedReceipt
import app.printing.PrintedReceiptLine as JavaPrintedReceiptLine

/**
 * Builds the Java result from the number of prints asked for and the names of the printers that
 * failed, passing the list to the constructor as it is.
 */
fun ManualReceiptPrintResult(requestedCount: Int, failedPrinterNames: List<String>): JavaManualReceiptPrintResult =
    // The alias imports this function too; a List<*> argument fits only the Java constructor.
    JavaManualReceiptPrintResult(requestedCount, failedPrinterNames as List<*>)

/**
 * Only the first five values are required and the rest default to null; a null createdAtMillis
 * becomes the current time in epoch milliseconds, so an unstamped movement is dated when this
 * function runs.
 */
fun PrintedCashMovement(
    storeName: String,
    posName: String,
    employeeName: String,
    eventType: String,
    amount: String,
    comment: String? = null,
    expenseTypeName: String? = null,
    paidBy: String? = null,
    createdAtMillis: Long? = null,
): JavaPrintedCashMovement =
    JavaPrintedCashMovement(storeName, posName, employeeName, eventType, amount, comment, expenseTypeName, paidBy, createdAtMillis ?: System.currentTimeMillis())

/**
 * Fills only name, quantity, amount, price and extras; every other constructor slot gets null or
 * an empty list, so a line built here carries none of those other values.
 */
fun PrintedReceiptLine(name: String, quantity: Int, amount: String, price: String, extras: List<Pair<String, String>>): JavaPrintedReceiptLine =
    JavaPrintedReceiptLine(name, quantity, amount, price, null, emptyList<Nothing>(), extras, emptyList<Nothing>(), emptyList<Nothing>(), null)

/** The online-order receipt as ReceiptPrinter.printOnlineReceipt names its parts. */
fun PrintedReceipt(
    ownerName: String,
    storeName: String,
    storeAddress: String?,
    storePhone: String?,
    receiptNumber: String,
    receiptLabel: String?,
    signatureBox: Boolean,
    lines: List<JavaPrintedReceiptLine>,
    subtotal: String,
    discount: String?,
    tax: String,
    total: String,
    paymentMethod: String,
    cashier: String,
    customer: String?,
    businessSettings: ReceiptSettingsResponse,
    reprint: Boolean,
): JavaPrintedReceipt = JavaPrintedReceipt(
    ownerName, storeName, storeAddress, storePhone, receiptNumber, receiptLabel, signatureBox, null,
    System.currentTimeMillis(), lines, subtotal, discount, emptyList<Nothing>(), null, tax, emptyList<Nothing>(), null, null,
    emptyList<Nothing>(), null, null, null, null, total, paymentMethod, emptyList<Nothing>(), cashier, customer, null, null,
    businessSettings, false, null,
)

/**
 * Passes every property of the receipt back to the positional Java constructor with only
 * posDeviceName replaced, null included. The argument order must match the constructor's
 * parameters exactly, so a new parameter there needs a matching argument here.
 */
fun JavaPrintedReceipt.copy(posDeviceName: String?): JavaPrintedReceipt = JavaPrintedReceipt(
    businessName, storeName, storeAddress, storePhone, receiptNumber, receiptLabel, signatureBox, dryCleaningBarcodeValue,
    createdAtMillis, lines, subtotal, discount, discounts, subtotalAfterDiscount, tax, taxes, surchargeLabel, surcharge,
    namedSurcharges, tip, paymentSurchargeLabel, paymentSurcharge, roundingAdjustment, total, paymentName, payments,
    cashierName, customerName, posDeviceName, orderName, settings, openCashDrawer, promotionVoucher,
)

