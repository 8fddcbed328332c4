/*
 * Kotlin extension forms of the mappers in AuthResponsesKt, as the repositories call them.
 */
@file:JvmName("AuthResponseMapping")
package com.dalrorel.pos.data.remote.model.response

import app.pos.product.AuthUser

fun UserPayload.toDomain(): AuthUser = AuthResponsesKt.toDomain(this)

fun AuthResponse.toDomain(): AuthUser = AuthResponsesKt.toDomain(this)
