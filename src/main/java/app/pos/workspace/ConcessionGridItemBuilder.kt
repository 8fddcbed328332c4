/*
 * Draws one cell of a lazy concession grid as a fixed-height white card. The card has an image
 * area on top and the name, price and a quantity label below. The quantity is looked up in counts
 * by productId. Tapping anywhere on the card writes a new value for that product back into the
 * same map, computed from quantity + 1 and 20. The label switches between "Add" and "× n" by that
 * quantity. The image area falls back to an icon when the concession has no usable image URL.
 */
package app.pos.workspace

import a2.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bd.h_2
import c2.v0_2
import coil3.compose.AsyncImage
import com.dalrorel.pos.data.remote.model.CinemaConcession
import pos.ui.theme.PosColors as PosThemeColors

class ConcessionGridItemBuilder(
    val concessions: List<CinemaConcession>,
    val counts: MutableMap<String, Int>
) {

    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val concession = concessions[index]
        // A product missing from counts counts as 0, so its first tap works from 0 + 1.
        val quantity = counts[concession.productId] ?: 0

        // The 190dp height is fixed, so the 106dp image area and the padded text block below must
        // share it whatever the name length.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clickable { counts[concession.productId] = h_2.i(quantity + 1, 20) },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Only the top corners get the 16dp rounding, matching the card's own corner
                // radius, so the grey background follows the card's upper edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(106.dp)
                        .background(
                            color = Color(0xFFE7E9F1),
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    // Null, empty and whitespace-only URLs all take the icon branch, so AsyncImage
                    // is only handed a non-blank URL.
                    if (!concession.imageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = concession.imageUrl,
                            contentDescription = concession.name,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = y3.i_2.a.a()
                        )
                    } else {
                        // Placeholder icon when the concession has no image
                        Icon(
                            imageVector = v0_2.a(b_2.a),
                            contentDescription = "",
                            modifier = Modifier.size(42.dp),
                            tint = PosThemeColors.posBlue
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Names are limited to two lines so the text block keeps its size inside the
                    // fixed card height.
                    Text(
                        text = concession.name,
                        fontWeight = FontWeight.Black,
                        maxLines = 2
                    )

                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Weight 1f lets the price fill the row, pushing the quantity label to the
                        // right end. The price uses the same dollar-and-two-decimals format as the
                        // ticket rows, so 3 is shown as "$3.00".
                        Text(
                            text = "$${"%.2f".format(concession.price)}",
                            modifier = Modifier.Companion.weight(1f),
                            color = PosThemeColors.posSlate
                        )

                        // Any quantity not above zero shows "Add". A quantity of 3 shows "× 3".
                        Text(
                            text = if (quantity > 0) "× $quantity" else "Add",
                            color = PosThemeColors.posBlue,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
