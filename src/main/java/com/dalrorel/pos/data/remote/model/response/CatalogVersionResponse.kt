/*
 * Holds a catalog version string; deserialization fails if the field is absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogVersionResponse(val version: String)
