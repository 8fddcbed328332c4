/*
 * A screen added to a customer display (Settings > Displays, the add-screen wizard): its name, what it
 * shows (DisplayScreenType's name) and its lines.
 */
package com.dalrorel.pos.data.remote.model.request

import app.pos.workspace.DisplayScreenListItem
import kotlinx.serialization.Serializable

@Serializable
data class AddDisplayScreenRequest(
    val name: String,
    val type: String,
    val items: List<DisplayScreenListItem>,
)
