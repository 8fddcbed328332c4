/*
 * Forwards the same ten captured values to openRestaurantFloor, in the same order, as
 * OpenRestaurantFloorAction does. Both actions therefore behave identically for identical inputs;
 * the only difference is the method name, reopen, that wraps the call behind the no-argument
 * invoke.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class RestaurantFloorReopenAction(
    private val floorEnabled: Boolean,
    private val restaurantMode: Boolean,
    private val hostTitle: String,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dialogState: MutableState<Any?>,
    private val settings: SettingsRepository,
    private val busyState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        reopen()
    }

    fun reopen() {
        openRestaurantFloor(floorEnabled, restaurantMode, hostTitle, scope, context, dialogState, settings, busyState, visibleState, resultState)
    }
}
