/*
 * Coroutine action that closes a shift through ShiftRepository and then updates the UI from the
 * result. On success it stores the returned shift, clears the loading flag, runs the printer
 * connection test and the drawer report print, shows a Toast and calls callback; on error it shows
 * the message. Every outcome, Loading included, ends with the drawer-open state set to false.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import com.dalrorel.pos.data.remote.model.request.CloseShiftRequest
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import androidx.compose.runtime.MutableState
import app.printing.ReceiptPrinter
import app.pos.product.ResultState
import app.remote.ShiftRepository
import kotlinx.coroutines.CoroutineScope
import java.text.NumberFormat
import java.util.UUID

internal class CloseShiftAction(
    private val shiftRepository: ShiftRepository,
    private val shift: ShiftResponse,
    private val countedAmount: Double,
    private val countedBy: String,
    private val context: Context,
    private val format: NumberFormat,
    private val notes: String,
    private val callback: () -> Unit,
    private val commentState: MutableState<*>,
    private val shiftState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val drawerOpenState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new random idempotency key is made on every invoke, so two calls to this action send
        // two different keys; the comment text is trimmed before it is sent.
        val closeShift = shiftRepository.closeShift(
            shiftId = shift.id,
            deviceId = UUID.randomUUID().toString(),
            request = CloseShiftRequest(
                countedAmount,
                countedBy,
                getStatusMessage(commentState).trim()
            )
        )
        if (closeShift is ResultState.Success) {
            updateShift(shiftState, closeShift.data)
            setBoolFlag(loadingState, false)
            val cashDrawerResult = ReceiptPrinter.testPrinterConnectionAsync(context)
            val printResult = ReceiptPrinter.printShiftReports(context, drawerReportData(closeShift.data, format, notes))
            // Only the connection test's printer count selects the no-printer message; a failure
            // in either the test or the report print selects the partial-failure message, and
            // anything else gives the full success text.
            val message = when {
                cashDrawerResult.printerCount == 0 ->
                    "Shift closed. No receipt printer is configured for the cash drawer or report."

                cashDrawerResult.failedPrinters.isNotEmpty() || printResult.failedPrinters.isNotEmpty() ->
                    "Shift closed, but one or more printers could not open the drawer or print the report."

                else -> "Shift closed. Cash drawer opened and shift report printed."
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            callback()
            setDrawerOpen(drawerOpenState, false)
        } else if (closeShift is ResultState.Error) {
            showMessage(messageState, closeShift.message)
            setDrawerOpen(drawerOpenState, false)
        } else if (closeShift == ResultState.Loading) {
            setDrawerOpen(drawerOpenState, false)
        }
    }
}
