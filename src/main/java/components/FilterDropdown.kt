/*
 * The Kotlin name the label printing dialog calls its category filter by: the shared dropdown
 * field AppDropdownFieldKt.AppDropdownField (a decompiled Java composable, called with the current
 * composer), showing the chosen value and listing the options.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.components.AppDropdownFieldKt

@Suppress("UNCHECKED_CAST")
@Composable
fun FilterDropdown(value: String, options: List<String>, expanded: Boolean, onExpandedChange: (Boolean) -> Unit, onValueChange: (String) -> Unit) {
    // defaults 224: modifier, leading icon and compact keep their defaults.
    AppDropdownFieldKt.AppDropdownField(
        value, options, expanded, onExpandedChange as vc.l_2<Boolean, Unit>, onValueChange as vc.l_2<String, Unit>,
        null, null, false, currentComposer as i2.r_2, 0, 224,
    )
}
