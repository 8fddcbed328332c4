/*
 * Finds, checks and talks to display devices on the local network. discoverDisplays browses DNS-SD
 * services through NsdManager, resolves each to an IPv4 host and port and returns Model values.
 * probeHost instead checks a typed-in host by opening a TCP connection. pair takes such a Model,
 * while unpair takes a host and port. Both build a small HTTP/1.1 POST with a JSON body by hand
 * over a plain socket, treat only a 200 status line as success, and return a Result instead of
 * throwing.
 */
package app.cinema

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CustomerDisplayDiscovery(context: Context) {
    /**
     * Fetched from the application context, so the manager is not tied to the lifetime of the
     * Context passed in.
     */
    private val nsdManager = context.applicationContext.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * Sends the pairing details to model.host and model.port. The Result fails if connecting or
     * reading takes longer than 3.5 seconds, or if the first response line lacks " 200 ".
     */
    suspend fun pair(
        model: Model,
        displayName: String,
        posDeviceId: String,
        storeId: String,
        cloudDisplayId: String,
        cloudAccessToken: String,
        cloudContentUrl: String,
        screenType: String,
        orientation: String?,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // The JSON is assembled by hand; a null orientation is sent as an empty string, not as
            // JSON null.
            val body = buildString {
                append("{")
                append("\"displayName\":\"").append(escape(displayName)).append("\",")
                append("\"posDeviceId\":\"").append(escape(posDeviceId)).append("\",")
                append("\"storeId\":\"").append(escape(storeId)).append("\",")
                append("\"cloudDisplayId\":\"").append(escape(cloudDisplayId)).append("\",")
                append("\"cloudAccessToken\":\"").append(escape(cloudAccessToken)).append("\",")
                append("\"cloudContentUrl\":\"").append(escape(cloudContentUrl)).append("\",")
                append("\"screenType\":\"").append(escape(screenType)).append("\",")
                append("\"orientation\":\"").append(escape(orientation ?: "")).append("\"")
                append("}")
            }

            Socket().use { socket ->
                socket.connect(InetSocketAddress(model.host, model.port), 3_500)
                socket.soTimeout = 3_500
                val request = buildString {
                    append("POST /pair HTTP/1.1\r\n")
                    append("Host: ").append(model.host).append(":").append(model.port).append("\r\n")
                    append("Content-Type: application/json\r\n")
                    // Content-Length counts UTF-8 bytes, not characters: "Café" is 4 characters
                    // but 5 bytes, so body.length would understate the body.
                    append("Content-Length: ").append(body.toByteArray(Charsets.UTF_8).size).append("\r\n")
                    append("Connection: close\r\n")
                    append("\r\n")
                    append(body)
                }
                socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                // Only the status line is read. If the peer closes without replying, readLine
                // gives null, orEmpty turns it into "", and the check below fails.
                val statusLine = socket.getInputStream().bufferedReader(Charsets.UTF_8).readLine().orEmpty()
                // The spaces on both sides match the status-code field, as in "HTTP/1.1 200 OK".
                if (!statusLine.contains(" 200 ")) {
                    error("Customer display rejected the pairing request.")
                }
            }
        }
    }

    /**
     * Checks a manually entered host by opening and closing a TCP connection within 2 seconds.
     * Returns null for a blank host or any connection failure, otherwise a Model built without a
     * code.
     */
    suspend fun probeHost(
        host: String,
        port: Int = 0,
        kitchen: Boolean = false,
    ): Model? = withContext(Dispatchers.IO) {
        val cleanHost = host.trim()
        if (cleanHost.isBlank()) return@withContext null

        // A port of zero or less selects the default. For example, probeHost(host, kitchen = true)
        // targets 45993, and probeHost(host) targets 45991.
        val targetPort = port.takeIf { it > 0 } ?: if (kitchen) 45993 else 45991
        val reachable = runCatching {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(cleanHost, targetPort), 2_000)
            }
        }.isSuccess

        if (!reachable) {
            null
        } else {
            // The name takes the same prefix that discoverDisplays strips from service names for
            // the same kind of display.
            val prefix = if (kitchen) "AcmeTill-KDS-" else "AcmeTill-CFD-"
            val label = if (kitchen) "Kitchen display at $cleanHost" else "Customer display at $cleanHost"
            Model(
                name = prefix + cleanHost,
                label = label,
                host = cleanHost,
                port = targetPort,
            )
        }
    }

    /**
     * Listens for timeoutMs, then returns whatever has been resolved by then, sorted by name.
     * Resolves that finish after the delay are not in the returned list.
     */
    suspend fun discoverDisplays(timeoutMs: Long = 4_000L, kitchen: Boolean = false): List<Model> {
        val serviceType = if (kitchen) "_acmetill-kds._tcp." else "_acmetill-cfd._tcp."
        val servicePrefix = if (kitchen) "AcmeTill-KDS-" else "AcmeTill-CFD-"
        // Keyed by service name, so a service reported twice keeps one entry holding the latest
        // resolve. The concurrent map allows NsdManager callbacks to write to it while the
        // coroutine reads it.
        val found = ConcurrentHashMap<String, Model>()
        val listener = object : NsdManager.DiscoveryListener {
            // Start and stop failures are ignored. A failed start just leaves the map empty after
            // the wait, apart from the fallback.
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) = Unit

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit

            override fun onDiscoveryStarted(serviceType: String) = Unit

            override fun onDiscoveryStopped(serviceType: String) = Unit

            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                // Services whose reported type differs from the requested string are skipped.
                if (serviceInfo.serviceType != serviceType) return
                nsdManager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        // Only IPv4 hosts are kept; any other resolved address returns without
                        // adding an entry.
                        val host = serviceInfo.host as? Inet4Address ?: return
                        val hostAddress = host.hostAddress ?: return
                        // Prefers the TXT "name" attribute. If that is missing or blank, it uses
                        // the service name with the prefix removed, so the prefix followed by
                        // "Lobby" becomes "Lobby".
                        val label = serviceInfo.attributes["name"]
                            ?.let { String(it, Charsets.UTF_8) }
                            ?.takeIf { it.isNotBlank() }
                            ?: serviceInfo.serviceName.removePrefix(servicePrefix)
                        // A missing "code" attribute becomes an empty string.
                        val code = serviceInfo.attributes["code"]?.let { String(it, Charsets.UTF_8) }.orEmpty()
                        found[serviceInfo.serviceName] = Model(
                            name = serviceInfo.serviceName,
                            label = label,
                            host = hostAddress,
                            port = serviceInfo.port,
                            code = code,
                        )
                    }
                })
            }

            // A service lost before the wait ends is left out of the result.
            override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                found.remove(serviceInfo.serviceName)
            }
        }

        try {
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
            delay(timeoutMs)
            // The fallback probe runs only for customer displays, and only when discovery found
            // nothing.
            if (found.isEmpty() && !kitchen) {
                // FallbackDisplay: the emulator's alias for the host machine, 10.0.2.2, unless set
                val emulatorAlive = withContext(Dispatchers.IO) {
                    runCatching {
                        Socket().use { socket ->
                            socket.connect(InetSocketAddress(FallbackDisplay.host, FallbackDisplay.port), 800)
                        }
                    }.isSuccess
                }
                if (emulatorAlive) {
                    found["AcmeTill-CFD-Android-TV-Emulator"] = Model(
                        name = "AcmeTill-CFD-Android-TV-Emulator",
                        label = "Android TV Customer Display",
                        host = FallbackDisplay.host,
                        port = FallbackDisplay.port,
                    )
                }
            }
            // Lowercasing makes the order ignore case, so "alpha" comes before "Beta".
            return found.values.sortedBy { it.name.lowercase() }
        } finally {
            // Runs on every exit, including cancellation during delay. runCatching swallows any
            // exception stopServiceDiscovery throws, such as after a start that never registered
            // the listener.
            runCatching { nsdManager.stopServiceDiscovery(listener) }
        }
    }

    /**
     * Asks the display at host and port to drop this POS device. It uses the same request form and
     * 3.5-second timeouts as pair, and returns a failed Result unless the status is 200.
     */
    suspend fun unpair(
        host: String,
        port: Int,
        posDeviceId: String,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val body = "{\"posDeviceId\":\"${escape(posDeviceId)}\"}"
            Socket().use { socket ->
                socket.connect(InetSocketAddress(host, port), 3_500)
                socket.soTimeout = 3_500
                val request = buildString {
                    append("POST /unpair HTTP/1.1\r\n")
                    append("Host: ").append(host).append(":").append(port).append("\r\n")
                    append("Content-Type: application/json\r\n")
                    append("Content-Length: ").append(body.toByteArray(Charsets.UTF_8).size).append("\r\n")
                    append("Connection: close\r\n")
                    append("\r\n")
                    append(body)
                }
                socket.getOutputStream().write(request.toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                val statusLine = socket.getInputStream().bufferedReader(Charsets.UTF_8).readLine().orEmpty()
                if (!statusLine.contains(" 200 ")) {
                    error("Customer display rejected the disconnect request.")
                }
            }
        }
    }

    /**
     * Escapes backslashes first, so the backslashes added before quotes are not doubled again. For
     * example, a"b becomes a\"b.
     */
    private fun escape(value: String): String = value
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
}
