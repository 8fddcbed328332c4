/*
 * Opens a cash shift on the server and then updates the Compose state that drives the open-shift
 * dialog. On success, the shift is marked open, its id is stored, a printer connection test is
 * started, and the dialog is closed and reset. On error, the message is stored and the dialog and
 * its typed input stay as they are. The caller must set isOpeningShiftState to true beforehand,
 * because this function only ever clears it, in every branch.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.pos.product.ResultState
import app.printing.ReceiptPrinter
import com.dalrorel.pos.data.remote.model.request.OpenShiftRequest
import app.remote.ShiftRepository
import java.util.UUID

internal suspend fun openShiftCoroutine(
    shiftRepository: ShiftRepository,
    restaurantId: String,
    employeeId: String,
    amount: Double,
    appContext: Context,
    openingCashTextState: MutableState<String>,
    hasOpenShiftState: MutableState<Boolean>,
    shiftIdState: MutableState<String?>,
    showOpenShiftDialogState: MutableState<Boolean>,
    openingCashInputState: MutableState<TextFieldValue>,
    shiftErrorState: MutableState<String?>,
    isOpeningShiftState: MutableState<Boolean>
) {
    // Each call creates a fresh requestId, separate from the random id placed inside the request.
    val requestId = UUID.randomUUID().toString()
    val request = OpenShiftRequest(
        UUID.randomUUID().toString(),
        restaurantId,
        employeeId,
        openingCashTextState.value.trim(),
        amount
    )
    when (val result = shiftRepository.openShift(requestId, request)) {
        is ResultState.Success -> {
            hasOpenShiftState.value = true
            shiftIdState.value = result.data.id
            // The application context is passed rather than the caller's context.
            ReceiptPrinter.testPrinterConnectionAsync(appContext.applicationContext)
            showOpenShiftDialogState.value = false
            openingCashInputState.value = TextFieldValue()
            isOpeningShiftState.value = false
        }

        is ResultState.Error -> {
            shiftErrorState.value = result.message
            isOpeningShiftState.value = false
        }

        // Loading is treated as a finished attempt, so the busy flag still clears.
        ResultState.Loading -> {
            isOpeningShiftState.value = false
        }
    }
}
