/*
 * Holds the scope, two state holders, the settings repository and the context needed to print a
 * receipt. On invoke it passes them unchanged, in the same order, to LoadDatabases.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import app.remote.SettingsRepository

/** Function reference to the local `printCompletedReceipt` function of the POS workspace screen. */
class PrintCompletedReceiptAction(
    val scope: CoroutineScope,
    val stateA: MutableState<com.dalrorel.pos.data.remote.model.response.InvoiceResponse?>,
    val stateB: MutableState<String?>,
    val stateC: MutableState<String>,
    val settingsRepo: SettingsRepository,
    val context: Context,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "printCompletedReceipt",
    "PosWorkspaceScreen\$printCompletedReceipt(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalrorel/pos/data/repository/SettingsRepository;Landroid/content/Context;)V",
    0,
), () -> Unit {
    override fun invoke() {
        runPrintReceipt()
    }

    /**
     * stateA holds an InvoiceResponse? and stateB a String?, and both go through as holders. The
     * callee therefore reads their contents at call time, not the values they had when this object
     * was built.
     */
    fun runPrintReceipt() = LoadDatabases(scope, stateA, stateB, stateC, settingsRepo, context)
}
