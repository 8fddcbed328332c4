/*
 * Wraps the current shift; a missing shift key decodes as null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CurrentShiftResponse(
    val shift: ShiftResponse? = null,
)
