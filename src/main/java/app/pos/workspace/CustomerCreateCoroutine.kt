/*
 * Runs a customer save as a suspend block that takes a CoroutineScope. It raises
 * isCreatingCustomer, clears actionError, sends request to customersRepository.updateCustomer for
 * customer.id, and then applies the ResultState it gets back. On success, the returned customer
 * replaces its match in the customers list, becomes the selected customer, and editing is cleared.
 * On error, the message goes to actionError.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import com.dalrorel.pos.data.remote.model.response.CustomerResponse

import kotlinx.coroutines.CoroutineScope

import app.remote.CustomerRepository as CustomersRepository

import app.pos.product.ResultState

class CustomerCreateCoroutine(
    customersRepository: CustomersRepository,
    customer: CustomerResponse,
    request: CreateCustomerRequest,
    isCreatingCustomer: MutableState<Boolean>,
    actionError: MutableState<String?>,
    customers: MutableState<List<CustomerResponse>>,
    selectedCustomer: MutableState<CustomerResponse?>,
    editingCustomer: MutableState<CustomerResponse?>,
) : suspend (CoroutineScope) -> Unit {
    private final val actionError: MutableState<String?> = actionError

    private final val customer: CustomerResponse = customer

    private final val customers: MutableState<List<CustomerResponse>> = customers

    private final val customersRepository: CustomersRepository = customersRepository

    private final val isCreatingCustomer: MutableState<Boolean> = isCreatingCustomer

    private final val request: CreateCustomerRequest = request

    private final val selectedCustomer: MutableState<CustomerResponse?> = selectedCustomer

    private final val editingCustomer: MutableState<CustomerResponse?> = editingCustomer

    override suspend fun invoke(scope: CoroutineScope) {
        assignCreatingCustomer(isCreatingCustomer, true)
        // Clearing the error first means that a message from an earlier attempt is gone while this
        // call runs and stays gone if it succeeds.
        assignActionError(actionError, null)
        val result2 = customersRepository.updateCustomer(
            customer.id,
            request,
        )
        // For ids 1, 2 and 3 and a result with id 2, the list becomes old 1, the returned
        // customer, old 3. A result id that is not in the list leaves the list unchanged.
        when (result2) {
            is ResultState.Success -> {
                // Replace the updated customer in the list, keeping the others as they are.
                assignCustomers(
                    customers,
                    readCustomers(customers).map { response ->
                        if (response.id == result2.data.id) result2.data else response
                    },
                )
                // The returned data, not the local customer, becomes the selection, so the
                // selection shows the values the repository sent back.
                assignSelectedCustomer(selectedCustomer, result2.data)
                assignEditingCustomer(editingCustomer, null)
            }
            is ResultState.Error -> assignActionError(actionError, result2.message)
            ResultState.Loading -> Unit
        }
        // Placed after the when, so the flag drops on Success, Error and Loading alike.
        assignCreatingCustomer(isCreatingCustomer, false)
    }
}
