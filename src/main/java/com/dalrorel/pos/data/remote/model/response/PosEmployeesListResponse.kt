/*
 * Wraps the employees array of a response body as a typed list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PosEmployeesListResponse(val employees: List<PosEmployeeResponse>)
