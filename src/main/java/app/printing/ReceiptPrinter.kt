/*
 * Turns order data and report data into printed output on printers configured for this tablet, and
 * moves all printer and storage work onto the IO dispatcher. Online orders go to one printer
 * chosen by id, after checks on whether it is configured, enabled and not USB. The order payload
 * becomes a PrintedReceipt, which is passed to sendReceipt, and any failure is caught and returned
 * as an OnlinePrintResult. Sales and shift reports go to every enabled receipt printer in turn,
 * and the names of the printers that failed are collected.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * success and retryable are separate flags, so a failed delivery can be marked as worth retrying
 * or as final. Every success is returned with retryable false.
 */
data class OnlinePrintResult(
    val success: Boolean,
    val retryable: Boolean,
    val message: String = "",
)

object ReceiptPrinter {
    suspend fun printOnlineReceipt(
        context: Context,
        payload: OnlinePrintJobPayload,
        businessSettings: ReceiptSettingsResponse,
        printerId: String,
    ): OnlinePrintResult = withContext(Dispatchers.IO) {
        // A missing id, a disabled printer and a USB printer each return early, before any receipt
        // is built, and each is marked non-retryable.
        val printer = PrinterSettingsStore.loadPrinters(context)
            .firstOrNull { it.id == printerId }
            ?: return@withContext OnlinePrintResult(false, retryable = false, message = "The assigned printer is not configured on this tablet")
        if (!printer.enabled || !printer.printReceipts) {
            return@withContext OnlinePrintResult(false, retryable = false, message = "The assigned printer is disabled for receipts")
        }
        if (printer.interfaceType == "USB") {
            return@withContext OnlinePrintResult(false, retryable = false, message = "USB printers are not supported for online delivery")
        }

        // Picking slips take the package lines and blank all money fields. A package line reads,
        // for example, "Package 2 of 3: Box", with the total falling back to packages.size when
        // packageCount is null. Its pack extra reads "2 × A, 1 × B" for items A, B, A.
        val pickingSlip = payload.type == "PICKING_SLIP"
        // Locale.ROOT keeps the upper-casing independent of the device language. Any status other
        // than PAID, including an empty one, prints as cash on delivery and unpaid.
        val paid = payload.paymentStatus.uppercase(Locale.ROOT) == "PAID"
        // Picking slips list one line per package instead of the priced order lines.
        val packageLines = payload.packages.map { pkg ->
            PrintedReceiptLine(
                name = "Package ${pkg.packageNumber} of ${payload.packageCount ?: payload.packages.size}: ${pkg.packageName}",
                quantity = 1,
                amount = "",
                price = "",
                extras = listOf(
                    "Weight" to "${pkg.totalWeightGrams} g",
                    "Pack" to pkg.items.groupingBy { it }.eachCount().entries
                        .joinToString { entry -> "${entry.value} \u00d7 ${entry.key}" },
                ),
            )
        }
        // For a paid order with receiptCopyType CUSTOMER_COPY, the label is "ONLINE ORDER - PAID -
        // CUSTOMER COPY". A null or blank copy type adds no suffix.
        val deliveryReceipt = PrintedReceipt(
            ownerName = payload.businessName,
            storeName = payload.storeName,
            storeAddress = payload.storeAddress,
            storePhone = payload.storePhone,
            receiptNumber = payload.orderNumber,
            receiptLabel = if (pickingSlip) {
                "PICKING & PACKING SLIP"
            } else {
                (if (paid) "ONLINE ORDER - PAID" else "ONLINE ORDER - CASH ON DELIVERY") +
                    (payload.receiptCopyType?.replace('_', ' ')?.takeUnless(String::isBlank)?.let { " - $it" } ?: "")
            },
            signatureBox = payload.signatureBox,
            lines = if (pickingSlip) packageLines else payload.lines.map {
                // Fractional quantities are truncated, and anything below 1 is raised to 1, so 0.5
                // prints as 1.
                PrintedReceiptLine(
                    name = it.name,
                    quantity = it.quantity.toInt().coerceAtLeast(1),
                    amount = formatAmount(it.total),
                    price = formatAmount(it.unitPrice),
                    extras = buildList {
                        // A SKU extra is added only when the SKU is non-null and not blank;
                        // otherwise the line has no extras.
                        it.sku?.takeIf(String::isNotBlank)?.let { sku -> add("SKU" to sku) }
                    },
                )
            },
            subtotal = if (pickingSlip) "" else formatAmount(payload.subtotal),
            discount = if (pickingSlip) "" else formatAmount(payload.discount),
            tax = if (pickingSlip) "" else formatAmount(payload.tax),
            total = if (pickingSlip) "" else formatAmount(payload.total),
            paymentMethod = if (pickingSlip) {
                "Use the package(s) listed above"
            } else {
                "${payload.paymentName}${if (paid) " (PAID ONLINE)" else " (UNPAID)"}"
            },
            cashier = "Online store",
            customer = payload.customer.name,
            businessSettings = businessSettings,
            reprint = false,
        )

        // Exceptions from sendReceipt are caught here and never reach the caller. They are logged
        // and turned into a failed result, using the error message or a fallback text.
        runCatching {
            sendReceipt(context, printer, deliveryReceipt, copy = false)
        }.fold(
            onSuccess = { OnlinePrintResult(success = true, retryable = false) },
            onFailure = { error ->
                Log.e("ReceiptPrinter", "Online receipt failed for ${printer.name}", error)
                OnlinePrintResult(
                    success = false,
                    retryable = !(error is BluetoothPrintException && error.retryable),
                    message = error.message ?: "Printer delivery failed",
                )
            },
        )
    }

    suspend fun printSalesReports(
        context: Context,
        report: SalesReportData,
    ): ManualReceiptPrintResult = withContext(Dispatchers.IO) {
        // Only printers that are enabled and set to print receipts take part. With none, the
        // result reports zero printers and no failures.
        val printers = PrinterSettingsStore.loadPrinters(context)
            .filter { it.enabled && it.printReceipts }
        val failed = mutableListOf<String>()

        // Printers are handled one after another. A failure is recorded and the loop continues, so
        // one broken printer does not stop the rest.
        printers.forEach { printer ->
            runCatching {
                printShiftReportWithRetry(context, printer, report)
            }.onFailure { error ->
                failed += printer.name
                Log.e("ReceiptPrinter", "Sales report failed for ${printer.name}", error)
            }
        }

        // The count is of printers attempted, and failed holds their names, so printers that share
        // a name are listed more than once.
        ManualReceiptPrintResult(printers.size, failed)
    }

    suspend fun printShiftReports(
        context: Context,
        report: ShiftReportData,
    ): ManualReceiptPrintResult = withContext(Dispatchers.IO) {
        // Uses the same printer filter and failure handling as printSalesReports, but each printer
        // is passed to printDrawerReportWithRetry.
        val printers = PrinterSettingsStore.loadPrinters(context)
            .filter { it.enabled && it.printReceipts }
        val failed = mutableListOf<String>()

        printers.forEach { printer ->
            runCatching {
                printDrawerReportWithRetry(context, printer, report)
            }.onFailure { error ->
                failed += printer.name
                Log.e("ReceiptPrinter", "Shift report failed for ${printer.name}", error)
            }
        }

        ManualReceiptPrintResult(printers.size, failed)
    }

    /**
     * Unlike the online path, this skips the enabled, receipt and USB checks and lets exceptions
     * from sendReceipt reach the caller.
     */
    suspend fun printReceipt(
        context: Context,
        printer: DevicePrinterConfig,
        receipt: PrintedReceipt,
        copy: Boolean,
    ) = withContext(Dispatchers.IO) {
        sendReceipt(context, printer, receipt, copy)
    }
}
