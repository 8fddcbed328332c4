/*
 * Saves a ticket once a sale has produced a receipt. It takes the receipt number from the
 * successful result, builds the filtered cart lines and a text value from state, and hands
 * everything to saveTicketAsync in one call.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.pos.product.ResultState
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.response.SalesReceiptResponse

/** Saves the ticket for the receipt carried by a successful [result]. */
class ReceiptFetchCoroutine(
    private val result: ResultState<*>,
    private val saleCart: SaleCart,
    private val stateT: MutableState<*>,
    private val stateU: MutableState<*>,
    private val stateV: MutableState<*>,
    private val settingsRepository: SettingsRepository,
    private val orderTitle: String,
    private val items: List<PosProduct>,
    private val context: Context,
    private val noteText: String,
    private val stateB: MutableState<*>) {
    suspend operator fun invoke() {
        // Invoke this only after a Success that carries a SalesReceiptResponse; any other result
        // makes these casts throw.
        val receiptNumber = ((result as ResultState.Success<*>).data as SalesReceiptResponse).receiptNumber
        val filteredLines = filterList(saleCart, stateT, stateU)
        val stateText = getStringState3(stateV)
        saveTicketAsync(settingsRepository, orderTitle, items, context, noteText, stateB, receiptNumber, filteredLines, stateText)
    }
}
