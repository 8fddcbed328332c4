/*
 * Packages everything pairDisplay needs into one no-argument function object. trimmed is a plain
 * String fixed when the action is built, so a changed pairing code needs a new instance. The
 * MutableState holders and the SnapshotStateList are passed as references, which pairDisplay can
 * read and write when it runs.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cinema.CustomerDisplayDiscovery
import app.config.SecureSessionStore as TokenPreferences
import app.remote.PosDeviceRepository as PosDevicesRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class PairDisplayAction(
	private val context: Context,
	private val trimmed: String,
	private val scope: CoroutineScope,
	private val isPairing: MutableState<Boolean>,
	private val pairError: MutableState<String?>,
	private val showDialog: MutableState<Boolean>,
	private val pairingDeviceId: MutableState<String?>,
	private val pairCode: MutableState<String>,
	private val discovery: CustomerDisplayDiscovery,
	private val displays: SnapshotStateList<CustomerDisplayTarget>,
	private val posDevices: PosDevicesRepository,
	private val sessionStore: TokenPreferences,
	private val pairingTargetId: MutableState<String?>,
	private val pairingStatus: MutableState<String?>,
	private val pairingTarget: MutableState<CustomerDisplayTarget?>,
	private val discoveredTargets: MutableState<List<CustomerDisplayTarget>>,
	private val isDiscovering: MutableState<Boolean>,
	private val settingsRepo: SettingsRepository,
	private val pairedDisplayId: MutableState<String?>,
) : () -> Unit {
	override operator fun invoke() {
		// Order matters: five parameters share MutableState<String?> and three share
		// MutableState<Boolean>, so a swapped pair would compile yet update the wrong state.
		pairDisplay(
			context,
			trimmed,
			scope,
			isPairing,
			pairError,
			showDialog,
			pairingDeviceId,
			pairCode,
			discovery,
			displays,
			posDevices,
			sessionStore,
			pairingTargetId,
			pairingStatus,
			pairingTarget,
			discoveredTargets,
			isDiscovering,
			settingsRepo,
			pairedDisplayId,
		)
	}
}
