/*
 * Wraps each cinema API call in safeApiCall so callers get a ResultState rather than a thrown
 * exception. Most methods forward their arguments unchanged, showtimes builds a time window, and
 * hold, confirm and scan add a freshly generated UUID string to the call.
 */
package app.remote

import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.api.CinemaApiService
import com.dalrorel.pos.data.remote.model.CinemaConfirmRequest
import com.dalrorel.pos.data.remote.model.CinemaHoldRequest
import com.dalrorel.pos.data.remote.model.CinemaPrintJobUpdate
import com.dalrorel.pos.data.remote.model.CinemaScanRequest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class CinemaRepository(private val service: CinemaApiService) {
    suspend fun movies() = safeApiCall { service.movies() }
    // Showtimes from now through the next 30 days.
    suspend fun showtimes(movieId: String) = safeApiCall {
        // Both bounds are ISO-8601 UTC strings from Instant.toString, and the clock is read twice,
        // so the end may land slightly more than 30 days after the start.
        service.showtimes(
            movieId,
            Instant.now().toString(),
            Instant.now().plus(30, ChronoUnit.DAYS).toString(),
        )
    }
    suspend fun availability(showtimeId: String) = safeApiCall { service.availability(showtimeId) }
    suspend fun concessions(showtimeId: String) = safeApiCall { service.concessions(showtimeId) }
    /**
     * A new UUID is made on every invocation, so repeating a call after a failure sends a
     * different value from the first attempt.
     */
    suspend fun hold(request: CinemaHoldRequest) = safeApiCall { service.hold(UUID.randomUUID().toString(), request) }
    suspend fun confirm(holdId: String, request: CinemaConfirmRequest) = safeApiCall { service.confirm(holdId, UUID.randomUUID().toString(), request) }
    suspend fun release(holdId: String) = safeApiCall { service.release(holdId) }
    suspend fun printJobs(cartId: String) = safeApiCall { service.printJobs(cartId) }
    suspend fun completePrintJob(jobId: String, update: CinemaPrintJobUpdate) = safeApiCall { service.completePrintJob(jobId, update) }
    suspend fun scan(request: CinemaScanRequest) = safeApiCall { service.scan(UUID.randomUUID().toString(), request) }
}
