/*
 * After waiting briefly, pushes one customer entry's details to every display listed in the
 * configured displays store.
 */
package app.pos.workspace

/**
 * Updates the customer entry on the configured displays after a short delay.
 */
class DelayedCartSyncContinuation(
    val context: android.content.Context,
    val entryId: String,
    val details: app.cinema.CustomerDisplayCustomerDetails,
) {
    suspend fun invokeSuspend() {
        // The 80 ms suspension comes before the display list is loaded, so the update uses the
        // list as stored after the wait.
        kotlinx.coroutines.delay(80)
        val list = app.config.ConfiguredDisplaysStore.INSTANCE.loadDisplays(context)
        app.cinema.CustomerDisplay.updateCustomerEntry(list, entryId, details)
    }
}
