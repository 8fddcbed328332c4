/*
 * Binds one customer to the shared selected-customer holder as a no-argument callback. Every call
 * passes that same customer to assignSelectedCustomer, so repeated clicks repeat an identical
 * call.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

import com.dalrorel.pos.data.remote.model.response.CustomerResponse

class CustomerSelectAction(
    customer: CustomerResponse,
    selectedCustomer: MutableState<CustomerResponse?>,
) : () -> Unit {
    private val customer: CustomerResponse = customer

    private val selectedCustomer: MutableState<CustomerResponse?> = selectedCustomer

    override fun invoke() {
        this.selectCustomer()
    }

    fun selectCustomer() {
        assignSelectedCustomer(
            selectedCustomer,
            customer,
        )
    }
}
