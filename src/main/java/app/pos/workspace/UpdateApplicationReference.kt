/*
 * Wraps an app update check as a no-argument function so it can be passed as a callback. Invoking
 * it forwards the scope, the in-progress flag, the settings repository, the updater and the
 * status-message state to launchAppUpdateCheck.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.remote.SettingsRepository
import com.dalrorel.pos.data.update.PosAppUpdater as AppUpdater

class UpdateApplicationReference(
    private val coroutineScope: CoroutineScope,
    private val isCheckInProgress: MutableState<Boolean>,
    private val settingsRepo: SettingsRepository,
    private val appUpdater: AppUpdater,
    private val statusMessage: MutableState<String?>
) : Function0<Unit> {

    fun runUpdate() {
        launchAppUpdateCheck(
            coroutineScope,
            isCheckInProgress,
            settingsRepo,
            appUpdater,
            statusMessage
        )
    }

    override fun invoke() {
        runUpdate()
    }
}
