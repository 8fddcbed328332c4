/*
 * Wraps reconnectAndSync as a callback without arguments, passing the stored scope, client and
 * state each time.
 */
package app.pos.workspace

import hd.CoroutineScope
import androidx.compose.runtime.MutableState
import zd.OkHttpClient

class ReconnectAndSyncActionD(
    val scope: CoroutineScope,
    val client: OkHttpClient,
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = reconnectAndSync(scope, client, state)
}
