/*
 * Sets loading on, reports referenceLookup's message, then sets loading off.
 */
package app.pos.workspace

import android.content.Context
import app.remote.CinemaRepository

internal suspend fun loadReference(
    repository: CinemaRepository,
    productId: String,
    context: Context,
    onLoadingChanged: (Boolean) -> Unit,
    onMessageChanged: (String?) -> Unit
) {
    onLoadingChanged(true)
    // Whatever the lookup returns becomes the message; a null result clears it.
    onMessageChanged(
        referenceLookup(repository, productId, context)
    )
    onLoadingChanged(false)
}
