/*
 * Binds one ExpenseTypeResponse to a callback, so calling it with no arguments delivers that fixed
 * response to onResponse.
 */
package app.pos.workspace

internal class ResponseCallback(private val onResponse: (com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse) -> Unit, private val response: com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse) : () -> Unit {
    override fun invoke() {
        deliverResponse()
    }

    fun deliverResponse() {
        onResponse(response)
    }

}
