// Stand-in for the POS backend (https://backend.example/), which can't be had: table reservations (ReservationsApiService):
// a store's day of bookings, table availability, booking, moving to another table, status actions and seating.
package app.backend

import kotlinx.serialization.json.*
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/** A table of a store's floor that reservations can hold (seeded: the app has no screen that creates tables). */
class RestaurantTable(val id: String, val storeId: String, val name: String, val capacity: Int, val areaName: String?)

class Reservation(val id: String, val businessId: String, val storeId: String, val reference: String, val source: String,
                  val partySize: Int, val startAt: Instant, val zone: ZoneId, val guestName: String, val guestPhone: String?,
                  val guestEmail: String?, val specialRequests: String?) {
    // A booking made on the web waits for the store to confirm or decline it; one the store takes is confirmed.
    var status = if (source == "ONLINE") "PENDING" else "CONFIRMED"; var version = 1; var table: RestaurantTable? = null
    var statusReason: String? = null; var ticketId: String? = null
    val endAt: Instant get() = startAt.plus(SITTING)
}

/** How long a booking holds its table, and the times a day can be booked (venue time, every half hour). */
private val SITTING = Duration.ofMinutes(90)
private val FIRST_SLOT = LocalTime.of(11, 0)
private val LAST_SLOT = LocalTime.of(22, 0)
private val HOLDING = setOf("PENDING", "CONFIRMED", "SEATED")
private val SOURCES = setOf("PHONE", "WALK_IN", "BACK_OFFICE", "ONLINE")

/** action -> (statuses it applies to, status it leads to) */
private val ACTIONS = mapOf(
    "confirm" to (setOf("PENDING") to "CONFIRMED"), "decline" to (setOf("PENDING") to "DECLINED"),
    "cancel" to (setOf("PENDING", "CONFIRMED") to "CANCELLED"), "no-show" to (setOf("CONFIRMED") to "NO_SHOW"),
    "complete" to (setOf("SEATED") to "COMPLETED"))

/** The seed's web bookings ("reservations"): made online for the store's today at their "time", so they wait to be confirmed. */
internal fun StandInBackend.seedReservations(businessId: String, account: JsonObject, storesByName: Map<String, Store>) {
    for (ro in account.objs("reservations")) {
        val store = ro.str("store")?.let { storesByName[it] ?: error("seed: no store named $it") } ?: stores.first { it.businessId == businessId }
        val zone = ZoneId.of(store.timezone ?: businesses.first { it.id == businessId }.timezone)
        val guest = ro.obj("guest") ?: error("seed: a reservation needs its guest")
        reservations += Reservation(newId("res"), businessId, store.id, "R-" + (1001 + reservations.count { it.businessId == businessId }),
            ro.str("source") ?: "ONLINE", ro.int("partySize") ?: 2, LocalDate.now(zone).atTime(LocalTime.parse(ro.need("time"))).atZone(zone).toInstant(),
            zone, guest.need("name"), guest.str("phone"), guest.str("email"), ro.str("specialRequests"))
    }
}

private fun invalid(message: String): Nothing = throw ApiException(400, "VALIDATION_ERROR", message)

private fun reservationJson(r: Reservation) = buildJsonObject {
    val local = r.startAt.atZone(r.zone)
    put("id", r.id); put("store_id", r.storeId); put("reference", r.reference); put("status", r.status); put("source", r.source)
    put("party_size", r.partySize); put("start_at", r.startAt.toString()); put("end_at", r.endAt.toString())
    put("timezone", r.zone.id); put("local_date", local.toLocalDate().toString()); put("local_time", local.toLocalTime().toString())
    r.table?.let { t ->
        put("table_id", t.id); put("table_name", t.name)
        put("table", buildJsonObject { put("kind", "TABLE"); put("id", t.id); put("name", t.name) })
    }
    put("guest", buildJsonObject { put("name", r.guestName); put("phone", r.guestPhone); put("email", r.guestEmail) })
    put("special_requests", r.specialRequests); put("status_reason", r.statusReason); put("ticket_id", r.ticketId)
    put("version", r.version)
}

internal fun StandInBackend.reservationRoutes() {
    val idempotent = mutableMapOf<String, JsonObject>()
    fun StandInBackend.Ctx.store(id: String?) = storeId(id)?.let { sid -> stores.first { it.id == sid } } ?: invalid("store_id is required")
    fun StandInBackend.Ctx.zone(s: Store) = runCatching { ZoneId.of(s.timezone ?: business.timezone) }.getOrDefault(ZoneId.of("UTC"))
    fun StandInBackend.Ctx.reservation() = reservations.firstOrNull { it.id == p("id") && it.businessId == business.id }
        ?: throw ApiException(404, "NOT_FOUND", "Reservation ${p("id")} was not found.")
    fun StandInBackend.Ctx.sameVersion(r: Reservation) {
        if (body.int("version") != r.version)
            throw ApiException(409, "VERSION_CONFLICT", "This reservation was changed on another device. Reload and try again.")
    }
    /** The tables of [storeId] that seat [party] and are free from [start] for a sitting, [except] that reservation's own hold. */
    fun freeTables(storeId: String, party: Int, start: Instant, except: Reservation? = null) = restaurantTables.filter { t ->
        t.storeId == storeId && t.capacity >= party && reservations.none { r ->
            r !== except && r.table === t && r.status in HOLDING && r.startAt < start.plus(SITTING) && start < r.endAt
        }
    }
    fun StandInBackend.Ctx.table(storeId: String, o: JsonObject, party: Int, start: Instant, except: Reservation? = null): RestaurantTable {
        val t = restaurantTables.firstOrNull { it.id == o.need("id") && it.storeId == storeId }
            ?: throw ApiException(404, "TABLE_NOT_FOUND", "Table ${o.str("id")} was not found.")
        if (t.capacity < party) throw ApiException(409, "TABLE_TOO_SMALL", "${t.name} seats ${t.capacity}.")
        if (t !in freeTables(storeId, party, start, except)) throw ApiException(409, "TABLE_UNAVAILABLE", "${t.name} is not free for that time.")
        return t
    }

    route("GET v1/reservations") {
        val s = store(query["store_id"]); val zone = zone(s)
        val date = runCatching { LocalDate.parse(query["date"]) }.getOrElse { invalid("date must be YYYY-MM-DD") }
        val limit = query["limit"]?.toIntOrNull()?.coerceIn(1, 500) ?: 200
        val day = reservations.filter { it.storeId == s.id && it.startAt.atZone(zone).toLocalDate() == date }.sortedBy { it.startAt }
        ok(buildJsonObject {
            put("timezone", zone.id); put("reservations", JsonArray(day.take(limit).map(::reservationJson)))
            put("next_cursor", JsonNull)
        })
    }
    route("GET v1/reservations/availability") {
        val s = store(query["store_id"]); val zone = zone(s)
        val date = runCatching { LocalDate.parse(query["date"]) }.getOrElse { invalid("date must be YYYY-MM-DD") }
        val party = query["party_size"]?.toIntOrNull()?.takeIf { it > 0 } ?: invalid("party_size must be at least 1")
        val except = query["exclude_reservation_id"]?.let { id -> reservations.firstOrNull { it.id == id && it.businessId == business.id } }
        val mine = restaurantTables.filter { it.storeId == s.id }
        val tooLarge = mine.isNotEmpty() && mine.none { it.capacity >= party }
        val slots = generateSequence(FIRST_SLOT) { it.plusMinutes(30) }.takeWhile { it <= LAST_SLOT }.mapNotNull { time ->
            val start = date.atTime(time).atZone(zone).toInstant()
            val free = freeTables(s.id, party, start, except)
            if (mine.isNotEmpty() && free.isEmpty()) return@mapNotNull null
            buildJsonObject {
                put("start_at", start.toString()); put("local_date", date.toString()); put("local_time", time.toString())
                put("tables", JsonArray(free.map { t ->
                    buildJsonObject { put("kind", "TABLE"); put("id", t.id); put("name", t.name); put("capacity", t.capacity); put("area_name", t.areaName) }
                }))
            }
        }.toList()
        ok(buildJsonObject {
            put("date", date.toString()); put("timezone", zone.id); put("party_size", party); put("party_too_large", tooLarge)
            put("slots", JsonArray(if (tooLarge) emptyList() else slots))
        })
    }
    route("POST v1/reservations") {
        val key = header("Idempotency-Key")?.let { "create:${business.id}:$it" }
        key?.let { idempotent[it] }?.let { return@route ok(it) }
        val s = store(body.str("store_id")); val zone = zone(s)
        val start = runCatching { Instant.parse(body.need("start_at")) }.getOrElse { invalid("start_at must be an ISO-8601 instant") }
        val party = body.int("party_size")?.takeIf { it > 0 } ?: invalid("party_size must be at least 1")
        val source = body.need("source").uppercase().takeIf { it in SOURCES } ?: invalid("source must be one of $SOURCES")
        val guest = body.obj("guest") ?: invalid("guest is required")
        val table = body.obj("table")?.let { table(s.id, it, party, start) }
        val r = Reservation(newId("res"), business.id, s.id, "R-" + (1001 + reservations.count { it.businessId == business.id }), source,
            party, start, zone, guest.need("name").trim(), guest.str("phone")?.trim()?.ifEmpty { null }, guest.str("email"),
            body.str("special_requests")?.trim()?.ifEmpty { null }).also { it.table = table }
        reservations += r
        reservationJson(r).also { json -> key?.let { idempotent[it] = json } }.let { ok(it, 201) }
    }
    route("PATCH v1/reservations/{id}") {
        val r = reservation(); sameVersion(r)
        if (r.status !in HOLDING) throw ApiException(409, "INVALID_STATUS", "A ${r.status.lowercase()} reservation holds no table.")
        r.table = table(r.storeId, body.obj("table") ?: invalid("table is required"), r.partySize, r.startAt, r)
        r.version++
        ok(reservationJson(r))
    }
    route("POST v1/reservations/{id}/seat") {
        val key = "seat:${p("id")}:${header("Idempotency-Key") ?: invalid("Idempotency-Key is required")}"
        idempotent[key]?.let { return@route ok(it) }
        val r = reservation(); sameVersion(r)
        if (r.status !in setOf("PENDING", "CONFIRMED")) throw ApiException(409, "INVALID_STATUS", "A ${r.status.lowercase()} reservation can't be seated.")
        r.ticketId = openTicket(r.businessId, r.storeId, r.guestName, r.table?.id, emptyList()).id
        r.status = "SEATED"; r.version++
        ok(buildJsonObject { put("reservation", reservationJson(r)); put("ticket_id", r.ticketId) }.also { idempotent[key] = it })
    }
    route("POST v1/reservations/{id}/{action}") {
        val (from, to) = ACTIONS[p("action")] ?: throw ApiException(404, "NOT_FOUND", "No reservation action ${p("action")}.")
        val r = reservation(); sameVersion(r)
        if (r.status !in from) throw ApiException(409, "INVALID_STATUS", "A ${r.status.lowercase()} reservation can't take ${p("action")}.")
        r.status = to; r.statusReason = body.str("reason")?.trim()?.ifEmpty { null }; r.version++
        ok(reservationJson(r))
    }
}
