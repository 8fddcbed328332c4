/*
 * Holds one movie decoded from remote data with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Only id and title are required; missing keys decode as null, zero runtime or ACTIVE status.
 */
@Serializable
data class CinemaMovie(
    val id: String,
    val title: String,
    val synopsis: String? = null,
    val runtimeMinutes: Int = 0,
    val rating: String? = null,
    val language: String? = null,
    val artworkRef: String? = null,
    val status: String = "ACTIVE",
)
