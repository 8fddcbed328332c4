/*
 * Decodes one employee record through kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Keys missing from the payload default to having a PIN, access to all stores, and empty store and
 * permission lists.
 */
@Serializable
data class PosEmployeeResponse(
    val id: String,
    val name: String,
    val roleName: String,
    val hasPosPin: Boolean = true,
    val storeIds: List<String> = emptyList(),
    val allStoresAccess: Boolean = true,
    val permissions: List<String> = emptyList(),
)
