/*
 * Wraps one receipt, together with the screen state it needs, into a no-argument callback that can
 * be passed directly as a click handler. Each call forwards every captured value, unchanged, to
 * loadReceiptDetailEntry.
 */
package app.pos.workspace

import android.content.Context

import androidx.compose.runtime.MutableState

import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse

import kotlinx.coroutines.CoroutineScope

class ReceiptActionCallback(
    response: SalesReceiptDetailResponse,
    scope: CoroutineScope,
    receiptSettings: MutableState<Any?>,
    selectedReceipt: MutableState<SalesReceiptDetailResponse?>,
    customerCode: String,
    currencyCode: String,
    customer: CustomerResponse,
    context: Context,
) : () -> Unit {
    private val customer: CustomerResponse = customer

    private val context: Context = context

    private val currencyCode: String = currencyCode

    private val customerCode: String = customerCode

    private val receiptSettings: MutableState<Any?> = receiptSettings

    private val response: SalesReceiptDetailResponse = response

    private val scope: CoroutineScope = scope

    private val selectedReceipt: MutableState<SalesReceiptDetailResponse?> = selectedReceipt

    override fun invoke() {
        this.loadReceipt()
    }

    /**
     * Every call passes the same captured values. The two MutableState holders are shared
     * references, so writes made through them are seen by every other holder of those objects.
     */
    fun loadReceipt() {
        loadReceiptDetailEntry(
            scope,
            receiptSettings,
            selectedReceipt,
            customerCode,
            currencyCode,
            customer,
            context,
            response,
        )
    }
}
