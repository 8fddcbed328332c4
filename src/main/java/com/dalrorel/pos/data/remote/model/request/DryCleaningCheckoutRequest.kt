/*
 * Serializable checkout request body carrying an optional expected version number.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningCheckoutRequest(
    val expectedVersion: Int? = null,
)
