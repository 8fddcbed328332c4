/*
 * Starts StandInPrinter and saves it as the only ETHERNET printer, with id "front", under a fixed
 * device id. Then it calls the printing entry points directly from a coroutine. The online-receipt
 * test renders a payload to the printer and checks the text lines of the single job received. The
 * drawer tests call manualCashDrawerPulse and check the printer count, any failed printer names
 * and the raw bytes that arrive. The last test overwrites the saved config with port "0" so that
 * the pulse fails.
 */
package app.printing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.DevicePrinterConfig
import app.config.PrinterSettingsStore
import app.config.SecureSessionStore
import app.keystore.StandInKeyStore
import app.printer.StandInPrinter
import com.dalrorel.pos.data.remote.model.response.OnlinePrintCustomer
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload
import com.dalrorel.pos.data.remote.model.response.OnlinePrintLine
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Printing to a network printer set up in the printer settings: the stand-in at 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ReceiptPrinterTest {
    private val printer = StandInPrinter()
    private lateinit var context: Context

    @Before
    fun start() {
        // Installed first, before any SecureSessionStore is built below.
        StandInKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        // The returned port is written into the printer config, so print jobs reach this printer.
        val port = printer.start(0)
        SecureSessionStore(context).setPosDeviceId("pos-1")
        @Suppress("UNCHECKED_CAST")
        val config = PrinterSettingsStore.json.decodeFromString(
            DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>,
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"$port","lastTestSucceeded":true}""",
        )
        // Saves a single config whose id, "front", is the one the tests print to.
        PrinterSettingsStore.savePrinters(context, listOf(config))
    }

    @After
    fun stop() = printer.stop()

    @Test
    fun onlineOrderReceiptArrivesAtThePrinter() = runBlocking {
        val payload = OnlinePrintJobPayload(
            orderId = "o-1", orderNumber = "WEB-1001", businessName = "Ada's Shop", storeName = "Main Street",
            customer = OnlinePrintCustomer(name = "Grace"), paymentStatus = "PAID", paymentName = "Card",
            lines = listOf(OnlinePrintLine(name = "Latte", quantity = 2.0, unitPrice = 3.5, total = 7.0)),
            subtotal = 7.0, tax = 0.56, total = 7.56,
        )
        // Prints to the printer with id "front" and adds a footer from the receipt settings.
        val result = ReceiptPrinter.printOnlineReceipt(context, payload, ReceiptSettingsResponse(footerMessage = "Thank you"), "front")
        // The result's message is shown if the print reports failure.
        assertTrue(result.message, result.success)

        // awaitJobs(1) followed by single() expects exactly one job.
        val lines = StandInPrinter.textLines(printer.awaitJobs(1).single())
        assertTrue(lines.toString(), "Main Street" in lines)
        assertTrue(lines.toString(), "ONLINE ORDER - PAID" in lines)
        assertTrue(lines.toString(), lines.any { it.startsWith("Receipt number:") && it.endsWith("WEB-1001") })
        // The line has to carry the item name, the quantity 2 and the line total: 2 × 3.50 = 7.00.
        assertTrue(lines.toString(), lines.any { it.startsWith("Latte") && it.endsWith("7.00") && " 2 " in it })
        assertTrue(lines.toString(), lines.any { it.startsWith("TOTAL:") && it.endsWith("7.56") })
        // Stripping the "Payment: " prefix lets the check pass whether or not the line carries it.
        assertTrue(lines.toString(), "Card (PAID ONLINE)" in lines.map { it.removePrefix("Payment: ") })
        assertTrue(lines.toString(), lines.last().endsWith("™ POS System"))
    }

    @Test
    fun cashDrawerPulseArrivesAsTheDrawerKick() {
        val result = runBlocking { manualCashDrawerPulse(context) }
        // Exactly one printer is configured, so one is pulsed.
        assertEquals(1, result.printerCount)
        assertTrue(result.failedPrinters.isEmpty())
        // The job is compared byte for byte against a fixed five-byte sequence.
        assertArrayEquals(byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte()), printer.awaitJobs(1).single())
    }

    @Test
    fun unreachablePrinterIsReportedByName() {
        // A port it can't reach (a stopped stand-in's port may be answered by the client's own socket).
        @Suppress("UNCHECKED_CAST")
        val unreachable = PrinterSettingsStore.json.decodeFromString(DevicePrinterConfig.Companion().serializer() as KSerializer<DevicePrinterConfig>,
            """{"id":"front","name":"Front counter","model":"TM-T20","interfaceType":"ETHERNET","ipAddress":"127.0.0.1","port":"0","lastTestSucceeded":true}""")
        // Replaces the printer saved in start, so the pulse targets port 0.
        PrinterSettingsStore.savePrinters(context, listOf(unreachable))
        val result = runBlocking { manualCashDrawerPulse(context) }
        assertEquals(1, result.printerCount)
        // The failure is reported by the printer's display name, not its id.
        assertEquals(listOf("Front counter"), result.failedPrinters)
    }
}
