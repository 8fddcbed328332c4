/*
 * Dry cleaning at the till: the pickup. A ticket ready for pickup, picked on Dry Cleaning's board or among its
 * "Ready for pickup" tickets (ApplyDryCleaningTicketAction), is handed to the register (LocalDryCleaningPickup),
 * which prepares its payment through TicketPaymentCoroutine: a checkout session of the ticket
 * (DryCleaningRepository.createCheckoutSession) names its order, an open ticket of the store that the register then
 * takes as its sale (renderCatalogPanel). Paying that sale hands the garments over: the backend marks the ticket
 * picked up, and it leaves the board. A scanned ticket number loads the same order (CardScanHandler).
 */
package app.pos.workspace

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import app.pos.product.AuthUser
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkModule

/** The dry-cleaning ticket on its way to the register for its pickup payment; the dashboard provides it. */
val LocalDryCleaningPickup = compositionLocalOf<MutableState<DryCleaningTicketResponse?>?> { null }

fun applyDryCleaningTicket(state: MutableState<DryCleaningTicketResponse?>, ticket: DryCleaningTicketResponse) {
    state.value = ticket
}

/** The store's open tickets read again into [openTickets], [loading] set meanwhile; false when they could not be read. */
suspend fun fetchWorkspaceData(sales: SalesRepository, openTickets: SnapshotStateList<OpenTicketResponse>, loading: MutableState<Boolean>, storeId: String): Boolean {
    loading.value = true
    val result = sales.listOpenTickets(storeId)
    if (result is ResultState.Success) {
        openTickets.clear()
        openTickets.addAll(result.data.tickets)
    }
    loading.value = false
    return result is ResultState.Success
}

fun setNameFilter(state: MutableState<String>, text: String) { state.value = text }

fun setOrderNote2(state: MutableState<String>, note: String?) { state.value = note.orEmpty() }

fun setSearchText(state: MutableState<String?>, text: String?) { state.value = text }

fun setCashEntryOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

/**
 * The register's part of the pickup: the ticket handed over (LocalDryCleaningPickup) has its payment prepared and its
 * order handed to the register as its sale ([handedTicket]); a failure is told here.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DryCleaningPickup(user: AuthUser, cart: SnapshotStateList<TicketLine>, handedTicket: MutableState<OpenTicketResponse?>, surcharges: SurchargeStore) {
    val pickup = LocalDryCleaningPickup.current ?: return
    val context = LocalContext.current
    val error = remember { mutableStateOf<String?>(null) }
    val ticket = pickup.value
    LaunchedEffect(ticket) {
        ticket ?: return@LaunchedEffect
        val spare = mutableStateOf<Any?>(null) // the original register's catalog states that the pickup doesn't use
        withContext(Dispatchers.Main) { // it ends in a toast
            error.value = null
            invokeCoroutine(NetworkModule.INSTANCE.provideDryCleaningRepository(context.applicationContext), ticket, user.storeId.orEmpty(),
                mutableStateListOf(), context, mutableStateOf(""), mutableStateOf(""), NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext),
                mutableStateOf(false), cart as SnapshotStateList<Any?>, false, handedTicket as MutableState<Any?>, mutableStateListOf(), surcharges,
                spare, spare, spare, spare, spare, spare, spare, spare, spare, spare, spare, mutableStateOf(null), error, mutableStateOf(true))
            pickup.value = null
        }
    }
    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
