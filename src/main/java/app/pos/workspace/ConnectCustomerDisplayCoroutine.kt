/*
 * Disconnects a customer display in two stages: first on the server through PosDevicesRepository
 * when the display has a cloud id, then locally through CustomerDisplayDiscovery using its IP
 * address and port. After both, it prunes the shared display list, restarts the screen view
 * through launchScreenView and confirms with a short toast.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cinema.CustomerDisplayDiscovery
import app.config.SecureSessionStore as TokenPreferences
import app.pos.product.ResultState
import app.remote.PosDeviceRepository as PosDevicesRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class ConnectCustomerDisplayCoroutine(
	private val display: CustomerDisplayTarget,
	private val discovery: CustomerDisplayDiscovery,
	private val sessionStore: TokenPreferences,
	private val displays: SnapshotStateList<CustomerDisplayTarget>,
	private val context: Context,
	private val posDevices: PosDevicesRepository,
	private val deviceId: String,
	private val scope: CoroutineScope,
	private val posDeviceId: String,
	private val settingsRepo: SettingsRepository,
) {
	suspend fun runWith() {
		val id = display.cloudDisplayId
		if (id != null) {
			val unpair = posDevices.unpairCustomerDisplay(id)
			// Only block on unexpected errors — if the display is already unpaired or unknown, continue.
			if (
				unpair is ResultState.Error && unpair.code != "DISPLAY_DEVICE_MISMATCH"
				&& unpair.code != "NOT_FOUND" /* display already unknown — treat as success */
			) {
				// Any other error code stops the whole disconnect, so the local unpair and the
				// list update never run; Success and Loading results both fall through.
				Toast.makeText(context, unpair.message, Toast.LENGTH_LONG).show()
				return
			}
		}
		// A display whose cloudDisplayId is null skips straight to this local step.
		discovery.unpair(
			display.ipAddress,
			display.port,
			sessionStore.getOrCreateDeviceId(),
		)
		displays.removeAll { v -> v.id == deviceId }
		launchScreenView(context, displays, scope, sessionStore, posDeviceId, settingsRepo)
		Toast.makeText(context, "Customer display disconnected.", Toast.LENGTH_SHORT).show()
	}
}
