/*
 * Adapts navigateToTopLevel into a one-argument String callback. Each call forwards the fixed
 * flag, the cart list and the eight state holders, followed by the string received.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class NavigateToTopLevelHandler(
    val flag: Boolean,
    val cart: SnapshotStateList<String>,
    val s1: MutableState<Any?>,
    val s2: MutableState<Any?>,
    val s3: MutableState<Any?>,
    val s4: MutableState<Any?>,
    val s5: MutableState<Any?>,
    val s6: MutableState<Any?>,
    val s7: MutableState<Any?>,
    val s8: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(p1: String) = navigateToTopLevel(
        flag, cart, s1, s2, s3, s4, s5, s6, s7, s8, p1
    )
}
