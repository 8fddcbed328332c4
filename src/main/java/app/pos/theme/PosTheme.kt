package app.pos.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colour names DiscountsScreen reads as `PosTheme.X`, taken from the active PosPalette through
 * pos.ui.theme's, so light and dark switch together.
 */
object PosTheme {
    val Background: Color @Composable get() = pos.ui.theme.PosBackground
    val Border: Color @Composable get() = pos.ui.theme.posDivider
    val Buttons: Color @Composable get() = pos.ui.theme.PosBlue
    val Danger: Color @Composable get() = pos.ui.theme.posError
    val Surface: Color @Composable get() = pos.ui.theme.posSurface
    val TextMuted: Color @Composable get() = pos.ui.theme.PosTextMuted
    val TextPrimary: Color @Composable get() = pos.ui.theme.posText
    val TextSecondary: Color @Composable get() = pos.ui.theme.posSlate
}

/** The names MovieListItemContent reads from this package. */
val PosBlue: Color @Composable get() = pos.ui.theme.PosBlue
val cardColor: Color @Composable get() = pos.ui.theme.PosCard
