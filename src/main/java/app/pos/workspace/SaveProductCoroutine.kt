/*
 * Sends the product form to the repository and picks update or create by whether state2 holds a
 * product response. On success it calls workspace.setEditing with false and fetches details again
 * for the batch; an error message goes to state4 through workspace.reportError.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.request.LiquidationProductRequest
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import app.pos.product.ResultState
import app.remote.LiquidationRepository

// Updates the product being edited, or adds a new one to the batch when none is selected.
internal suspend fun saveProduct(
    repository: LiquidationRepository,
    request: LiquidationProductRequest,
    state: MutableState<Boolean>,
    state2: MutableState<LiquidationProductResponse?>,
    state3: MutableState<LiquidationBatchResponse?>,
    state5: MutableState<Boolean>,
    state6: MutableState<Boolean>,
    state4: MutableState<String?>
) {
    workspace.setBusy(state, true)
    val response: LiquidationProductResponse? = workspace.getProductResponse(state2)
    val result: ResultState<out Any?>
    // Both paths need a batch in state3; when it is null, !! throws before any request is sent.
    if (response != null) {
        val id: String = workspace.getBatch(state3)!!.id
        val id2: String = workspace.getProductResponse(state2)!!.id
        // Only version is replaced, with the selected product's version, and every other field
        // comes from request.
        val copy: LiquidationProductRequest = request.copy(version = workspace.getProductResponse(state2)!!.version)
        result = repository.updateProduct(id, id2, copy)
    } else {
        result = repository.createProduct(workspace.getBatch(state3)!!.id, request)
    }
    when (result) {
        is ResultState.Success -> {
            workspace.setEditing(state5, false)
            workspace.fetchProductDetails(repository, state6, state3, state4, workspace.getBatch(state3)!!.id)
        }
        is ResultState.Error -> workspace.reportError(state4, result.message)
        // A Loading result changes nothing, but workspace.setBusy(false) below still runs.
        ResultState.Loading -> Unit
    }
    workspace.setBusy(state, false)
}
