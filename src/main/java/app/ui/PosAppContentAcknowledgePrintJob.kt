/*
 * Reports the outcome of an online print job back to the server. It reads or creates the device
 * id, builds an acknowledgement from the job token and the print result, and passes it with the
 * job's id to acknowledgePrintJob.
 */
package app.ui

import app.config.SecureSessionStore
import app.printing.OnlinePrintResult
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.request.AcknowledgeOnlinePrintJobRequest
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobResponse
import kotlinx.coroutines.CoroutineScope

internal class PosAppContentAcknowledgePrintJob(
    private val repository: SettingsRepository,
    private val secureSessionStore: SecureSessionStore,
    private val response: OnlinePrintJobResponse,
    private val jobToken: String,
    private val result: OnlinePrintResult,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deviceId = secureSessionStore.getOrCreateDeviceId()
        val id = response.id
        // Status is "PRINTED" only when result.success is true, otherwise "FAILED". The error and
        // retryable values are passed through as they are.
        val request = AcknowledgeOnlinePrintJobRequest(
            jobToken,
            if (result.success) "PRINTED" else "FAILED",
            result.message,
            result.retryable,
        )
        acknowledgePrintJob(repository, deviceId, id, request)
    }
}
