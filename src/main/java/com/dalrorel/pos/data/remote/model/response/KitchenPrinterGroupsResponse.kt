/*
 * Wrapper for kitchen printer groups; an absent groups field decodes to an empty list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class KitchenPrinterGroupsResponse(
    val groups: List<KitchenPrinterGroupResponse> = emptyList(),
)
