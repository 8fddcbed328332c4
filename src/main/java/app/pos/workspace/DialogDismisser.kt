/*
 * Dismisses the held TimePickerDialog when the Compose effect is disposed.
 */
package app.pos.workspace

internal class DialogDismisser(private val dialog: android.app.TimePickerDialog) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        dialog.dismiss()
    }

}
