/*
 * Drives a label print job to the end: a queued or paused job is first started or resumed through
 * the repository, then the copies still owed per product are printed in chunks of up to ten
 * labels. Each chunk is rendered and sent to the label printers, and then the printed counts are
 * reported back per product. A printer failure or a failed report sets an error message, flags the
 * job through isPrintingState and sends PAUSE, and the loop waits until that flag is cleared
 * before retrying. The batch is reloaded once all copies are done.
 */
package app.pos.workspace

import android.content.Context
import app.config.ProductLabelSettings
import app.pos.product.ResultState
import app.printing.LabelRenderer
import app.printing.PrintableProductLabel
import app.remote.LiquidationRepository
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import i2.n2_2
import kotlinx.coroutines.delay

// ---------------------------------------------------------------------------
// Print job runner
// ---------------------------------------------------------------------------

suspend fun runPrintJob(
    repo: LiquidationRepository,
    context: Context,
    batchState: n2_2<LiquidationBatchResponse?>,
    printErrorState: n2_2<String?>,
    printJobState: n2_2<LiquidationPrintJobResponse?>,
    isPrintingState: n2_2<Boolean>,
    isLoadingState: n2_2<Boolean>,
    job: LiquidationPrintJobResponse,
    settings: app.config.ProductLabelSettings,
) {
    // Queued or paused jobs are started or resumed on the server first.
    var printJob = when (job.status) {
        "QUEUED", "PAUSED" -> when (
            val result = repo.printAction(
                batchState.readBatchState()!!.id,
                job.id,
                if (job.status == "PAUSED") "RESUME" else "START",
            )
        ) {
            is ResultState.Success -> result.data
            is ResultState.Error -> {
                printErrorState.setErrorMessage(result.message)
                return
            }
            // A Loading result ends the run without setting an error or changing the job state.
            ResultState.Loading -> return
        }
        else -> job
    }

    // Publishing the job lets observers show it, and clearing the flag means the chunk loop below
    // starts without waiting.
    printJobState.setPrintJob(printJob)
    isPrintingState.setCompleted(false)

    val effectiveSettings = settings.copy(
        dryCleaningBarcodeContent = settings.dryCleaningBarcodeContent,
        dryCleaningPaddingMm = settings.dryCleaningPaddingMm,
        previewMode = false,
        batchPrint = true,
    )

    // The work list is built once from the job at this point, so later server responses update the
    // published job but not this list.
    val remaining = printJob.items
        .mapNotNull { item ->
            val product = item.product ?: return@mapNotNull null
            // Copies already processed are subtracted. A negative difference, such as 3 requested
            // and 5 processed, becomes 0, so that product is dropped.
            val remainingCopies = (item.requestedQuantity - item.processedQuantity).coerceAtLeast(0)
            if (remainingCopies <= 0) return@mapNotNull null
            product to remainingCopies
        }
        .toMutableList()

    val chunkSize = 10

    while (remaining.isNotEmpty()) {
        // Wait while the job is paused.
        while (isPrintingState.isCompleted()) {
            delay(200)
        }

        val chunk = mutableListOf<PrintableProductLabel>()
        val countFromServer = mutableMapOf<String, Int>()

        var i = 0
        // With remaining A×7 and B×5, A gives 7 and is removed without advancing i. B gives 3 and
        // stays with 2 left. The chunk then holds 10, with counts A=7 and B=3, and the next pass
        // prints B's last 2.
        while (chunk.size < chunkSize && i < remaining.size) {
            val (product, totalCopies) = remaining[i]
            val consumeNow = minOf(totalCopies, chunkSize - chunk.size)
            val displayModel = batchState.toDisplayModel(product)
            repeat(consumeNow) { chunk.add(displayModel) }
            countFromServer[product.id] = (countFromServer[product.id] ?: 0) + consumeNow

            val leftAfter = totalCopies - consumeNow
            if (leftAfter == 0) {
                remaining.removeAt(i)
            } else {
                remaining[i] = product to leftAfter
                i++
            }
        }

        if (chunk.isEmpty()) break

        // Print the chunk; on failure the job is paused and the same chunk is
        // printed again once it is resumed.
        while (true) {
            val batch = batchState.readBatchState()!!
            val result = LabelRenderer.renderBatchAsync(
                context = context.applicationContext,
                labels = chunk,
                settings = effectiveSettings,
                sourceName = batch.storeName,
            )
            // A chunk counts as printed only when at least one printer received it and no errors
            // came back. Otherwise the same chunk is rendered again after the wait.
            if (result.printerCount > 0 && result.errors.isEmpty()) break

            val message = if (result.printerCount == 0) {
                "No enabled label printer is configured."
            } else {
                "Printer interrupted: " + result.errors.joinToString()
            }
            printErrorState.setErrorMessage(message)
            isPrintingState.setCompleted(true)
            repo.printAction(batchState.readBatchState()!!.id, printJob.id, "PAUSE")
            while (isPrintingState.isCompleted()) {
                delay(200)
            }
        }

        // Report the printed copies per product, retrying until the server accepts them.
        for ((productId, printedCount) in countFromServer) {
            // Each product's count is sent until the server accepts it, so progress is reported
            // only for copies that have printed.
            while (true) {
                when (
                    val progress = repo.markPrinted(
                        batchState.readBatchState()!!.id,
                        printJob.id,
                        productId,
                        printedCount,
                    )
                ) {
                    is ResultState.Success -> {
                        printJob = progress.data
                        printJobState.setPrintJob(printJob)
                        break
                    }
                    is ResultState.Error -> {
                        printErrorState.setErrorMessage(
                            "The label printed, but progress could not be saved: " + progress.message
                        )
                        isPrintingState.setCompleted(true)
                        repo.printAction(batchState.readBatchState()!!.id, printJob.id, "PAUSE")
                        while (isPrintingState.isCompleted()) {
                            delay(200)
                        }
                    }
                    // Loading retries the same report after a short delay.
                    ResultState.Loading -> delay(200)
                }
            }
        }
    }

    // Clearing the job and reloading the batch by its id refreshes the screen after every copy is
    // printed and reported.
    printJobState.setPrintJob(null)

    loadBatch(repo, isLoadingState, batchState, printErrorState, batchState.readBatchState()!!.id)
}
