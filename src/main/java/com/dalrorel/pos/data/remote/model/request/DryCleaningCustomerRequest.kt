package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Customer payload for dry-cleaning requests.
 *
 * @property[name] Display name (required).
 * @property[phone] Optional contact phone.
 * @property[email] Optional contact email.
 */
@Serializable
data class DryCleaningCustomerRequest(
    val name: String,
    val phone: String? = null,
    val email: String? = null
)
