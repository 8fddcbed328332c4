/*
 * Saves a ticket once a sales receipt exists. On invocation it reads the receipt number from the
 * result, filters the cart through the two filter states and reads the text state. It then hands
 * these, together with the captured repository, title, items, context, customer name and saved
 * state, to saveTicketAsync. All steps run in order inside one coroutine.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.pos.sale.SaleCart
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.response.SalesReceiptResponse
import kotlinx.coroutines.CoroutineScope

private class SendReceiptCoroutine(
    private val result: ResultState,
    private val cart: SaleCart,
    private val filterA: MutableState<Any?>,
    private val filterB: MutableState<Any?>,
    private val stateText: MutableState<Any?>,
    private val settingsRepository: SettingsRepository,
    private val receiptTitle: String,
    private val items: List<Any?>,
    private val context: Context,
    private val customerName: String,
    private val saved: MutableState<Any?>
) : SuspendCapture {
    override suspend fun CoroutineScope.invoke() {
        // Requires result to be a Success whose data is a SalesReceiptResponse; any other state
        // makes these casts throw before anything is filtered or saved.
        val receiptNumber = ((result as ResultState.Success).data as SalesReceiptResponse).receiptNumber
        val filteredItems = filterList(cart, filterA, filterB)
        val stateValue = getStringState3(stateText)
        saveTicketAsync(
            settingsRepository,
            receiptTitle,
            items,
            context,
            customerName,
            saved,
            receiptNumber,
            filteredItems,
            stateValue
        )
    }
}
