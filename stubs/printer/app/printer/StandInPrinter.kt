// Stand-in for an ESC/POS network printer (raw TCP, port 9100 on a real one): records what it is sent.
package app.printer

import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * A TCP server on 127.0.0.1 that keeps the bytes of each connection (one print job a connection,
 * as the app sends them) and reads them back as printed text lines, with the ESC/GS commands and
 * raster images left out.
 */
class StandInPrinter {
    private var server: ServerSocket? = null
    val jobs = CopyOnWriteArrayList<ByteArray>()

    fun start(port: Int = 0): Int {
        val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        server = socket
        thread(isDaemon = true, name = "stand-in-printer") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (_: SocketException) { break }
                // One job at a time, in the order they came, as a printer prints them.
                try { client.use { jobs += it.getInputStream().readBytes() } } catch (_: SocketException) { }
            }
        }
        return socket.localPort
    }

    fun stop() {
        server?.close()
    }

    /** Waits until [count] jobs have arrived (each is recorded when its connection closes). */
    fun awaitJobs(count: Int, timeoutMs: Long = 5_000): List<ByteArray> {
        val end = System.currentTimeMillis() + timeoutMs
        while (jobs.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        return jobs.toList()
    }

    companion object {
        /** The printed text of a job: ESC/POS commands stripped, split into lines, trailing blanks cut. */
        fun textLines(job: ByteArray, charset: Charset = Charset.forName("windows-1252")): List<String> {
            val text = java.io.ByteArrayOutputStream()
            var i = 0
            while (i < job.size) {
                val b = job[i].toInt() and 0xFF
                val next = if (i + 1 < job.size) job[i + 1].toInt() and 0xFF else -1
                i += when {
                    b == 0x1B -> when (next.toChar()) {
                        '@' -> 2
                        'p' -> 5 // ESC p m t1 t2: drawer kick
                        else -> 3 // ESC a n, ESC E n, ESC t n, ESC d n, ...
                    }
                    b == 0x1D && next == 'v'.code && i + 7 < job.size -> { // GS v 0 m xL xH yL yH + image
                        val w = (job[i + 4].toInt() and 0xFF) or ((job[i + 5].toInt() and 0xFF) shl 8)
                        val h = (job[i + 6].toInt() and 0xFF) or ((job[i + 7].toInt() and 0xFF) shl 8)
                        8 + w * h
                    }
                    b == 0x1D && next == 'V'.code -> if (i + 2 < job.size && (job[i + 2].toInt() == 65 || job[i + 2].toInt() == 66)) 4 else 3
                    b == 0x1D -> 3 // GS ! n, ...
                    else -> { text.write(b); 1 }
                }
            }
            return String(text.toByteArray(), charset).split('\n').map { it.trimEnd() }.dropLastWhile { it.isEmpty() }
        }
    }
}

/** Runs the stand-in on its own: `StandInPrinterKt [port]`; prints each job's text lines. */
fun main(args: Array<String>) {
    val printer = StandInPrinter()
    val port = printer.start(args.firstOrNull()?.toInt() ?: 9100)
    println("Stand-in ESC/POS printer on 127.0.0.1:$port")
    var seen = 0
    while (true) {
        val jobs = printer.jobs
        while (seen < jobs.size) StandInPrinter.textLines(jobs[seen++]).forEach(::println).also { println("----- job $seen") }
        Thread.sleep(200)
    }
}
