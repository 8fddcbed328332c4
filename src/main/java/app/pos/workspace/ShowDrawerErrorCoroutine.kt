/*
 * Reports cash drawer failures by loading printer status through the application context and
 * showing a long toast that names each entry returned.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import app.printing.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope

internal class ShowDrawerErrorCoroutine(private val context: Context) : SuspendCapture {
    override suspend fun CoroutineScope.invoke() {
        val applicationContext = context.applicationContext
        val collection = ReceiptPrinter.loadPrinterStatusAsync(applicationContext)
        // An empty result shows nothing; otherwise the entries are joined with ", ", so two
        // entries appear in one message.
        if (collection.isNotEmpty()) {
            Toast.makeText(
                context,
                "Cash drawer failed to open on ${collection.joinToString()}.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
