/*
 * Sends order tickets to kitchen displays as raw HTTP POST requests over plain sockets. Each
 * enabled kitchen config in the plan is matched to its printer group, and only the items that
 * belong to that group are sent. Displays are handled one after another on the IO dispatcher, and
 * each one needs a 200 status line back.
 */
package app.cinema

import app.config.DeviceDisplayConfig
import com.dalrorel.pos.data.remote.model.response.KitchenPrinterGroupResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

object KitchenTicketSender {
    suspend fun sendKitchenTickets(
        deviceConfigs: List<DeviceDisplayConfig>,
        posInstanceId: String,
        orderNumber: String,
        orderType: String,
        items: List<KitchenDisplayTicketItem>,
        printerGroups: List<KitchenPrinterGroupResponse>,
        id: String,
        ticketName: String?,
        customerLabel: String?
    ) = withContext(Dispatchers.IO) {
        // If two groups share an id, associateBy keeps the last one.
        val groupsById = printerGroups.associateBy { it.id }
        deviceConfigs
            .filter { it.type == "KITCHEN" && it.enabled && it.includedInPlan }
            .forEach { config ->
                val groupId = config.kitchenPrinterGroupId ?: return@forEach
                // A config with no group id, or with an id absent from printerGroups, gets no
                // ticket.
                val group = groupsById[groupId] ?: return@forEach
                // An item matches through its product id or, when it has one, its category id, so
                // an item whose category is in the group is sent even if its product is not
                // listed.
                val matchingItems = items.filter { item ->
                    group.productIds.contains(item.productId) ||
                        (item.categoryId != null && group.categoryIds.contains(item.categoryId))
                }
                if (matchingItems.isEmpty()) return@forEach

                val payload = JSONObject()
                    .put("id", id)
                    .put("orderNumber", orderNumber)
                    .put("orderType", orderType)
                // Names that are blank after trimming are left out, so no empty strings are sent.
                ticketName?.trim()?.takeIf { it.isNotEmpty() }?.let { payload.put("ticketName", it) }
                customerLabel?.trim()?.takeIf { it.isNotEmpty() }?.let { payload.put("customerLabel", it) }
                // The createdAt time is taken once per display, so displays may get slightly
                // different values.
                val payloadText = payload
                    .put("createdAt", System.currentTimeMillis())
                    .put("items", JSONArray().apply {
                        matchingItems.forEach { item ->
                            put(
                                JSONObject()
                                    .put("name", item.name)
                                    .put("quantity", item.quantity)
                                    .put("details", item.details)
                            )
                        }
                    })
                    .toString()
                // Failures for one display are ignored so the remaining displays still get their ticket
                runCatching {
                    Socket().use { socket ->
                        socket.connect(InetSocketAddress(config.ipAddress, config.port), 3500)
                        // The same 3500 ms limit covers the connect and each read.
                        socket.soTimeout = 3500
                        val body = payloadText.toByteArray(Charsets.UTF_8)
                        val request = buildString {
                            append("POST /ticket HTTP/1.1\r\n")
                            append("Host: ${config.ipAddress}:${config.port}\r\n")
                            append("X-POS-Instance-ID: $posInstanceId\r\n")
                            append("Content-Type: application/json\r\n")
                            // The length counts UTF-8 bytes, not characters, so a body containing
                            // "é" counts two bytes for it.
                            append("Content-Length: ${body.size}\r\n")
                            append("Connection: close\r\n\r\n")
                            append(payloadText)
                        }.toByteArray(Charsets.UTF_8)
                        socket.getOutputStream().write(request)
                        socket.getOutputStream().flush()
                        // Only the status line is read, and a closed stream gives an empty string.
                        val response = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8), 8192)
                            .readLine()
                            .orEmpty()
                        // A reply of "HTTP/1.1 404 Not Found" or an empty reply throws, and
                        // runCatching swallows it.
                        check(response.contains(" 200 "))
                    }
                }
            }
    }
}
