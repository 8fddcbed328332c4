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
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import androidx.core.content.ContextCompat
import app.config.PosDeviceSettings
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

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
            sendReceipt(context, printer, deliveryReceipt, false)
        }.fold(
            onSuccess = { OnlinePrintResult(success = true, retryable = false) },
            onFailure = { error ->
                Log.e("ReceiptPrinter", "Online receipt failed for ${printer.name}", error)
                OnlinePrintResult(
                    success = false,
                    retryable = !(error is BluetoothPrintException && error.isFatal),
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
                printSalesReportWithRetry(context, printer, report)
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
                printShiftReportWithRetry(context, printer, report)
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

    private val charset = Charset.forName("windows-1252")

    // Access-ordered cache that keeps the six most recently used rendered logos.
    private val logoCache = object : LinkedHashMap<LogoCacheKey, ByteArray>(8, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<LogoCacheKey, ByteArray>?): Boolean = size > 6
    }

    fun trimBitmapMargins(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var left = width
        var top = height
        var right = -1
        var bottom = -1
        for (y in 0 until height) {
            for (x in 0 until width) {
                val color = pixels[y * width + x]
                val luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
                if (Color.alpha(color) > 32 && luminance < 245) {
                    left = minOf(left, x)
                    top = minOf(top, y)
                    right = maxOf(right, x)
                    bottom = maxOf(bottom, y)
                }
            }
        }

        if (right < left || bottom < top) return bitmap
        val padding = max(4, max(right - left + 1, bottom - top + 1) / 25)
        val cropLeft = max(left - padding, 0)
        val cropTop = max(top - padding, 0)
        val cropRight = min(right + padding + 1, bitmap.width)
        val cropBottom = min(bottom + padding + 1, bitmap.height)
        return if (cropLeft == 0 && cropTop == 0 && cropRight == bitmap.width && cropBottom == bitmap.height) {
            bitmap
        } else {
            Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropRight - cropLeft, cropBottom - cropTop)
        }
    }

    fun renderTicketBytes(ticket: CinemaTicket, charsPerLine: Int): ByteArray {
        val line = "-".repeat(charsPerLine)
        val textBody = buildString {
            wrapText(ticket.name, charsPerLine).forEach { wrappedLine -> appendLine(wrappedLine) }
            append(line)
            append("\n")
            append(formatLabelValue("Auditorium:", ticket.auditorium, charsPerLine))
            appendLine()
            append(formatLabelValue("Showtime:", ticket.showtime, charsPerLine))
            appendLine()
            append(formatLabelValue("Seat:", ticket.seat, charsPerLine))
            appendLine()
            append(formatLabelValue("Ticket:", ticket.ticket, charsPerLine))
            appendLine()
            append(formatLabelValue("Number:", ticket.number, charsPerLine))
            appendLine()
            append(line)
            append("\n\u001Ba\u0001")
        }
        val textBytes = textBody.toByteArray(charset)
        val qrSize = if (charsPerLine <= 32) 220 else 300
        val qrBytes = buildQrCodeBytes(ticket.code, qrSize)
        val footerBytes = buildString {
            append("\n")
            appendFooter()
            append("\u001Ba\u0000\n\n\n\n\u001DV\u0001")
        }.toByteArray(charset)
        return textBytes + qrBytes + footerBytes
    }

    /** The slip on each enabled, tested printer (cashMovementReceiptTask): how many were tried, which failed. */
    suspend fun printCashMovementAsync(context: Context, cashMovement: PrintedCashMovement) =
        withContext(Dispatchers.IO) { cashMovementReceiptTask(context, cashMovement) }

    fun printCashMovementWithRetry(
        context: Context,
        configuration: DevicePrinterConfig,
        movement: PrintedCashMovement,
    ) {
        var lastError: Throwable? = null
        repeat(MAX_PRINT_ATTEMPTS) { attempt ->
            try {
                sendRaw(context, configuration, buildCashMovementReceipt(movement, charsPerLine(configuration)))
                return
            } catch (error: Throwable) {
                lastError = error
                if (error is BluetoothPrintException && error.isFatal) throw error
                if (attempt < MAX_PRINT_ATTEMPTS - 1) Thread.sleep(if (attempt == 0) 500L else 1_500L)
            }
        }
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    suspend fun printTicketsAsync(context: Context, tickets: List<CinemaTicket>) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                tickets.forEach { ticket ->
                    printRawWithRetry(context, printer, renderTicketBytes(ticket, charsPerLine(printer)))
                }
            }
        }

    /** The garment tags on each enabled, tested printer (dryCleaningTagTask): how many were tried, which failed. */
    suspend fun printGarmentTagsAsync(context: Context, tags: List<DryCleaningReceiptTag>) =
        withContext(Dispatchers.IO) { dryCleaningTagTask(context, tags) }

    fun sendEthernetReceipt(configuration: DevicePrinterConfig, receipt: PrintedReceipt, openDrawer: Boolean) {
        val port = configuration.port.toIntOrNull()?.takeIf { it in 1..65_535 }
            ?: error("Invalid printer port")
        require(configuration.ipAddress.isNotBlank()) { "Printer IP address is missing" }
        Socket().use { socket ->
            socket.connect(InetSocketAddress(configuration.ipAddress, port), NETWORK_TIMEOUT_MS)
            socket.soTimeout = NETWORK_TIMEOUT_MS
            socket.getOutputStream().use { stream ->
                stream.write(buildReceiptBytes(receipt, charsPerLine(configuration), openDrawer, false))
                stream.flush()
            }
        }
    }

    /** A saved receipt again on each enabled, tested printer (manualReceiptTask): how many were tried, which failed. */
    suspend fun reprintReceiptAsync(context: Context, receipt: PrintedReceipt) = withContext(Dispatchers.IO) { manualReceiptTask(context, receipt) }

    suspend fun printReceiptAsync(context: Context, receipt: PrintedReceipt) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                sendReceiptWithRetry(context, printer, receipt, false)
            }
        }

    suspend fun printOnlineJobAsync(
        context: Context,
        printerId: String,
        payload: OnlinePrintJobPayload,
        settings: ReceiptSettingsResponse,
    ) = withContext(Dispatchers.IO) {
        val receipt = PrintedReceipt.fromOnlineJob(payload, settings, ::formatAmount)
        PosDeviceSettings(context.applicationContext).printers
            .filter { it.id == printerId }
            .forEach { printer -> sendReceiptWithRetry(context, printer, receipt, false) }
    }

    fun printRawWithRetry(context: Context, configuration: DevicePrinterConfig, bytes: ByteArray) {
        var lastError: Throwable? = null
        repeat(MAX_PRINT_ATTEMPTS) { attempt ->
            try {
                sendRaw(context, configuration, bytes)
                return
            } catch (error: Throwable) {
                lastError = error
                if (error is BluetoothPrintException && error.isFatal) throw error
                if (attempt < MAX_PRINT_ATTEMPTS - 1) Thread.sleep(if (attempt == 0) 500L else 1_500L)
            }
        }
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    suspend fun printSalesReportAsync(context: Context, report: SalesReportData) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                printSalesReportWithRetry(context, printer, report)
            }
        }

    private fun printSalesReportWithRetry(
        context: Context,
        configuration: DevicePrinterConfig,
        report: SalesReportData,
    ) {
        var lastError: Throwable? = null
        repeat(MAX_PRINT_ATTEMPTS) { attempt ->
            try {
                sendRaw(context, configuration, buildShiftReport(report, charsPerLine(configuration)))
                return
            } catch (error: Throwable) {
                lastError = error
                if (error is BluetoothPrintException && error.isFatal) throw error
                if (attempt < MAX_PRINT_ATTEMPTS - 1) Thread.sleep(if (attempt == 0) 500L else 1_500L)
            }
        }
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    suspend fun printShiftReportAsync(context: Context, report: ShiftReportData) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                printShiftReportWithRetry(context, printer, report)
            }
        }

    private fun printShiftReportWithRetry(
        context: Context,
        configuration: DevicePrinterConfig,
        report: ShiftReportData,
    ) {
        var lastError: Throwable? = null
        repeat(MAX_PRINT_ATTEMPTS) { attempt ->
            try {
                sendRaw(context, configuration, buildDrawerReport(report, charsPerLine(configuration)))
                return
            } catch (error: Throwable) {
                lastError = error
                if (error is BluetoothPrintException && error.isFatal) throw error
                if (attempt < MAX_PRINT_ATTEMPTS - 1) Thread.sleep(if (attempt == 0) 500L else 1_500L)
            }
        }
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    suspend fun sendReceiptAsync(
        context: Context,
        configuration: DevicePrinterConfig,
        receipt: PrintedReceipt,
        openDrawer: Boolean,
    ) {
        withContext(Dispatchers.IO) { sendReceiptWithRetry(context, configuration, receipt, openDrawer) }
    }

    fun sendReceipt(context: Context, printer: DevicePrinterConfig, receipt: PrintedReceipt, openCashDrawer: Boolean) =
        sendReceiptWithRetry(context, printer, receipt, openCashDrawer)

    private fun sendReceiptWithRetry(
        context: Context,
        configuration: DevicePrinterConfig,
        receipt: PrintedReceipt,
        openDrawer: Boolean,
    ) {
        val printableReceipt = if (receipt.posDeviceName.isNullOrBlank()) {
            receipt.copy(posDeviceName = PosDeviceSettings(context.applicationContext).posDeviceName)
        } else {
            receipt
        }
        var lastError: Throwable? = null
        repeat(MAX_PRINT_ATTEMPTS) { attempt ->
            try {
                when (configuration.interfaceType) {
                    "ETHERNET" -> sendEthernetReceipt(configuration, printableReceipt, openDrawer)
                    "BLUETOOTH" -> sendBluetoothReceipt(context, configuration, printableReceipt, openDrawer)
                    else -> error("Automatic printing does not support ${configuration.interfaceType}")
                }
                Log.i(
                    "ReceiptPrinter",
                    "Receipt ${printableReceipt.receiptNumber} sent to ${configuration.name} on attempt ${attempt + 1}",
                )
                return
            } catch (error: Throwable) {
                lastError = error
                if (error is BluetoothPrintException && error.isFatal) throw error
                if (attempt < MAX_PRINT_ATTEMPTS - 1) Thread.sleep(if (attempt == 0) 500L else 1_500L)
            }
        }
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    fun buildQrCodeBytes(content: String, size: Int): ByteArray {
        val bitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val bytesPerRow = (bitMatrix.width + 7) / 8
        val imageData = ByteArray(bytesPerRow * bitMatrix.height)
        for (y in 0 until bitMatrix.height) for (x in 0 until bitMatrix.width) {
            if (bitMatrix[x, y])
                imageData[y * bytesPerRow + x / 8] =
                    (imageData[y * bytesPerRow + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
        }
        // ESC/POS raster bit image header: GS v 0, mode, width in bytes, height in dots.
        val command = byteArrayOf(
            0x1D,
            'v'.code.toByte(),
            '0'.code.toByte(),
            0,
            (bytesPerRow and 0xFF).toByte(),
            ((bytesPerRow shr 8) and 0xFF).toByte(),
            (bitMatrix.height and 0xFF).toByte(),
            ((bitMatrix.height shr 8) and 0xFF).toByte(),
        )
        return command + imageData
    }

    fun charsPerLine(configuration: DevicePrinterConfig): Int {
        configuration.paperWidthMm?.let { return if (it == 58) 32 else 48 }
        val description = "${configuration.name} ${configuration.model}".uppercase(Locale.ROOT)
        return if (configuration.interfaceType != "BLUETOOTH" &&
            !description.contains("58") &&
            !description.contains("MINI")
        ) {
            48
        } else {
            32
        }
    }

    fun openCashDrawer(context: Context, configuration: DevicePrinterConfig) {
        val bytes = emptyBytes()
        when (configuration.interfaceType) {
            "ETHERNET" -> {
                val port = configuration.port.toIntOrNull()?.takeIf { it in 1..65_535 }
                    ?: error("Invalid printer port")
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(configuration.ipAddress, port), NETWORK_TIMEOUT_MS)
                    socket.getOutputStream().use { stream ->
                        stream.write(bytes)
                        stream.flush()
                    }
                }
            }
            "BLUETOOTH" -> {
                require(
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                        PackageManager.PERMISSION_GRANTED,
                ) { "Bluetooth printer permission is not granted" }
                val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                    ?: error("Bluetooth is not available")
                val device = adapter.getRemoteDevice(configuration.deviceIdentifier)
                BluetoothPrinter.INSTANCE.sendToDevice(adapter, device, bytes)
            }
            else -> error("Cash drawer control does not support ${configuration.interfaceType}")
        }
    }

    fun sendRaw(context: Context, configuration: DevicePrinterConfig, bytes: ByteArray) {
        when (configuration.interfaceType) {
            "ETHERNET" -> {
                val port = configuration.port.toIntOrNull()?.takeIf { it in 1..65_535 }
                    ?: error("Invalid printer port")
                require(configuration.ipAddress.isNotBlank()) { "Printer IP address is missing" }
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(configuration.ipAddress, port), NETWORK_TIMEOUT_MS)
                    socket.getOutputStream().use { stream ->
                        stream.write(bytes)
                        stream.flush()
                    }
                }
            }
            "BLUETOOTH" -> {
                require(
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                        PackageManager.PERMISSION_GRANTED,
                ) { "Bluetooth printer permission is not granted" }
                val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                    ?: error("Bluetooth is not available")
                val device = adapter.getRemoteDevice(configuration.deviceIdentifier)
                BluetoothPrinter.INSTANCE.sendToDevice(adapter, device, bytes)
            }
            else -> error("Printing does not support ${configuration.interfaceType}")
        }
    }

    private const val NETWORK_TIMEOUT_MS = 3_500
    private const val MAX_PRINT_ATTEMPTS = 3

    fun sendBluetoothReceipt(
        context: Context,
        configuration: DevicePrinterConfig,
        receipt: PrintedReceipt,
        openDrawer: Boolean,
    ) {
        require(
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                PackageManager.PERMISSION_GRANTED,
        ) { "Bluetooth printer permission is not granted" }
        require(configuration.deviceIdentifier.isNotBlank()) { "Bluetooth printer is not selected" }
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            ?: error("Bluetooth is not available on this tablet")
        require(adapter.isEnabled) { "Bluetooth is turned off" }
        val device = adapter.getRemoteDevice(configuration.deviceIdentifier)
        val bytes = buildReceiptBytes(receipt, charsPerLine(configuration), openDrawer, true)
        Log.i("ReceiptPrinter", "Sending ${bytes.size} Bluetooth bytes for receipt ${receipt.receiptNumber}")
        BluetoothPrinter.INSTANCE.sendToDevice(adapter, device, bytes)
    }

    suspend fun openCashDrawerAsync(context: Context) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                openCashDrawer(context, printer)
            }
        }

    /** Pulses the drawer through each enabled, tested printer (manualCashDrawerPulse): how many were tried, which failed. */
    suspend fun testPrinterConnectionAsync(context: Context) = withContext(Dispatchers.IO) { manualCashDrawerPulse(context) }

    /** Pulses the drawer after a sale on the tested printers that print no receipt (cashDrawerPulse): the names of those where it failed. */
    suspend fun loadPrinterStatusAsync(context: Context) = withContext(Dispatchers.IO) { cashDrawerPulse(context) }

    suspend fun printTestPageAsync(context: Context) =
        withContext(Dispatchers.IO) {
            val bytes = buildString {
                append("\u001B@\u001Bt\u0010")
                appendFooter()
                append("\n\n\n\n\u001DV\u0001")
            }.toByteArray(charset)
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                printRawWithRetry(context, printer, bytes)
            }
        }

    suspend fun printReceiptAndOpenDrawerAsync(context: Context, receipt: PrintedReceipt) =
        withContext(Dispatchers.IO) {
            PosDeviceSettings(context.applicationContext).printers.forEach { printer ->
                sendReceiptWithRetry(context, printer, receipt, true)
            }
        }

    fun logoBytes(logoUrl: String, maxWidth: Int, maxHeight: Int, trimWhitespace: Boolean): ByteArray {
        val key = LogoCacheKey(logoUrl, maxWidth, maxHeight, trimWhitespace)
        synchronized(logoCache) { logoCache[key] }?.let { return it }

        val decodedBitmap = if (logoUrl.startsWith("data:image/")) {
            val encoded = logoUrl.substringAfter(',', "")
            require(encoded.isNotBlank()) { "Invalid embedded logo" }
            val data = Base64.decode(encoded, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(data, 0, data.size)
        } else {
            val resolvedLogoUrl = if (!logoUrl.startsWith("http://") && !logoUrl.startsWith("https://")) {
                "${"https://api.tab.pos-vendor.example/".trimEnd('/')}/${logoUrl.trimStart('/')}"
            } else {
                logoUrl
            }
            val connection = URL(resolvedLogoUrl).openConnection()
            connection.connectTimeout = NETWORK_TIMEOUT_MS
            connection.readTimeout = NETWORK_TIMEOUT_MS
            connection.getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
        }
        val bitmap = decodedBitmap ?: error("Invalid logo image")
        val optimizedLogo = if (trimWhitespace) trimBitmapMargins(bitmap) else bitmap
        val scale = min(
            1.0,
            min(
                maxWidth.toDouble() / max(optimizedLogo.width, 1),
                maxHeight.toDouble() / max(optimizedLogo.height, 1),
            ),
        )
        val width = max((optimizedLogo.width * scale).toInt(), 1)
        val height = max((optimizedLogo.height * scale).toInt(), 1)
        val scaledBitmap = Bitmap.createScaledBitmap(optimizedLogo, width, height, true)
        val bytesPerRow = (width + 7) / 8
        val imageData = ByteArray(bytesPerRow * height)
        val pixels = IntArray(width * height)
        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val color = pixels[y * width + x]
                val luminance =
                    (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
                if (luminance < 180 && Color.alpha(color) > 64) {
                    imageData[y * bytesPerRow + x / 8] =
                        (imageData[y * bytesPerRow + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        val result = byteArrayOf(0x1D, 'v'.code.toByte(), '0'.code.toByte(), 0, (bytesPerRow and 0xFF).toByte(), (bytesPerRow shr 8).toByte(), (height and 0xFF).toByte(), (height shr 8).toByte()) + imageData
        synchronized(logoCache) { logoCache[key] = result }
        return result
    }

    fun emptyBytes() = byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte())

    fun formatRow(label: String, value: String, width: Int): String {
        val safeLabel = label.take(max(width - 2, 1))
        val safeValue = value.trim().take(max(width - safeLabel.length - 1, 1))
        return safeLabel + " ".repeat(max(width - safeLabel.length - safeValue.length, 1)) + safeValue
    }

    fun wrapText(text: String, width: Int): List<String> = text.lines().flatMap { line ->
        if (line.isBlank()) return@flatMap listOf("")
        val lines = mutableListOf<String>()
        var current = ""
        Regex("\\s+").split(line.trim(), 0).forEach { word ->
            if (word.length > width) {
                if (current.isNotEmpty()) {
                    lines += current
                    current = ""
                }
                lines += word.chunked(width)
                return@forEach
            }
            current = when {
                current.isEmpty() -> word
                current.length + word.length + 1 <= width -> "$current $word"
                else -> {
                    lines += current
                    word
                }
            }
        }
        if (current.isNotEmpty()) lines += current
        lines
    }

    fun wrapLabelledText(label: String, value: String, width: Int): List<String> {
        val safeValue = value.take(width)
        if (safeValue.isEmpty()) return wrapText(label, width)
        if (label.length + 1 + safeValue.length <= width) {
            return listOf(formatLabelValue(label, safeValue, width))
        }

        val labelLines = wrapText(label, width)
        val lastLabelLine = labelLines.lastOrNull().orEmpty()
        return if (lastLabelLine.length + 1 + safeValue.length <= width) {
            labelLines.dropLast(1) + formatLabelValue(lastLabelLine, safeValue, width)
        } else {
            labelLines + safeValue.padStart(width)
        }
    }

    fun formatLabelValue(label: String, value: String, width: Int): String {
        val truncatedValue = value.take(width - 2)
        val truncatedLabel = label.take(max(width - truncatedValue.length - 1, 1))
        return truncatedLabel.padEnd(width - truncatedValue.length) + truncatedValue
    }

    private fun formatAmount(value: Double): String = "%.2f".format(Locale.US, value)

    fun buildCashMovementReceipt(
        receipt: PrintedCashMovement,
        charsPerLine: Int,
    ): ByteArray {
        val divider = "-".repeat(charsPerLine)
        val heading = when (receipt.eventType) {
            "PAY_IN" -> "CASH PAY IN"
            "PAY_OUT" -> "CASH PAY OUT"
            "EXPENSE" -> "EXPENSE"
            else -> receipt.eventType.replace("_", " ")
        }
        val formattedDateTime = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
            .format(Date(receipt.createdAtMillis))
        val text = buildString {
            append("\u001B@\u001Bt\u0010\u001Ba\u0001\u001BE\u0001")
            append(heading)
            append("\n\u001BE\u0000")
            appendLine(receipt.storeName)
            append(divider)
            append("\n\u001Ba\u0000")
            appendLine(formatLabelValue("POS:", receipt.posName, charsPerLine))
            appendLine(formatLabelValue("Employee:", receipt.employeeName, charsPerLine))
            appendLine(formatLabelValue("Date:", formattedDateTime, charsPerLine))
            receipt.expenseTypeName?.takeIf { it.isNotBlank() }?.let {
                appendLine(formatLabelValue("Category:", it, charsPerLine))
            }
            receipt.paidBy?.takeIf { it.isNotBlank() }?.let {
                appendLine(formatLabelValue("Paid by:", it, charsPerLine))
            }
            append(divider)
            append("\n\u001Ba\u0001\u001D!\u0011")
            append(receipt.amount)
            append("\n\u001D!\u0000\u001Ba\u0000")
            receipt.comment?.takeIf { it.isNotBlank() }?.let { comment ->
                appendLine(divider)
                wrapText("Note: $comment", charsPerLine).forEach { appendLine(it) }
            }
            appendLine(divider)
            appendFooter()
            append("\n\n\n\n\u001DV\u0001")
        }
        return text.toByteArray(charset)
    }

    fun buildDrawerReport(report: ShiftReportData, charsPerLine: Int): ByteArray {
        val line = "-".repeat(charsPerLine)
        val body = buildString {
            append("\u001B@\u001Bt\u0010\u001Ba\u0001\u001BE\u0001")
            append(report.title)
            append("\n\u001BE\u0000")
            appendLine(report.subtitle)
            append(line)
            append("\n\u001Ba\u0000")
            appendLine(formatLabelValue("POS:", report.pos, charsPerLine))
            appendLine(formatLabelValue("Opened by:", report.openedBy, charsPerLine))
            appendLine(formatLabelValue("Opened:", report.openedAt, charsPerLine))
            appendLine(formatLabelValue("Closed by:", report.closedBy, charsPerLine))
            appendLine(formatLabelValue("Closed:", report.closedAt, charsPerLine))
            report.sections.forEach { section ->
                append(line)
                append("\n\u001BE\u0001")
                append(section.title.uppercase(Locale.getDefault()))
                append("\n\u001BE\u0000")
                section.rows.forEach { (label, value) ->
                    wrapLabelledText(label, value, charsPerLine).forEach { appendLine(it) }
                }
            }
            append(line)
            append("\n\u001Ba\u0001")
            appendLine(report.footer)
            appendFooter()
            append("\n\n\n\n\u001DV\u0001")
        }
        return body.toByteArray(charset)
    }

    fun buildShiftReport(report: SalesReportData, charsPerLine: Int): ByteArray {
        val divider = "-".repeat(charsPerLine)

        return buildString {
            append("\u001B@\u001Bt\u0010\u001Ba\u0001\u001BE\u0001")
            append(report.title)
            append("\n\u001BE\u0000")
            appendLine(report.subtitle)
            appendLine(report.summary)
            append(divider)
            append("\n\u001Ba\u0000")
            appendLine(formatLabelValue("Period:", report.period, charsPerLine))
            appendLine(formatLabelValue("Dates:", report.dates, charsPerLine))
            appendLine(formatLabelValue("Printed:", report.printed, charsPerLine))

            report.sections.forEach { section ->
                append(divider)
                append("\n\u001BE\u0001")
                append(section.title.uppercase(Locale.getDefault()))
                append("\n\u001BE\u0000")
                section.rows.forEach { (label, value) ->
                    wrapLabelledText(label, value, charsPerLine).forEach { line ->
                        appendLine(line)
                    }
                }
            }

            append(divider)
            append("\n\u001Ba\u0001")
            appendLine(report.footer)
            appendFooter()
            append("\n\n\n\n\u001DV\u0001")
        }.toByteArray(charset)
    }

    fun renderGarmentTagBytes(tag: DryCleaningReceiptTag, charsPerLine: Int): ByteArray {
        val itemProgress = if (tag.itemPosition != null && tag.totalItems != null) {
            "${tag.itemPosition}" + "/" + "${tag.totalItems}"
        } else {
            "ALL ITEMS"
        }
        val body = buildString {
            append("\u001B@\u001Bt\u0010\u001BE\u0001")
            appendLine(formatRow("Ticket:", tag.ticketNumber, charsPerLine))
            appendLine(formatRow("Customer:", tag.customerName, charsPerLine))
            appendLine(formatRow("Garment:", tag.itemName, charsPerLine))
            append(formatRow("Tag:", itemProgress, charsPerLine))
            append("\u001BE\u0000\n\n\n\n\u001DV\u0001")
        }
        return body.toByteArray(charset)
    }

    fun buildReceiptBytes(
        receipt: PrintedReceipt,
        charsPerLine: Int,
        includeCashDrawerPulse: Boolean,
        allowOnlineLogo: Boolean,
    ): ByteArray {
        val compact = charsPerLine <= 32
        val nameWidth = if (compact) 11 else 22
        val priceWidth = if (compact) 8 else 9
        val quantityWidth = if (compact) 3 else 4
        val totalWidth = if (compact) 10 else 13
        val divider = "- ".repeat(charsPerLine / 2) + "\n"
        val timestamp = SimpleDateFormat(
            if (compact) "yyyy-MM-dd HH:mm" else "MMM dd, yyyy HH:mm",
            Locale.getDefault(),
        ).format(Date(receipt.createdAtMillis))
        val header = buildString {
            append("\u001B@\u001Bt\u0010\u001Ba\u0001")
            append(divider)
            append("\u001BE\u0001\u001D!\u0011")
            val store = receipt.storeName.ifBlank { receipt.businessName }
            wrapText(store, charsPerLine / 2).forEach { appendLine(it) }
            append("\u001D!\u0000\u001BE\u0000")
            receipt.storeAddress?.takeIf { it.isNotBlank() }?.let {
                wrapText(it.trim(), charsPerLine).forEach { address ->
                    appendLine(address)
                }
            }
            receipt.storePhone?.takeIf { it.isNotBlank() }?.let { appendLine(it.trim()) }
            receipt.settings.headerMessage.takeIf { it.isNotBlank() }?.let { message ->
                wrapText(message.trim(), charsPerLine).forEach { appendLine(it) }
            }
            receipt.receiptLabel?.takeIf { it.isNotBlank() }?.let { label ->
                append(divider)
                append("\u001BE\u0001")
                append(if (label.trim().contains("DRY CLEANING", ignoreCase = true)) "\u001D!\u0001" else "\u001D!\u0000")
                wrapText(label.trim(), charsPerLine).forEach { appendLine(it) }
                append("\u001D!\u0000\u001BE\u0000")
            }
            append(divider)
            append("\u001Ba\u0000")
            appendLine(formatLabelValue(if (compact) "Receipt:" else "Receipt number:", receipt.receiptNumber, charsPerLine))
            appendLine(formatLabelValue("Date:", timestamp, charsPerLine))
            appendLine(formatLabelValue("Cashier:", receipt.cashierName, charsPerLine))
            receipt.posDeviceName?.takeIf { receipt.settings.showPosDeviceName && it.isNotBlank() }?.let {
                appendLine(formatLabelValue("POS Device:", it.trim(), charsPerLine))
            }
            val customer = receipt.customerLabel?.takeIf { it.isNotBlank() }
                ?: receipt.customerName?.takeIf { receipt.settings.showCustomerInfo && it.isNotBlank() }
            customer?.let { appendLine(formatLabelValue("Customer:", it, charsPerLine)) }
            append(divider)
            append("\u001BE\u0001")
            append("ITEM".padEnd(nameWidth))
            append("PRICE".padStart(priceWidth))
            append("QTY".padStart(quantityWidth))
            append("TOTAL".padStart(totalWidth))
            append("\n\u001BE\u0000")
        }
        val itemLines = buildString {
            receipt.lines.forEach { line ->
                val measuredDetail = line.measuredDetail
                if (measuredDetail != null) {
                    val measuredNameWidth = (charsPerLine - totalWidth - 1).coerceAtLeast(8)
                    val wrappedName = wrapText(line.name, measuredNameWidth)
                    appendLine(formatLabelValue(wrappedName.firstOrNull().orEmpty(), line.amount, charsPerLine))
                    wrappedName.drop(1).forEach { appendLine(it.take(charsPerLine)) }
                    wrapText("  $measuredDetail", charsPerLine).forEach { appendLine(it) }
                } else {
                    val wrappedName = wrapText(line.name, nameWidth - 1)
                    append(wrappedName.firstOrNull().orEmpty().take(nameWidth - 1).padEnd(nameWidth))
                    append(line.unitPrice.takeLast(priceWidth).padStart(priceWidth))
                    append(line.quantity.toString().padStart(quantityWidth))
                    append(line.amount.takeLast(totalWidth).padStart(totalWidth))
                    appendLine()
                    line.originalUnitPrice?.let {
                        appendLine(formatLabelValue("  Original price:", it, charsPerLine))
                    }
                    wrappedName.drop(1).forEach { appendLine(it.take(nameWidth - 1)) }
                }
                if (line.modifiers.isNotEmpty()) {
                    wrapText("(${line.modifiers.joinToString(", ")})", charsPerLine).forEach { appendLine(it) }
                }
                line.details.forEach { (name, amount) ->
                    val detail = "  + $name"
                    if (amount.isNullOrBlank()) {
                        wrapText(detail, charsPerLine).forEach { appendLine(it) }
                    } else {
                        wrapText("$detail $amount", charsPerLine).forEach { appendLine(it) }
                    }
                }
                line.discounts.forEach { appendLine(formatLabelValue("  - ${it.label}", it.value, charsPerLine)) }
                line.surcharges.forEach { appendLine(formatLabelValue("  + ${it.label}", it.amount, charsPerLine)) }
                appendLine()
            }
        }
        val totals = buildString {
            append(divider)
            appendLine(formatLabelValue("Subtotal:", receipt.subtotal, charsPerLine))
            when {
                receipt.discounts.isNotEmpty() -> receipt.discounts.forEach {
                    appendLine(formatLabelValue("${it.label}:", it.value, charsPerLine))
                }
                else -> receipt.discount?.let { appendLine(formatLabelValue("Discount:", it, charsPerLine)) }
            }
            receipt.subtotalAfterDiscount?.let {
                appendLine(formatLabelValue("Subtotal after discount:", it, charsPerLine))
            }
            if (!receipt.surchargeLabel.isNullOrBlank() && !receipt.surcharge.isNullOrBlank()) {
                appendLine(formatLabelValue("${receipt.surchargeLabel}:", receipt.surcharge, charsPerLine))
            }
            receipt.namedSurcharges.forEach {
                appendLine(formatLabelValue("${it.label}:", it.amount, charsPerLine))
            }
            appendLine(formatLabelValue("", receipt.tax, charsPerLine))
            if (!receipt.tip.isNullOrBlank()) {
                appendLine(formatLabelValue("", receipt.tip, charsPerLine))
            }
            if (!receipt.paymentSurchargeLabel.isNullOrBlank() && !receipt.paymentSurcharge.isNullOrBlank()) {
                appendLine(formatLabelValue("${receipt.paymentSurchargeLabel}:", receipt.paymentSurcharge, charsPerLine))
            }
            if (!receipt.roundingAdjustment.isNullOrBlank()) {
                appendLine(formatLabelValue("Rounding:", receipt.roundingAdjustment, charsPerLine))
            }
            appendLine(formatLabelValue("TOTAL:", receipt.total, charsPerLine))
            if (receipt.payments.isNotEmpty()) {
                receipt.payments.forEach { (name, amount) ->
                    appendLine(formatLabelValue("Amount due:", amount, charsPerLine))
                    appendLine(formatLabelValue("$name:", amount, charsPerLine))
                }
            } else {
                appendLine("Payment: ${receipt.paymentName}")
            }
            append(divider)
        }
        val voucher = receipt.promotionVoucher
        val stub = buildString {
            if (!receipt.dryCleaningBarcodeValue.isNullOrBlank()) {
                append("\u001Ba\u0001\u0000BARCODE\u0000\n\u001Ba\u0000")
            }
            receipt.settings.footerMessage.takeIf { it.isNotBlank() }?.let { message ->
                append("\u001Ba\u0001")
                wrapText(message.trim(), charsPerLine).forEach { appendLine(it) }
                append("\u001Ba\u0000")
            }
            voucher?.let {
                append(divider)
                append("\u001Ba\u0001\u001BE\u0001")
                append(it.title.uppercase(Locale.ROOT))
                append("\n\u001BE\u0000")
                it.note.takeIf { note -> note.isNotBlank() }?.let { note ->
                    wrapText(note, charsPerLine).forEach { line -> appendLine(line) }
                }
                append("\u0000QR\u0000\n")
                appendLine(it.code)
                appendLine("Show this QR at the till.")
                if (it.validUntil.isNotBlank()) {
                    appendLine("Valid until ${it.validUntil}. One use only.")
                }
                append("\u001Ba\u0000")
                append(divider)
            }
            if (receipt.signatureBox) {
                append(divider)
                appendLine("Signature: ______________________________")
                appendLine("Date:      ______________________________")
            }
            appendFooter()
            append("\n\n\n")
            append("\u001DV\u0001")
        }
        // Markers in the text are replaced by rendered barcode / QR raster images.
        var remaining = header + itemLines + totals + stub
        val output = ByteArrayOutputStream()
        while (true) {
            val marker = listOf("\u0000BARCODE\u0000", "\u0000QR\u0000")
                .filter { remaining.contains(it) }
                .minByOrNull { remaining.indexOf(it) }
                ?: break
            val index = remaining.indexOf(marker)
            output.write(remaining.substring(0, index).toByteArray(charset))
            val barcodeImage = if (marker == "\u0000BARCODE\u0000") {
                buildCode128Bytes(
                    receipt.dryCleaningBarcodeValue.orEmpty().trim(),
                    if (compact) 280 else 420,
                    if (compact) 64 else 80,
                )
            } else {
                buildQrCodeBytes(voucher?.code.orEmpty(), if (compact) 200 else 280)
            }
            output.write(barcodeImage)
            remaining = remaining.substring(index + marker.length)
        }
        output.write(remaining.toByteArray(charset))
        var data = output.toByteArray()
        receipt.settings.logoUrl?.takeIf { it.isNotBlank() }?.let { logoUrl ->
            runCatching {
                if (allowOnlineLogo) {
                    logoBytes(logoUrl, if (compact) 256 else 512, if (compact) 160 else 240, true)
                } else {
                    logoBytes(logoUrl, if (compact) 256 else 576, Int.MAX_VALUE, false)
                }
            }.getOrElse {
                Log.w("ReceiptPrinter", "Receipt logo could not be rendered", it)
                null
            }?.let { logo ->
                data = ByteArrayOutputStream().apply {
                    write("\u001Ba\u0001".toByteArray(Charsets.UTF_8))
                    write(logo)
                    write("\n".toByteArray(Charsets.UTF_8))
                    write(data)
                }.toByteArray()
            }
        }
        return if (includeCashDrawerPulse) data + emptyBytes() else data
    }

    fun StringBuilder.appendFooter() {
        append("\u001Ba\u0001")
        appendLine("Tillwise™ POS System")
        append("\u001Ba\u0000")
    }

    fun buildCode128Bytes(content: String, width: Int, height: Int): ByteArray {
        val bitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height)
        val bytesPerRow = (bitMatrix.width + 7) / 8
        val imageData = ByteArray(bytesPerRow * bitMatrix.height)
        for (y in 0 until bitMatrix.height) for (x in 0 until bitMatrix.width) {
            if (bitMatrix[x, y])
                imageData[y * bytesPerRow + x / 8] =
                    (imageData[y * bytesPerRow + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
        }
        val header = byteArrayOf(
            0x1D,
            'v'.code.toByte(),
            '0'.code.toByte(),
            0,
            (bytesPerRow and 0xFF).toByte(),
            ((bytesPerRow shr 8) and 0xFF).toByte(),
            (bitMatrix.height and 0xFF).toByte(),
            ((bitMatrix.height shr 8) and 0xFF).toByte(),
        )
        return header + imageData
    }

    data class LogoCacheKey(
        val configuredUrl: String,
        val maxWidth: Int,
        val maxHeight: Int,
        val trimWhitespace: Boolean,
    )
}
