/*
 * Serializable wrapper whose required options field holds the decoded dining options.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DiningOptionsResponse(
    val options: List<DiningOptionResponse>,
)
