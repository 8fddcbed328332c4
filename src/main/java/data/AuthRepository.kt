/*
 * What the app asks of the sign-in backend: sign up a new owner, sign in, sign out, and the user
 * of the saved session (null when signed out). NetworkModule provides it as source.AuthSource,
 * implemented by app.remote.AuthRepository.
 */
package data

import app.pos.product.AuthUser
import app.pos.product.ResultState

interface AuthRepository {
    suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        businessName: String,
        businessDescription: String?,
        address: String?
    ): ResultState<AuthUser>

    suspend fun login(email: String, password: String): ResultState<AuthUser>

    suspend fun logout()

    suspend fun currentUser(): ResultState<AuthUser?>
}
