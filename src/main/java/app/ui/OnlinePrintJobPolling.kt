/*
 * The online print-job polling of PosAppContent, which calls it; it prints through
 * LabelPrintJob, ShippingLabelPrintJob and ReceiptPrinter (app/printing). While the Authenticated screen shows
 * and the device is registered, it fetches this device's jobs every 10 seconds, prints each one,
 * records it as printed and acknowledges it; a reclaimed device is released (onReleased).
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.config.SecureSessionStore
import app.pos.product.AuthUser
import app.pos.product.ResultState
import app.printing.LabelPrintJob
import app.printing.OnlinePrintResult
import app.printing.PrintedJobStore
import app.printing.ReceiptPrinter
import app.printing.ShippingLabelPrintJob
import app.remote.PosDeviceRepository
import app.remote.SettingsRepository as BusinessRepository
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun OnlinePrintJobPolling(
    screen: PosScreenState,
    isDeviceRegistered: Boolean,
    activeUser: AuthUser?,
    context: Context,
    posDeviceRepository: PosDeviceRepository,
    businessRepository: BusinessRepository,
    preferences: SecureSessionStore,
    onReleased: () -> Unit,
) {
    // Polls for online print jobs every 10 seconds and prints them on this device.
    LaunchedEffect(screen, isDeviceRegistered, activeUser?.userId) {
        if (screen != PosScreenState.Authenticated || !isDeviceRegistered || activeUser == null) {
            return@LaunchedEffect
        }
        // Starts from default receipt settings and keeps the last successful fetch for later
        // rounds, so a failed settings call reuses what was loaded before.
        var receiptSettings = ReceiptSettingsResponse()
        // Persists printed job IDs, so a job the server returns again, even after a restart, is
        // acknowledged without printing a second time.
        val printedJobs = PrintedJobStore(context.applicationContext)
        while (true) {
            val deviceId = posDeviceRepository.getDeviceId() ?: return@LaunchedEffect
            when (val jobsResult = businessRepository.getOnlinePrintJobs(preferences.getOrCreateDeviceId(), deviceId)) {
                is ResultState.Success -> {
                    // Receipt settings are fetched only when there is work, not on every 10000 ms
                    // poll.
                    if (jobsResult.data.jobs.isNotEmpty()) {
                        val settingsResult = businessRepository.getReceiptSettings()
                        if (settingsResult is ResultState.Success) {
                            receiptSettings = settingsResult.data ?: receiptSettings
                        }
                        for (job in jobsResult.data.jobs) {
                            // A job already recorded as printed is not sent to a printer again but
                            // is still acknowledged below.
                            val alreadyPrinted = printedJobs.isPrinted(job.id)
                            val outcome = if (alreadyPrinted) {
                                OnlinePrintResult(true, false)
                            } else {
                                try {
                                    // Dispatch goes by the first match in this order. Example: a
                                    // SHIPPING_LABEL_4X6 document whose jobType is SHIPPING_LABEL
                                    // goes to the label job, never to the URL path, because the
                                    // document type is checked first; its size comes from that type.
                                    if (job.documentType == "CUSTOM_LABEL") {
                                        LabelPrintJob(
                                            context.applicationContext,
                                            job.printerExternalId,
                                            job.payload,
                                            false,
                                        ).runWithScope()
                                    } else if (job.documentType == "SHIPPING_LABEL_4X6") {
                                        LabelPrintJob(
                                            context.applicationContext,
                                            job.printerExternalId,
                                            job.payload,
                                            false,
                                        ).runWithScope()
                                    } else if (job.documentType == "CARRIER_LABEL" || job.jobType == "SHIPPING_LABEL") {
                                        // Missing label URL or format are passed as empty strings
                                        // rather than null.
                                        ShippingLabelPrintJob(
                                            context.applicationContext,
                                            job.payload.labelUrl ?: "",
                                            job.printerExternalId,
                                            job.payload.labelFormat ?: "",
                                        ).runWithScope()
                                    } else {
                                        // Every job type not matched above is printed as a receipt
                                        // with the current receipt settings.
                                        ReceiptPrinter.printOnlineReceipt(
                                            context.applicationContext,
                                            job.payload,
                                            receiptSettings,
                                            job.printerExternalId,
                                        )
                                    }
                                } catch (e: CancellationException) {
                                    // The coroutine CancellationException aliases this class on
                                    // the JVM, so rethrowing it lets cancellation of the effect
                                    // stop the loop instead of being recorded as a print failure.
                                    throw e
                                } catch (e: Exception) {
                                    // Any other exception becomes a failed outcome carrying its
                                    // message, or its class name when the message is null; for
                                    // example, an IOException without a message is reported as
                                    // IOException.
                                    OnlinePrintResult(false, true, e.message ?: e.javaClass.simpleName)
                                }
                            }
                            // Only a fresh successful print is recorded, so a failed job is
                            // printed again if the server sends it again.
                            if (outcome.success && !alreadyPrinted) {
                                printedJobs.markPrinted(job.id)
                            }
                            // Acknowledges in a non-cancellable context, so the server still
                            // learns the outcome of a job that was just printed and recorded, even
                            // if the effect is cancelled at that moment.
                            withContext(NonCancellable) {
                                PosAppContentAcknowledgePrintJob(businessRepository, preferences, job, deviceId, outcome)(this)
                            }
                        }
                    }
                }
                is ResultState.Error -> {
                    // Here only POS_DEVICE_RECLAIMED releases the device; a 404 from the jobs call
                    // is treated like any other failure and polling continues.
                    if (jobsResult.code == "POS_DEVICE_RECLAIMED" && posDeviceRepository.unclaim(deviceId)) {
                        onReleased()
                        return@LaunchedEffect
                    }
                }
                ResultState.Loading -> Unit
            }
            delay(10000L)
        }
    }
}
