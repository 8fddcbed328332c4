/*
 * The till's lotto payout: where the store's lotto settings (SettingsRepository.getLottoSettings) name the expense type
 * of its payouts, "Lotto payout" asks for the amount paid to the winner and records it on the open shift, with its slip,
 * through lottoPayoutSuspend.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pos.product.AuthUser
import app.pos.product.Employee
import app.pos.product.ResultState
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule

/**
 * Draws nothing until the store's lotto expense type is resolved. After that it shows the button,
 * and the dialog only while open is true.
 */
@Composable
fun LottoPayoutButton(user: AuthUser, activeEmployee: Employee?, storeName: String, shifts: ShiftRepository) {
    val context = LocalContext.current
    // Tied to this composable, so leaving the screen cancels a payout that is still running.
    val scope = rememberCoroutineScope()
    // Stays null when any lookup step fails or finds nothing, which keeps the button hidden.
    var payoutType by remember { mutableStateOf<ExpenseTypeResponse?>(null) }
    var open by remember { mutableStateOf(false) }
    var amount by remember { mutableStateOf("") }
    var comment by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    LaunchedEffect(user.storeId) {
        val settings = NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext)
        // A non-Success reply or a missing expenseTypeId ends the effect early and leaves
        // payoutType as it was.
        val lotto = (settings.getLottoSettings(user.storeId.orEmpty()) as? ResultState.Success)?.data?.expenseTypeId ?: return@LaunchedEffect
        // Includes inactive types so an inactive type named in the settings still matches.
        // firstOrNull yields null when no id matches.
        val type = (shifts.listExpenseTypes(includeInactive = true) as? ResultState.Success)?.data?.firstOrNull { it.id == lotto }
        withContext(Dispatchers.Main) { payoutType = type } // on the main thread, as the screen's own state
    }
    val type = payoutType ?: return
    // Opening clears the amount, note and error, so an earlier attempt's entries do not carry
    // over.
    TextButton(onClick = { open = true; amount = ""; comment = ""; error = null }) { Text("Lotto payout") }
    if (!open) return
    // Sets saving first, which disables Pay out and blocks a second tap while the request runs.
    val pay = {
        saving = true
        scope.launch(Dispatchers.Main) { // it ends in toasts
            // The open shift is fetched at the moment of the tap. A failed reply is treated the
            // same as having no open shift.
            val shift = (shifts.fetchCurrentShift(user.storeId.orEmpty()) as? ResultState.Success)?.data?.shift
            if (shift == null) {
                error = "Open a shift to record a lotto payout."
                saving = false
                return@launch
            }
            // The confirm button is enabled only when the text parses to a value above zero. The
            // lambdas let the call write error, saving and open back into this screen's state. The
            // employee's name falls back to the user's display name.
            lottoPayoutSuspend(shifts, shift.id, amount.toDouble(), comment.trim(), type, context, user.currency, { }, { error = it }, { saving = it },
                storeName, activeEmployee?.name ?: user.displayName, { open = false })
        }
        Unit
    }
    // Dismissing only closes the dialog; the fields are reset on the next open.
    AlertDialog(
        onDismissRequest = { open = false },
        title = { Text("Lotto payout") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Raw text: "abc" or "0" keeps Pay out disabled, while "12.50" parses to 12.5 and
                // enables it.
                OutlinedTextField(amount, { amount = it }, label = { Text("Amount paid out") }, singleLine = true)
                OutlinedTextField(comment, { comment = it }, label = { Text("Ticket or note") }, singleLine = true)
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { Button(onClick = pay, enabled = (amount.toDoubleOrNull() ?: 0.0) > 0.0 && !saving) { Text("Pay out") } },
        dismissButton = { TextButton(onClick = { open = false }) { Text("Cancel") } },
    )
}
