/*
 * Renders customers[index] as one lazy list row by passing the customer, the shared balanceText
 * and lastOrderText, and a select callback to CustomerSummaryRowAt. Every row gets the same two
 * text values.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.dalrorel.pos.data.remote.model.response.CustomerResponse

class CustomerListItemContent(
    customers: List<CustomerResponse>,
    balanceText: String,
    lastOrderText: String,
    selectedCustomer: MutableState<CustomerResponse?>,
) {
    private final val balanceText: String = balanceText

    private final val customers: List<CustomerResponse> = customers

    private final val lastOrderText: String = lastOrderText

    private final val selectedCustomer: MutableState<CustomerResponse?> = selectedCustomer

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
        // The index must be below customers.size, or get throws.
        val item = customers.get(index)
        // Keyed only on the item, so the CustomerSelectAction is rebuilt only when the row's
        // customer changes. Otherwise it keeps the selectedCustomer holder it was created with.
        val onSelect = remember(item) {
            CustomerSelectAction(item, selectedCustomer)
        }
        CustomerSummaryRowAt(
            item,
            balanceText,
            lastOrderText,
            onSelect,
        )
    }
}
