/*
 * A reusable click callback that, when invoked, passes its captured modifier and state holder to
 * selectModifier.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse

internal class ApplyResponseAction(
    private val response: CatalogModifierResponse,
    private val state: MutableState<CatalogModifierResponse?>,
) : () -> Unit {
    override fun invoke() {
        selectModifier(state, response)
    }
}
