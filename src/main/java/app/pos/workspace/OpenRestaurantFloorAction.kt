/*
 * Holds everything openRestaurantFloor needs, so the call can be passed where a no-argument
 * callback is expected. The two flags and hostTitle are fixed at construction, while the state
 * holders are the same objects the creator owns, so any change made through them shows up there.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class OpenRestaurantFloorAction(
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
        openFloor()
    }

    fun openFloor() {
        // All ten values are forwarded unchanged, in constructor order.
        openRestaurantFloor(floorEnabled, restaurantMode, hostTitle, scope, context, dialogState, settings, busyState, visibleState, resultState)
    }
}
