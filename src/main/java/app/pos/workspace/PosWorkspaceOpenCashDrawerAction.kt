/*
 * Click callback that opens the cash drawer by forwarding its captured scope, state holder and
 * context to openCashDrawerManually.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PosWorkspaceOpenCashDrawerAction(
    private val scope: CoroutineScope,
    private val state: MutableState<String?>,
    private val context: Context
) : () -> Unit {

    override fun invoke() { openDrawer() }

    fun openDrawer() { openCashDrawerManually(scope, state, context) }
}
