/*
 * hasChanges and isSaving are fixed values captured at construction, so a later call still uses
 * them even if the screen has changed; showDialog stays a live state.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

/** Calls requestDismiss with the captured dialog state. */
internal class AddDisplayDialogDismissFirst(
	private val hasChanges: Boolean,
	private val isSaving: Boolean,
	private val onDismiss: () -> Unit,
	private val showDialog: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		requestDismiss(hasChanges, isSaving, onDismiss, showDialog)
	}
}
