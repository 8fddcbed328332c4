/*
 * Shows the dialog where a cashier enters a donation amount for the selected fund, and holds
 * helpers that tag donation charges and word donation refund errors. rememberDonationState creates
 * one DonationPaymentViewModel for each context and keeps its visibility and fund id current.
 * While the dialog is visible it refreshes the fund balance, then fetches it again on each
 * settings display or sync event. PosDonationsOverlays draws only while a fund is selected.
 * Confirming, cancelling or dismissing the dialog clears that fund, which closes the dialog;
 * confirming also passes the fund and the amount to the view model's listener.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.config.SettingsSyncHub
import network.NetworkModule
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.response.DonationFundDto
import kotlinx.coroutines.flow.merge
import java.util.Locale

/**
 * Default value is null when no provider supplies one.
 */
val fundSaver: ProvidableCompositionLocal<DonationPaymentViewModel?> = staticCompositionLocalOf {
    emptyDonationState()
}

/**
 * Default value is true when no provider supplies one.
 */
val amountSaver: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf {
    canSaveDonation()
}

@Composable
fun DonationTitle(fund: DonationFundDto) {
    Text("Donation: ${fund.name}")
}


fun emptyDonationState(): DonationPaymentViewModel? = null

fun canSaveDonation(): Boolean = true

@Composable
fun DismissDonationButton(tp: DonationPaymentViewModel) {
    TextButton(
        onClick = remember(tp) { {
            clearDonation(tp)
        } },
        content = { PosDonationsComposables.cancel.invoke(this, currentComposer, 0) },
    )
}

@Composable
fun ConfirmDonationButton(
    tp: DonationPaymentViewModel,
    fund: DonationFundDto,
    amount: Double?,
    enabled: Boolean,
) {
    Button(
        onClick = remember(tp, fund, amount) {
            {
                confirmDonation(
                    tp = tp,
                    fund = fund,
                    amount = amount,
                )
            }
        },
        enabled = enabled,
        content = { PosDonationsComposables.addToCart.invoke(this, currentComposer, 0) },
    )
}

@Composable
fun PosDonationsOverlays(tp: DonationPaymentViewModel) {
    val fund = tp.selectedDonationFund ?: return
    // The key is the fund id, so the typed amount is cleared whenever a different fund is
    // selected.
    val amountState = remember(fund.id) { mutableStateOf("") }
    val amountText by amountState
    val rawAmount = amountText.toDoubleOrNull()
    // Rounds to cents. The input filter already allows at most two decimals, so this only removes
    // floating-point noise, as in 12.34 becoming 12.34.
    val amount = rawAmount?.let { Math.round(it * 100.0) / 100.0 }
    // Examples: an empty field gives null and the button is disabled; "0" is disabled; "100000.01"
    // is disabled and shows the limit message.
    val amountOk = amount != null && amount > 0.0 && amount <= 100000.0

    AlertDialog(
        onDismissRequest = remember(tp) {
            {
                dismissDonation(tp)
            }
        },
        confirmButton = {
            ConfirmDonationButton(
                tp = tp,
                fund = fund,
                amount = amount,
                enabled = amountOk,
            )
        },
        dismissButton = {
            DismissDonationButton(tp)
        },
        title = {
            DonationTitle(fund)
        },
        text = {
            Column {
                OutlinedTextField(
                    value = amountText,
                    onValueChange = remember(amountState) {
                        { input: String -> filterAmountInput(amountState, input) }
                    },
                    label = { PosDonationsComposables.amount.invoke(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
                // Null and values within the limit show nothing, so an empty field never shows an
                // error.
                if (amount != null && amount > 100000.0) {
                    Text("A donation cannot be more than ${formatAmount(100000.0)}.")
                }
            }
        },
    )
}


private fun confirmDonation(tp: DonationPaymentViewModel, fund: DonationFundDto, amount: Double?) {
    tp.selectedDonationFund = null
    // The amount is non-null here, because the button is enabled only when amountOk has checked
    // it.
    tp.listener?.invoke(
        fund,
        amount!!,
    )
}

private fun clearDonation(tp: DonationPaymentViewModel) {
    tp.selectedDonationFund = null
}

// Accepts at most six integer digits and two decimal places.
private fun filterAmountInput(amountState: MutableState<String>, input: String) {
    // The field is changed only on a full match. "1234567" or "1.234" is rejected, and the field
    // keeps its earlier text. The empty string matches, so the field can be cleared.
    if (Regex("""\d{0,6}([.]\d{0,2})?""").matches(input))
        amountState.value = input
}

private fun dismissDonation(tp: DonationPaymentViewModel) {
    tp.selectedDonationFund = null
}

/**
 * Example: "ch_1" becomes "donation:ch_1", and parseDonationTag turns it back into "ch_1".
 */
fun toDonationTag(chargeId: String) = "donation:$chargeId"

fun donationErrorMessage(error: ResultState.Error): String =
    when (error.code) {
        "DONATION_ALREADY_SPENT" ->
            "This sale includes a donation that has already been spent from its fund, so it can not be refunded."

        else -> error.message
    }


/**
 * Returns null for a null tag or for any tag without the donation prefix.
 */
fun parseDonationTag(tag: String?): String? =
    tag
        ?.takeIf { it.startsWith("donation:") }
        ?.removePrefix("donation:")


/**
 * The US locale makes sure a dot is the decimal separator, so 100000.0 is shown as "100000.00".
 */
private fun formatAmount(amount: Double): String =
    String.format(Locale.US, "%.2f", amount)

@Composable
fun rememberDonationState(
    fundId: String?,
    visible: Boolean,
): DonationPaymentViewModel {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The key is the context, so the same view model and repository survive recomposition and are
    // rebuilt only when the context changes.
    val state = remember(context) {
        DonationPaymentViewModel(
            repository = NetworkModule.INSTANCE.provideDonationsRepository(context.applicationContext),
            scope = coroutineScope,
        )
    }

    // These run on every recomposition, so the view model always holds the latest arguments.
    state.isVisible = visible
    state.currentFundId = fundId

    // Each change of visible or fundId cancels the earlier run, and with it the event collection,
    // then starts again.
    LaunchedEffect(visible, fundId) {
        if (!visible) {
            // When hidden, the fund list is emptied and no refresh events are collected.
            state.donationFunds = emptyList()

            return@LaunchedEffect
        }

        state.fetchFundBalance()

        // collect suspends until the effect is cancelled, so the balance is fetched again on each
        // event from either flow for as long as the dialog stays visible.
        merge(
            SettingsSyncHub.displayFlow,
            SettingsSyncHub.syncFlow,
        ).collect {
            state.fetchFundBalance()
        }
    }
    return state
}
