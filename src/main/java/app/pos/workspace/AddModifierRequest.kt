package app.pos.workspace

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The button contents AddModifierScreenKt's form takes prebuilt (its composable singletons): the
 * add-option button, the help card's button and the two preview buttons (stacked and in a row).
 */
object AddModifierRequest {
    val addOptionContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Add Option", fontWeight = FontWeight.SemiBold)
    }
    val helpButtonContent: @Composable RowScope.() -> Unit = { Text("Learn more", fontWeight = FontWeight.SemiBold) }
    val previewButtonContentEditing: @Composable RowScope.() -> Unit = { PreviewLabel() }
    val previewButtonContent: @Composable RowScope.() -> Unit = { PreviewLabel() }
}

@Composable
private fun PreviewLabel() {
    Icon(Icons.Default.Visibility, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("Preview", fontWeight = FontWeight.SemiBold)
}
