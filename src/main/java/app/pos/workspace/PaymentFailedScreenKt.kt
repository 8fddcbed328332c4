/*
 * Draws a blocking payment-failure screen whenever PlanNoticeStore.paymentFailureFlow holds a
 * message, and draws nothing while it holds null. The only way out is the recheck button. It calls
 * the auth API's me() off the main thread and clears the stored message unless the answer is 403.
 * The flow then turns null and the overlay leaves on the next recomposition. A local checking flag
 * swaps the button for a spinner while the call runs.
 */
package app.pos.workspace

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule
import app.config.PlanNoticeStore
import theme.PosBackground
import theme.PosCard
import theme.PosError
import theme.PosOutline
import theme.PosSlate

// Full-screen overlay shown while a payment failure message is pending.
// Lets the user check the subscription again; nothing is deleted.
@Composable
fun PaymentFailedOverlay() {
    // The early return means the overlay and its back handler exist only while a message is
    // stored; collectAsState recomposes this function on each emission from the store.
    val message = PlanNoticeStore.paymentFailureFlow.collectAsState().value ?: return
    val context = LocalContext.current
    // This scope belongs to the composition, so a recheck still running is cancelled if the
    // overlay leaves composition.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // Held only while the overlay is composed; it starts again at false if the overlay later
    // returns.
    var checking by remember { mutableStateOf(false) }

    // An empty, always-enabled handler swallows system back presses, so navigation cannot dismiss
    // the overlay.
    BackHandler(enabled = true) { /* block back while the payment problem is unresolved */ }

    // The no-op clickable without indication consumes taps, so they never reach the screens
    // beneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PosBackground)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(PosCard, androidx.compose.foundation.shape.RoundedCornerShape(18.dp))
                .border(1.dp, PosOutline.copy(alpha = 0.55f), androidx.compose.foundation.shape.RoundedCornerShape(18.dp))
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Icon(Icons.Default.Warning, contentDescription = null, tint = PosError)
            Text("Payment failed", color = PosError, style = MaterialTheme.typography.titleLarge)
            Text(
                message,
                color = PosSlate, style = MaterialTheme.typography.bodyMedium,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
            Text(
                "Nothing has been deleted. Sales made offline stay saved and sync once the payment is resolved.",
                color = PosSlate, style = MaterialTheme.typography.bodySmall,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
            // While a recheck runs, the button is replaced by a spinner, so a second recheck
            // cannot start before the first ends.
            if (checking) {
                CircularProgressIndicator(color = PosError)
            } else {
                Button(
                    onClick = {
                        checking = true
                        scope.launch {
                            // The call runs on the IO dispatcher, and its result returns to the
                            // scope's own context, where the store and checking are then updated.
                            val recheck = withContext(Dispatchers.IO) {
                                // Re-validate the session; a failed call counts as no answer.
                                runCatching {
                                    // runCatching turns any exception thrown while building the
                                    // client or calling me() into null.
                                    NetworkModule.INSTANCE.provideAuthApi(context.applicationContext).me()
                                }.getOrNull()
                            }
                            // Cleared once the recheck has run: a payment that still fails answers
                            // 403, and the overlay stays.
                            if (recheck?.code() != 403) PlanNoticeStore.clearPaymentFailureMessage()
                            // Reset after the store update. For example, a 403 keeps the message,
                            // so the overlay stays and the button reappears for another try. Any
                            // other code clears the message and removes the overlay.
                            checking = false
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Check subscription") }
            }
        }
    }
}
