/*
 * Binds one ticket category to a no-argument callback. Invoking it passes the inputText state and
 * the category's id to setSelectedCategoryId.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.OpenTicketCategoryResponse

internal class OpenTicketCategoryAction(
    private val category: OpenTicketCategoryResponse,
    private val inputText: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectCategory()
    }

    fun selectCategory() {
        setSelectedCategoryId(inputText, category.id)
    }
}
