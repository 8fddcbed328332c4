/*
 * When the effect is disposed, it resets the insets handling of the window that hosts the view.
 */
package app.pos.workspace

import androidx.compose.runtime.DisposableEffectResult
import q5.j1_2
import q5.u0_2

/**
 * Resets the insets handling of the activity window when disposed.
 */
class EdgeToEdgeWindowEffect(
    val view: android.view.View,
) : DisposableEffectResult {
    override fun dispose() {
        val context = view.context
        // Nothing is done unless the view's context is itself an Activity that has a window. A
        // wrapped context fails this cast and returns early.
        val activity = context as? android.app.Activity
        val window = activity?.window
            ?: return
        u0_2.b(window, true)
        val controller = u0_2.a(window, window.decorView)
        val firstType = j1_2.s_2.h()
        val secondType = j1_2.s_2.g()
        // The two types are combined with a bitwise or so that a single call on the controller
        // covers both.
        controller.show(firstType or secondType)
    }
}
