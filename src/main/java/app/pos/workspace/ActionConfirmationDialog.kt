/*
 * Asks before a clock action at the PIN pad is recorded: "Clock in Maria Lopez?" (or out), with
 * Confirm and Cancel. The name is null when no employee has been identified yet.
 */
package app.pos.workspace

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ActionConfirmationDialog(employeeName: String?, action: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val verb = if (action == "CLOCK_IN") "Clock in" else "Clock out"
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (employeeName != null) "$verb $employeeName?" else "$verb?") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Confirm") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
