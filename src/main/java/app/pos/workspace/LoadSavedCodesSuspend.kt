/*
 * Reads the saved display configuration, then asks the customer display to cancel the request tied
 * to the given payment code.
 */
package app.pos.workspace

import android.content.Context
import app.cinema.CustomerDisplay
import app.config.ConfiguredDisplaysStore

internal suspend fun loadSavedCodes(
    context: Context,
    displayCode: String,
) {
    val savedDisplays = ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
    CustomerDisplay.cancelRequest(
        entries = savedDisplays,
        requestId = displayCode,
    )
}
