/*
 * Turns online-store labels into printer commands and sends them: a package or custom label as
 * TSPL (the default label language) or ZPL text with the order's barcode, images as TSPL bitmap
 * rows or an ESC/POS raster, sent over the printer's interface like every other print job.
 * Product labels are drawn as bitmaps at the label printer's 8 dots per mm (203 dpi): layout 1 the
 * plain label, 2 the shelf card and 3 the sale strip, which show the original price and discount.
 * A dry-cleaning ticket's label is TSPL or ZPL text placed as its saved layout says.
 */
package app.printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import app.config.DevicePrinterConfig
import app.config.ProductLabelSettings
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    private const val DOTS_PER_MM = 8

    /** One text line of a label: its size relative to the others, and how it is drawn. */
    private class Row(val text: String, val scale: Float, val bold: Boolean = false, val inverse: Boolean = false, val strike: Boolean = false, val wrap: Boolean = false)

    /**
     * Draws [label] as the settings say: widthMm x heightMm, the shown fields top to bottom, the
     * barcode (Code 128) at the foot. The text shrinks until every row, the product name wrapped
     * onto as many lines as it needs, fits above the barcode.
     */
    fun renderBitmap(label: PrintableProductLabel, settings: ProductLabelSettings, businessName: String): Bitmap {
        val width = settings.widthMm.coerceIn(20, 100) * DOTS_PER_MM
        val height = settings.heightMm.coerceIn(15, 100) * DOTS_PER_MM
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val pad = 2 * DOTS_PER_MM
        val template = if (settings.smartLabelLayout) settings.smartLabelTemplate.coerceIn(1, 3) else 1
        val discount = label.discountLabel?.takeIf { settings.showDiscount && template != 1 && it.isNotBlank() }
        val rows = mutableListOf<Row>()
        if (template == 3 && discount != null) rows += Row(discount, settings.discountBadgeScale, bold = true, inverse = true)
        if (settings.showBusinessName && businessName.isNotBlank()) rows += Row(businessName, 0.75f)
        if (settings.showName) rows += Row(label.name, 1f, bold = true, wrap = true)
        label.originalPrice?.takeIf { settings.showOriginalPrice && template != 1 && it.isNotBlank() }?.let {
            rows += Row("${settings.originalPriceLabelText} $it".trim(), 0.8f * settings.originalPriceAmountScale, strike = true)
        }
        if (settings.showPrice) rows += Row(label.price, if (template == 1) 1.4f else 1.2f * settings.salePriceAmountScale, bold = true)
        if (template == 2 && discount != null) rows += Row(discount, 0.9f * settings.discountBadgeScale, bold = true, inverse = true)
        label.sku?.takeIf { settings.showSku && it.isNotBlank() }?.let { rows += Row("SKU $it", 0.7f) }
        label.category?.takeIf { settings.showCategory && it.isNotBlank() }?.let { rows += Row(it, 0.7f) }
        label.batchLabel?.takeIf { settings.showBatchNumber && it.isNotBlank() }?.let { rows += Row(it, 0.7f) }
        val code = label.barcode?.takeIf { settings.showBarcode && it.isNotBlank() }
        val barcodeHeight = if (code == null) 0 else (height - 2 * pad) * 3 / 10
        val numberHeight = if (code != null && settings.showBarcodeNumber) barcodeHeight / 3 else 0
        val textHeight = height - 2 * pad - barcodeHeight - numberHeight
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        // The largest unit size at which the rows fit, down to a 1.5 mm floor.
        var unit = textHeight / 2f
        var laidOut: List<Pair<Row, List<String>>>
        while (true) {
            laidOut = rows.map { row -> row to lines(row, paint, unit, width - 2 * pad) }
            val needed = laidOut.sumOf { (row, lines) -> (lines.size * unit * row.scale * 1.15f).toDouble() }
            if (needed <= textHeight || unit <= 1.5f * DOTS_PER_MM) break
            unit *= 0.9f
        }
        var y = pad.toFloat()
        for ((row, lines) in laidOut) {
            paint.textSize = unit * row.scale
            paint.typeface = if (row.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            paint.isStrikeThruText = row.strike
            val lineHeight = paint.textSize * 1.15f
            if (row.inverse) {
                paint.color = Color.BLACK
                canvas.drawRect(0f, y, width.toFloat(), y + lineHeight * lines.size, paint)
            }
            paint.color = if (row.inverse) Color.WHITE else Color.BLACK
            for (line in lines) {
                val x = (width - paint.measureText(line)).coerceAtLeast(0f) / 2
                canvas.drawText(line, x, y + paint.textSize, paint)
                y += lineHeight
            }
        }
        paint.color = Color.BLACK
        paint.isStrikeThruText = false
        if (code != null) {
            val top = height - pad - barcodeHeight - numberHeight
            runCatching { Code128Writer().encode(code, BarcodeFormat.CODE_128, width - 2 * pad, barcodeHeight) }.getOrNull()?.let { bars ->
                for (x in 0 until bars.width) if (bars.get(x, 0)) {
                    val left = pad + x * (width - 2 * pad) / bars.width.toFloat()
                    canvas.drawRect(left, top.toFloat(), left + (width - 2 * pad) / bars.width.toFloat(), (top + barcodeHeight).toFloat(), paint)
                }
            }
            if (numberHeight > 0) {
                paint.textSize = numberHeight * 0.9f
                paint.typeface = Typeface.DEFAULT
                canvas.drawText(code, (width - paint.measureText(code)).coerceAtLeast(0f) / 2, (height - pad).toFloat(), paint)
            }
        }
        return bitmap
    }

    /** The row's text in lines no wider than [maxWidth]: wrapped at spaces if the row wraps, else one line. */
    private fun lines(row: Row, paint: Paint, unit: Float, maxWidth: Int): List<String> {
        paint.textSize = unit * row.scale
        paint.typeface = if (row.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (!row.wrap) return listOf(row.text)
        val out = mutableListOf<String>()
        var current = ""
        for (word in row.text.split(' ').filter { it.isNotEmpty() }) {
            val candidate = if (current.isEmpty()) word else "$current $word"
            if (current.isNotEmpty() && paint.measureText(candidate) > maxWidth) {
                out += current
                current = word
            } else {
                current = candidate
            }
        }
        if (current.isNotEmpty()) out += current
        return out
    }

    /**
     * The printer commands for a batch of product labels ([items]: PrintableProductLabel), each
     * drawn once: TSPL (the default) a SIZE/BITMAP/PRINT block per label, ZPL a ^GFA graphic per
     * label, else ESC/POS a raster image and a cut per label.
     */
    fun batchBytes(items: List<Any>, layout: ProductLabelSettings, printer: DevicePrinterConfig, title: String): ByteArray {
        val out = ByteArrayOutputStream()
        for (item in items.filterIsInstance<PrintableProductLabel>()) {
            val bitmap = renderBitmap(item, layout, title)
            val widthBytes = (bitmap.width + 7) / 8
            when (printer.labelCommandLanguage) {
                "TSPL" -> {
                    out.write("SIZE ${layout.widthMm.coerceIn(20, 100)} mm,${layout.heightMm.coerceIn(15, 100)} mm\r\nGAP 2 mm,0 mm\r\nDIRECTION 1\r\nCLS\r\n".toByteArray(Charsets.UTF_8))
                    out.write("BITMAP 0,0,$widthBytes,${bitmap.height},0,".toByteArray(Charsets.UTF_8))
                    out.write(bitmapToBytes(bitmap, 0))
                    out.write("\r\nPRINT 1,1\r\n".toByteArray(Charsets.UTF_8))
                }
                "ZPL" -> {
                    val data = bitmapToBytes(bitmap, 1)
                    val hex = data.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
                    out.write("^XA^FO0,0^GFA,${data.size},${data.size},$widthBytes,$hex^FS^XZ\n".toByteArray(Charsets.UTF_8))
                }
                else -> {
                    out.write(byteArrayOf(0x1B, 0x40))
                    out.write(rasterBytes(bitmap))
                    out.write(byteArrayOf(0x1D, 0x56, 0x00))
                }
            }
        }
        return out.toByteArray()
    }

    /**
     * A dry-cleaning ticket's label ([callbacks]) as its [layout] saved in the label layout dialog draws it (the
     * defaults when none): the label's size, the printable width centred on it less the side padding, the top
     * padding, the printer's offset, the parts it shows (title, ticket number, customer, payment, total, the ticket
     * number's barcode) aligned left, centred or right, in the printer's label language (ZPL, else TSPL).
     */
    fun ticketBytes(callbacks: DryCleanLayoutCallbacks, layout: ProductLabelSettings?, printer: DevicePrinterConfig): ByteArray {
        val settings = layout ?: ProductLabelSettings()
        val width = settings.dryCleaningWidthMm.coerceIn(20, 100)
        val area = settings.dryCleaningPrintableWidthMm.coerceIn(10, width)
        val left = ((width - area) / 2 + settings.dryCleaningHorizontalPaddingMm) * DOTS_PER_MM
        val right = ((width + area) / 2 - settings.dryCleaningHorizontalPaddingMm) * DOTS_PER_MM
        val top = settings.dryCleaningVerticalPaddingMm * DOTS_PER_MM
        val offsetX = settings.dryCleaningPrinterOffsetXMm * DOTS_PER_MM
        val offsetY = settings.dryCleaningPrinterOffsetYMm * DOTS_PER_MM
        val rows = listOfNotNull(
            callbacks.title.takeIf { settings.dryCleaningShowTitle && it.isNotBlank() },
            callbacks.ticketNumber,
            callbacks.customerName?.takeIf { settings.dryCleaningShowCustomer && it.isNotBlank() },
            callbacks.payment.takeIf { settings.dryCleaningShowPayment },
            callbacks.total.takeIf { settings.dryCleaningShowTotal },
        )
        val barcode = callbacks.ticketNumber.takeIf { settings.dryCleaningShowBarcode }
        val alignment = settings.dryCleaningContentAlignment
        val text = if (printer.labelCommandLanguage == "ZPL") {
            buildString {
                val justify = when (alignment) { "LEFT" -> "L"; "RIGHT" -> "R"; else -> "C" }
                append("^XA^CI28^PW${width * DOTS_PER_MM}^LL${settings.dryCleaningHeightMm * DOTS_PER_MM}^LH$offsetX,$offsetY\n")
                rows.forEachIndexed { i, row -> append("^FO$left,${top + i * 24}^FB${right - left},1,0,$justify,0^A0N,22,22^FD${row.replace("^", " ")}^FS\n") }
                barcode?.let { append("^FO$left,${top + rows.size * 24}^BCN,48,N,N,N^FD$it^FS\n") }
                append("^XZ\n")
            }
        } else {
            buildString {
                // TSPL places each text and the barcode by its left edge, centre or right edge (alignment 1, 2, 3).
                val (x, align) = when (alignment) { "LEFT" -> left to 1; "RIGHT" -> right to 3; else -> (left + right) / 2 to 2 }
                append("SIZE $width mm,${settings.dryCleaningHeightMm} mm\r\nGAP 2 mm,0 mm\r\nDIRECTION 1\r\nREFERENCE $offsetX,$offsetY\r\nCLS\r\n")
                rows.forEachIndexed { i, row -> append("TEXT $x,${top + i * 24},\"2\",0,1,1,$align,\"${row.replace("\"", "'")}\"\r\n") }
                barcode?.let { append("BARCODE $x,${top + rows.size * 24},\"128\",48,0,0,2,2,$align,\"$it\"\r\n") }
                append("PRINT 1,1\r\n")
            }
        }
        return text.toByteArray(Charsets.UTF_8)
    }

    /**
     * Prints [labels] on every enabled label printer (LabelSweepJob) off the main thread, and hands
     * the result back on the main thread, where the caller shows it.
     */
    suspend fun printLabels(context: Context, labels: List<PrintableProductLabel>, settings: ProductLabelSettings, businessName: String): LabelPrintResult =
        withContext(Dispatchers.Main) { withContext(Dispatchers.IO) { LabelSweepJob(context, labels, settings, businessName).runWithScope() } }
}

/** What a dry-cleaning ticket's label shows (LabelDryCleanJob, LabelRenderer.ticketBytes), each part as the layout asks for it. */
interface DryCleanLayoutCallbacks {
    val title: String
    val ticketNumber: String
    val customerName: String?
    val payment: String
    val total: String
}
