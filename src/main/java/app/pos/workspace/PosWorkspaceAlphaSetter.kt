/*
 * graphicsLayer block that shows the layer at the alpha taken from alphaState while visible and
 * makes it fully transparent otherwise.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class PosWorkspaceAlphaSetter(
    private val visible: Boolean,
    private val alphaState: MutableState<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) { applyAlpha(scope) }

    fun applyAlpha(scope: GraphicsLayerScope) {
        // When hidden, 0f is used and alphaState is not read at all.
        scope.alpha = if (visible) getDividerWeight(alphaState) else 0f
    }
}
