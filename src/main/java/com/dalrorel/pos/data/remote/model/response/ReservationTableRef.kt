/*
 * Serializable kind-and-id pair plus a name that decodes as null when absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReservationTableRef(
    val kind: String,
    val id: String,
    val name: String? = null,
)
