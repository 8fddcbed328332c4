/*
 * Turns reconnectAndSync into a no-argument callback that reuses the scope, client and state given
 * at construction.
 */
package app.pos.workspace

import hd.CoroutineScope
import androidx.compose.runtime.MutableState
import zd.OkHttpClient

class ReconnectAndSyncActionB(
    val scope: CoroutineScope,
    val client: OkHttpClient,
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = reconnectAndSync(scope, client, state)
}
