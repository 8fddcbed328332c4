/*
 * Holds one serializable cinema seat: its identity, state, version, layout geometry and optional
 * labels.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input, so a missing genderPolicy becomes "ANY",
 * sellable true, accessible false and rotation 0.0.
 */
@Serializable
data class CinemaSeat(
    val id: String,
    val seatLabel: String,
    val state: String,
    val version: Int,
    val stableKey: String,
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
    val rotation: Double = 0.0,
    val rowLabel: String? = null,
    val seatNumber: String? = null,
    val category: String? = null,
    val priceZone: String? = null,
    val genderPolicy: String = "ANY",
    val accessible: Boolean = false,
    val sellable: Boolean = true
)
