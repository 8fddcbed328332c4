/*
 * Renders one tappable tile per expense type in a lazy grid. content looks up the type by grid
 * index and colours the tile from the type's colour string. Tapping the tile reports that type to
 * onSelect.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import c2.f1_2
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import pos.ui.theme.PosColors as PosThemeColors

class ExpenseTypeItem(
    private val expenseTypes: List<ExpenseTypeResponse>,
    private val onSelect: (ExpenseTypeResponse) -> Unit
) {
    /**
     * index must lie within expenseTypes, otherwise the lookup throws. In the modifier chain, clip
     * comes before background so the fill is rounded. clickable comes before padding, so the whole
     * 126.dp tile responds to taps, padding included.
     */
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val expenseType = expenseTypes[index]

        // An unparsable colour falls back to the default surface colour
        val backgroundColor = runCatching {
            // A null colour uses the same literal as the fallback, so a missing colour and an
            // unparsable one both give the same tile colour. parseColor's exception for a bad
            // string is swallowed by runCatching.
            Color(android.graphics.Color.parseColor(expenseType.color ?: "#EAF1FF"))
        }.getOrDefault(Color(0xFFEAF1FF))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(126.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
                .border(
                    1.dp,
                    PosThemeColors.borderColor().copy(alpha = 0.55f),
                    RoundedCornerShape(16.dp)
                )
                .clickable { onSelect(expenseType) }
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon has no contentDescription, so accessibility services skip it and read only
            // the text below.
            Icon(
                imageVector = f1_2.a(a2.b_2.a),
                contentDescription = null,
                tint = PosThemeColors.primaryTextColor()
            )

            Column {
                // Long names are cut off at two lines so the text fits the fixed tile height.
                Text(
                    text = expenseType.name,
                    color = PosThemeColors.primaryTextColor(),
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )

                // The caption is the same for every expense type.
                Text(
                    text = "Record cash expense",
                    color = PosThemeColors.secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
