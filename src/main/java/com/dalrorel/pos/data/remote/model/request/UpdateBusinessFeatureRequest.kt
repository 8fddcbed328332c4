/*
 * Serializable body whose single flag turns a business feature on or off.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBusinessFeatureRequest(
    val enabled: Boolean
)
