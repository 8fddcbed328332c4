/*
 * Fetches POS employees while raising a loading flag, and stores either the list or the error
 * message.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.pos.product.Employee
import app.pos.product.ResultState
import app.remote.EmployeeRepository

internal suspend fun loadListCoroutine(
    employeeRepository: EmployeeRepository,
    loadingState: MutableState<Boolean>,
    employeesState: MutableState<List<Employee>>,
    errorState: MutableState<String?>
) {
    // The flag is set before the call and cleared afterwards, whichever branch runs.
    loadingState.value = true
    when (val response = employeeRepository.fetchPosEmployees()) {
        is ResultState.Success -> employeesState.value = response.data
        is ResultState.Error -> errorState.value = response.message
        // On error, the previous employee list is kept and errorState is not cleared on success.
        ResultState.Loading -> Unit
    }
    loadingState.value = false
}
