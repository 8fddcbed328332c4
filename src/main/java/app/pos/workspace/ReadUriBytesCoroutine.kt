/*
 * Suspending wrapper that returns readAttachment's Result for the given context and URI as is.
 */
package app.pos.workspace

import android.content.Context
import android.net.Uri

internal suspend fun ReadUriBytesCoroutine(context: Context, uri: Uri): Result<ByteArray?> {
    return readAttachment(context, uri)
}
