/*
 * Wraps the customer-picker routine as a callback with no arguments. It captures the cart,
 * context, scope, customer repository and eight state holders, and passes them to
 * showPosDialogWithDefaults. AdaptedFunctionReference is the Kotlin base class for function
 * references that have been adapted to a different shape, here a plain () -> Unit.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import repository.CustomersRepository

/**
 * Function reference to the local `openCustomerPicker` function of the POS workspace screen,
 * called with its trailing flag left at its default.
 */
class OpenCustomerPickerAction(
    val cart: SnapshotStateList<Any?>,
    val context: Context,
    val scope: CoroutineScope,
    val stateA: MutableState<String>,
    val stateB: MutableState<com.dalrorel.pos.data.remote.model.response.RestaurantTableResponse?>,
    val stateC: MutableState<com.dalrorel.pos.data.remote.model.response.UserResponse?>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<String>,
    val customers: CustomersRepository,
    val stateF: MutableState<Boolean>,
    val stateG: MutableState<List<Any?>?>,
    val stateH: MutableState<Int>,
) : AdaptedFunctionReference(
    0,
    Intrinsics.Kotlin::class.java,
    "openCustomerPicker",
    "PosWorkspaceScreen\$openCustomerPicker(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/repository/CustomersRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Z)V",
    0,
), () -> Unit {
    override fun invoke() {
        openPicker()
    }

    /**
     * The last three arguments are the literals false, 4096 and null, not fields. Every invocation
     * therefore passes the same values in those positions whatever the screen state is. Only the
     * twelve captured fields can differ between instances.
     */
    fun openPicker() = showPosDialogWithDefaults(cart, context, scope, stateA, stateB, stateC, stateD, stateE, customers, stateF, stateG, stateH, false, 4096, null)
}
