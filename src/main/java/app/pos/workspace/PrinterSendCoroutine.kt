/*
 * Sends a receipt or encoded bytes to the configured printer, and any exception thrown along the
 * way is captured by runCatching into the returned Result. With receipts enabled on Ethernet or
 * Bluetooth, the receipt comes from searchPrinters and goes to ReceiptPrinter. Otherwise the
 * encoded bytes are written straight to a TCP socket or a Bluetooth device.
 */
package app.pos.workspace

import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.config.DevicePrinterConfig
import app.config.SecureSessionStore
import app.printing.BluetoothPrinter
import app.printing.ReceiptPrinter
import app.remote.SettingsRepository
import app.remote.StoreRepository
import java.net.InetSocketAddress
import java.net.Socket

internal suspend fun printerSendCoroutine(
    printerConfig: DevicePrinterConfig,
    printerInterface: PrinterInterface?,
    appContext: Context,
    adapter: BluetoothAdapter?,
    settings: SettingsRepository,
    config: String,
    actionTag: String,
    deviceLabel: String,
    callbacks: SecureSessionStore,
    context: StoreRepository,
    port: Int?
) = runCatching {
    if (printerConfig.printReceipts) {
        if (printerInterface == PrinterInterface.ETHERNET || printerInterface == PrinterInterface.BLUETOOTH) {
            val printedReceipt = searchPrinters(
                settings = settings,
                config = config,
                actionTag = actionTag,
                deviceLabel = deviceLabel,
                callbacks = callbacks,
                context = context
            )
            ReceiptPrinter.sendReceiptAsync(appContext.applicationContext, printerConfig, printedReceipt, openDrawer = false)
            // Returning here skips the raw encoding path below, so the receipt route never also
            // sends encoded bytes.
            return@runCatching
        }
    }
    // Reached when receipts are off or the interface is neither Ethernet nor Bluetooth; a null
    // interface encodes an empty name.
    val copies = encodeForPrinter(printerInterface?.displayName ?: "", includePaperCut = printerConfig.printReceipts)
    // Any other interface, including null, fails with an unsupported-interface error.
    when (printerInterface) {
        PrinterInterface.ETHERNET -> {
            // Connects with a 3500 ms timeout; a null port makes the !! throw, which runCatching
            // turns into a failed Result.
            Socket().use { socket ->
                socket.connect(InetSocketAddress(printerConfig.ipAddress, port!!), 3500)
                socket.getOutputStream().use { out ->
                    out.write(copies)
                    out.flush()
                }
            }
        }

        PrinterInterface.BLUETOOTH -> {
            // A missing adapter or device ends as a failed Result through error rather than
            // escaping the call.
            val adapter2 = adapter ?: error("Bluetooth adapter unavailable")
            val device = adapter2.getRemoteDevice(printerConfig.deviceIdentifier)
                ?: error("Bluetooth adapter unavailable")
            BluetoothPrinter.INSTANCE.sendToDevice(adapter2, device, copies)
        }

        else -> error("Unsupported printer interface")
    }
}
