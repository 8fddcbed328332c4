/*
 * Serializable request body with a modifier's name, active flag, optional required and
 * multiple-choice settings, and options.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ModifierUpsertRequest(
    val name: String,
    val active: Boolean = true,
    val required: Boolean? = null,
    val allowMultiple: Boolean? = null,
    val options: List<ModifierOptionRequest>,
)
