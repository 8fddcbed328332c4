/*
 * Kotlin extension form of the mapper in EmployeesResponsesKt, as the repositories call it.
 */
@file:JvmName("EmployeeResponseMapping")
package com.dalrorel.pos.data.remote.model.response

import app.pos.product.Employee

fun PosEmployeeResponse.toDomain(): Employee = EmployeesResponsesKt.toDomain(this)
