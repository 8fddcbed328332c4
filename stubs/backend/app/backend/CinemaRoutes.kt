// Stand-in for the POS backend (https://backend.example/), which can't be had: the cinema (CinemaApiService.movies, showtimes,
// availability, concessions, hold, release, confirm, scan, and the print jobs of tickets sold elsewhere). Seats are held, sold on a saved sales receipt, and admitted by ticket token.
package app.backend

import com.dalrorel.pos.data.remote.model.CinemaAvailability
import com.dalrorel.pos.data.remote.model.CinemaAvailabilityShowtime
import com.dalrorel.pos.data.remote.model.CinemaCanvas
import com.dalrorel.pos.data.remote.model.CinemaConcession
import com.dalrorel.pos.data.remote.model.CinemaConfirmRequest
import com.dalrorel.pos.data.remote.model.CinemaConfirmation
import com.dalrorel.pos.data.remote.model.CinemaHold
import com.dalrorel.pos.data.remote.model.CinemaHoldRequest
import com.dalrorel.pos.data.remote.model.CinemaMovie
import com.dalrorel.pos.data.remote.model.CinemaPrintJobUpdate
import com.dalrorel.pos.data.remote.model.CinemaPrintJobAck
import com.dalrorel.pos.data.remote.model.CinemaPrintJob
import com.dalrorel.pos.data.remote.model.CinemaScanRequest
import com.dalrorel.pos.data.remote.model.CinemaScanResult
import com.dalrorel.pos.data.remote.model.CinemaScanTicket
import com.dalrorel.pos.data.remote.model.CinemaSeat
import com.dalrorel.pos.data.remote.model.CinemaShowtime
import com.dalrorel.pos.data.remote.model.CinemaTicketType
import com.dalrorel.pos.data.remote.model.IssuedCinemaTicket
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.*
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/*
 * Seed: an account's "cinema" object (names refer to each other and to the account's stores):
 *   "movies":      [{ "title", "runtimeMinutes", "rating"?, "language"?, "synopsis"? }]
 *   "auditoriums": [{ "store": a store's name, "name", "rows": ["A", "B", ...], "seatsPerRow": n }]
 *   "ticketTypes": [{ "name", "code", "price" }]                      sold at every showtime
 *   "showtimes":   [{ "movie": a title, "auditorium": a name, "startsInMinutes": n, "format"? }]   n counts from the stand-in's start
 *   "concessions": [{ "name", "price", "categoryLabel"?, "stock"? }]   sold in every store
 *   "onlineTickets": [{ "showtime": its movie's title, "seat": "C1", "ticketType": a name }]   sold elsewhere, queued to print at the store
 */
class CinemaAuditorium(val id: String, val storeId: String, val name: String, val rows: List<String>, val seatsPerRow: Int)

/** A seat of one showtime: AVAILABLE, HELD (by [holdId]) or SOLD; [version] counts its changes. */
class CinemaSeatRecord(val id: String, val row: String, val number: Int) {
    var state = "AVAILABLE"; var version = 1; var holdId: String? = null
    val label get() = "$row$number"
}

class CinemaShowRecord(val id: String, val businessId: String, val movie: CinemaMovie, val room: CinemaAuditorium, val startsAt: Instant,
                       val format: String?, val ticketTypes: List<CinemaTicketType>) {
    val seats = room.rows.flatMap { r -> (1..room.seatsPerRow).map { CinemaSeatRecord("${id}_$r$it", r, it) } }
    fun json() = CinemaShowtime(id, movie.id, movie.title, movie.artworkRef, room.id, room.name, startsAt.toString(),
        startsAt.plus(Duration.ofMinutes(movie.runtimeMinutes.toLong())).toString(), startsAt.toString(), format, movie.language,
        "PUBLISHED", 1, ticketTypes, seats.count { it.state == "AVAILABLE" })
}

/** A seat hold with the Idempotency-Key it came with, and once confirmed the confirm key and its answer. */
class CinemaHoldRecord(val businessId: String, val key: String, val show: CinemaShowRecord, var hold: CinemaHold) {
    var confirmKey: String? = null; var confirmation: CinemaConfirmation? = null
}

class CinemaTicketRecord(val businessId: String, val show: CinemaShowRecord, var ticket: IssuedCinemaTicket)

/** A ticket queued to print at its showtime's store: PENDING until a POS reports it PRINTED or FAILED ([error]). */
class CinemaPrintJobRecord(val id: String, val ticket: CinemaTicketRecord) { var status = "PENDING"; var error: String? = null }

/** The cinema's state: what the seed set up (by business id) and what sales left behind. */
class CinemaState {
    val movies = mutableListOf<Pair<String, CinemaMovie>>(); val concessions = mutableListOf<Pair<String, CinemaConcession>>()
    val shows = mutableListOf<CinemaShowRecord>(); val holds = mutableListOf<CinemaHoldRecord>()
    val tickets = mutableListOf<CinemaTicketRecord>(); val scans = mutableMapOf<String, CinemaScanResult>()
    val printJobs = mutableListOf<CinemaPrintJobRecord>()
}

internal fun StandInBackend.seedCinema(businessId: String, account: JsonObject, storesByName: Map<String, Store>) {
    val c = account.obj("cinema") ?: return
    val movies = c.objs("movies").map { m ->
        CinemaMovie(newId("mov"), m.need("title"), m.str("synopsis"), m.int("runtimeMinutes") ?: 0, m.str("rating"), m.str("language"))
    }
    val rooms = c.objs("auditoriums").map { a ->
        CinemaAuditorium(newId("aud"), storesByName[a.need("store")]?.id ?: error("seed: no store named ${a.str("store")}"), a.need("name"),
            a.strs("rows").orEmpty(), a.int("seatsPerRow") ?: 0)
    }
    val types = c.objs("ticketTypes").map { CinemaTicketType(newId("tkt"), it.need("name"), it.need("code"), it.dbl("price") ?: 0.0) }
    cinema.movies += movies.map { businessId to it }
    for (so in c.objs("showtimes")) cinema.shows += CinemaShowRecord(newId("sht"), businessId,
        movies.firstOrNull { it.title == so.str("movie") } ?: error("seed: no movie named ${so.str("movie")}"),
        rooms.firstOrNull { it.name == so.str("auditorium") } ?: error("seed: no auditorium named ${so.str("auditorium")}"),
        now().truncatedTo(ChronoUnit.MINUTES).plusSeconds(60L * (so.int("startsInMinutes") ?: 0)), so.str("format"), types)
    for (o in c.objs("onlineTickets")) {
        val show = cinema.shows.firstOrNull { it.businessId == businessId && it.movie.title == o.str("showtime") } ?: error("seed: no showtime of ${o.str("showtime")}")
        val seat = show.seats.firstOrNull { it.label == o.str("seat") } ?: error("seed: no seat ${o.str("seat")}")
        val type = types.firstOrNull { it.name == o.str("ticketType") } ?: error("seed: no ticket type ${o.str("ticketType")}")
        seat.state = "SOLD"
        val token = o.str("token") ?: newToken()
        val ticket = CinemaTicketRecord(businessId, show, IssuedCinemaTicket(newId("tix"), "W-${9001 + cinema.printJobs.size}", token, token.takeLast(6),
            type.price, "ISSUED", seat.label, type.name)).also { cinema.tickets += it }
        cinema.printJobs += CinemaPrintJobRecord(newId("cpj"), ticket)
    }
    c.objs("concessions").forEachIndexed { i, o ->
        cinema.concessions += businessId to CinemaConcession(newId("itm"), o.need("name"), o.dbl("price") ?: 0.0, null, o.str("categoryLabel"), i, true, o.dbl("stock") ?: 0.0)
    }
}

private val cinemaJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }
private fun <T> StandInBackend.Ctx.read(serializer: KSerializer<T>): T =
    runCatching { cinemaJson.decodeFromJsonElement(serializer, body) }
        .getOrElse { throw ApiException(400, "VALIDATION_ERROR", it.message?.lineSequence()?.first() ?: "The request body is not valid.") }
private fun <T> answer(serializer: KSerializer<T>, value: T, status: Int = 200) = ok(cinemaJson.encodeToJsonElement(serializer, value), status)

/** Frees the seats [h] still holds and gives it [status]. */
private fun release(h: CinemaHoldRecord, status: String) {
    h.show.seats.filter { it.holdId == h.hold.id && it.state == "HELD" }.forEach { it.state = "AVAILABLE"; it.holdId = null; it.version++ }
    h.hold = h.hold.copy(status = status)
}

internal fun StandInBackend.cinemaRoutes() {
    fun StandInBackend.Ctx.idempotencyKey() = header("Idempotency-Key") ?: throw ApiException(400, "VALIDATION_ERROR", "Idempotency-Key is required")
    fun StandInBackend.Ctx.instant(name: String) = query[name]?.let {
        try { Instant.parse(it) } catch (e: DateTimeParseException) { throw ApiException(400, "VALIDATION_ERROR", "$name is not an ISO-8601 instant") }
    }
    fun StandInBackend.Ctx.show(id: String) = cinema.shows.firstOrNull { it.id == id && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Showtime $id was not found.")
    // A hold past its expiry lets its seats go.
    fun expireHolds() = cinema.holds.filter { it.hold.status == "ACTIVE" && Instant.parse(it.hold.expiresAt) <= now() }.forEach { release(it, "EXPIRED") }

    route("GET v1/cinema/movies") {
        answer(ListSerializer(CinemaMovie.serializer()), cinema.movies.filter { (biz, m) -> biz == business.id && (query["status"] ?: m.status) == m.status }.map { it.second })
    }
    route("GET v1/cinema/showtimes") {
        expireHolds()
        val store = storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val from = instant("from"); val to = instant("to")
        answer(ListSerializer(CinemaShowtime.serializer()), cinema.shows.filter { s ->
            s.businessId == business.id && s.room.storeId == store && (from == null || s.startsAt >= from) && (to == null || s.startsAt <= to) &&
                (query["status"] ?: "PUBLISHED") == "PUBLISHED"
        }.sortedBy { it.startsAt }.map { it.json() })
    }
    route("GET v1/cinema/showtimes/{id}/availability") {
        expireHolds()
        val s = show(p("id"))
        val step = 50.0; val margin = 20.0; val size = 40.0
        val seats = s.seats.map { seat ->
            CinemaSeat(seat.id, seat.label, seat.state, seat.version, "${seat.row}-${seat.number}", margin + (seat.number - 1) * step,
                margin + s.room.rows.indexOf(seat.row) * step, size, size, rowLabel = seat.row, seatNumber = seat.number.toString())
        }
        val canvas = CinemaCanvas((2 * margin + s.room.seatsPerRow * step - (step - size)).toInt(), (2 * margin + s.room.rows.size * step - (step - size)).toInt())
        answer(CinemaAvailability.serializer(), CinemaAvailability(CinemaAvailabilityShowtime(s.id, s.movie.title, s.room.name, s.startsAt.toString(),
            s.startsAt.toString(), "PUBLISHED"), canvas, emptyList(), seats, now().toString()))
    }
    route("GET v1/cinema/concessions") {
        storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        answer(ListSerializer(CinemaConcession.serializer()), cinema.concessions.filter { it.first == business.id }.map { it.second })
    }

    route("POST v1/cinema/seat-holds") {
        expireHolds()
        val key = idempotencyKey()
        cinema.holds.firstOrNull { it.businessId == business.id && it.key == key }?.let { return@route answer(CinemaHold.serializer(), it.hold) }
        val request = read(CinemaHoldRequest.serializer())
        storeId(request.storeId)
        val s = show(request.showtimeId)
        if (request.screeningSeatIds.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "screeningSeatIds must not be empty")
        val seats = request.screeningSeatIds.distinct().map { id ->
            s.seats.firstOrNull { it.id == id } ?: throw ApiException(400, "VALIDATION_ERROR", "Seat $id is not in this showtime.")
        }
        val taken = seats.filter { it.state != "AVAILABLE" }
        if (taken.isNotEmpty()) throw ApiException(409, "SEAT_UNAVAILABLE", "Seat ${taken.joinToString { it.label }} is no longer available.")
        val hold = CinemaHold(newId("hld"), s.id, request.sessionId, "ACTIVE", now().plus(Duration.ofMinutes(10)).toString(), seats.map { it.id })
        seats.forEach { it.state = "HELD"; it.holdId = hold.id; it.version++ }
        cinema.holds += CinemaHoldRecord(business.id, key, s, hold)
        answer(CinemaHold.serializer(), hold, 201)
    }
    fun StandInBackend.Ctx.hold() = cinema.holds.firstOrNull { it.hold.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Seat hold ${p("id")} was not found.")
    route("DELETE v1/cinema/seat-holds/{id}") {
        expireHolds()
        val h = hold()
        if (h.hold.status == "ACTIVE") release(h, "RELEASED")
        answer(CinemaHold.serializer(), h.hold)
    }
    route("POST v1/cinema/seat-holds/{id}/confirm") {
        expireHolds()
        val key = idempotencyKey()
        val h = hold()
        if (h.confirmKey == key) return@route answer(CinemaConfirmation.serializer(), h.confirmation!!.copy(replayed = true))
        if (h.hold.status != "ACTIVE") throw ApiException(409, "HOLD_NOT_ACTIVE", "This seat hold is ${h.hold.status.lowercase()}.")
        val request = read(CinemaConfirmRequest.serializer())
        if (salesReceipts.none { it.businessId == business.id && it.receiptNumber == request.receiptNumber })
            throw ApiException(400, "VALIDATION_ERROR", "Receipt ${request.receiptNumber} was not found.")
        val assigned = request.ticketAssignments.map { it.screeningSeatId }
        if (assigned.size != h.hold.seatIds.size || assigned.toSet() != h.hold.seatIds.toSet())
            throw ApiException(400, "VALIDATION_ERROR", "The ticket assignments must cover exactly the held seats.")
        val types = request.ticketAssignments.map { a ->
            h.show.ticketTypes.firstOrNull { it.ticketTypeId == a.ticketTypeId } ?: throw ApiException(400, "VALIDATION_ERROR", "Unknown ticket type ${a.ticketTypeId}.")
        }
        val tickets = request.ticketAssignments.mapIndexed { i, a ->
            val seat = h.show.seats.first { it.id == a.screeningSeatId }.apply { state = "SOLD"; holdId = null; version++ }
            val token = newToken()
            IssuedCinemaTicket(newId("tix"), "T-${1001 + cinema.tickets.count { it.businessId == business.id }}", token, token.takeLast(6),
                types[i].price, "ISSUED", seat.label, types[i].name).also { cinema.tickets += CinemaTicketRecord(business.id, h.show, it) }
        }
        h.hold = h.hold.copy(status = "CONFIRMED"); h.confirmKey = key
        h.confirmation = CinemaConfirmation(h.hold.id, newId("ord"), request.receiptNumber, tickets)
        answer(CinemaConfirmation.serializer(), h.confirmation!!)
    }

    route("POST v1/cinema/tickets/scan") {
        val key = business.id + ":" + idempotencyKey()
        cinema.scans[key]?.let { return@route answer(CinemaScanResult.serializer(), it) }
        val request = read(CinemaScanRequest.serializer())
        storeId(request.storeId)
        val r = cinema.tickets.firstOrNull { it.businessId == business.id && it.ticket.token == request.token }
        val result = when (r?.ticket?.status) {
            null -> CinemaScanResult("NOT_FOUND", false)
            "ISSUED" -> { r.ticket = r.ticket.copy(status = "USED"); CinemaScanResult("ADMITTED", true) }
            else -> CinemaScanResult("ALREADY_USED", false)
        }.let { res ->
            r?.let { res.copy(ticket = CinemaScanTicket(it.ticket.id, it.ticket.ticketNumber, it.show.movie.title, it.ticket.seatLabel ?: "",
                it.show.startsAt.toString(), it.ticket.status)) } ?: res
        }
        cinema.scans[key] = result
        answer(CinemaScanResult.serializer(), result)
    }

    // ---- the store's queued tickets, and what a POS reports of printing them ----
    route("GET v1/cinema/print-jobs") {
        val store = storeId(query["storeId"]) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        answer(ListSerializer(CinemaPrintJob.serializer()), cinema.printJobs.filter {
            it.status == "PENDING" && it.ticket.businessId == business.id && it.ticket.show.room.storeId == store
        }.map { j ->
            val t = j.ticket.ticket
            CinemaPrintJob(j.id, t.id, t.ticketNumber, j.ticket.show.movie.title, j.ticket.show.room.name, j.ticket.show.startsAt.toString(),
                t.seatLabel.orEmpty(), t.ticketType.orEmpty(), t.token.orEmpty())
        })
    }
    route("PATCH v1/cinema/print-jobs/{id}") {
        val job = cinema.printJobs.firstOrNull { it.id == p("id") && it.ticket.businessId == business.id }
            ?: throw ApiException(404, "NOT_FOUND", "Print job ${p("id")} was not found.")
        val update = read(CinemaPrintJobUpdate.serializer())
        if (update.status !in listOf("PRINTED", "FAILED")) throw ApiException(400, "VALIDATION_ERROR", "status must be PRINTED or FAILED")
        job.status = update.status; job.error = update.error
        answer(CinemaPrintJobAck.serializer(), CinemaPrintJobAck(job.id, job.status))
    }
}
