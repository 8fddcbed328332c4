/*
 * Sends kitchen order lines to the kitchen printers configured on the device, one byte-encoded
 * ticket at a time over Ethernet or Bluetooth. printKitchenOrders filters the stored printers,
 * matches each to its kitchen printer group, keeps only the lines that group covers and splits
 * them into tickets by the printer's ticket settings. renderReceipt builds each ticket into one
 * byte buffer, and printWithRetry hands it to sendOnce for up to three attempts. Errors are caught
 * per printer and reported in the result by printer name, not thrown.
 */
package app.printing

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import com.dalrorel.pos.data.remote.model.response.KitchenPrinterGroupResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object KitchenOrderPrinter {

    /**
     * Runs on Dispatchers.IO because the socket writes, Bluetooth sends and Thread.sleep between
     * retries all block the calling thread.
     */
    suspend fun printKitchenOrders(
        context: Context,
        tableName: String,
        orderNumber: String?,
        cashierName: String,
        lines: List<KitchenOrderLine>,
        kitchenPrinterGroups: List<KitchenPrinterGroupResponse>,
        customerName: String?
    ): KitchenOrderPrintResult = withContext(Dispatchers.IO) {
        // If two groups share an id, associateBy keeps the last one.
        val groupById = kitchenPrinterGroups.associateBy { it.id }
        val printers = PrinterSettingsStore.loadPrinters(context)
            .filter { it.enabled && it.printOrders && it.isKitchenPrinter && it.includedInPlan }

        // A printer gets a job only if it has a group id, that id is among the given groups, and
        // at least one line matches. So jobs can be fewer than printers, and kitchenGroupsRouted
        // counts only printers that had something to print.
        val jobs = printers.mapNotNull { printer ->
            val groupId = printer.kitchenPrinterGroupId ?: return@mapNotNull null
            val group = groupById[groupId] ?: return@mapNotNull null
            // A line matches on its product id or on its category id. A line with a null category
            // can match only by product.
            val filtered = lines.filter { line ->
                line.productId in group.productIds ||
                    line.categoryId?.let { it in group.categoryIds } == true
            }
            if (filtered.isEmpty()) return@mapNotNull null
            printer to filtered
        }

        val failed = mutableListOf<String>()
        for ((printer, filtered) in jobs) {
            // The try covers all of one printer's tickets, so a failure on the second ticket skips
            // the rest for that printer while already printed tickets stay printed. Other printers
            // still run.
            runCatching {
                val ticketLines = when {
                    // Expands each line into single-quantity tickets: quantity 3 becomes three
                    // tickets of 1, and quantity 0 or less still yields one ticket of 1.
                    printer.singleItemPerOrderTicket -> {
                        filtered.flatMap { line ->
                            List(line.quantity.coerceAtLeast(1)) { line.copy(line.productId, line.categoryId, line.name, 1, line.modifiers, line.comment) }
                        }.map { listOf(it) }
                    }
                    printer.groupIdenticalItems -> listOf(groupDuplicates(filtered))
                    else -> listOf(filtered)
                }

                ticketLines.forEach { ticket ->
                    val data = renderReceipt(
                        tableName = tableName,
                        orderNumber = orderNumber,
                        cashierName = cashierName,
                        lines = ticket,
                        lineWidth = printer.paperWidthMm.charsPerLine(),
                        customerName = customerName
                    )
                    printWithRetry(context, printer, data)
                }
            }.onFailure { error ->
                Log.e("KitchenOrderPrinter", "Kitchen ticket failed for ${printer.name}", error)
                // Records the name once per failed printer. Printers with the same name appear as
                // repeated entries.
                failed += printer.name
            }
        }

        KitchenOrderPrintResult(printers.size, jobs.size, failed)
    }

    // Paper width defaults to 80 mm when unset; 58 mm or narrower uses the short line.
    private fun Int?.charsPerLine(): Int =
        if ((this ?: 80) <= 58) 32 else 48

    /**
     * Merges lines that share product id, name, modifiers and comment, treating null and empty
     * text alike, and sums their quantities. For example, soup ×1 and soup ×2 with no modifiers
     * become soup ×3. groupBy keeps first-seen order.
     */
    private fun groupDuplicates(lines: List<KitchenOrderLine>): List<KitchenOrderLine> =
        lines.groupBy { listOf(it.productId, it.name, it.modifiers.orEmpty(), it.comment.orEmpty()) }
            .values
            .map { grouped ->
                grouped.first().let { it.copy(it.productId, it.categoryId, it.name, grouped.sumOf { line -> line.quantity }, it.modifiers, it.comment) }
            }

    private fun printWithRetry(context: Context, config: DevicePrinterConfig, data: ByteArray) {
        var lastError: Throwable? = null
        // Makes up to three attempts. It waits 500 ms after the first failure and 1500 ms after
        // the second, and does not wait after the last.
        repeat(3) { index ->
            try {
                sendOnce(context, config, data)
                return
            } catch (throwable: Throwable) {
                lastError = throwable
                if (throwable is BluetoothPrintException && throwable.isFatal) {
                    throw throwable
                }
                if (index < 2) Thread.sleep(if (index == 0) 500L else 1500L)
            }
        }
        // Rethrows the error from the final attempt. The fallback exception is reached only if no
        // attempt recorded one.
        throw lastError ?: IllegalStateException("Printer connection failed")
    }

    private fun sendOnce(context: Context, config: DevicePrinterConfig, data: ByteArray) {
        when (config.interfaceType) {
            "ETHERNET" -> {
                // Ports that are not numeric or fall outside 1..65535 fail before any connection
                // is made.
                val port = config.port.toIntOrNull()?.takeIf { it in 1..65535 }
                    ?: error("Invalid printer port")
                require(config.ipAddress.isNotBlank()) { "Printer IP address is missing" }
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(config.ipAddress, port), 3500)
                    socket.getOutputStream().use { output ->
                        output.write(data)
                        output.flush()
                    }
                }
            }
            "BLUETOOTH" -> {
                // The runtime permission check comes before the adapter is touched, so a missing
                // grant fails with its own message.
                require(
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                ) { "Bluetooth printer permission is not granted" }

                val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
                    ?: error("Bluetooth is not available")
                require(adapter.isEnabled) { "Bluetooth is turned off" }

                // getRemoteDevice throws for a malformed device address, and that counts as a
                // failed attempt.
                BluetoothPrinter.INSTANCE.sendToDevice(adapter, adapter.getRemoteDevice(config.deviceIdentifier), data)
            }
            else -> error("Printing does not support ${config.interfaceType}")
        }
    }

    private fun renderReceipt(
        tableName: String,
        orderNumber: String?,
        cashierName: String,
        lines: List<KitchenOrderLine>,
        lineWidth: Int,
        customerName: String?
    ): ByteArray {
        val output = ByteArrayOutputStream()
        output.write(byteArrayOf(0x1B, 0x40, 0x1B, 0x74, 0x10)) // init, code page WPC1252 (as the receipts)
        output.write(byteArrayOf(0x1B, 0x61, 0x01)) // center
        output.write(byteArrayOf(0x1B, 0x45, 0x01)) // bold on
        output.write(byteArrayOf(0x1D, 0x21, 0x11)) // double width + height
        // The title prints double size. Size is reset right after, so the table name prints at
        // normal size while still centered and bold.
        output.writeLine("KITCHEN ORDER")
        output.write(byteArrayOf(0x1D, 0x21, 0x00)) // normal size
        output.writeLine(tableName)
        // The customer line appears only for a non-blank name and is printed double size, then
        // size is reset.
        customerName?.takeIf { it.isNotBlank() }?.let {
            output.write(byteArrayOf(0x1D, 0x21, 0x11)) // double size
            output.writeLine("Customer: $it")
            output.write(byteArrayOf(0x1D, 0x21, 0x00)) // normal size
        }
        output.write(byteArrayOf(0x1B, 0x45, 0x00)) // bold off
        output.write(byteArrayOf(0x1B, 0x61, 0x00)) // align left
        output.writeSeparator(lineWidth)
        // The order line is omitted when the number is null or blank.
        orderNumber?.takeIf(String::isNotBlank)?.let { output.writeLine("Order: $it") }
        output.writeLine("Cashier: $cashierName")
        // The timestamp uses the device's default locale and time zone and is taken when each
        // ticket is rendered. Single-item tickets can therefore differ by a minute.
        output.writeLine(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
        output.writeSeparator(lineWidth)
        lines.forEach { line ->
            output.write(byteArrayOf(0x1B, 0x45, 0x01))
            output.writeLine("${line.quantity} x ${line.name}")
            output.write(byteArrayOf(0x1B, 0x45, 0x00))
            line.modifiers?.takeIf(String::isNotBlank)?.let { output.writeLine("  + $it") }
            line.comment?.takeIf(String::isNotBlank)?.let { output.writeLine("  NOTE: $it") }
        }
        output.writeSeparator(lineWidth)
        output.writeLine()
        output.writeLine()
        output.write(byteArrayOf(0x1B, 0x61, 0x02))
        output.writeLine("Contoso™ POS System")
        output.write(byteArrayOf(0x1B, 0x61, 0x00))
        output.write(byteArrayOf(0x1D, 0x56, 0x00)) // full cut
        return output.toByteArray()
    }

    /**
     * Every line ends with a newline and is encoded in the printer's code page, windows-1252.
     */
    private fun ByteArrayOutputStream.writeLine(text: String = "") {
        write((text + "\n").toByteArray(charset("windows-1252")))
    }

    private fun ByteArrayOutputStream.writeSeparator(lineWidth: Int) {
        // The separator length equals charsPerLine, 32 or 48 dashes, so it spans one full printed
        // line.
        writeLine("-".repeat(lineWidth))
    }
}
