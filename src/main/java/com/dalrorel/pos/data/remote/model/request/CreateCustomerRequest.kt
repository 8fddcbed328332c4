/*
 * Body of v1/customers (create) and v1/customers/{id} (update). A request carrying a store code is
 * never saved offline (CustomerRepository.createCustomer).
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomerRequest(
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val customerCode: String? = null,
    val notes: String? = null,
    val isWholesale: Boolean? = null,
    val shauntechPosStoreCode: String? = null,
)
