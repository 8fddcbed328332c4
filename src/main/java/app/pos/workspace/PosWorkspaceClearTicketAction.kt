/*
 * Click callback that resets the current ticket by passing twelve state holders, two snapshot
 * lists and the surcharge state to requestClearTicket. Nothing is copied: all of them are shared
 * references, so any change requestClearTicket makes is seen by everything that reads them.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class PosWorkspaceClearTicketAction(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val firstList: SnapshotStateList<*>,
    private val secondList: SnapshotStateList<*>,
    private val surchargeState: TicketSurchargeState,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val seventhState: MutableState<*>,
    private val eighthState: MutableState<*>,
    private val ninthState: MutableState<*>,
    private val tenthState: MutableState<*>,
    private val eleventhState: MutableState<*>,
    private val twelfthState: MutableState<*>
) : () -> Unit {

    override fun invoke() { clearTicket() }

    fun clearTicket() {
        // Order must match requestClearTicket's parameters, and the compiler cannot tell the
        // MutableState<*> arguments apart.
        requestClearTicket(
            firstState, secondState, thirdState, firstList, secondList, surchargeState, fourthState, fifthState,
            sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState
        )
    }
}
