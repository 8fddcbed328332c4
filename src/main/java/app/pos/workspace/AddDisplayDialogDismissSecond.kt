/*
 * The two Boolean flags are copied in when the object is built and never refreshed, while
 * showDialog is a shared MutableState read and written at call time.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

/** Calls requestDismiss with the captured dialog state. */
internal class AddDisplayDialogDismissSecond(
	private val hasChanges: Boolean,
	private val isSaving: Boolean,
	private val onDismiss: () -> Unit,
	private val showDialog: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		requestDismiss(hasChanges, isSaving, onDismiss, showDialog)
	}
}
