/*
 * Click callback that forwards a fixed set of ticket data to printOpenTicketReceipt. The Strings
 * and Doubles keep the values they had when the action was built. The state holders, ticketLines
 * and the lists are shared references, so their current contents are what gets passed at print
 * time.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

class PosWorkspacePrintReceiptAction(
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
     * invoke only delegates, so the action works wherever a () -> Unit is expected and can also be
     * called by name.
     */
    override fun invoke() { launchPrintReceipt() }

    fun launchPrintReceipt() {
        // Argument order must match printOpenTicketReceipt's parameters. Many neighbours share a
        // type (Double, String, List<*>, MutableState<*>), so swapping two of them would still
        // compile but send the wrong values.
        printOpenTicketReceipt(
            scope, firstState, secondState, thirdState, settingsRepository, firstText, ticketLines, lineSurcharges,
            secondText, firstAmount, secondAmount, firstList, thirdAmount, fourthAmount, secondList, thirdText,
            fifthAmount, thirdList, sixthAmount, fourthText, context, fourthState, fifthState
        )
    }
}
