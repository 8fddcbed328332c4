/*
 * Runs a checkout sequence in one coroutine. submitOrder is called first with the settings and the
 * form, error, item, total, tax and paid states. fetchWorkspaceData follows with the sales
 * repository, cart and busy state, and flagState is set last.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.sale.SaleCart
import app.remote.SalesRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

private class PrintReceiptCoroutine3(
    private val title: String,
    private val settingsRepository: SettingsRepository,
    private val printReceipt: Boolean,
    private val formState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val itemState: MutableState<Any?>,
    private val totalState: MutableState<Any?>,
    private val taxState: MutableState<Any?>,
    private val paidState: MutableState<Any?>,
    private val salesRepository: SalesRepository,
    private val cart: SaleCart,
    private val busyState: MutableState<Any?>,
    private val flagState: MutableState<Any?>
) : SuspendCapture {
    override suspend fun CoroutineScope.invoke() {
        submitOrder(
            settingsRepository,
            printReceipt,
            formState,
            errorState,
            itemState,
            totalState,
            taxState,
            paidState,
            title
        )
        fetchWorkspaceData(salesRepository, cart, busyState, title)
        // Set only once both calls have returned in order; an exception thrown by either one skips
        // this step.
        setFlagState7(flagState, true)
    }
}
