/*
 * Draws one row of the product list for a given index, with the product name and reserved barcode
 * on the left and a numeric text field on the right whose text comes from productInputMap. Typing
 * goes through a DigitsInputHandler, which writes back to the same map, so on the next
 * recomposition the field shows only the filtered digits.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import labels.ComposableLabels
import pos.ui.theme.PosColors as PosThemeColors

internal class ProductItemContent(
    private val products: List<LiquidationProductResponse>,
    private val productInputMap: SnapshotStateMap<String, String>,
    private val state: MutableState<LiquidationMode>
) {

    @Composable
    fun Content(index: Int) {
        // index must lie within products, or List.get throws.
        val response: LiquidationProductResponse = products.get(index)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name column whatever width the 100.dp field leaves.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = response.productName, fontWeight = FontWeight.Medium)
                Text(text = response.reservedBarcode, color = PosThemeColors.textSecondary())
            }
            // Text typed for this product so far; empty when nothing was entered.
            val input: String = productInputMap.get(response.id) ?: ""
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val modifier: Modifier = Modifier.width(100.dp)
            // Keyed on the map, the product and the mode state, so one handler instance is reused
            // across recompositions until one of these changes.
            val onValueChange = remember(productInputMap, response, state) {
                DigitsInputHandler(productInputMap, response, state)
            }
            OutlinedTextField(
                value = input,
                onValueChange = onValueChange,
                modifier = modifier,
                label = ComposableLabels.inputLabel(),
                keyboardOptions = keyboardOptions
            )
        }
    }
}
