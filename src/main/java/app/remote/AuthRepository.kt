/*
 * Handles authentication for Callback by calling AuthApiService and keeping tokens and the user
 * profile in SecureSessionStore. register and login wrap their calls in CoroutineRunner.execute
 * and share handleAuthResponse, which stores both tokens, clears the employee session and saves
 * the user. currentUser asks the server for the profile again. When the server fails or sends no
 * profile, it falls back to the stored copy. logout always clears local session and device data,
 * whatever the server call does.
 */
package app.remote

import app.config.SecureSessionStore
import app.domain.Callback
import app.pos.product.AuthUser
import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.AuthApiService
import com.dalrorel.pos.data.remote.model.request.DeviceInfo
import com.dalrorel.pos.data.remote.model.request.LoginRequest
import com.dalrorel.pos.data.remote.model.request.LogoutRequest
import com.dalrorel.pos.data.remote.model.request.RegisterRequest
import com.dalrorel.pos.data.remote.model.response.ApiEnvelope
import com.dalrorel.pos.data.remote.model.response.AuthResponse
import com.dalrorel.pos.data.remote.model.response.toDomain

class AuthRepository(
    private val apiService: AuthApiService,
    private val store: SecureSessionStore
) : Callback {

    override suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        businessName: String,
        businessDescription: String?,
        address: String?
    ): ResultState<AuthUser> {
        // Terms and privacy acceptance are always sent as true, and signupSource is fixed for this
        // device.
        val response = CoroutineRunner.execute {
            apiService.register(
                RegisterRequest(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                    phone = phone,
                    businessName = businessName,
                    businessDescription = businessDescription,
                    address = address,
                    acceptedTerms = true,
                    acceptedPrivacy = true,
                    signupSource = "POS_DEVICE"
                )
            )
        }

        return handleAuthResponse(response)
    }

    override suspend fun login(email: String, password: String): ResultState<AuthUser> {
        // logoutOtherDevices is always true, and the device id comes from the store, so every
        // login sends the same stored id.
        val response = CoroutineRunner.execute {
            apiService.login(
                LoginRequest(
                    email = email,
                    password = password,
                    logoutOtherDevices = true,
                    loginSource = "POS_DEVICE",
                    deviceInfo = DeviceInfo(
                        deviceId = store.getOrCreateDeviceId(),
                        platform = "android",
                        appVersion = "1.5.2"
                    )
                )
            )
        }

        return handleAuthResponse(response)
    }

    override suspend fun logout() {
        val refreshToken = store.getRefreshToken()
        if (refreshToken != null) {
            // runCatching discards any failure of the server call, so the local clearing below
            // always runs.
            runCatching { apiService.logout(LogoutRequest(refreshToken)) }
        }
        store.clearSession()
        store.clearPosDevice()
    }

    override suspend fun currentUser(): ResultState<AuthUser?> {
        val accessToken = store.getAccessToken()

        // It returns signed-out only when both tokens are null or blank; if either token exists,
        // the server is queried.
        if (accessToken.isNullOrBlank() && store.getRefreshToken().isNullOrBlank()) {
            return ResultState.Success(null)
        }

        // The stored user is read before the network call so it can serve as a fallback in both
        // branches below.
        val cachedUser = loadStoredUser()
        val response = CoroutineRunner.execute { apiService.me() }
        return when (response) {
            is ResultState.Success -> {
                val user = response.data.data?.toDomain()
                if (user == null) {
                    cachedUser?.let { ResultState.Success(it) }
                        ?: ResultState.Error("EMPTY_AUTH_PROFILE", "Unable to load your user profile")
                } else {
                    saveUser(user)
                    ResultState.Success(user)
                }
            }
            is ResultState.Error -> {
                // A 401 with no refresh token counts as signed out. Any other error, including a
                // 401 while a refresh token exists, returns the stored user if one is complete,
                // and otherwise the server's code, message and status.
                if (response.httpStatus == 401 && store.getRefreshToken().isNullOrBlank()) {
                    ResultState.Success(null)
                } else {
                    cachedUser?.let { ResultState.Success(it) }
                        ?: ResultState.Error(response.code, response.message, response.httpStatus)
                }
            }

            ResultState.Loading -> ResultState.Loading
        }
    }

    private fun handleAuthResponse(response: ResultState<ApiEnvelope<AuthResponse>>): ResultState<AuthUser> {
        return when (response) {
            is ResultState.Success -> {
                // If the data is missing, no tokens are touched, and the error uses the server
                // message or a default when that message is blank.
                val data = response.data.data
                    ?: return ResultState.Error(
                        code = "EMPTY_AUTH_RESPONSE",
                        message = response.data.message.ifBlank { "Invalid auth response" }
                    )

                store.setAccessToken(data.accessToken)
                store.setRefreshToken(data.refreshToken)
                // Tokens are saved first, then any employee session is cleared before the new user
                // is written.
                store.clearEmployeeSession()

                val user = data.toDomain()
                saveUser(user)
                ResultState.Success(user)
            }
            is ResultState.Error -> ResultState.Error(response.code, response.message, response.httpStatus)
            ResultState.Loading -> ResultState.Loading
        }
    }

    private fun saveUser(user: AuthUser) {
        store.setUserId(user.userId)
        store.setBusinessId(user.businessId)
        store.setBusinessName(user.businessName)
        store.setCurrency(user.currency)
        // storeId is written only when non-null, so an earlier stored store id stays when the new
        // user has none.
        user.storeId?.let(store::setStoreId)
        store.setEmail(user.email)
        store.setDisplayName(user.displayName)
        store.setRole(user.role)
        store.setStatus(user.status)
    }

    private fun loadStoredUser(): AuthUser? {
        // Returns null if any of the six required fields is missing. Currency defaults to "USD",
        // while storeId and displayName may stay null.
        val userId = store.getUserId() ?: return null
        val businessId = store.getBusinessId() ?: return null
        val businessName = store.getBusinessName() ?: return null
        val email = store.getEmail() ?: return null
        val role = store.getRole() ?: return null
        val status = store.getStatus() ?: return null
        val currency = store.getCurrency() ?: "USD"

        return AuthUser(
            userId,
            businessId,
            businessName,
            currency,
            store.getStoreId(),
            email,
            store.getDisplayName(),
            role,
            status
        )
    }
}
