/*
 * Click callback that takes the same arguments, in the same order, as
 * PosWorkspacePrintReceiptAction. It captures the scope, state holders, settings repository,
 * ticket lines, surcharge breakdown and the fixed texts, amounts and lists, and passes them
 * unchanged to printOpenTicketReceipt when invoked.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

class PosWorkspacePrintOpenTicketAction(
    private val scope: CoroutineScope,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val settingsRepository: SettingsRepository,
    private val firstText: String,
    private val ticketLines: SnapshotStateList<*>,
    private val lineSurcharges: LineSurchargeBreakdown,
    private val secondText: String,
    private val firstAmount: Double,
    private val secondAmount: Double,
    private val firstList: List<*>,
    private val thirdAmount: Double,
    private val fourthAmount: Double,
    private val secondList: List<*>,
    private val thirdText: String,
    private val fifthAmount: Double,
    private val thirdList: List<*>,
    private val sixthAmount: Double,
    private val fourthText: String,
    private val context: Context,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>
) : () -> Unit {

    /**
     * The call is delegated to a named method so it can also be called directly.
     */
    override fun invoke() { printReceiptAction() }

    fun printReceiptAction() {
        // The parameters of printOpenTicketReceipt fix this order. Several adjacent arguments
        // share a type, so a reordering would compile silently but pass the wrong values.
        printOpenTicketReceipt(
            scope, firstState, secondState, thirdState, settingsRepository, firstText, ticketLines, lineSurcharges,
            secondText, firstAmount, secondAmount, firstList, thirdAmount, fourthAmount, secondList, thirdText,
            fifthAmount, thirdList, sixthAmount, fourthText, context, fourthState, fifthState
        )
    }
}
