/*
 * Looks up the assigned printer, downloads the label from url, turns it into print bytes by file
 * format and by the printer's command language, and sends them. runWithScope runs the permanent
 * checks first, then wraps printShippingLabel in a single runCatching. printShippingLabel calls
 * downloadLabel and uses the shared LabelRenderer for raster data and sending, so every outcome
 * ends as an OnlinePrintResult.
 */
package app.printing

import android.content.Context
import android.graphics.BitmapFactory
import app.config.PrinterConfiguration
import app.config.PrinterSettingsStore
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a carrier (EasyPost) shipping label and sends it to its assigned
 * label printer.
 *
 * Like [LabelPrintJob] it targets one printer by [printerId], checks it is
 * still enabled for labels, and reports an [OnlinePrintResult] so the caller
 * can tell a permanent failure from a retryable one.
 */
class ShippingLabelPrintJob(
    private val context: Context,
    private val url: String,
    private val printerId: String?,
    private val format: String,
) : Job<OnlinePrintResult> {
    override fun runWithScope(): OnlinePrintResult {
        val printer = PrinterSettingsStore.loadPrinters(context)
            .firstOrNull { it.id == printerId }
            ?: return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "The assigned shipping printer is not configured on this tablet",
            )

        if (!printer.enabled || !printer.printLabels) {
            return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "The assigned shipping printer is disabled for labels",
            )
        }

        // This is checked after the printer checks, so a missing or disabled printer is reported
        // first even when the URL is also blank.
        if (url.isBlank()) {
            return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "The shipping label URL is missing",
            )
        }

        if (format.uppercase() != "PNG" && format.uppercase() != "ZPL") {
            return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "This POS supports PNG or ZPL carrier labels; configure PNG for this printer",
            )
        }

        // Download errors, an oversized file and an undecodable PNG all
        // throw exceptions that are not BluetoothPrintException, so they come back with retryable
        // set to true.
        return runCatching { printShippingLabel(printer) }.fold(
            onSuccess = { OnlinePrintResult(success = true, retryable = false) },
            onFailure = { error ->
                val permanent = error is BluetoothPrintException && error.permanent
                OnlinePrintResult(
                    success = false,
                    retryable = !permanent,
                    message = error.message ?: "Shipping label printing failed",
                )
            },
        )
    }

    private fun printShippingLabel(printer: PrinterConfiguration) {
        val renderer = LabelRenderer.instance
        val bytes = downloadLabel()
        // Kotlin's uppercase() ignores the device locale, so png, Png and PNG all select the same
        // branch.
        val normalizedFormat = format.uppercase()

        // Label files become print bytes depending on the file format and the
        // printer's command language:
        //  - ZPL file → sent raw.
        //  - PNG file → rastered as a TSPL bitmap or an ESC/POS raster image.
        //  - anything else → rejected.
        val payload = when (normalizedFormat) {
            "ZPL" -> bytes
            "PNG" -> {
                // decodeByteArray returns null for bytes it cannot decode, and that null becomes a
                // thrown error and so a failed result.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IllegalStateException("EasyPost returned an invalid PNG label")
                if (printer.labelCommandLanguage == "TSPL") {
                    // TSPL printers get the bitmap on a fixed 4×6 in label.
                    val widthBytes = (bitmap.width + 7) / 8
                    val stream = ByteArrayOutputStream().apply {
                        write(
                            "SIZE 101.6 mm,152.4 mm\r\nGAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\n"
                                .toByteArray(Charsets.UTF_8),
                        )
                        // Each row is packed eight pixels to a byte and rounded up, so an image
                        // 812 pixels wide gives (812 + 7) / 8 = 102 bytes per row.
                        write("BITMAP 0,0,$widthBytes,${bitmap.height},0,".toByteArray(Charsets.UTF_8))
                        write(renderer.bitmapToBytes(bitmap, 0))
                        // A CRLF closes the raw bitmap data before the PRINT command.
                        write("\r\nPRINT 1,1\r\n".toByteArray(Charsets.UTF_8))
                    }
                    stream.toByteArray()
                } else {
                    // Unlike the TSPL branch, no label size is written here, and the printed size
                    // follows whatever rasterBytes produces.
                    val stream = ByteArrayOutputStream().apply {
                        write(byteArrayOf(0x1B, 0x40))
                        write(renderer.rasterBytes(bitmap))
                        write(byteArrayOf(0x1D, 0x56, 0x00))
                    }
                    stream.toByteArray()
                }
            }
            else -> throw IllegalStateException(
                "This POS supports PNG or ZPL carrier labels; configure PNG for this printer",
            )
        }

        // The bytes are sent once, and any exception here passes up to the fold in runWithScope.
        renderer.sendBytesToPrinter(context, printer, payload)
    }

    /**
     * A non-success HTTP status makes inputStream throw, which surfaces as a retryable failure.
     * The size limit is checked only after the whole body has been read into memory.
     */
    private fun downloadLabel(): ByteArray {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
            instanceFollowRedirects = true
        }
        val bytes = connection.inputStream.use { it.readBytes() }
        require(bytes.size <= MAX_LABEL_BYTES) { "Shipping label is too large" }
        return bytes
    }

    private companion object {
        /**
         * 8 × 1024 × 1024 = 8,388,608 bytes, and a body of exactly this size passes because the
         * check uses <=.
         */
        const val MAX_LABEL_BYTES = 8 * 1024 * 1024
    }
}
