/*
 * The free-trial progress shown above the dashboard, read from the onboarding record: a banner
 * with the days left (or that the trial has ended), a "Verify email for N days" button when the
 * backend offers a longer trial for a verified email, and Dismiss; and the dialog behind that
 * button, which sends a code to the owner's email and verifies the code typed in.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.remote.OnboardingRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.launch
import pos.ui.theme.posAccentSoft
import pos.ui.theme.posError

/** The trial part of the onboarding record: active or ended, days left, and the email offer. */
data class SetupProgress(
    val trialActive: Boolean,
    val daysLeft: Int,
    val verifyEmailToExtend: Boolean,
    val fullTrialDays: Int,
)

/** Null when the onboarding record can't be read, which hides the banner. */
internal suspend fun OnboardingRepository.fetchSetupProgress(): SetupProgress? {
    val trial = (fetchOnboarding() as? ResultState.Success)?.data?.trial ?: return null
    return SetupProgress(trial.active, trial.daysLeft, trial.verifyEmailToExtend, trial.fullTrialDays)
}

/** Urgent (amber) in the last 7 days, red once ended, the theme's banner colour before. */
@Composable
fun SetupProgressBanner(
    progress: SetupProgress,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onVerifyEmail: () -> Unit,
) {
    val background = when {
        !progress.trialActive -> Color(0xFFB3261E)
        progress.daysLeft <= 7 -> Color(0xFFB45309)
        else -> posAccentSoft()
    }
    val message = if (progress.trialActive) {
        "Free trial: ${if (progress.daysLeft == 1) "1 day" else "${progress.daysLeft} days"} left"
    } else {
        "Your free trial has ended. Some advanced features are switched off."
    }
    Row(
        modifier = modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, color = Color.White, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.padding(horizontal = 6.dp))
        if (progress.trialActive && progress.verifyEmailToExtend) {
            Button(onClick = onVerifyEmail) {
                Text("Verify email for ${progress.fullTrialDays} days", color = Color.White, fontWeight = FontWeight.SemiBold)
            }
        }
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onDismiss) { Text("Dismiss", color = Color.White.copy(alpha = 0.8f)) }
    }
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
        title = { Text("Verify your email") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = code, onValueChange = { code = it }, label = { Text("Code") }, singleLine = true)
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
            ) { Text("Done") }
        },
        dismissButton = {
            Row {
                TextButton(onClick = { send() }, enabled = !isBusy) { Text("Send again") }
                TextButton(onClick = onDismiss) { Text("Not now") }
            }
        },
    )
}
