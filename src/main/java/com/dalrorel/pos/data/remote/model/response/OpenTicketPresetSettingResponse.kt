/*
 * The open-ticket presets of one store and the categories they are in (v1/account-settings/open-ticket-presets).
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpenTicketPresetSettingResponse(
    val presets: List<OpenTicketPresetResponse> = emptyList(),
    val categories: List<OpenTicketCategoryResponse> = emptyList(),
)
