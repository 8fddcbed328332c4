/*
 * Request body carrying a store id and a PIN digest; neither field has a default.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPinRequest(val storeId: String, val pinDigest: String)
