/*
 * Turns online-store labels into printer commands and sends them: a package or custom label as
 * TSPL (the default label language) or ZPL text with the order's barcode, images as TSPL bitmap
 * rows or an ESC/POS raster, sent over the printer's interface like every other print job.
 */
package app.printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.config.DevicePrinterConfig
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload
import java.io.ByteArrayOutputStream

object LabelRenderer {
    val instance: LabelRenderer get() = this

    /** A 4x6 in label for shipping labels, else a 2x1 in label; "REPRINT" marks a reprint. */
    fun labelBytes(payload: OnlinePrintJobPayload, printer: DevicePrinterConfig, reprint: Boolean): ByteArray {
        val lines = listOfNotNull(
            payload.businessName.ifBlank { null },
            "Order ${payload.orderNumber}" + (payload.packageNumber?.let { n -> " - package $n/${payload.packageCount ?: n}" } ?: ""),
            payload.customer.name?.ifBlank { null },
            listOfNotNull(payload.carrier, payload.service, payload.trackingNumber).joinToString(" ").ifBlank { null },
            payload.note,
            "REPRINT".takeIf { reprint },
        )
        val barcode = payload.barcodeValue ?: payload.trackingNumber ?: payload.orderNumber
        val large = payload.documentType == "SHIPPING_LABEL_4X6"
        val text = if (printer.labelCommandLanguage == "ZPL") {
            buildString {
                append("^XA^CI28\n")
                lines.forEachIndexed { i, line -> append("^FO20,${20 + i * 40}^A0N,30,30^FD${line.replace("^", " ")}^FS\n") }
                append("^FO20,${40 + lines.size * 40}^BCN,80,Y,N,N^FD$barcode^FS\n^XZ\n")
            }
        } else {
            buildString {
                append(if (large) "SIZE 101.6 mm,152.4 mm\r\n" else "SIZE 50.8 mm,25.4 mm\r\n")
                append("GAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\n")
                lines.forEachIndexed { i, line -> append("TEXT 16,${16 + i * 32},\"2\",0,1,1,\"${line.replace("\"", "'")}\"\r\n") }
                append("BARCODE 16,${32 + lines.size * 32},\"128\",64,1,0,2,2,\"$barcode\"\r\nPRINT 1,1\r\n")
            }
        }
        return text.toByteArray(Charsets.UTF_8)
    }

    fun sendBytesToPrinter(context: Context, printer: DevicePrinterConfig, bytes: ByteArray) =
        ReceiptPrinter.sendRaw(context, printer, bytes)

    /** Rows of 1-bit pixels, 8 to a byte, most significant first; a dark pixel is [darkBit], a light one the other. */
    fun bitmapToBytes(bitmap: Bitmap, darkBit: Int): ByteArray {
        val widthBytes = (bitmap.width + 7) / 8
        val out = ByteArray(widthBytes * bitmap.height) { if (darkBit == 0) 0xFF.toByte() else 0 }
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val c = bitmap.getPixel(x, y)
            val dark = Color.alpha(c) > 127 && (Color.red(c) + Color.green(c) + Color.blue(c)) / 3 < 128
            if (dark) {
                val i = y * widthBytes + x / 8
                val bit = 0x80 shr (x % 8)
                out[i] = (if (darkBit == 0) out[i].toInt() and bit.inv() else out[i].toInt() or bit).toByte()
            }
        }
        return out
    }

    /** ESC/POS GS v 0: the bitmap as a raster image, dark pixels printed. */
    fun rasterBytes(bitmap: Bitmap): ByteArray {
        val widthBytes = (bitmap.width + 7) / 8
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1D, 'v'.code.toByte(), '0'.code.toByte(), 0, (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
            (bitmap.height and 0xFF).toByte(), (bitmap.height shr 8).toByte()))
        out.write(bitmapToBytes(bitmap, 1))
        return out.toByteArray()
    }
}
