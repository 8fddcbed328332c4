/*
 * Draws the option at the index as a full-width, rounded, clickable text row. Its code is compared
 * with selectedCode to pick the colour, the font weight and a faint blue background.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import pos.ui.theme.PosColors as PosThemeColors

/**
 * Renders one selectable option row; the selected option is highlighted.
 */
class OptionItemContent(
    private val options: List<Pair<String, String>>,
    private val selectedCode: String,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val option = options[index]
        // The first part of the pair is the code that is compared and passed to onSelect; the
        // second part is the text shown.
        val code = option.first
        val label = option.second
        // Codes are compared for equality. If no code matches, nothing is highlighted, and
        // duplicate codes would all be highlighted.
        val selected = code == selectedCode
        val color = if (selected) PosThemeColors.posBlue else PosThemeColors.posNavy
        val fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
        // clip comes before background, so the tint is drawn inside the rounded corners.
        val rowModifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
        val backgroundColor = if (selected) {
            PosThemeColors.posBlue.copy(alpha = 0.12f)
        } else {
            Color.Transparent
        }
        val background = rowModifier.background(backgroundColor)
        // The action is rebuilt only when onSelect or code changes. clickable is applied before
        // padding, so the padded area also responds to taps.
        val onClick = remember(onSelect, code) { StringSelectAction(onSelect, code) }
        Text(
            text = label,
            modifier = background
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            color = color,
            fontWeight = fontWeight,
        )
    }
}
