/*
 * Wraps opening the cash drawer by hand as a no-argument action, passing the stored scope, status
 * message state and context through on every call.
 */
package app.pos.workspace

import android.content.Context
import hd.CoroutineScope
import androidx.compose.runtime.MutableState

class CashDrawerOpenAction(
    val workspaceScope: CoroutineScope,
    val statusMessageState: MutableState<String?>,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        openCashDrawerManually(workspaceScope, statusMessageState, context)
    }
}
