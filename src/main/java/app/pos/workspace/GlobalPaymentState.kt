/*
 * Holds Compose-observable state for one card-terminal payment and updates it from SalesRepository
 * calls. startTransaction sets the current transaction; processPayment polls its status and
 * refundPayment marks it not charged. Both set processing to true while the request runs, clear
 * errorMessage first and merge server replies through mergeTransactionStatus.
 */
package app.pos.workspace

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.payment.ProviderNames
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse
import app.pos.product.ResultState
import app.remote.SalesRepository

class GlobalPaymentState {
    var transaction by mutableStateOf<GlobalPaymentTransactionResponse?>(null)
    var reference by mutableStateOf("")
    var errorMessage by mutableStateOf<String?>(null)
    var processing by mutableStateOf(false)
    /**
     * Set only when a merged status is APPROVED; none of these methods clears it, startTransaction
     * included.
     */
    var approvedTransaction by mutableStateOf<GlobalPaymentTransactionResponse?>(null)

    fun mergeTransactionStatus(
        status: GlobalPaymentTransactionResponse,
        previous: GlobalPaymentTransactionResponse
    ) {
        // The reply replaces the transaction but keeps paymentMethodId and createdAt from the
        // previous one.
        val merged = status.copy(
            paymentMethodId = previous.paymentMethodId,
            createdAt = previous.createdAt
        )
        if (merged.status == "APPROVED") {
            approvedTransaction = merged
        }
        transaction = merged
    }

    suspend fun refundPayment(repository: SalesRepository) {
        // Without a current transaction the call returns before touching processing or
        // errorMessage.
        val previous = transaction ?: return
        processing = true
        errorMessage = null
        // Sends the trimmed reference; a 403 reply is replaced by a message asking for an employee
        // allowed to process refunds.
        when (val result = repository.markGlobalPaymentNotCharged(previous.id, reference.trim())) {
            is ResultState.Success -> mergeTransactionStatus(result.data, previous)
            is ResultState.Error -> {
                errorMessage = if (result.httpStatus == 403) {
                    "Only an employee allowed to process refunds can do this. Switch to a manager and try again."
                } else {
                    result.message
                }
            }
            ResultState.Loading -> Unit
        }
        processing = false
    }

    suspend fun processPayment(repository: SalesRepository) {
        val previous = transaction ?: return
        processing = true
        errorMessage = null
        when (val result = repository.pollGlobalPayment(previous.id)) {
            is ResultState.Success -> {
                val status = result.data
                // A PENDING reply leaves transaction unchanged and only sets a message naming the
                // provider's terminal.
                if (status.status == "PENDING") {
                    errorMessage = "Still no result from the " + ProviderNames.displayName(previous.provider) + " terminal."
                } else {
                    mergeTransactionStatus(status, previous)
                }
            }
            is ResultState.Error -> errorMessage = result.message
            ResultState.Loading -> Unit
        }
        processing = false
    }

    /**
     * Resets the reference and error before switching to the new transaction; processing is not
     * touched.
     */
    fun startTransaction(transaction: GlobalPaymentTransactionResponse) {
        reference = ""
        errorMessage = null
        this.transaction = transaction
    }
}
