package app.pos.workspace

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One option row of the modifier editor (ModifiersScreen's ModifierEditDialog) while it is typed:
 * the name and the price as field values, each its own state so a row redraws as it is edited.
 * Rows are keyed by the draft object itself.
 */
class OptionDraft(name: String, price: String) {
    var name by mutableStateOf(TextFieldValue(name))
    var price by mutableStateOf(TextFieldValue(price))

    /** The row as the repository takes it: the trimmed name and the price text. */
    fun toInput() = ModifierOptionInput(0, name.text.trim(), price.text)
}
