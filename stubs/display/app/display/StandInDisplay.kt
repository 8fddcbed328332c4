// Stand-in for a customer-display or kitchen-display tablet (HTTP on port 45991 / 45993 on a real one): keeps what the POS sends and answers its reads from that.
package app.display

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * An HTTP server on 127.0.0.1 that acts as one display tablet. It shows a pairing [code] on its
 * screen; a POS pairs with POST /pair (the display then belongs to that POS: later writes must
 * carry its X-POS-Instance-ID, and only it may POST /unpair). A customer display keeps the cart,
 * the completed sale, customer-entry requests, the cinema seat picker and answers the POS's polls
 * from what its customer did ([submitCustomerEntry], [enterReceiptEmail], [leaveReview],
 * [selectSeats]); a kitchen display keeps the tickets it is sent.
 */
class StandInDisplay(val kitchen: Boolean = false, val code: String = "4821") {
    private var server: HttpServer? = null

    /** Every request as "METHOD /path". */
    val requests = CopyOnWriteArrayList<String>()

    /** The body of the pairing that holds (null while unpaired). */
    @Volatile var pairing: JsonObject? = null
    @Volatile var cart: JsonObject? = null
    @Volatile var completedSale: JsonObject? = null
    val customerEntries = ConcurrentHashMap<String, JsonObject>()
    val receiptEmails = ConcurrentHashMap<String, String>()
    val reviews = ConcurrentHashMap<String, JsonObject>()
    @Volatile var cinemaSession: JsonObject? = null
    val seatSelections = ConcurrentHashMap<String, JsonObject>()
    val tickets = CopyOnWriteArrayList<JsonObject>()

    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    // ---- what the customer does on the tablet ----
    fun submitCustomerEntry(requestId: String, fields: Map<String, String>) {
        val entry = customerEntries[requestId] ?: error("no customer entry $requestId")
        customerEntries[requestId] = JsonObject(entry + fields.mapValues { JsonPrimitive(it.value) } + ("submitted" to JsonPrimitive(true)))
    }

    fun enterReceiptEmail(receiptNumber: String, email: String) {
        receiptEmails[receiptNumber] = email
    }

    /** The review of the sale on the screen, which asked for one (reviewEnabled). */
    fun leaveReview(receiptNumber: String, rating: Int, name: String?, message: String?) {
        val sale = completedSale?.takeIf { it.str("receiptNumber") == receiptNumber } ?: error("sale $receiptNumber is not on the screen")
        check((sale["reviewEnabled"] as? JsonPrimitive)?.content == "true") { "the display was not asked for a review of $receiptNumber" }
        reviews[receiptNumber] = buildJsonObject { put("submitted", true); put("rating", rating); put("name", name); put("message", message) }
    }

    fun selectSeats(sessionId: String, seatIds: List<String>, confirmed: Boolean) {
        seatSelections[sessionId] = buildJsonObject {
            put("selectedSeatIds", JsonArray(seatIds.map(::JsonPrimitive))); put("confirmed", confirmed)
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject(emptyMap()) else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
            ?: return reply(exchange, 400, error("The body is not a JSON object."))
        val route = "${exchange.requestMethod} $path"
        requests += route
        val paired = pairing
        if (route == "POST /pair") {
            val pos = body.str("posDeviceId")
            if (pos.isNullOrBlank() || body.str("cloudDisplayId").isNullOrBlank()) return reply(exchange, 400, error("posDeviceId and cloudDisplayId are required."))
            if (paired != null && paired.str("posDeviceId") != pos) return reply(exchange, 409, error("This display is paired with another POS."))
            pairing = body
            return reply(exchange, 200, status())
        }
        if (route == "GET /") return reply(exchange, 200, status())
        if (paired == null) return reply(exchange, 403, error("This display is not paired."))
        if (route == "POST /unpair") {
            if (body.str("posDeviceId") != paired.str("posDeviceId")) return reply(exchange, 409, error("This display is paired with another POS."))
            pairing = null; cart = null; completedSale = null
            return reply(exchange, 200, status())
        }
        if (exchange.requestHeaders.getFirst("X-POS-Instance-ID") != paired.str("posDeviceId"))
            return reply(exchange, 403, error("This display is paired with another POS."))
        val ok = buildJsonObject { put("ok", true) }
        val answer: JsonObject = when {
            kitchen && route == "POST /ticket" -> ok.also { tickets += body }
            kitchen -> return reply(exchange, 404, error("No such path on a kitchen display."))
            route == "POST /cart" -> ok.also { cart = body; completedSale = null }
            route == "POST /clear-cart" -> ok.also { cart = null }
            route == "POST /completed-sale" -> ok.also { completedSale = body; cart = null }
            route == "POST /clear-completed-sale" -> ok.also { completedSale = null }
            route == "POST /customer-entry/start" -> ok.also {
                val id = body.str("requestId") ?: return reply(exchange, 400, error("requestId is required."))
                customerEntries[id] = JsonObject(body + ("submitted" to JsonPrimitive(false)))
            }
            route == "POST /customer-entry/update" -> ok.also {
                val id = body.str("requestId") ?: return reply(exchange, 400, error("requestId is required."))
                val old = customerEntries[id] ?: return reply(exchange, 404, error("No such customer entry."))
                customerEntries[id] = JsonObject(old + body)
            }
            route == "POST /customer-entry/cancel" -> ok.also { body.str("requestId")?.let(customerEntries::remove) }
            route == "GET /customer-entry" -> customerEntries[query["requestId"]] ?: return reply(exchange, 404, error("No such customer entry."))
            route == "GET /receipt-email" -> buildJsonObject { put("email", receiptEmails[query["receiptNumber"]].orEmpty()) }
            route == "GET /receipt-email/interaction" -> buildJsonObject {
                // The customer is still on the receipt screen of this sale until an email is given or a review left.
                val number = query["receiptNumber"]
                put("interacting", completedSale?.str("receiptNumber") == number && receiptEmails[number] == null && reviews[number] == null)
            }
            route == "GET /customer-review" -> reviews[query["receiptNumber"]] ?: buildJsonObject { put("submitted", false) }
            route == "POST /cinema/start" -> ok.also { cinemaSession = body; body.str("sessionId")?.let(seatSelections::remove) }
            route == "POST /cinema/selection" -> ok.also {
                val id = body.str("sessionId") ?: return reply(exchange, 400, error("sessionId is required."))
                seatSelections[id] = body
            }
            route == "GET /cinema/selection" -> seatSelections[query["sessionId"]] ?: return reply(exchange, 404, error("No such seat selection."))
            route == "POST /cinema/clear" -> ok.also { cinemaSession = null }
            else -> return reply(exchange, 404, error("No such path."))
        }
        reply(exchange, 200, answer)
    }

    private fun status() = buildJsonObject {
        put("type", if (kitchen) "KITCHEN" else "CUSTOMER_FACING"); put("code", code)
        put("paired", pairing != null); put("displayName", pairing?.str("displayName"))
    }

    private fun error(message: String) = buildJsonObject { put("error", message) }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}

/** Runs the stand-in on its own: `StandInDisplayKt [port] [kitchen]`. */
fun main(args: Array<String>) {
    val display = StandInDisplay(kitchen = args.getOrNull(1) == "kitchen")
    val port = display.start(args.firstOrNull()?.toInt() ?: if (display.kitchen) 45993 else 45991)
    println("Stand-in ${if (display.kitchen) "kitchen" else "customer"} display on 127.0.0.1:$port, pairing code ${display.code}")
    var seen = 0
    while (true) {
        while (seen < display.requests.size) println(display.requests[seen++])
        Thread.sleep(200)
    }
}
