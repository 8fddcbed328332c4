/*
 * Shows the cash drawer for a store's current shift and records pay-in and pay-out movements
 * against it. CashManagementScreen keeps all state in remembered MutableState holders and hands
 * those holders to plain top-level functions. loadCurrentShiftAction fills shift and isLoading.
 * recordCashMovement sends a cash event, replaces shift with the returned response, and reports
 * back through errorMessage and toasts. The composables below it only read values and forward
 * callbacks, and a movement can be recorded only after a shift has loaded, because
 * recordCashMovement reads shift.value and refuses to send while it is null.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import format.LabelFormatter
import network.NetworkModule
import pos.ui.theme.PosColors as PosThemeColors
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Root composable of the screen. storeId decides what gets loaded, currencyCode picks the
 * formatter for every amount shown and printed, and storeName is used only for receipt printing.
 */
@Composable
fun CashManagementScreen(
    isCompact: Boolean,
    storeId: String?,
    currencyCode: String?,
    storeName: String,
) {
    val context = LocalContext.current
    // Remembered per context and built from the application context rather than the composition's
    // context, so the same repository instance is reused across recompositions.
    val repository = remember(context) { NetworkModule.INSTANCE.provideShiftsRepository(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // Rebuilt only when currencyCode changes; the same instance formats the balance card, the last
    // activity line and the amounts sent to receipt printing.
    val numberFormat = remember(currencyCode) {
        LabelFormatter.currencyFormatter(currencyCode)
    }
    // Remembered without keys, so the typed amount and comment survive recomposition and are not
    // reset when storeId changes.
    val amountInput = remember { mutableStateOf(TextFieldValue(text = "")) }
    val commentInput = remember { mutableStateOf(TextFieldValue(text = "")) }
    // Null while nothing has loaded, when no store is selected, or when the server reports no open
    // shift; recordCashMovement refuses to send while it is null.
    val shift = remember { mutableStateOf<ShiftResponse?>(null) }
    // Starts true so the first frame shows the spinner instead of a zero balance before the first
    // fetch has finished.
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }
    // Holds both failure text and the success notice; the two are told apart only by the
    // "recorded." suffix when drawn below.
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Local helper so the effect below is a single call; the fetch itself is launched on the
    // scope it is given, which the effect passes as its own coroutine.
    fun loadShift(loadScope: CoroutineScope) {
        loadCurrentShiftAction(
            storeId = storeId,
            scope = loadScope,
            isLoading = isLoading,
            errorMessage = errorMessage,
            repository = repository,
            shift = shift,
        )
    }

    // Runs again whenever storeId changes; because the work is launched in the effect's coroutine,
    // an earlier fetch is cancelled by the restart and cannot write its result.
    LaunchedEffect(storeId) { loadShift(this) }

    // No remember keys are needed because the lambda only touches the remembered holder, which
    // stays the same object across recompositions.
    val onAmountChange: (TextFieldValue) -> Unit = remember {
        { value: TextFieldValue ->
            amountInput.value = filterAmountInput(amountInput.value, value)
        }
    }
    val onCommentChange: (TextFieldValue) -> Unit = remember {
        { value: TextFieldValue ->
            commentInput.value = updateCommentInput(commentInput.value, value)
        }
    }
    // Keyed on the values the lambda captures directly, so a new formatter or store name yields a
    // new callback; shift, inputs and flags are read through their holders at click time, so they
    // are always current.
    val onPayIn: () -> Unit = remember(scope, repository, context, numberFormat, storeName) {
        {
            submitPayIn(
                scope = scope,
                shift = shift,
                amountInput = amountInput,
                errorMessage = errorMessage,
                isSaving = isSaving,
                repository = repository,
                context = context,
                commentInput = commentInput,
                storeName = storeName,
                numberFormat = numberFormat,
            )
        }
    }
    val onPayOut: () -> Unit = remember(scope, repository, context, numberFormat, storeName) {
        {
            submitPayOut(
                scope = scope,
                shift = shift,
                amountInput = amountInput,
                errorMessage = errorMessage,
                isSaving = isSaving,
                repository = repository,
                context = context,
                commentInput = commentInput,
                storeName = storeName,
                numberFormat = numberFormat,
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(PosThemeColors.posBackground),
        verticalArrangement = Arrangement.spacedBy(22.dp),
    ) {
        CashManagementHeader(shift = shift.value)
        // While loading, the balance, the message line and the form are all hidden, so no pay-in
        // or pay-out can start during a fetch.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = PosThemeColors.posBlue)
            }
        } else {
            CashBalanceCard(shift = shift.value, numberFormat = numberFormat)
            // Success text from recordCashMovement, such as "PAY IN recorded.", ends with
            // "recorded." and is drawn blue; every other message, including server errors and the
            // no-store hint, is drawn red.
            errorMessage.value?.let { message ->
                Text(
                    text = message,
                    color = if (message.endsWith("recorded.")) {
                        PosThemeColors.posBlue
                    } else {
                        Color(0xFFCF1F1F)
                    },
                    fontWeight = FontWeight.Medium,
                )
            }
            CashActionSection(
                isCompact = isCompact,
                amountText = amountInput.value,
                commentText = commentInput.value,
                isSaving = isSaving.value,
                onAmountChange = onAmountChange,
                onCommentChange = onCommentChange,
                onPayIn = onPayIn,
                onPayOut = onPayOut,
            )
        }
    }
}

/**
 * Shows the title and two meta items. The start time goes through formatTime and falls back to
 * "--" when there is no shift or openedAt is null, and the status label depends only on whether
 * shift is null.
 */
@Composable
private fun CashManagementHeader(shift: ShiftResponse?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = "Cash Management",
            color = PosThemeColors.posNavy,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HeaderMetaItem(
                icon = c2.a_2.a(a2.b_2.a),
                label = "Shift Start: ${shift?.openedAt?.formatTime() ?: "--"}",
            )
            // Small dot separating the two header items.
            Box(modifier = Modifier.size(4.dp).background(PosThemeColors.posLine, CircleShape))
            HeaderMetaItem(
                icon = c2.j1_2.a(a2.b_2.a),
                label = if (shift == null) "No open shift" else "Open shift",
            )
        }
    }
}

/**
 * The icon has no content description, so accessibility services read only the label text.
 */
@Composable
private fun HeaderMetaItem(icon: ImageVector, label: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = PosThemeColors.posBlue,
        )
        Text(
            text = label,
            color = PosThemeColors.posSlate,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Summarises the shift: expectedCash as the drawer balance and one cash movement as the last
 * activity, both formatted with the screen's currency formatter.
 */
@Composable
private fun CashBalanceCard(shift: ShiftResponse?, numberFormat: NumberFormat) {
    // Takes the first entry of cashMovements with no sorting here, so which movement counts as
    // last depends entirely on the order in the response.
    val movement = shift?.cashMovements?.firstOrNull()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(PosThemeColors.posCard, RoundedCornerShape(18.dp))
            .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
            .padding(horizontal = 36.dp, vertical = 34.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(
                text = "Current Drawer Balance",
                color = PosThemeColors.posSlate,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Falls back to 0.0, so without a shift the card still shows a formatted zero rather
            // than an empty value.
            Text(
                text = numberFormat.format(shift?.expectedCash ?: 0.0),
                color = PosThemeColors.posBlue,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = "Last Activity",
                color = PosThemeColors.posSlate,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Example: a movement of type "PAY_OUT" with moneyAmount 20.0 and a US dollar
            // formatter reads "PAY OUT $20.00"; with no movement the line shows "--".
            Text(
                text = movement?.let {
                    "${it.type.replace("_", " ")} ${numberFormat.format(it.moneyAmount)}"
                } ?: "--",
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Lays out the form and the info banner. Both branches pass the same state and callbacks, so only
 * arrangement and width differ between compact and wide screens.
 */
@Composable
private fun CashActionSection(
    isCompact: Boolean,
    amountText: TextFieldValue,
    commentText: TextFieldValue,
    isSaving: Boolean,
    onAmountChange: (TextFieldValue) -> Unit,
    onCommentChange: (TextFieldValue) -> Unit,
    onPayIn: () -> Unit,
    onPayOut: () -> Unit,
) {
    // Compact layouts stack the form above the banner; otherwise they sit side by side.
    if (isCompact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            CashActionForm(
                isCompact = true,
                amountText = amountText,
                commentText = commentText,
                isSaving = isSaving,
                onAmountChange = onAmountChange,
                onCommentChange = onCommentChange,
                onPayIn = onPayIn,
                onPayOut = onPayOut,
            )
            CashInfoBanner()
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weights 1 and 2 split the row width left after the 18 dp gap, giving the banner one
            // third and the form two thirds.
            CashInfoBanner(modifier = Modifier.weight(1f))
            CashActionForm(
                isCompact = false,
                amountText = amountText,
                commentText = commentText,
                isSaving = isSaving,
                onAmountChange = onAmountChange,
                onCommentChange = onCommentChange,
                onPayIn = onPayIn,
                onPayOut = onPayOut,
                modifier = Modifier.weight(2f),
            )
        }
    }
}

/**
 * Amount field, comment field and the two action buttons in one card; it holds no state and only
 * forwards edits and clicks to the callbacks.
 */
@Composable
private fun CashActionForm(
    isCompact: Boolean,
    amountText: TextFieldValue,
    commentText: TextFieldValue,
    isSaving: Boolean,
    onAmountChange: (TextFieldValue) -> Unit,
    onCommentChange: (TextFieldValue) -> Unit,
    onPayIn: () -> Unit,
    onPayOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compact forms use the full card width; wide layouts narrow the inputs and buttons to 82% of
    // the card's inner width, centred by the column alignment.
    val widthFraction = if (isCompact) 1f else 0.82f
    Column(
        modifier = modifier
            .background(PosThemeColors.posCard, RoundedCornerShape(18.dp))
            .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.55f), RoundedCornerShape(18.dp))
            .padding(horizontal = 28.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Enter Amount",
            color = PosThemeColors.posNavy,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        MoneyInput(
            value = amountText,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth(widthFraction),
        )
        CommentInput(
            value = commentText,
            onValueChange = onCommentChange,
            modifier = Modifier.fillMaxWidth(widthFraction),
        )
        Row(
            modifier = Modifier.fillMaxWidth(widthFraction),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons share isSaving, so starting either action disables both until the
            // request finishes.
            CashActionButton(
                label = "Pay In",
                containerColor = PosThemeColors.posBlue,
                contentColor = Color.White,
                modifier = Modifier.weight(1f),
                isSaving = isSaving,
                onClick = onPayIn,
            )
            CashActionButton(
                label = "Pay Out",
                containerColor = PosThemeColors.posError.copy(alpha = 0.14f),
                contentColor = PosThemeColors.posError,
                modifier = Modifier.weight(1f),
                isSaving = isSaving,
                onClick = onPayOut,
            )
        }
    }
}

/**
 * Single-line amount field with a currency prefix and a placeholder; it shows whatever value it
 * receives and leaves validation to the caller's onValueChange.
 */
@Composable
private fun MoneyInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(PosThemeColors.posMuted, RoundedCornerShape(14.dp))
            .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.8f), RoundedCornerShape(14.dp))
            .padding(horizontal = 18.dp, vertical = 18.dp),
    ) {
        // The decimal keyboard only suggests the input type; filterAmountInput, reached through
        // onValueChange, is what rejects other characters, including pasted text.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.SemiBold,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            decorationBox = { inner ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The "$" prefix is fixed text and does not follow currencyCode or
                    // numberFormat.
                    Text(
                        text = "$",
                        color = PosThemeColors.posBlue,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    // The placeholder is drawn under the inner field in the same Box and only
                    // while the text is blank, so it disappears with the first typed character.
                    Box {
                        if (value.text.isBlank()) {
                            Text(
                                text = "0.00",
                                color = PosThemeColors.posSlate.copy(alpha = 0.62f),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        inner()
                    }
                }
            },
        )
    }
}

/**
 * Single-line free-text field for the movement's reason; no characters are filtered, since
 * updateCommentInput keeps every edit.
 */
@Composable
private fun CommentInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(PosThemeColors.posMuted, RoundedCornerShape(14.dp))
            .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.8f), RoundedCornerShape(14.dp))
            .padding(horizontal = 18.dp, vertical = 14.dp),
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = PosThemeColors.posNavy),
            singleLine = true,
            decorationBox = { inner ->
                Box {
                    if (value.text.isBlank()) {
                        Text(
                            text = "Comment or reason",
                            color = PosThemeColors.posSlate.copy(alpha = 0.62f),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    inner()
                }
            },
        )
    }
}

/**
 * Full-height action button. Colours are supplied by the caller, and the button is disabled while
 * a save is running, so clicks are ignored until isSaving is cleared.
 */
@Composable
private fun CashActionButton(
    label: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    isSaving: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .height(48.dp),
        enabled = !isSaving,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
    ) {
        Text(text = label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Static reminder about pay outs shown next to or below the form; the text takes the remaining row
 * width after the icon, so long text wraps beside it.
 */
@Composable
private fun CashInfoBanner(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(PosThemeColors.posMuted, RoundedCornerShape(14.dp))
            .border(1.dp, PosThemeColors.posLine.copy(alpha = 0.7f), RoundedCornerShape(14.dp))
            .padding(horizontal = 20.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = c2.p0_2.a(a2.b_2.a),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color(0xFFF59E0B),
        )
        Text(
            text = "Pay outs reduce the expected drawer cash. Keep a physical receipt or voucher for reconciliation.",
            modifier = Modifier.weight(1f),
            color = PosThemeColors.posSlate,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Fetches the current shift for a store and writes it into the shared holders; isLoading is true
 * for the whole fetch and is cleared after every outcome.
 */
private fun loadCurrentShiftAction(
    storeId: String?,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    repository: ShiftRepository,
    shift: MutableState<ShiftResponse?>,
) {
    // Without a store there is nothing to fetch: loading ends at once, the hint shows in red in
    // the message line, and shift is cleared.
    if (storeId == null) {
        shift.value = null
        isLoading.value = false
        errorMessage.value = "Select a store before managing cash."
        return
    }
    // The old message is cleared before launching so a stale error or success notice does not
    // reappear once loading ends.
    isLoading.value = true
    errorMessage.value = null
    scope.launch {
        // Success stores result.data.shift, which may be null when no shift is open; Error keeps
        // the previous shift and shows the server message instead.
        when (val result = repository.fetchCurrentShift(storeId)) {
            is ResultState.Success -> shift.value = result.data.shift
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        // Runs after every branch, including Loading, so the spinner always ends once the call
        // returns.
        isLoading.value = false
    }
}

/**
 * Pay-in entry point; it passes everything through to recordCashMovement with type "PAY_IN".
 */
private fun submitPayIn(
    scope: CoroutineScope,
    shift: MutableState<ShiftResponse?>,
    amountInput: MutableState<TextFieldValue>,
    errorMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    repository: ShiftRepository,
    context: Context,
    commentInput: MutableState<TextFieldValue>,
    storeName: String,
    numberFormat: NumberFormat,
) {
    recordCashMovement(
        scope = scope,
        shift = shift,
        amountInput = amountInput,
        errorMessage = errorMessage,
        isSaving = isSaving,
        repository = repository,
        context = context,
        commentInput = commentInput,
        storeName = storeName,
        numberFormat = numberFormat,
        type = "PAY_IN",
    )
}

/**
 * Pay-out entry point; same as submitPayIn but with type "PAY_OUT".
 */
private fun submitPayOut(
    scope: CoroutineScope,
    shift: MutableState<ShiftResponse?>,
    amountInput: MutableState<TextFieldValue>,
    errorMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    repository: ShiftRepository,
    context: Context,
    commentInput: MutableState<TextFieldValue>,
    storeName: String,
    numberFormat: NumberFormat,
) {
    recordCashMovement(
        scope = scope,
        shift = shift,
        amountInput = amountInput,
        errorMessage = errorMessage,
        isSaving = isSaving,
        repository = repository,
        context = context,
        commentInput = commentInput,
        storeName = storeName,
        numberFormat = numberFormat,
        type = "PAY_OUT",
    )
}

/**
 * Validates the input, sends one cash event for the active shift and applies the result. On
 * success it replaces the shift, tries to print a receipt for pay-ins and pay-outs, clears the
 * inputs and sets a success notice. On error only the message changes.
 */
private fun recordCashMovement(
    scope: CoroutineScope,
    shift: MutableState<ShiftResponse?>,
    amountInput: MutableState<TextFieldValue>,
    errorMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    repository: ShiftRepository,
    context: Context,
    commentInput: MutableState<TextFieldValue>,
    storeName: String,
    numberFormat: NumberFormat,
    type: String,
) {
    // Read once before the coroutine starts, so the request uses the shift id that was shown when
    // the button was pressed.
    val activeShift = shift.value
    val amount = amountInput.value.text.toDoubleOrNull() ?: 0.0
    // Checked before the amount, so a missing shift is reported even when the amount field is
    // empty.
    if (activeShift == null) {
        errorMessage.value = "Open a shift before recording cash movements."
        return
    }
    // NO_SALE is exempt from the positive-amount rule and is always sent with amount 0.0 whatever
    // was typed.
    if (type != "NO_SALE" && amount <= 0.0) {
        errorMessage.value = "Enter an amount greater than zero."
        return
    }
    // Guards against a second click that arrives before recomposition has disabled the buttons;
    // such a click returns here without sending another event.
    if (isSaving.value) return
    isSaving.value = true
    errorMessage.value = null
    scope.launch {
        // A new key is made on each launch, so a retry after an error is sent with a fresh key
        // rather than repeating the earlier one.
        val idempotencyKey = UUID.randomUUID().toString()
        // The request carries the trimmed comment, or null when it is blank, so a comment of only
        // spaces is not sent.
        val result = repository.createCashEvent(
            shiftId = activeShift.id,
            deviceId = idempotencyKey,
            request = CreateCashEventRequest(
                eventType = type,
                amount = if (type == "NO_SALE") 0.0 else amount,
                comment = commentInput.value.text.trim().takeIf { it.isNotBlank() },
            ),
        )
        when (result) {
            is ResultState.Success -> {
                // The response replaces the shift, so the balance and last activity refresh
                // without a second fetch.
                shift.value = result.data
                if (type == "PAY_IN" || type == "PAY_OUT") {
                    // Printing is capped at 6 seconds. On timeout printResult is null and a toast
                    // says printing did not finish, the movement being already recorded on the
                    // server.
                    val printResult = withTimeoutOrNull(6_000L) {
                        // Printing gets the parsed amount and the untrimmed comment text, while
                        // the server request got the trimmed comment.
                        ShiftReportPrintAction.printCashMovement(
                            context = context,
                            shift = result.data,
                            movementType = type,
                            storeName = storeName,
                            numberFormat = numberFormat,
                            amount = amount,
                            comment = commentInput.value.text,
                        )
                    }
                    val label = type.replace("_", " ")
                    when {
                        // Example: with printerCount 0 the toast reads "PAY OUT recorded. No
                        // receipt made…"; with failures the printer names are joined with ", "; if
                        // every printer succeeded, no toast is shown.
                        printResult == null -> {
                            Toast.makeText(
                                context,
                                "$label recorded, but receipt printing did not finish in time.",
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                        printResult.printerCount == 0 -> {
                            Toast.makeText(
                                context,
                                "$label recorded. No receipt made because no active receipt printer is configured.",
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                        printResult.failedPrinters.isNotEmpty() -> {
                            Toast.makeText(
                                context,
                                "$label recorded, but receipt printing failed on " +
                                    "${printResult.failedPrinters.joinToString()}.",
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                // Inputs are cleared only on success; after an error they keep their values so the
                // user can try again.
                amountInput.value = TextFieldValue("")
                commentInput.value = TextFieldValue("")
                // Set after the toasts; the "recorded." suffix makes CashManagementScreen draw it
                // in blue.
                errorMessage.value = "${type.replace("_", " ")} recorded."
            }
            is ResultState.Error -> errorMessage.value = result.message
            ResultState.Loading -> Unit
        }
        // Reset after every outcome, which re-enables both buttons.
        isSaving.value = false
    }
}

// Keeps the previous value unless the new text holds only digits and dots.
private fun filterAmountInput(current: TextFieldValue, next: TextFieldValue): TextFieldValue {
    // Example: "12.5" is accepted, "12a" keeps the previous value, and an empty string passes
    // because all() on empty text is true, which lets the field be cleared.
    return next.takeIf { value -> value.text.all { char -> char.isDigit() || char == '.' } } ?: current
}

/**
 * Returns next unchanged, so every comment edit is kept with no filtering or length limit.
 */
private fun updateCommentInput(current: TextFieldValue, next: TextFieldValue): TextFieldValue {
    return next
}

// Falls back to the raw value when it cannot be parsed as an instant.
private fun String.formatTime(): String {
    // Example: a valid ISO-8601 instant is shown in the device's zone as hour, minute and AM/PM,
    // such as "9:05 AM"; text that Instant.parse rejects, such as a time with no offset, is
    // returned as is.
    return runCatching {
        Instant.parse(this)
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("h:mm a"))
    }.getOrDefault(this)
}
