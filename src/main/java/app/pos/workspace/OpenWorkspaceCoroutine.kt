/*
 * Runs the workspace-opening steps in order inside a coroutine. submitOrder runs first and
 * fetchWorkspaceData runs second, both using the same workspaceId.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.remote.SalesRepository
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openWorkspaceCoroutine(
    workspaceId: String,
    settings: SettingsRepository,
    demoMode: Boolean,
    orderState: MutableState<Any?>,
    totalState: MutableState<Any?>,
    paymentState: MutableState<Any?>,
    receiptState: MutableState<Any?>,
    customerState: MutableState<Any?>,
    tableState: MutableState<Any?>,
    salesRepository: SalesRepository,
    cart: SnapshotStateList<Any?>,
    resultState: MutableState<Any?>,
    completedState: MutableState<Any?>,
) {
    submitOrder(settings, demoMode, orderState, totalState, paymentState, receiptState, customerState, tableState, workspaceId)
    fetchWorkspaceData(salesRepository, cart, resultState, workspaceId)
    // completedState is set only after both steps return; an exception from either one skips this
    // line.
    setFlagState(completedState, true)
}
