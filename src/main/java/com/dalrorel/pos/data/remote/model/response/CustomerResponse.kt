/*
 * One customer as v1/customers lists, creates and updates it, and as the offline cache keeps it
 * (CustomerRepository builds a local one from a CreateCustomerRequest while offline).
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CustomerResponse(
    val id: String,
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val customerCode: String? = null,
    val loyaltyCode: String? = null,
    val notes: String? = null,
    val isWholesale: Boolean = false,
)
