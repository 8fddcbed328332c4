/*
 * A no-argument callback that runs reconnectAndSync with the scope, client and state captured at
 * construction.
 */
package app.pos.workspace

import hd.CoroutineScope
import androidx.compose.runtime.MutableState
import zd.OkHttpClient

class ReconnectAndSyncActionC(
    val scope: CoroutineScope,
    val client: OkHttpClient,
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = reconnectAndSync(scope, client, state)
}
