/*
 * Pushes point-of-sale state to devices on the network and reads customer input back, speaking
 * minimal HTTP/1.1 over a fresh TCP socket per request. Each public suspend function moves to the
 * IO dispatcher and keeps only enabled entries of type "CUSTOMER_FACING", further limited to
 * screenType "TABLET" for customer-entry, receipt-email, interaction and review calls. It then
 * either posts JSON to every match or asks the matches in list order until one gives a result.
 * Network errors never propagate: posts log or drop them, and reads fall back to null or false, so
 * one unreachable device cannot stop the others. No state is kept between calls, so related start,
 * poll, update and cancel calls are tied together only by the requestId or receiptNumber the
 * caller passes.
 */
package app.cinema

import android.util.Log
import app.config.DeviceDisplayConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object CustomerDisplay {
    /**
     * Serialises the whole cart once and sends the same body to every matching device. Unlike
     * postToDevice, it checks the status line and logs a warning for each device that fails or
     * answers with anything but 200. Amounts are written as JSON numbers exactly as given, with no
     * rounding here.
     */
    suspend fun sendCartUpdate(
        entries: List<DeviceDisplayConfig>,
        currencyCode: String,
        currencySymbol: String,
        items: List<CustomerDisplayCartItem>,
        subtotal: Double,
        discount: Double,
        discounts: List<CustomerDisplayDiscount>,
        tax: Double,
        taxes: List<CustomerDisplayTax>,
        surchargeLabel: String?,
        surcharge: Double,
        paymentSurchargeLabel: String?,
        paymentSurcharge: Double,
        total: Double,
    ) {
        // Blocking socket work runs off the caller's thread, and the call returns only after every
        // device has been tried. Each device can take about 1.5 s to connect plus 1.5 s per
        // blocking read, so two silent devices can delay the return by several seconds.
        withContext(Dispatchers.IO) {
            // Null labels become JSONObject.NULL because org.json drops a key whose value is null.
            // This way "surchargeLabel" is always present, possibly as JSON null.
            val body = JSONObject()
                .put("currencyCode", currencyCode)
                .put("currencySymbol", currencySymbol)
                .put("subtotal", subtotal)
                .put("discount", discount)
                .put("discounts", discounts.toDiscountsJsonArray())
                .put("tax", tax)
                .put("taxes", JSONArray().apply {
                    // Each tax becomes {name, amount}; an empty list still writes "taxes": [].
                    taxes.forEach { t ->
                        put(JSONObject().put("name", t.name).put("amount", t.amount))
                    }
                })
                .put("surchargeLabel", surchargeLabel ?: JSONObject.NULL)
                .put("surcharge", surcharge)
                .put("paymentSurchargeLabel", paymentSurchargeLabel ?: JSONObject.NULL)
                .put("paymentSurcharge", paymentSurcharge)
                .put("total", total)
                .put(
                    "items",
                    JSONArray().apply {
                        items.forEach { item ->
                            put(
                                JSONObject()
                                    .put("name", item.name)
                                    .put("details", item.details)
                                    .put("quantity", item.quantity)
                                    .put("lineTotal", item.lineTotal)
                                    .apply {
                                        // "originalUnitPrice" is written only when non-null, so a
                                        // receiver must treat it as optional. By contrast, "color"
                                        // and "imageUrl" are always present and may be JSON null.
                                        item.originalUnitPrice?.let { put("originalUnitPrice", it) }
                                    }
                                    .put("color", item.color ?: JSONObject.NULL)
                                    .put("imageUrl", item.imageUrl ?: JSONObject.NULL)
                                    .put("discounts", item.discounts.toDiscountsJsonArray())
                            )
                        }
                    },
                )
                .toString()
            entries
                .filter { it.enabled && it.type == "CUSTOMER_FACING" }
                .forEach { entry ->
                    runCatching {
                        // `use` closes the socket even when connect, write or check throws;
                        // runCatching then receives the exception and onFailure logs it.
                        Socket().use { socket ->
                            socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                            // soTimeout bounds each blocking read, so a device that accepts the
                            // connection but never answers fails after 1.5 s instead of holding
                            // the coroutine.
                            socket.soTimeout = 1500
                            val request = buildString {
                                append("POST /cart HTTP/1.1\r\n")
                                append("Host: ${entry.ipAddress}:${entry.port}\r\n")
                                append("X-POS-Instance-ID: ${entry.posInstanceId}\r\n")
                                append("Content-Type: application/json\r\n")
                                // Content-Length counts UTF-8 bytes, not characters. For example,
                                // {"name":"Café"} is 15 characters but 16 bytes, because é encodes
                                // as two bytes.
                                append("Content-Length: ${body.toByteArray(Charsets.UTF_8).size}\r\n")
                                // Asks the device to close after one response, matching the
                                // one-socket-per-request pattern used throughout.
                                append("Connection: close\r\n")
                                append("\r\n")
                                append(body)
                            }
                            socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                            socket.getOutputStream().flush()
                            // Only the status line is read and the body is ignored. orEmpty turns
                            // a connection that closes before any line arrives into "", which then
                            // fails the check below.
                            val response = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8)).readLine().orEmpty()
                            // "HTTP/1.1 200 OK" passes, while "HTTP/1.1 404 Not Found" makes check
                            // throw IllegalStateException, which becomes the logged warning.
                            check(response.contains(" 200 ")) { "Customer display returned: $response" }
                        }
                    }.onFailure { error ->
                        Log.w("CustomerDisplayCart", "Could not update ${entry.name} at ${entry.ipAddress}:${entry.port}", error)
                    }
                }
        }
    }

    /**
     * Posts the receipt number, currency, total and the review flag (sent under the key
     * "reviewEnabled") to every enabled customer-facing device, whatever its screen type. Failures
     * are dropped silently by postToDevice.
     */
    suspend fun completedSale(
        entries: List<DeviceDisplayConfig>,
        receiptNumber: String,
        currencyCode: String,
        currencySymbol: String,
        total: Double,
        customerReview: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            val body = JSONObject()
                .put("receiptNumber", receiptNumber)
                .put("currencyCode", currencyCode)
                .put("currencySymbol", currencySymbol)
                .put("total", total)
                .put("reviewEnabled", customerReview)
                .toString()
            entries.filter { it.enabled && it.type == "CUSTOMER_FACING" }.forEach { entry ->
                postToDevice(entry, "/completed-sale", body)
            }
        }
    }

    suspend fun clearCompletedSale(entries: List<DeviceDisplayConfig>) {
        withContext(Dispatchers.IO) {
            // The body is an empty JSON object; only the path carries meaning.
            entries.filter { it.enabled && it.type == "CUSTOMER_FACING" }.forEach { postToDevice(it, "/clear-completed-sale", "{}") }
        }
    }

    /**
     * Goes only to TABLET screens. The requestId inside the body is the key that the polling,
     * update and cancel calls later use to refer to the same entry.
     */
    suspend fun startCustomerEntry(entries: List<DeviceDisplayConfig>, requestId: String, customer: CustomerDisplayCustomerDetails) {
        withContext(Dispatchers.IO) {
            val body = customer.toCustomerJson(requestId).toString()
            entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.forEach { postToDevice(it, "/customer-entry/start", body) }
        }
    }

    /**
     * Asks tablets in list order and returns the details from the first one reporting
     * submitted=true. Devices that fail, answer non-200, or report submitted=false are skipped.
     * The result is null when none qualify, including when no tablet is configured.
     */
    suspend fun findSubmittedEntry(entries: List<DeviceDisplayConfig>, requestId: String): CustomerDisplayCustomerDetails? = withContext(Dispatchers.IO) {
        entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.firstNotNullOfOrNull { entry ->
            requestCustomerEntry(entry, requestId)?.takeIf { it.first }?.second
        }
    }

    /**
     * Returns the details from the first tablet whose submitted flag is still false. A device that
     * has already submitted is passed over, and the next one is asked.
     */
    suspend fun findPendingEntry(entries: List<DeviceDisplayConfig>, requestId: String): CustomerDisplayCustomerDetails? = withContext(Dispatchers.IO) {
        entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.firstNotNullOfOrNull { entry ->
            requestCustomerEntry(entry, requestId)?.takeIf { !it.first }?.second
        }
    }

    /**
     * any stops at the first tablet answering interacting=true. Errors and non-200 answers count
     * as false for that device, so false means no tablet confirmed interaction, not that every
     * tablet was reached.
     */
    suspend fun isReceiptInteracting(entries: List<DeviceDisplayConfig>, receiptNumber: String): Boolean = withContext(Dispatchers.IO) {
        entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.any { entry ->
            runCatching {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                    socket.soTimeout = 1500
                    // The receipt number is form-encoded for the query string; for example, "A
                    // 12/3" is sent as "A+12%2F3".
                    val request =
                        "GET /receipt-email/interaction?receiptNumber=${java.net.URLEncoder.encode(receiptNumber, Charsets.UTF_8.name())} HTTP/1.1\r\n" +
                            "Host: ${entry.ipAddress}:${entry.port}\r\n" +
                            "X-POS-Instance-ID: ${entry.posInstanceId}\r\n" +
                            "Connection: close\r\n\r\n"
                    socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    // readLine and readBody must share this one reader: its buffer may already
                    // hold body characters read along with the headers, and a second reader would
                    // miss them.
                    val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
                    val status = reader.readLine().orEmpty()
                    var length = 0
                    // If the device sends no Content-Length, length stays 0 and readBody returns
                    // "". JSONObject("") then throws, and getOrDefault turns that into false.
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.isEmpty()) break
                        if (line.startsWith("Content-Length:", ignoreCase = true)) length = line.substringAfter(':').trim().toIntOrNull() ?: 0
                    }
                    if (!status.contains(" 200 ")) return@runCatching false
                    // optBoolean yields false when "interacting" is missing or not a boolean.
                    JSONObject(reader.readBody(length)).optBoolean("interacting")
                }
            }.getOrDefault(false)
        }
    }

    /**
     * The first tablet that returns a non-blank email wins. Otherwise the next tablet is asked,
     * and null comes back when none has one.
     */
    suspend fun fetchReceiptEmail(entries: List<DeviceDisplayConfig>, receiptNumber: String): String? = withContext(Dispatchers.IO) {
        entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.firstNotNullOfOrNull { entry ->
            runCatching {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                    socket.soTimeout = 1500
                    val request = "GET /receipt-email?receiptNumber=${java.net.URLEncoder.encode(receiptNumber, Charsets.UTF_8.name())} HTTP/1.1\r\n" +
                        "Host: ${entry.ipAddress}:${entry.port}\r\nX-POS-Instance-ID: ${entry.posInstanceId}\r\nConnection: close\r\n\r\n"
                    socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
                    val status = reader.readLine().orEmpty()
                    var length = 0
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.isEmpty()) break
                        if (line.startsWith("Content-Length:", ignoreCase = true)) length = line.substringAfter(':').trim().toIntOrNull() ?: 0
                    }
                    if (!status.contains(" 200 ")) return@runCatching null
                    // optString gives "" for a missing key, so both {"email":""} and a body with
                    // no email count as no result for this device.
                    JSONObject(reader.readBody(length)).optString("email").takeIf { it.isNotBlank() }
                }
            }.getOrNull()
        }
    }

    suspend fun updateCustomerEntry(entries: List<DeviceDisplayConfig>, requestId: String, customer: CustomerDisplayCustomerDetails) {
        withContext(Dispatchers.IO) {
            val body = customer.toCustomerJson(requestId).toString()
            entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.forEach { postToDevice(it, "/customer-entry/update", body) }
        }
    }

    suspend fun cancelRequest(entries: List<DeviceDisplayConfig>, requestId: String) {
        withContext(Dispatchers.IO) {
            val body = JSONObject().put("requestId", requestId).toString()
            entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.forEach { postToDevice(it, "/customer-entry/cancel", body) }
        }
    }

    /**
     * Returns a review only from a device reporting submitted=true. A missing rating becomes 0
     * through optInt, and a blank name or message becomes null.
     */
    suspend fun fetchCustomerReview(entries: List<DeviceDisplayConfig>, receiptNumber: String): CustomerDisplayReview? = withContext(Dispatchers.IO) {
        entries.filter { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }.firstNotNullOfOrNull { entry ->
            runCatching {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                    socket.soTimeout = 1500
                    val request = "GET /customer-review?receiptNumber=${java.net.URLEncoder.encode(receiptNumber, Charsets.UTF_8.name())} HTTP/1.1\r\n" +
                        "Host: ${entry.ipAddress}:${entry.port}\r\nX-POS-Instance-ID: ${entry.posInstanceId}\r\nConnection: close\r\n\r\n"
                    socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                    socket.getOutputStream().flush()
                    val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
                    val status = reader.readLine().orEmpty()
                    var length = 0
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.isEmpty()) break
                        if (line.startsWith("Content-Length:", ignoreCase = true)) length = line.substringAfter(':').trim().toIntOrNull() ?: 0
                    }
                    if (!status.contains(" 200 ")) return@runCatching null
                    JSONObject(reader.readBody(length)).takeIf { it.optBoolean("submitted") }?.let {
                        CustomerDisplayReview(it.optInt("rating"), it.optString("name").takeIf(String::isNotBlank), it.optString("message").takeIf(String::isNotBlank))
                    }
                }
            }.getOrNull()
        }
    }

    /**
     * Shared by start and update so both send the same shape. name is always written as given, and
     * absent optional fields go out as JSON null so every key is present.
     */
    private fun CustomerDisplayCustomerDetails.toCustomerJson(requestId: String): JSONObject =
        JSONObject()
            .put("requestId", requestId)
            .put("name", name)
            .put("email", email ?: JSONObject.NULL)
            .put("phone", phone ?: JSONObject.NULL)
            .put("address", address ?: JSONObject.NULL)
            .put("city", city ?: JSONObject.NULL)
            .put("state", state ?: JSONObject.NULL)
            .put("postalCode", postalCode ?: JSONObject.NULL)

    // Returns the "submitted" flag paired with the entered details, or null on any failure.
    private fun requestCustomerEntry(entry: DeviceDisplayConfig, requestId: String): Pair<Boolean, CustomerDisplayCustomerDetails>? =
        runCatching {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                socket.soTimeout = 1500
                val request =
                    "GET /customer-entry?requestId=${java.net.URLEncoder.encode(requestId, Charsets.UTF_8.name())} HTTP/1.1\r\n" +
                        "Host: ${entry.ipAddress}:${entry.port}\r\n" +
                        "X-POS-Instance-ID: ${entry.posInstanceId}\r\n" +
                        "Connection: close\r\n\r\n"
                socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                // Bigger-than-default reads are unnecessary for correctness; what matters is that
                // the status line, headers and body all come through this single reader.
                val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8), 8192)
                val statusLine = reader.readLine().orEmpty()
                // Headers end at the first empty line; an unparsable Content-Length counts as 0.
                var contentLength = 0
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.isEmpty()) break
                    if (line.startsWith("Content-Length:", ignoreCase = true)) contentLength = line.substringAfter(':').trim().toIntOrNull() ?: 0
                }
                // A non-200 answer returns null, so findSubmittedEntry and findPendingEntry move
                // on to the next tablet.
                if (!statusLine.contains(" 200 ")) return@runCatching null
                val json = JSONObject(reader.readBody(contentLength))
                // name uses plain optString, so a missing name becomes "" rather than null. The
                // other fields go through optTrimmedString.
                json.optBoolean("submitted") to CustomerDisplayCustomerDetails(
                    json.optString("name"),
                    json.optTrimmedString("email"),
                    json.optTrimmedString("phone"),
                    json.optTrimmedString("address"),
                    json.optTrimmedString("city"),
                    json.optTrimmedString("state"),
                    json.optTrimmedString("postalCode"),
                )
            }
        }.getOrNull()

    // Reads up to [length] characters of the response body, growing only as data actually arrives.
    private fun BufferedReader.readBody(length: Int): String {
        // Asks read for at most the remaining count and stops early at end of stream. For example,
        // length 10000 reads up to 8192 characters, then up to 1808; length 0 returns "" without
        // reading.
        val body = StringBuilder()
        val buffer = CharArray(8192)
        while (body.length < length) {
            val count = read(buffer, 0, minOf(buffer.size, length - body.length))
            if (count <= 0) break
            body.append(buffer, 0, count)
        }
        return body.toString()
    }

    private fun JSONObject.optTrimmedString(name: String): String? =
        optString(name).trim().takeUnless { it.isBlank() || it == "null" }

    /**
     * Sends one POST and reads only the status line, which keeps the socket open until the device
     * answers or the 1.5 s read timeout passes. The response and any exception are discarded.
     */
    private fun postToDevice(entry: DeviceDisplayConfig, path: String, body: String) {
        runCatching {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(entry.ipAddress, entry.port), 1500)
                socket.soTimeout = 1500
                val payload = body.toByteArray(Charsets.UTF_8)
                var request = "POST $path HTTP/1.1\r\n"
                request += "Host: ${entry.ipAddress}:${entry.port}\r\n"
                request += "X-POS-Instance-ID: ${entry.posInstanceId}\r\n"
                request += "Content-Type: application/json\r\n"
                // Content-Length uses the byte count of payload, and the body text appended below
                // encodes to those same bytes when the whole request is converted to UTF-8.
                request += "Content-Length: ${payload.size}\r\n"
                request += "Connection: close\r\n\r\n"
                request += body
                socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8)).readLine()
            }
        }
    }

    /**
     * Used for both cart-level and per-item discounts, so both arrays share the {name, valueLabel,
     * amount} shape; an empty list gives [].
     */
    private fun List<CustomerDisplayDiscount>.toDiscountsJsonArray(): JSONArray =
        JSONArray().apply {
            this@toDiscountsJsonArray.forEach { d ->
                put(JSONObject().put("name", d.name).put("valueLabel", d.valueLabel).put("amount", d.amount))
            }
        }
}
