/*
 * The free-trial progress shown above the dashboard, read from the onboarding record: the shell's
 * names for TrialBannerKt's TrialState, toTrialState and TrialBanner (a banner with the days left,
 * or that the trial has ended, a "Verify email for N days" button when the backend offers a longer
 * trial for a verified email, and Dismiss); and the verify-email dialog behind that button, with
 * the labels of VerifyEmailDialogComposablesKt, which sends a code to the owner's email and
 * verifies the code typed in.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.response.OnboardingResponse
import app.remote.SettingsRepository
import kotlinx.coroutines.launch
import pos.ui.theme.posError

/** The trial part of the onboarding record: TrialState.Active or Ended. */
typealias SetupProgress = TrialState

/** TrialBannerKt.toTrialState as the shell's onboarding holders call it: null holds no trial, which hides the banner. */
internal fun OnboardingResponse?.toTrialState(): SetupProgress? = this?.let { TrialBannerKt.toTrialState(it) }

/** TrialBanner: amber in the last 7 days, red once ended, the theme's banner colour before. */
@Composable
@Suppress("UNCHECKED_CAST")
fun SetupProgressBanner(
    progress: SetupProgress,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onVerifyEmail: () -> Unit,
) {
    TrialBannerKt.TrialBanner(progress, onDismiss, modifier as z2.Modifier, onVerifyEmail, currentComposer as i2.Composer, 0, 0)
}

/** A label lambda of VerifyEmailDialogComposablesKt, drawn in place (no cast: a ComposableLambda is every FunctionN). */
@Composable
private fun Label(lambda: Function2<Any?, Any?, Any?>) {
    lambda(currentComposer, 0)
}

@Composable
internal fun RowScope.Label(lambda: Function3<Any?, Any?, Any?, Any?>) {
    lambda(this, currentComposer, 0)
}

/** Sends the code when opened; Done verifies it and then refreshes the progress and closes. */
@Composable
fun SetupTaskDialog(
    settingsRepository: SettingsRepository,
    onDismiss: () -> Unit,
    onVerified: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var code by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    var isBusy by remember { mutableStateOf(false) }

    fun send() {
        scope.launch {
            val result = settingsRepository.sendEmailVerification()
            message = (result as? ResultState.Error)?.message
        }
    }
    LaunchedEffect(Unit) { send() }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Label(VerifyEmailDialogComposablesKt.titleLambda) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = code, onValueChange = { code = it }, label = { Label(VerifyEmailDialogComposablesKt.codeLabelLambda) }, singleLine = true)
                message?.let { Text(it, color = posError, style = MaterialTheme.typography.bodySmall) }
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    isBusy = true
                    scope.launch {
                        when (val result = settingsRepository.verifyEmailCode(code.trim())) {
                            is ResultState.Success -> {
                                onVerified()
                                onDismiss()
                            }
                            is ResultState.Error -> message = result.message
                            ResultState.Loading -> Unit
                        }
                        isBusy = false
                    }
                },
                enabled = !isBusy && code.isNotBlank(),
            ) { Label(VerifyEmailDialogComposablesKt.doneLabelLambda) }
        },
        dismissButton = {
            Row {
                TextButton(onClick = { send() }, enabled = !isBusy) { Label(VerifyEmailDialogComposablesKt.sendAgainLabelLambda) }
                TextButton(onClick = onDismiss) { Label(VerifyEmailDialogComposablesKt.notNowLabelLambda) }
            }
        },
    )
}
