/*
 * Holds one numbered shipping package of an online order, with its total weight in grams and its
 * items.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails without the number, name and weight; missing items decode as an empty list.
 */
@Serializable
data class OnlinePrintPackage(
    val packageNumber: Int,
    val packageName: String,
    val totalWeightGrams: Int,
    val items: List<OnlinePrintPackageItem> = emptyList(),
)
