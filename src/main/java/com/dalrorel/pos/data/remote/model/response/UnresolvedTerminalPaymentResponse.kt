/*
 * Wraps an optional transaction, which decodes to null when the field is absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UnresolvedTerminalPaymentResponse(
    val transaction: GlobalPaymentTransactionResponse? = null,
)
