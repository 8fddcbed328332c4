/*
 * Serializable acknowledgement pairing a print job's id with its status string.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaPrintJobAck(
    val id: String,
    val status: String,
)
