/*
 * Gives the theme package its own colour names. Each one forwards to a pos.ui.theme property or to
 * another name in this file, so no palette getter is called here directly and a change in
 * pos.ui.theme reaches every alias.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* The `theme.` names some screens import, read from the active PosPalette through pos.ui.theme's. */
val PosBackground: Color @Composable get() = pos.ui.theme.PosBackground
val PosBlue: Color @Composable get() = pos.ui.theme.PosBlue
val PosCard: Color @Composable get() = pos.ui.theme.PosCard
/**
 * Reads the lower-case posError, which uses the same palette getter as pos.ui.theme.PosError.
 */
val PosError: Color @Composable get() = pos.ui.theme.posError
val PosLine: Color @Composable get() = pos.ui.theme.posDivider
val PosNavy: Color @Composable get() = pos.ui.theme.posText
/**
 * Outline is the line colour, and surface, below, is the card colour.
 */
val PosOutline: Color @Composable get() = PosLine
val PosSlate: Color @Composable get() = pos.ui.theme.posSlate
val PosSurface: Color @Composable get() = PosCard
val BrandColor: Color @Composable get() = PosBlue

@Composable fun accentColor() = pos.ui.theme.posAccent
@Composable fun backgroundColor() = PosBackground
@Composable fun borderColor() = PosLine
@Composable fun cardColor() = PosCard
@Composable fun dangerColor() = PosError
@Composable fun errorColor() = PosError
@Composable fun linkColor() = accentColor()
/**
 * This chains through textMuted, so muted text is PosTextMuted, the slate-light entry.
 */
@Composable fun mutedTextColor() = textMuted()
@Composable fun primaryColor() = PosBlue
@Composable fun primaryTextColor() = PosNavy
@Composable fun secondaryTextColor() = PosSlate
@Composable fun successColor() = pos.ui.theme.posSuccess
@Composable fun surfaceColor() = PosCard
@Composable fun textMuted() = pos.ui.theme.PosTextMuted
@Composable fun textPrimary() = PosNavy
@Composable fun textSecondary() = PosSlate
@Composable fun titleColor() = PosNavy
