/*
 * Serializable customer record whose every field has a default, so JSON without some keys still
 * decodes.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SupportCustomer(
    val id: String = "",
    val name: String = "Customer",
    val email: String? = null,
    val phone: String? = null,
)
