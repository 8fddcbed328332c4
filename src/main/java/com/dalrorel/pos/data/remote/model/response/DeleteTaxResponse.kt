package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Success-only response for tax delete.
 */
@Serializable
data class DeleteTaxResponse(val success: Boolean = false)
