/*
 * Wraps reconnectAndSync as a no-argument callback, handing it the scope, client and state fixed
 * here.
 */
package app.pos.workspace

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import okhttp3.OkHttpClient

class ReconnectAndSyncActionA(
    val scope: CoroutineScope,
    val client: OkHttpClient,
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = reconnectAndSync(scope, client, state)
}
