/*
 * Builds the PinViewModel of one employee at one store.
 */
package app.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.EmployeeRepository

class PinViewModelFactory(
    private val repository: EmployeeRepository,
    private val storeId: String,
    private val employeeId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PinViewModel(repository, storeId, employeeId) as T
}
