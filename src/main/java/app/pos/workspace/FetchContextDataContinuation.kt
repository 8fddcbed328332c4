/*
 * Cancels the request for one entry on every display that is listed in the configured displays
 * store.
 */
package app.pos.workspace

/**
 * Cancels the request on the configured displays.
 */
class FetchContextDataContinuation(
    val context: android.content.Context,
    val entryId: String,
) {
    suspend fun invokeSuspend() {
        // The display list is read again on each run, so the cancellation reaches the displays
        // stored at that moment.
        val list = app.config.ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
        app.cinema.CustomerDisplay.cancelRequest(list, entryId)
    }
}
