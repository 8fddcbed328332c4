package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

// ── PIN ───────────────────────────────────────────────────────────────────

@Serializable
data class VerifyPinResponse(
    val valid: Boolean,
    val employee: PosEmployeeResponse? = null,
    val code: String? = null,
)
