/*
 * The screens that a customer display shows between sales, as v1/customer-displays/{id}/screens lists
 * them (its content URL serves them to the display).
 */
package com.dalrorel.pos.data.remote.model.response

import app.pos.workspace.DisplayScreenListItem
import kotlinx.serialization.Serializable

@Serializable
data class DisplayScreenResponse(
    val id: String,
    val name: String,
    val type: String,
    val items: List<DisplayScreenListItem> = emptyList(),
)

@Serializable
data class DisplayScreensResponse(
    val screens: List<DisplayScreenResponse> = emptyList(),
)
