/*
 * Fetches a venue's reservations for a day and writes reservation changes through
 * ReservationsApiService, with every call wrapped in safeApiCall. Each successful day listing is
 * stored in the optional OfflineDatabase under a key for that venue and date. When a later fetch
 * for that day fails, the stored copy is returned, flagged as cached. loadForVenue builds on
 * loadReservations and can update the shared timeZone.
 */
package app.remote

import app.offline.OfflineDatabase
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.api.ReservationsApiService
import com.dalrorel.pos.data.remote.model.response.ChangeReservationTableRequest
import com.dalrorel.pos.data.remote.model.response.CreateReservationRequest
import com.dalrorel.pos.data.remote.model.response.ReservationActionRequest
import com.dalrorel.pos.data.remote.model.response.ReservationDto
import com.dalrorel.pos.data.remote.model.response.ReservationTableInput
import com.dalrorel.pos.data.remote.model.response.SeatReservationRequest
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ReservationRepository(
    private val service: ReservationsApiService,
    private val cache: OfflineDatabase?,
) {
    /**
     * Used only to encode and decode the cached day entries.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }
    /**
     * Read and written from suspend calls that may run on different threads. Only loadForVenue
     * changes it.
     */
    @Volatile
    var timeZone: ZoneId = ZoneId.systemDefault()
        private set

    // Reloads the day in the venue's own time zone when the server reports a different one.
    suspend fun loadForVenue(venueId: String) = Unit.run {
        val today = LocalDate.now(timeZone).toString()
        // A cached fallback also carries a timezone, so the zone can switch while offline too.
        when (val result = loadReservations(venueId, today)) {
            is ResultState.Success -> {
                val responseZone = result.data.timezone
                    ?.let { runCatching { ZoneId.of(it) }.getOrNull() }
                if (responseZone != null && responseZone != timeZone) {
                    timeZone = responseZone
                    // The second result is returned as-is and is not checked again. For example,
                    // if the device is past midnight but the venue's zone is not, the venue's
                    // earlier date is fetched instead.
                    loadReservations(venueId, LocalDate.now(responseZone).toString())
                } else {
                    result
                }
            }

            else -> result
        }
    }

    suspend fun loadReservations(
        venueId: String,
        date: String,
    ) = Unit.run {
        // One entry per venue and date, so a later success for the same day overwrites the earlier
        // one.
        val cacheKey = "reservations:$venueId:$date"
        when (val result = safeApiCall { service.list(venueId, date) }) {
            is ResultState.Success -> {
                // The same timestamp goes into both the cache and the returned day, so a later
                // cached fallback reports when the data was fetched.
                val savedAtMillis = System.currentTimeMillis()
                cache?.putCache(cacheKey, json.encodeToString(CachedReservationDay(savedAtMillis, result.data)))
                ResultState.Success(ReservationDay(result.data.reservations, result.data.timezone, false, savedAtMillis))
            }

            // Falls back to the last cached copy of the day when the request fails.
            is ResultState.Error -> cache?.getCachedJson(cacheKey)
                ?.let { raw -> runCatching { json.decodeFromString<CachedReservationDay>(raw) }.getOrNull() }
                ?.let { cached -> ResultState.Success(ReservationDay(cached.response.reservations, cached.response.timezone, true, cached.savedAtMillis)) }
                ?: result

            // Passed through unchanged, with no cache access.
            ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * The caller supplies the request key. The reservation's current version is sent with the
     * action.
     */
    suspend fun action(reservation: ReservationDto, requestKey: String, action: String?) =
        safeApiCall { service.action(reservation.id, requestKey, ReservationActionRequest(reservation.version, action)) }

    suspend fun createReservation(venueId: String, request: CreateReservationRequest) = safeApiCall { service.create(venueId, request) }

    suspend fun seat(reservation: ReservationDto, tableId: String?, assignedBy: String?) =
        safeApiCall { service.seat(reservation.id, "pos-seat-${reservation.id}-${reservation.version}", SeatReservationRequest(reservation.version, tableId, assignedBy)) }

    /**
     * No request key is sent here, unlike seat and action.
     */
    suspend fun changeTable(reservation: ReservationDto, tableId: String, reason: String) =
        safeApiCall { service.changeTable(reservation.id, ChangeReservationTableRequest(reservation.version, ReservationTableInput(tableId, reason))) }

    suspend fun checkAvailability(venueId: String, date: String, guests: Int, time: String?) =
        safeApiCall { service.availability(venueId, date, guests, time) }
}
