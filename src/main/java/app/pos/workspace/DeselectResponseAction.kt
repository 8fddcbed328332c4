/*
 * A reusable callback that, when invoked, writes its captured modifier into the held state through
 * setEditingModifierValue.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse

internal class DeselectResponseAction(
    private val response: CatalogModifierResponse,
    private val state: MutableState<CatalogModifierResponse?>,
) : () -> Unit {
    override fun invoke() {
        setEditingModifierValue(state, response)
    }
}
