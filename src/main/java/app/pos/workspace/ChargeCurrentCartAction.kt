/*
 * Packs every value and state holder that the cart-charging routine needs into one callback that
 * takes no arguments. All inputs are captured when the object is built. Each invoke then passes
 * every captured field, in declaration order, to SqlExecCreateBuffer and discards what that call
 * returns. Plain Doubles, Booleans and Strings such as subtotal, tip and customerName keep the
 * values they had at construction. The MutableState and SnapshotStateList fields are shared
 * holders, so anything the callee writes into them is visible to every other holder of the same
 * objects. The FunctionReferenceImpl base supplies the arity, name and signature text the
 * reference reports through reflection.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import app.remote.DryCleaningRepository
import app.remote.SalesRepository
import app.remote.SettingsRepository

/** Function reference to the local `chargeCurrentCart` function of the POS workspace screen. */
class ChargeCurrentCartAction(
    val cart: SnapshotStateList<Any?>,
    val subtotal: Double,
    val taxable: Boolean,
    val lines: List<Any?>,
    val scope: CoroutineScope,
    val totalState: MutableState<Double>,
    val isCash: Boolean,
    val amountDue: MutableState<Double>,
    val change: MutableState<Double>,
    val dryCleaningRepo: DryCleaningRepository,
    val customerName: String,
    val context: Context,
    val tableLabel: String,
    val tip: Double,
    val stateA: MutableState<com.dalrorel.pos.data.remote.model.response.InvoiceResponse?>,
    val stateB: MutableState<Boolean>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<Boolean>,
    val selected: List<Any?>,
    val staffName: String,
    val settingsRepo: SettingsRepository,
    val receiptTag: String,
    val groupedItems: LineSurchargeBreakdown,
    val label2: String,
    val rate2: Double,
    val rate3: Double,
    val listB: List<Any?>,
    val rate4: Double,
    val listC: List<Any?>,
    val memo: String,
    val rate5: Double,
    val listD: List<Any?>,
    val tag2: String,
    val stateF: MutableState<Double>,
    val cart2: SnapshotStateList<Any?>,
    val surchargeStore: StoreG,
    val stateG: MutableState<String>,
    val stateH: MutableState<Boolean>,
    val stateI: MutableState<Boolean>,
    val stateJ: MutableState<Boolean>,
    val salesRepo: SalesRepository,
    val cart3: SnapshotStateList<Any?>,
    val stateK: MutableState<Boolean>,
    val stateL: MutableState<Boolean>,
    val stateM: MutableState<Boolean>,
    val flag3: Boolean,
    val stateN: MutableState<String?>,
    val stateO: MutableState<String?>,
    val flag4: Boolean,
    val stateP: MutableState<String?>,
    val stateQ: MutableState<String?>,
    val stateR: MutableState<Double>,
    val stateS: MutableState<List<LineSurchargeBreakdown>?>,
    val stateT: MutableState<Double>,
    val stateU: MutableState<Any?>,
    val stateV: MutableState<String?>,
    val stateW: MutableState<Boolean>,
    val stateX: MutableState<Double>,
    val stateY: MutableState<Any?>,
    val stateZ: MutableState<String?>,
    val stateAA: MutableState<Any?>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "chargeCurrentCart",
    "PosWorkspaceScreen\$chargeCurrentCart(Landroidx/compose/runtime/snapshots/SnapshotStateList;DZLjava/util/List;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/repository/DryCleaningRepository;Ljava/lang/String;Landroid/content/Context;Ljava/lang/String;DLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Ljava/lang/String;Lcom/dalrorel/pos/data/repository/SettingsRepository;Ljava/lang/String;Lcom/dalrorel/pos/ui/screens/LineSurchargeBreakdown;Ljava/lang/String;DDLjava/util/List;DLjava/util/List;Ljava/lang/String;DLjava/util/List;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/dalrorel/pos/ui/screens/TicketSurchargeState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/repository/SalesRepository;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Unit {
    // The arity 0 given to the base constructor matches this override, which takes no arguments.
    // It delegates so that the long forwarding call exists in only one place.
    override fun invoke() {
        runChargeCurrentCart()
    }

    // Arguments are matched only by position, and many of them share a type: stateB to stateE,
    // stateH to stateJ and stateK to stateM are all MutableState<Boolean>, and rate2, rate3, rate4
    // and rate5 are all Double. Reordering fields or parameters would therefore still compile
    // while sending the wrong value into a slot. All 62 values go through unchanged and no state
    // is read here, so holder contents are read only inside the callee. For example, if stateB
    // holds true when invoke runs, the callee sees true, but a tip of 2.5 captured at construction
    // stays 2.5 even if the screen's tip changes later.
    fun runChargeCurrentCart() = SqlExecCreateBuffer(cart, subtotal, taxable, lines, scope, totalState, isCash, amountDue, change, dryCleaningRepo, customerName, context, tableLabel, tip, stateA, stateB, stateC, stateD, stateE, selected, staffName, settingsRepo, receiptTag, groupedItems, label2, rate2, rate3, listB, rate4, listC, memo, rate5, listD, tag2, stateF, cart2, surchargeStore, stateG, stateH, stateI, stateJ, salesRepo, cart3, stateK, stateL, stateM, flag3, stateN, stateO, flag4, stateP, stateQ, stateR, stateS, stateT, stateU, stateV, stateW, stateX, stateY, stateZ, stateAA)
}
