/*
 * A display found on the network (NSD) or by probing an address, as CustomerDisplayDiscovery
 * reports it: its service name, the label it shows, where it listens and the pairing code it
 * advertises ("" when it advertises none).
 */
package app.cinema

data class Model(val name: String, val label: String, val host: String, val port: Int, val code: String = "")

/**
 * Where discovery looks when the network shows no customer display: the emulator's alias for the
 * host machine, 10.0.2.2:45992, unless the Java system properties pos.display.host and
 * pos.display.port point it elsewhere (e.g. a stand-in display on this machine).
 */
object FallbackDisplay {
    val host: String get() = System.getProperty("pos.display.host") ?: "10.0.2.2"
    val port: Int get() = System.getProperty("pos.display.port")?.toIntOrNull() ?: 45992
}
