/*
 * Wraps the POS devices API and keeps the device registration stored in SecureSessionStore in step
 * with the server. Each remote call goes through CoroutineRunner.safeApiCall, which yields a
 * ResultState. On success, the returned id, name, linked user and receipt sequence are written to
 * the store. Errors and Loading pass through unchanged. Most calls read the stored posDeviceId and
 * return a DEVICE_NOT_CLAIMED error without any network call when it is null, so registerDevice
 * must succeed before them; the id from getOrCreateDeviceId is sent alongside the server id on
 * each call.
 */
package app.remote

import app.config.SecureSessionStore
import app.pos.product.CoroutineRunner
import app.pos.product.PosDeviceSummary
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.PosDevicesApiService
import com.dalrorel.pos.data.remote.model.request.AddDisplayScreenRequest
import com.dalrorel.pos.data.remote.model.request.HeartbeatPosDeviceRequest
import com.dalrorel.pos.data.remote.model.request.RegisterCustomerDisplayRequest
import com.dalrorel.pos.data.remote.model.request.RegisterPosDeviceRequest
import com.dalrorel.pos.data.remote.model.request.SetPosDeviceDisplayNameRequest

class PosDeviceRepository(
    private val api: PosDevicesApiService,
    private val deviceSettings: SecureSessionStore,
) {

    /**
     * Pending only once a device is claimed: true when no user is linked or the linked user is the
     * session user, e.g. posDeviceUserId "u1" with userId "u1" gives true, with "u2" gives false.
     */
    fun isDisplayNamePending(): Boolean {
        if (deviceSettings.posDeviceId == null) return false
        val claimedByUserId = deviceSettings.posDeviceUserId
        return claimedByUserId == null || claimedByUserId == deviceSettings.userId
    }

    /**
     * Stricter than isDisplayNamePending: it needs a claimed device with no linked user at all.
     */
    fun isReceiptSetupPending(): Boolean =
        deviceSettings.posDeviceId != null && deviceSettings.posDeviceUserId == null

    /**
     * linkedUserId is stored exactly as given, so passing null leaves the device unlinked and
     * makes isReceiptSetupPending true afterwards.
     */
    suspend fun registerDevice(linkedUserId: String?, setupToken: String?): ResultState<PosDeviceSummary> {
        val result = CoroutineRunner.safeApiCall {
            api.registerDevice(
                RegisterPosDeviceRequest(
                    deviceFingerprint = deviceSettings.getOrCreateDeviceId(),
                    deviceModel = deviceSettings.deviceName,
                    setupToken = setupToken,
                    appVersion = "1.5.2",
                )
            )
        }
        return when (result) {
            is ResultState.Success -> {
                val device = result.data.device

                // The id is stored before returning, so later calls that read posDeviceId see the
                // new registration.
                deviceSettings.setPosDeviceId(device.id)
                // A null or blank displayName falls back to the server name, e.g. displayName " "
                // with name "Till 3" stores "Till 3".
                deviceSettings.setPosDeviceName(device.displayName?.takeIf { it.isNotBlank() } ?: device.name)
                deviceSettings.setPosDeviceUserId(linkedUserId)
                // The local receipt prefix and next number are replaced with the server's values
                // on every registration.
                deviceSettings.setReceiptSequence(device.receiptPrefix, device.nextReceiptNumber)

                // The summary carries the server's name, not the resolved display name stored
                // above.
                ResultState.Success(
                    PosDeviceSummary(
                        device.id,
                        device.name,
                        device.storeId,
                        device.pairingState,
                        device.lastSeenAt,
                    )
                )
            }
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    suspend fun setDisplayName(displayName: String?): ResultState<String> {
        val deviceId = deviceSettings.posDeviceId
            ?: return ResultState.Error(
                code = "DEVICE_NOT_CLAIMED",
                message = "POS device is not claimed."
            )
        val result = CoroutineRunner.safeApiCall {
            api.setDisplayName(
                deviceId,
                SetPosDeviceDisplayNameRequest(
                    deviceFingerprint = deviceSettings.getOrCreateDeviceId(),
                    displayName = displayName?.trim()?.takeIf(String::isNotBlank),
                )
            )
        }
        return when (result) {
            is ResultState.Success -> {
                val device = result.data
                // The name in the server's response, not the requested one, is what gets stored
                // and returned, falling back to the base name when blank.
                val resolvedName = device.displayName?.takeIf { it.isNotBlank() } ?: device.name
                deviceSettings.setPosDeviceName(resolvedName)
                ResultState.Success(resolvedName)
            }
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * Refreshes only the stored name and receipt sequence; the stored id and linked user stay as
     * they are.
     */
    suspend fun fetchDevice(): ResultState<Unit> {
        val deviceId = deviceSettings.posDeviceId
            ?: return ResultState.Error(
                code = "DEVICE_NOT_CLAIMED",
                message = "POS device is not claimed."
            )
        val result = CoroutineRunner.safeApiCall {
            api.getDevice(deviceId, deviceSettings.getOrCreateDeviceId())
        }
        return when (result) {
            is ResultState.Success -> {
                val device = result.data
                deviceSettings.setPosDeviceName(device.displayName?.takeIf { it.isNotBlank() } ?: device.name)
                deviceSettings.setReceiptSequence(device.receiptPrefix, device.nextReceiptNumber)
                ResultState.Success(Unit)
            }
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    suspend fun sendHeartbeat(): ResultState<*> {
        val deviceId = deviceSettings.posDeviceId
            ?: return ResultState.Error(
                code = "DEVICE_NOT_CLAIMED",
                message = "POS device is not claimed."
            )
        // The raw call result is returned, so callers get the heartbeat response itself rather
        // than a mapped value.
        return CoroutineRunner.safeApiCall {
            api.heartbeat(
                deviceId,
                HeartbeatPosDeviceRequest(deviceSettings.getOrCreateDeviceId())
            )
        }
    }

    fun unclaim(deviceId: String): Boolean {
        // A mismatched id returns false and changes nothing, so an id for some other device cannot
        // wipe this one's registration.
        if (deviceSettings.posDeviceId != deviceId) return false
        deviceSettings.setPosDeviceId(null)
        deviceSettings.setPosDeviceName(null)
        // The receipt sequence is left as stored.
        deviceSettings.setPosDeviceUserId(null)
        return true
    }

    fun clearLocalSettings() {
        deviceSettings.clearPosDeviceRegistration()
    }

    fun getDeviceId(): String? = deviceSettings.posDeviceId

    fun getDeviceToken(): String? = deviceSettings.posDeviceName

    /** The device name shown in general settings (the back office name, or the one set there). */
    val deviceName: String? get() = deviceSettings.posDeviceName

    suspend fun registerCustomerDisplay(
        storeId: String,
        displayKey: String,
        name: String,
        screenType: String,
        orientation: String?,
    ) = CoroutineRunner.safeApiCall {
        api.registerCustomerDisplay(
            RegisterCustomerDisplayRequest(
                storeId = storeId,
                posDeviceId = deviceSettings.posDeviceId,
                displayKey = displayKey,
                name = name,
                screenType = screenType,
                orientation = orientation,
            )
        )
    }

    /** The screens of the customer display [displayId] (its cloud id). */
    suspend fun displayScreens(displayId: String) = CoroutineRunner.safeApiCall { api.displayScreens(displayId) }

    suspend fun addDisplayScreen(displayId: String, request: AddDisplayScreenRequest) =
        CoroutineRunner.safeApiCall { api.addDisplayScreen(displayId, request) }

    suspend fun unpairCustomerDisplay(displayId: String): ResultState<*> {
        val posDeviceId = deviceSettings.posDeviceId
            ?: return ResultState.Error(
                code = "DEVICE_NOT_CLAIMED",
                message = "POS device is not claimed."
            )
        // The id captured above is passed rather than reread, so the request uses the value that
        // passed the check.
        return CoroutineRunner.safeApiCall {
            api.unpairCustomerDisplay(
                displayId = displayId,
                posDeviceId = posDeviceId,
            )
        }
    }

    suspend fun fetchAssignedCustomerDisplays(): ResultState<Set<String>> {
        val deviceId = deviceSettings.posDeviceId
            ?: return ResultState.Error(
                code = "DEVICE_NOT_CLAIMED",
                message = "POS device is not claimed."
            )
        val result = CoroutineRunner.safeApiCall {
            api.assignedCustomerDisplays(deviceId)
        }
        return when (result) {
            is ResultState.Success -> ResultState.Success(result.data.displayIds.toSet())
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }
}
