/*
 * Bundles seven wizard state holders into a no-argument function; because it keeps the
 * MutableState objects rather than their values, openAddScreenWizard works on current state
 * whenever it runs.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

/** Calls openAddScreenWizard with the captured wizard states. */
internal class OpenAddScreenWizardAction(
	private val showWizard: MutableState<Boolean>,
	private val wizardStep: MutableState<DisplayWizardStep>,
	private val wizardName: MutableState<String>,
	private val wizardType: MutableState<DisplayScreenType?>,
	private val wizardItems: MutableState<List<DisplayScreenListItem>>,
	private val wizardError: MutableState<String?>,
	private val wizardBusy: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		// Arguments are positional, and showWizard and wizardBusy share the type
		// MutableState<Boolean>, so swapping them would still compile.
		openAddScreenWizard(
			showWizard,
			wizardStep,
			wizardName,
			wizardType,
			wizardItems,
			wizardError,
			wizardBusy,
		)
	}
}
