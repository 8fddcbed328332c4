/*
 * Because hasChanges and isSaving are plain vals, an instance must be rebuilt to see new flag
 * values; showDialog, being a MutableState, always reflects current state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

/** Calls requestDismiss with the captured dialog state. */
internal class AddDisplayDialogDismissThird(
	private val hasChanges: Boolean,
	private val isSaving: Boolean,
	private val onDismiss: () -> Unit,
	private val showDialog: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		requestDismiss(hasChanges, isSaving, onDismiss, showDialog)
	}
}
