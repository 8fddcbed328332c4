/*
 * Wraps the list of print jobs, and a response with no jobs field decodes as an empty list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePrintJobsResponse(
    val jobs: List<OnlinePrintJobResponse> = emptyList()
)
