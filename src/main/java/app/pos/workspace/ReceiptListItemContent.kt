/*
 * Renders one row of a lazy receipt list, showing receipts[index] as its number and date on the
 * left, its total on the right, and a reprint button. Each call draws the row at the given index
 * from the held list and shared state. The button (CustomersScreenSingletons' reprint icon) runs a ReceiptActionCallback that hands the
 * row's receipt and the shared receiptSettings and selectedReceipt holders to
 * loadReceiptDetailEntry. The button's enabled state reads both holders during composition, so the
 * row recomposes when either of them changes.
 */
package app.pos.workspace

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.SalesReceiptDetailResponse

import kotlinx.coroutines.CoroutineScope

import theme.primaryTextColor
import theme.secondaryTextColor

class ReceiptListItemContent(
    receipts: List<SalesReceiptDetailResponse>,
    currencyCode: String,
    scope: CoroutineScope,
    customerCode: String,
    customer: CustomerResponse,
    context: Context,
    receiptSettings: MutableState<Any?>,
    selectedReceipt: MutableState<SalesReceiptDetailResponse?>,
) {
    private val context: Context = context

    private val currencyCode: String = currencyCode

    private val customer: CustomerResponse = customer

    private val customerCode: String = customerCode

    private val receiptSettings: MutableState<Any?> = receiptSettings

    private val receipts: List<SalesReceiptDetailResponse> = receipts

    private val scope: CoroutineScope = scope

    private val selectedReceipt: MutableState<SalesReceiptDetailResponse?> = selectedReceipt

    /**
     * Lets an instance be called like a composable item lambda, passing the scope and index
     * straight through to Content.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        this.Content(itemScope, index)
    }

    @Composable
    fun Content(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until receipts.size, or List.get throws, so the item count the
        // lazy list is given must match this list.
        val receipt = receipts.get(index)
        val receiptNumber = receipt.receiptNumber
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 makes this column take the width left over after the amount and the button
            // are measured, which keeps those two pinned to the right edge.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    "Receipt $receiptNumber",
                    color = primaryTextColor(),
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    receiptDateLabel(
                        receipt.receiptDate,
                    ),
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                formatAmount(
                    receipt.totalMoney,
                    currencyCode,
                ),
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
            )
            // Keyed on the row's receipt and the captured values, so one callback instance
            // survives recomposition and a new one is built only when a key changes. The state
            // holders are not keys, so a cached callback keeps the holders it was built with.
            val target = remember(scope, customerCode, currencyCode, customer, context, receipt) {
                ReceiptActionCallback(
                    receipt,
                    scope,
                    receiptSettings,
                    selectedReceipt,
                    customerCode,
                    currencyCode,
                    customer,
                    context,
                )
            }
            // Only enabled while no receipt is selected and the receipt settings are loaded.
            IconButton(
                onClick = target,
                enabled = readSelectedReceiptNumber(
                    selectedReceipt,
                ) == null && readReceiptSettings(
                    receiptSettings,
                ) != null,
            ) {
                Piece(CustomersScreenSingletons.reprintReceiptLambda)
            }
        }
    }
}
