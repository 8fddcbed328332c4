/*
 * The label of a label-printing row's copies field (CatalogItemComposable), as the composable
 * lambda that the field's label slot takes.
 */
package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object CopyCountLabels {
    private val copies: @Composable () -> Unit = { Text("Copies") }

    @Suppress("UNCHECKED_CAST")
    fun fieldLabel() = copies as Function2<Composer, Int, Unit>
}
