/*
 * Renames the device on the server using the current draft name and writes the outcome into
 * Compose states owned by the caller. On Success it passes the returned data to setUpdateStatus
 * and clears isUpdating; on Error it passes the message and errorMessage to updateDraftName.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.PosDeviceRepository
import app.pos.product.ResultState

class UpdateSettingsTask(
    private val api: PosDeviceRepository,
    private val deviceName: MutableState<String>,
    private val updateStatus: MutableState<String?>,
    private val isUpdating: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isSaving: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val name = currentDeviceNameDraft(deviceName)
        val result = api.setDisplayName(name)

        if (result is ResultState.Success) {
            setUpdateStatus(updateStatus, result.data)
            setSaveInProgress(isUpdating, false)
        } else if (result is ResultState.Error) {
            updateDraftName(errorMessage, result.message)
        }

        // Runs after both branches, including Loading, so isSaving is cleared whatever the result.
        setIsSavingState(isSaving, false)
    }
}
