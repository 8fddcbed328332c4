/*
 * The customer and delivery contacts of an online print job (OnlinePrintJobPayload); the receipt
 * prints the customer's name.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePrintCustomer(
    val name: String? = null,
)

@Serializable
data class OnlinePrintDelivery(
    val name: String? = null,
)
