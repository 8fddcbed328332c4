/*
 * Sends cinema seat-selection sessions to enabled customer-facing tablet displays and reads back
 * what the customer picked, using raw HTTP/1.1 over plain sockets. Public suspend methods move to
 * the IO dispatcher, filter the device list down to tablets, then contact each tablet one after
 * another. Writes go through postJson, whose result is ignored, so one unreachable tablet does not
 * stop the rest. Reads go through fetchOne, which turns any failure into null. The object keeps no
 * state between calls.
 */
package app.cinema

import app.config.DeviceDisplayConfig
import com.dalrorel.pos.data.remote.model.CinemaAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLEncoder

object CinemaHttpClient {
    /**
     * For each tablet, both clear requests finish before the next tablet is contacted.
     */
    suspend fun clearCinemas(devices: List<DeviceDisplayConfig>) {
        // The socket calls block, so all device traffic runs on the IO dispatcher rather than the
        // caller's thread.
        withContext(Dispatchers.IO) {
            filterTablets(devices).forEach { device ->
                postJson(device, "/cinema/clear", "{}")
                postJson(device, "/clear-cart", "{}")
            }
        }
    }

    /**
     * Opens a fresh connection per request and reads only the status line, so the response body is
     * never consumed. Any connect, timeout or write error becomes a failed Result instead of an
     * exception.
     */
    private fun postJson(
        device: DeviceDisplayConfig,
        path: String,
        body: String
    ): Result<String?> = runCatching {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(device.ipAddress, device.port), 1500)
            // The 1500 ms connect limit covers only connecting; this read timeout separately
            // bounds each blocking read, so a silent tablet costs up to about 3 seconds.
            socket.soTimeout = 1500
            val bytes = body.toByteArray(Charsets.UTF_8)
            val request = buildString {
                append("POST ").append(path).append(" HTTP/1.1\r\n")
                append("Host: ").append(device.ipAddress).append(":").append(device.port).append("\r\n")
                append("X-POS-Instance-ID: ").append(device.posInstanceId).append("\r\n")
                append("Content-Type: application/json\r\n")
                // The length is the UTF-8 byte count, not the character count: a body containing
                // "é" has one more byte than characters.
                append("Content-Length: ").append(bytes.size).append("\r\n")
                // Asking the server to close lets the single-line read end cleanly with no
                // keep-alive handling.
                append("Connection: close\r\n\r\n")
                append(body)
            }
            socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
            socket.getOutputStream().flush()
            val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            // Yields the status line such as "HTTP/1.1 200 OK", or null when the stream ends
            // before any line arrives.
            reader.readLine()
        }
    }

    suspend fun fetchSelection(devices: List<DeviceDisplayConfig>, sessionId: String): CinemaDisplaySelection? =
        withContext(Dispatchers.IO) {
            // Tablets are queried in list order and the search stops at the first one that returns
            // a selection; null means no tablet answered usefully.
            filterTablets(devices).firstNotNullOfOrNull { device ->
                fetchOne(device, sessionId)
            }
        }

    /**
     * Every exception, including bad JSON, is swallowed by runCatching and getOrNull, so callers
     * only ever see a selection or null.
     */
    private fun fetchOne(device: DeviceDisplayConfig, sessionId: String): CinemaDisplaySelection? = runCatching {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(device.ipAddress, device.port), 1500)
            socket.soTimeout = 1500
            // Encoding keeps characters like spaces or '&' from breaking the query string; a space
            // becomes '+'.
            val encodedSessionId = URLEncoder.encode(sessionId, "UTF-8")
            val request = "GET /cinema/selection?sessionId=$encodedSessionId HTTP/1.1\r\n" +
                "Host: ${device.ipAddress}:${device.port}\r\n" +
                "X-POS-Instance-ID: ${device.posInstanceId}\r\n" +
                "Connection: close\r\n\r\n"
            socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
            socket.getOutputStream().flush()
            val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            val status = reader.readLine() ?: return@use null
            // Read headers up to the blank line; an unparsable Content-Length counts as 0
            var contentLength = 0
            while (true) {
                val line = reader.readLine()
                if (line.isNullOrEmpty()) break
                if (line.startsWith("Content-Length:", ignoreCase = true)) {
                    contentLength = line.substringAfter(':').trim().toIntOrNull() ?: 0
                }
            }
            // The status is checked only after the headers are drained; "HTTP/1.1 200 OK" passes,
            // while "HTTP/1.1 404 Not Found" returns null.
            if (!status.contains(" 200 ")) return@use null
            val body = StringBuilder().let { builder ->
                val buffer = CharArray(8192)
                var remaining = contentLength
                while (remaining > 0) {
                    // Each read is capped by what is left: a Content-Length of 10000 reads up to
                    // 8192 characters, then up to the remaining 1808.
                    val read = reader.read(buffer, 0, minOf(buffer.size, remaining))
                    // A closed stream ends the loop early, leaving a shorter body that may then
                    // fail to parse.
                    if (read <= 0) break
                    builder.append(buffer, 0, read)
                    remaining -= read
                }
                builder.toString()
            }
            // An empty body, as when Content-Length is missing or 0, makes JSONObject throw, which
            // ends up as a null result.
            val json = JSONObject(body)
            // A missing seat array yields an empty list, and a missing "confirmed" reads as false.
            val ids = json.optJSONArray("selectedSeatIds") ?: JSONArray()
            val seatIds = (0 until ids.length()).map { ids.getString(it) }
            CinemaDisplaySelection(seatIds, json.optBoolean("confirmed"))
        }
    }.getOrNull()

    /**
     * A device qualifies only if it is enabled, its type is exactly "CUSTOMER_FACING" and its
     * screen type is exactly "TABLET"; matching is case-sensitive.
     */
    private fun filterTablets(devices: List<DeviceDisplayConfig>): List<DeviceDisplayConfig> =
        devices.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }

    suspend fun startSession(
        devices: List<DeviceDisplayConfig>,
        sessionId: String,
        availability: CinemaAvailability,
        requiredSeats: Int
    ) {
        withContext(Dispatchers.IO) {
            // The payload is serialized once and the same string is posted to every tablet.
            val body = JSONObject()
                .put("sessionId", sessionId)
                .put("movieTitle", availability.showtime.movieTitle)
                .put("auditoriumName", availability.showtime.auditoriumName)
                .put("requiredSeats", requiredSeats)
                .put(
                    "canvas",
                    JSONObject()
                        .put("width", availability.canvas.width)
                        .put("height", availability.canvas.height)
                )
                .put(
                    "elements",
                    JSONArray().also { array ->
                        availability.elements.forEach { element ->
                            array.put(
                                JSONObject()
                                    .put("stableKey", element.stableKey)
                                    .put("elementType", element.elementType)
                                    .put("x", element.x)
                                    .put("y", element.y)
                                    .put("width", element.width)
                                    .put("height", element.height)
                                    .put("rotation", element.rotation)
                                    .put("displayLabel", element.displayLabel)
                            )
                        }
                    }
                )
                .put(
                    "seats",
                    JSONArray().also { array ->
                        availability.seats.forEach { seat ->
                            array.put(
                                JSONObject()
                                    .put("id", seat.id)
                                    .put("label", seat.seatLabel)
                                    .put("state", seat.state)
                                    .put("row", seat.rowLabel)
                                    .put("number", seat.seatNumber)
                                    .put("policy", seat.genderPolicy)
                                    .put("accessible", seat.accessible)
                                    .put("sellable", seat.sellable)
                                    .put("x", seat.x)
                                    .put("y", seat.y)
                                    .put("width", seat.width)
                                    .put("height", seat.height)
                                    .put("rotation", seat.rotation)
                            )
                        }
                    }
                )
                .toString()
            filterTablets(devices).forEach { device -> postJson(device, "/cinema/start", body) }
        }
    }

    /**
     * Sending confirmed as true tells the tablets the selection is final; by default it is sent as
     * a draft.
     */
    suspend fun sendSelection(
        devices: List<DeviceDisplayConfig>,
        sessionId: String,
        selectedSeatIds: List<String>,
        confirmed: Boolean = false
    ) {
        withContext(Dispatchers.IO) {
            val body = JSONObject()
                .put("sessionId", sessionId)
                .put("confirmed", confirmed)
                .put("selectedSeatIds", JSONArray(selectedSeatIds))
                .toString()
            filterTablets(devices).forEach { device -> postJson(device, "/cinema/selection", body) }
        }
    }
}
