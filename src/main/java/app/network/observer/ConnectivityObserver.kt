/*
 * The node hands its callback to the registrar when attached and passes null on detach, so the
 * registrar owns the actual subscription. While attached, each delivered value is relayed through
 * a coroutine launched on the node's scope.
 */
package app.network.observer

import androidx.compose.ui.Modifier
import androidx.compose.ui.relocation.bringIntoView
import g3.g_2
import kotlinx.coroutines.launch

/**
 * [Modifier.Node] that hands [callback] to the registrar [listener] while attached
 * and passes `null` to it on detach.
 *
 * Every value delivered to the callback while the node is attached is forwarded,
 * on the node's coroutine scope, to [b_2.a] together with this node.
 */
class ConnectivityObserver(
    private var listener: (((g_2) -> Unit)?) -> Unit,
) : Modifier.Node() {

    /**
     * Values that arrive while the node is detached are dropped rather than queued.
     */
    private val callback: (g_2) -> Unit = { value ->
        if (isAttached) {
            coroutineScope.launch { this@ConnectivityObserver.bringIntoView { value as androidx.compose.ui.geometry.Rect? } }
        }
    }

    /**
     * When attached, the new registrar receives the callback at once; otherwise the next onAttach
     * passes it.
     */
    fun setListener(listener: (((g_2) -> Unit)?) -> Unit) {
        this.listener = listener
        if (isAttached) {
            listener(callback)
        }
    }

    override fun onAttach() {
        listener(callback)
    }

    override fun onDetach() {
        listener(null)
    }

}
