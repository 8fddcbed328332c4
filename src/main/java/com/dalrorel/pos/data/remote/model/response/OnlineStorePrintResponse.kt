/*
 * Wraps a print result under a print key.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * An absent print key decodes to a default-constructed result.
 */
@Serializable
data class OnlineStorePrintResponse(
    val print: OnlineStorePrintResultResponse = OnlineStorePrintResultResponse()
)
