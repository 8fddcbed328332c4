/*
 * Runs one Retrofit call and folds its outcome into a ResultState: a 2xx answer becomes Success
 * with the body, any other status becomes Error with the server's code and message (the
 * {"code","message","status"} error body, see ApiError), and an I/O failure becomes Error
 * NETWORK_ERROR. The repositories call it as CoroutineRunner.execute, .run or .safeApiCall, or
 * as the top-level safeApiCall; all four are the same.
 */
package app.pos.product

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response

object CoroutineRunner {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ResultState<T> {
        val response = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return ResultState.Error("NETWORK_ERROR", "Unable to reach the server. Check your connection and try again.")
        } catch (e: Exception) {
            return ResultState.Error("UNKNOWN_ERROR", e.message ?: "Something went wrong.")
        }
        if (response.isSuccessful) {
            // A body-less answer (204) is Unit for Unit calls and null otherwise.
            @Suppress("UNCHECKED_CAST")
            return ResultState.Success((response.body() ?: Unit.takeIf { response.code() == 204 }) as T)
        }
        val error = runCatching {
            @Suppress("UNCHECKED_CAST")
            json.decodeFromString(ApiError.Companion.serializer() as KSerializer<ApiError>, response.errorBody()!!.string())
        }.getOrNull()
        return ResultState.Error(
            code = error?.code?.takeIf { it.isNotBlank() } ?: "HTTP_${response.code()}",
            message = error?.message?.takeIf { it.isNotBlank() } ?: "Request failed (${response.code()}).",
            httpStatus = response.code(),
        )
    }

    suspend fun <T> execute(call: suspend () -> Response<T>): ResultState<T> = safeApiCall(call)

    suspend fun <T> run(call: suspend () -> Response<T>): ResultState<T> = safeApiCall(call)
}

suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ResultState<T> = CoroutineRunner.safeApiCall(call)
