/*
 * Serializable print job status change with an optional error message, null by default.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaPrintJobUpdate(
    val status: String,
    val error: String? = null,
)
