/*
 * Finds the saved printer whose id equals printerId. It returns a non-retryable failure when that
 * printer is missing, disabled or not set for labels, and otherwise renders the payload and sends
 * it through the shared LabelRenderer. Any exception from rendering or sending becomes a failed
 * OnlinePrintResult, which is retryable unless it is a BluetoothPrintException marked permanent.
 */
package app.printing

import android.content.Context
import app.config.PrinterSettingsStore
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload

/**
 * Prints one order's label on its **assigned** label printer.
 *
 * Targets exactly one printer by [printerId] and reports an
 * [OnlinePrintResult] so the caller can tell a permanent failure (printer
 * missing or disabled) from a retryable one.
 */
class LabelPrintJob(
    private val context: Context,
    private val printerId: String?,
    private val payload: OnlinePrintJobPayload,
    private val reprint: Boolean,
) : Job<OnlinePrintResult> {
    override fun runWithScope(): OnlinePrintResult {
        // A null printerId only matches a saved printer whose id is also null.
        val printer = PrinterSettingsStore.loadPrinters(context)
            .firstOrNull { it.id == printerId }
            ?: return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "The assigned label printer is not configured on this tablet",
            )

        // Either flag being off ends the job before any rendering, so no bytes are built for a
        // printer that cannot take them.
        if (!printer.enabled || !printer.printLabels) {
            return OnlinePrintResult(
                success = false,
                retryable = false,
                message = "The assigned label printer is disabled for labels",
            )
        }

        // Rendering sits inside runCatching as well, so a payload that fails to render comes back
        // as a retryable failure.
        return runCatching {
            val renderer = LabelRenderer.instance
            // reprint is only passed to labelBytes, and the printer lookup and checks do not use
            // it.
            val bytes = renderer.labelBytes(payload, printer, reprint)
            renderer.sendBytesToPrinter(context, printer, bytes)
        }.fold(
            onSuccess = { OnlinePrintResult(success = true, retryable = false) },
            onFailure = { error ->
                // Only a printer error flagged as permanent is not retried.
                val permanent = error is BluetoothPrintException && error.permanent
                OnlinePrintResult(
                    success = false,
                    retryable = !permanent,
                    message = error.message ?: "Label printing failed",
                )
            },
        )
    }
}
