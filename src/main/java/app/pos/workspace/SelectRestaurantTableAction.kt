/*
 * Makes the table-selection routine a callback with one argument. The object captures 31 values
 * when built, and each invoke supplies the picked RestaurantTableResponse. select adds that table
 * as the last argument to selectRestaurantTable. Arity 1 in the FunctionReferenceImpl base matches
 * this single runtime argument. The captured MutableState and SnapshotStateList fields are shared
 * holders, so changes the routine makes through them reach the rest of the screen. labelA, labelB,
 * labelC and flag keep the values they had at construction.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalrorel.pos.data.remote.model.response.RestaurantTableResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import app.remote.SalesRepository
import app.remote.SettingsRepository

/**
 * Function reference to the local `selectRestaurantTable` function of the POS workspace
 * screen; invoked with the picked table.
 */
class SelectRestaurantTableAction(
    val tickets: PosReservationsController?,
    val cartA: SnapshotStateList<Any?>,
    val cartB: SnapshotStateList<Any?>,
    val stateA: MutableState<com.dalrorel.pos.data.remote.model.response.InvoiceResponse?>,
    val stateB: MutableState<Boolean>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<Boolean>,
    val stateF: MutableState<Boolean>,
    val stateG: MutableState<Boolean>,
    val stateH: MutableState<String?>,
    val stateI: MutableState<String?>,
    val stateJ: MutableState<String?>,
    val stateK: MutableState<String?>,
    val stateL: MutableState<String?>,
    val stateM: MutableState<String?>,
    val labelA: String,
    val scope: CoroutineScope,
    val stateN: MutableState<String?>,
    val labelB: String,
    val labelC: String,
    val salesRepo: SalesRepository,
    val selected: SnapshotStateList<Any?>,
    val flag: Boolean,
    val stateS: MutableState<String>,
    val surchargeStore: StoreG,
    val stateT: MutableState<Double>,
    val stateU: MutableState<Any?>,
    val settingsRepo: SettingsRepository,
    val stateV: MutableState<List<LineSurchargeBreakdown>?>,
    val stateW: MutableState<Int>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "selectRestaurantTable",
    "PosWorkspaceScreen\$selectRestaurantTable(Lcom/dalrorel/pos/ui/screens/PosReservationsController;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;Lcom/dalrorel/pos/data/repository/SalesRepository;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/ui/screens/TicketSurchargeState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/repository/SettingsRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/remote/model/response/RestaurantTableResponse;)V",
    0,
), (RestaurantTableResponse) -> Unit {
    // Takes the only runtime argument. The same object can be invoked many times, once per picked
    // table, and reuses the same captured fields on every call.
    override fun invoke(p1: RestaurantTableResponse) = select(p1)

    // Arguments are matched by position, and several neighbours share a type: stateB to stateG are
    // all MutableState<Boolean>, stateH to stateM are all MutableState<String?>, and labelB and
    // labelC are both String. Moving a field would still compile but send state to the wrong
    // parameter. tickets is nullable and passed on as it is, so the callee gets null when no
    // controller was captured.
    fun select(response: RestaurantTableResponse) = selectRestaurantTable(tickets, cartA, cartB, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM, labelA, scope, stateN, labelB, labelC, salesRepo, selected, flag, stateS, surchargeStore, stateT, stateU, settingsRepo, stateV, stateW, response)
}
