/*
 * Deserializes a page of open tickets with an optional cursor, null when absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpenTicketsResponse(val tickets: List<OpenTicketResponse>, val cursor: String? = null)
