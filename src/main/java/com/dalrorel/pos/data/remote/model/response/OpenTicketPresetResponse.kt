/*
 * Open ticket preset decoded from JSON; only billiards may be absent, and categoryId keeps its
 * camelCase key.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpenTicketPresetResponse(
    val id: String,
    val name: String,
    val categoryId: String,
    val billiards: BilliardsPresetResponse? = null,
)
