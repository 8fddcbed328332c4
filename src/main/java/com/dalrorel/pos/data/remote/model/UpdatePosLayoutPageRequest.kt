/*
 * Serializable body that holds only a page name, encoded under the key name.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePosLayoutPageRequest(val name: String)
