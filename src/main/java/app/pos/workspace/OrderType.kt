/*
 * The sale's order type at the register: the store's dining options (SettingsRepository.getDiningOptions) as a row of
 * pills (PosWorkspaceItemContent, each option's id and its name upper-cased, drawn as DashboardItemContent's); a tap writes the option's id into the
 * register's order type (ApplyStringAction), which goes with the sale and its ticket (dining_option), to the kitchen
 * displays and onto the printed receipt and kitchen ticket.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.DiningOptionResponse

/** The enabled dining options of [storeId] (storeScope SELECTED names its stores), in their order. */
fun storeDiningOptions(options: List<DiningOptionResponse>, storeId: String?): List<DiningOptionResponse> =
    options.filter { it.enabled && (it.storeScope != "SELECTED" || storeId in it.storeIds) }.sortedBy { it.sortOrder }

/** The name of the dining option [id] among [options], if the sale has one. */
fun orderTypeName(options: List<DiningOptionResponse>, id: String?): String? = options.firstOrNull { it.id == id }?.name

fun getResolvedText(state: MutableState<*>): String? = state.value as String?

fun updateInputState(state: MutableState<String>, value: String) {
    state.value = value
}

/** The row's item scope, in which DashboardItemContent draws a pill. */
private val LocalPillScope = staticCompositionLocalOf<LazyItemScope?> { null }

/** One order type's pill (DashboardItemContent's), marked while it is the sale's. */
@Composable
fun showConfirmDialog(label: String, selected: Boolean, onClick: () -> Unit) =
    DashboardItemContent(listOf(label), if (selected) label else "") { onClick() }.invoke(LocalPillScope.current!!, 0)

/** The store's dining options as pills; the one tapped becomes the sale's [orderType]. */
@Composable
fun OrderTypeRow(options: List<DiningOptionResponse>, orderType: MutableState<String>) {
    if (options.isEmpty()) return
    val pills = PosWorkspaceItemContent(options.map { it.id to it.name }, orderType)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { items(options.size) {
        CompositionLocalProvider(LocalPillScope provides this) { pills.invoke(this, it) }
    } }
}
