/*
 * What LoginViewModel asks of the auth layer: the session (the auth repository), sign-in (AuthApi)
 * and the sign-up form (AuthFormApi), and the error it shows.
 */
package app.auth2

import app.pos.product.AuthUser
import app.pos.product.ResultState

typealias AuthRepository = data.AuthRepository

interface AuthApi {
    suspend fun login(email: String, password: String): ResultState<AuthUser>
}

interface AuthFormApi {
    suspend fun register(
        firstName: String, lastName: String, email: String, password: String,
        businessName: String, businessCode: String, currency: String, storeName: String
    ): ResultState<AuthUser>
}

/** A failed auth call as the screens show it: the server's code and message. */
data class AuthError(val code: String, val message: String)
