/*
 * Adapts navigateToChild into a two-string callback. The cart and eight state holders fixed at
 * construction go first, then both strings in the order received.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class NavigateToChildHandler(
    val cart: SnapshotStateList<String>,
    val s1: MutableState<Any?>,
    val s2: MutableState<Any?>,
    val s3: MutableState<Any?>,
    val s4: MutableState<Any?>,
    val s5: MutableState<Any?>,
    val s6: MutableState<Any?>,
    val s7: MutableState<Any?>,
    val s8: MutableState<Any?>
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = navigateToChild(
        cart, s1, s2, s3, s4, s5, s6, s7, s8, p1, p2
    )
}
