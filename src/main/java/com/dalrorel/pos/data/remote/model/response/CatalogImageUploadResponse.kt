/*
 * Decodes a payload holding a single required url string.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogImageUploadResponse(val url: String)
