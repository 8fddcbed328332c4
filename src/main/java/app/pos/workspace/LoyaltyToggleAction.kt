/*
 * Holds the cart and a Boolean state, so a call with no arguments passes both to
 * toggleLoyaltyRedemption.
 */
package app.pos.workspace

internal class LoyaltyToggleAction(private val cart: androidx.compose.runtime.snapshots.SnapshotStateList<*>, private val state: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        invokeToggle()
    }

    fun invokeToggle() {
        toggleLoyaltyRedemption(cart, state)
    }

}
