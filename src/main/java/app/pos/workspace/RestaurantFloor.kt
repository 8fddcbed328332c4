/*
 * The dashboard's "Restaurant Floor": the store's areas and tables (SettingsRepository's
 * getRestaurantAreas) in RestaurantFloorDialogKt's floor picker. A ReservationController, provided
 * as overlayContent, puts the day's reservations on their tables and backs the picker's
 * Reservations button, which opens the reservations dialog.
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.response.RestaurantAreaResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule

/**
 * Loads [storeId]'s floor and the day's reservations when it opens and again on Refresh. Tables
 * that a seated party runs a ticket on show as occupied. A free table, like Close, runs
 * [openRegister], where the party's sale is rung up.
 */
@Composable
fun RestaurantFloorDestination(storeId: String, openRegister: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val settings = remember(context) { NetworkModule.INSTANCE.provideSettingsRepository(context) }
    val controller = remember(storeId) {
        ReservationController(context, NetworkModule.INSTANCE.provideReservationsRepository(context), scope)
    }
    var areas by remember { mutableStateOf(emptyList<RestaurantAreaResponse>()) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }

    // A failed load keeps the areas shown before and sets the message above them.
    suspend fun load() {
        loading = true
        when (val result = settings.getRestaurantAreas(storeId)) {
            is ResultState.Success -> {
                areas = result.data?.areas.orEmpty()
                error = null
            }
            is ResultState.Error -> error = result.message
            ResultState.Loading -> Unit
        }
        loading = false
        controller.fetchReservations()
    }

    LaunchedEffect(controller) { withContext(Dispatchers.Main) {
        controller.isFetchEnabled = true
        controller.currentDateValue = storeId
        load()
    } }
    CompositionLocalProvider(overlayContent provides controller) {
        // Title, subtitle, the occupied-table handler, money format and the three reservation
        // arguments are left to their defaults (0x3f80): the last three come from the controller.
        RestaurantFloorDialogKt.RestaurantFloorDialog(
            areas, emptySet<String>(), loading, error, openRegister, { scope.launch { load() } }, { _: Any? -> openRegister() },
            null, null, null, null, null, null, 0, currentComposer as i2.Composer, 0, 0, 0x3f80,
        )
    }
    if (controller.isDialogOpen) ReservationsDialog(controller, storeId) { controller.isDialogOpen = false }
}
