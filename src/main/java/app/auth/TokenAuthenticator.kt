/*
 * Retries a rejected call with new credentials. The synchronized entry point blocks on an IO
 * coroutine that either reuses an access token already stored by another call, or trades the
 * stored refresh token for a new pair and saves both. A null result means giving up. A 403 payment
 * error shows a notice instead. A rejected refresh clears the session and emits a refresh signal,
 * but only if the refresh token was not replaced in the meantime.
 */
package app.auth

import app.config.PlanNoticeStore
import app.config.SecureSessionStore
import http.HttpClientFactory as HttpClientConfigurer
import com.dalrorel.pos.data.remote.api.AuthApiService
import com.dalrorel.pos.data.remote.model.request.RefreshRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import qe.z_2
import re.c_2
import wd.u_2
import zd.b0_2
import zd.b_2
import zd.e0_2
import zd.g0_2
import zd.i0_2
import zd.y_2

class TokenAuthenticator(private val tokenStore: SecureSessionStore) : b_2 {
    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? = a(route as i0_2?, response as g0_2) as okhttp3.Request?
    @Synchronized
    fun a(route: i0_2?, response: g0_2): e0_2? {
        return runBlocking(Dispatchers.IO) {
            refreshAccessToken(response)
        }
    }

    private suspend fun refreshAccessToken(response: g0_2): e0_2? {
        val currentAuthHeader = response.l0().d("Authorization") ?: return null
        // countPriorResponses gives 1 for a response with no prior one and 2 once one prior
        // response is chained, so with a limit of 2 only a first response leads to a refresh.
        if (countPriorResponses(response) >= MAX_REFRESH_ATTEMPTS) return null

        val currentToken = currentAuthHeader.removePrefix("Bearer ")
        val savedAccessToken = tokenStore.getAccessToken()
        // A newer token was already stored by another request; retry with it.
        if (!savedAccessToken.isNullOrBlank() && currentToken != savedAccessToken) {
            return response.l0().h()
                .c("Authorization", "Bearer $savedAccessToken")
                .b()
        }

        val refreshToken = tokenStore.getRefreshToken() ?: return handleRefreshFailure(null)
        // Any exception from the refresh call becomes a null authResponse, which falls through to
        // the final null branch without touching the session.
        val authResponse = runCatching {
            createAuthApi().refresh(RefreshRequest(refreshToken, "POS_DEVICE"))
        }.getOrNull()

        val authData = authResponse?.body()?.data
        // The error body is read only when b() is 403; a body that fails to read or parse leaves
        // paymentFailure null, so a 403 can still end the session below.
        val paymentFailure = if (authResponse?.code() == 403) {
            val errorBody = runCatching { authResponse.errorBody()?.string() }.getOrNull()
            PaymentInterceptor.parsePaymentError(errorBody)
        } else {
            null
        }

        return when {
            // Both tokens are saved before the retry, so callers waiting on the lock find the new
            // access token.
            authResponse?.isSuccessful == true && authData != null -> {
                tokenStore.setAccessToken(authData.accessToken)
                tokenStore.setRefreshToken(authData.refreshToken)
                response.l0().h()
                    .c("Authorization", "Bearer ${authData.accessToken}")
                    .b()
            }
            paymentFailure != null -> {
                PlanNoticeStore.showPaymentFailure(paymentFailure)
                null
            }
            authResponse?.code() == 401 || authResponse?.code() == 403 -> handleRefreshFailure(refreshToken)
            else -> null
        }
    }

    private fun createAuthApi(): AuthApiService {
        val json = u_2.b(null, { it.c(true) }, 1, null)
        val okHttpClient = HttpClientConfigurer
            .configure(okhttp3.OkHttpClient.Builder())
            .build()
        val retrofit = z_2.b_2()
            .b(System.getProperty("pos.backend.url", "https://backend.example/"))
            .f(okHttpClient)
            .a(c_2.a(json, y_2.e.a("application/json")))
            .d()
        return retrofit.b(AuthApiService::class.java)
    }

    private fun countPriorResponses(response: g0_2): Int {
        var count = 1
        var priorResponse = response.W()
        while (priorResponse != null) {
            count += 1
            priorResponse = priorResponse.W()
        }

        return count
    }

    private fun handleRefreshFailure(refreshToken: String?): e0_2? {
        // If another caller rotated the refresh token after this one read it, the newer session is
        // kept. With a null argument, the session is cleared only if the store still holds no
        // refresh token.
        if (tokenStore.getRefreshToken() != refreshToken) return null
        tokenStore.clearSession()
        PlanNoticeStore.emitRefresh()
        return null
    }

    companion object {
        private const val MAX_REFRESH_ATTEMPTS = 2
    }
}
