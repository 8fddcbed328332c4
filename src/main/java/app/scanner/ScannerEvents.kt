/*
 * The codes a hardware barcode scanner types into the app, one event per scan. Screens that take
 * scans (the stock transfer) collect scans while they are shown; the scanner's input handler
 * emits each finished code. Events that arrive with no collector are dropped.
 */
package app.scanner

import kotlinx.coroutines.flow.MutableSharedFlow

object ScannerEvents {
    val scans = MutableSharedFlow<String>(extraBufferCapacity = 16)
}
