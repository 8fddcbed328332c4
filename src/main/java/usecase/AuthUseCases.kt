/*
 * The sign-in and sign-up use cases AuthViewModelFactory gives LoginViewModel, both over the auth
 * repository. Sign-up sends what the repository's request carries: the owner's names, email,
 * password and the business name (no phone, description or address on this form).
 */
package usecase

import app.auth2.AuthApi
import app.auth2.AuthFormApi
import data.AuthRepository

class AppInitUseCase(private val repository: AuthRepository) : AuthApi {
    override suspend fun login(email: String, password: String) = repository.login(email, password)
}

class GetLoggedInUserUseCase(private val repository: AuthRepository) : AuthFormApi {
    override suspend fun register(
        firstName: String, lastName: String, email: String, password: String,
        businessName: String, businessCode: String, currency: String, storeName: String
    ) = repository.register(firstName, lastName, email, password, "", businessName, null, null)
}
