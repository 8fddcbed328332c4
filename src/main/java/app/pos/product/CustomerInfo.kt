/*
 * One store as the store picker shows it and the offline cache keeps it: id, name, the address
 * joined into one line, phone, timezone and status.
 */
package app.pos.product

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfo(
    val id: String,
    val name: String,
    val address: String? = null,
    val phone: String? = null,
    val timezone: String? = null,
    val status: String? = null,
)
