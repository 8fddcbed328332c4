/*
 * No-argument click handler that forwards the store id and all shared tax-form state, including
 * service selections and the service list, to openCreateTaxDialog.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState

internal class OpenCreateTaxDialogRef2(
    private val storeId: String,
    private val taxes: MutableState<List<TaxEntry>>,
    private val selectedTaxId: MutableState<String?>,
    private val searchQuery: MutableState<String>,
    private val selectedTaxes: MutableState<Set<String>>,
    private val selectedItems: MutableState<Set<String>>,
    private val selectedServices: MutableState<Set<String>>,
    private val serviceItems: MutableState<List<ServiceItem>>,
) : () -> Unit {

    override fun invoke() {
        // Passes the state holders themselves rather than their current values, so
        // openCreateTaxDialog works with live state at the time of the click.
        openCreateTaxDialog(
            storeId = storeId,
            taxes = taxes,
            selectedTaxId = selectedTaxId,
            searchQuery = searchQuery,
            selectedTaxes = selectedTaxes,
            selectedItems = selectedItems,
            selectedServices = selectedServices,
            serviceItems = serviceItems,
        )
    }
}
