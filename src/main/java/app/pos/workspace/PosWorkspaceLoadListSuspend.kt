/*
 * Suspend loader for the POS employee list: it raises the loading flag, fetches employees, stores
 * either the list or the error message in its own state, then lowers the flag.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.remote.EmployeeRepository
import kotlinx.coroutines.CoroutineScope
import app.pos.product.ResultState

class PosWorkspaceLoadListSuspend(
    private val repository: EmployeeRepository,
    private val loadingState: MutableState<Boolean>,
    private val listState: MutableState<*>,
    private val errorState: MutableState<*>
) {
    suspend fun invokeLoadList(scope: CoroutineScope) {
        setSecondaryFlag(loadingState, true)
        val result = repository.fetchPosEmployees()
        when (result) {
            is ResultState.Success -> setItemList2(listState, result.data)
            is ResultState.Error -> setMessageValue(errorState, result.message)
            // A Loading result writes nothing, and the flag is still cleared below.
            ResultState.Loading -> {}
        }
        // This runs after every result branch, so a finished fetch always clears the flag.
        setSecondaryFlag(loadingState, false)
    }
}
