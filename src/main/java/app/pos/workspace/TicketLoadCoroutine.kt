/*
 * Fetches POS employees and routes the result into Compose state: success data goes to
 * employeeList and an error message to errorMessage, with loadingFlag set true before the call and
 * false after.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.EmployeeRepository
import app.pos.product.ResultState

internal suspend fun invokeCoroutine(
    repository: EmployeeRepository,
    loadingFlag: MutableState<Boolean>,
    employeeList: MutableState<List<Any?>>,
    errorMessage: MutableState<String?>,
) {
    setSecondaryFlag(loadingFlag, true)
    when (val result = repository.fetchPosEmployees()) {
        is ResultState.Success -> setItemList2(employeeList, result.data)
        is ResultState.Error -> setMessageValue(errorMessage, result.message)
        ResultState.Loading -> Unit
    }
    setSecondaryFlag(loadingFlag, false)
}
