/*
 * Maps the many colour names the screens use onto a small set of PosThemeColors getters, so every
 * name reads an entry of the active palette. The top-level properties are the base names. The
 * functions below them and the PosColors object only forward to those properties, so changing the
 * getter behind a property changes every alias that chains to it. palette passes 0 as the changed
 * flags and turns the Long each getter returns into a Color through toULong, which keeps the
 * packed bits as they are.
 */
package pos.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/*
 * The names the Kotlin screens use for the thirteen palette colours. Each reads the active
 * PosPalette (PosPaletteLocal, provided by PosTheme) through PosThemeColors' getters, so light and
 * dark switch together.
 */
@Composable
private fun palette(get: (Composer, Int) -> Long): Color = Color(get(currentComposer, 0).toULong())

val PosBackground: Color @Composable get() = palette(PosThemeColors::getPosBackground)
val PosBlue: Color @Composable get() = palette(PosThemeColors::getPosBlue)
/**
 * Border and divider both read getPosLine, so they are the same colour.
 */
val PosBorder: Color @Composable get() = palette(PosThemeColors::getPosLine)
val PosCard: Color @Composable get() = palette(PosThemeColors::getPosCard)
/**
 * On the JVM, PosError and posError would both get a getter named getPosError in this file's
 * class, and so would PosText and posText. The JvmName on the upper-case form keeps each pair
 * apart.
 */
val PosError: Color @Composable @JvmName("getPosErrorColor") get() = palette(PosThemeColors::getPosError)
val PosText: Color @Composable @JvmName("getPosTextColor") get() = palette(PosThemeColors::getPosNavy)
/**
 * Muted text reads getPosSlateLight, not getPosMuted. Only PosColors.posMuted reads getPosMuted.
 */
val PosTextMuted: Color @Composable get() = palette(PosThemeColors::getPosSlateLight)
val posAccent: Color @Composable get() = palette(PosThemeColors::getPosBlueAccent)
val posDivider: Color @Composable get() = palette(PosThemeColors::getPosLine)
val posError: Color @Composable get() = palette(PosThemeColors::getPosError)
val posMuted: Color @Composable get() = palette(PosThemeColors::getPosSlateLight)
val posSlate: Color @Composable get() = palette(PosThemeColors::getPosSlate)
val posSuccess: Color @Composable get() = palette(PosThemeColors::getPosSuccess)
val posSurface: Color @Composable get() = palette(PosThemeColors::getPosCard)
val posText: Color @Composable get() = palette(PosThemeColors::getPosNavy)
val posTextPrimary: Color @Composable get() = palette(PosThemeColors::getPosNavy)
val posTextSecondary: Color @Composable get() = palette(PosThemeColors::getPosSlate)

/**
 * Apart from posAccentSoft, each function returns a property above and reads no palette entry
 * itself.
 */
@Composable fun posAccentColor() = posAccent
@Composable fun posBackgroundColor() = PosBackground
@Composable fun posBorderColor() = posDivider
@Composable fun posMutedTextColor() = posMuted
@Composable fun posSurfaceColor() = posSurface
@Composable fun posTextColor() = posText
@Composable fun posAccent() = posAccent
/**
 * The only function that reads a palette entry directly, here the sky colour.
 */
@Composable fun posAccentSoft() = palette(PosThemeColors::getPosSky)
@Composable fun posCard() = posSurface
@Composable fun posDisabledText() = posMuted
@Composable fun posMutedText() = posMuted
@Composable fun posOutline() = posDivider
@Composable fun posSurface() = posSurface
@Composable fun posText() = posText
@Composable fun accentColor() = posAccent
@Composable fun mutedTextColor() = posMuted
@Composable fun outlineColor() = posDivider
@Composable fun surfaceColor() = posSurface
@Composable fun borderColor() = posDivider
@Composable fun cardBackground() = posSurface
/**
 * Icons take the slate colour, not the muted one.
 */
@Composable fun iconColor() = posSlate
@Composable fun textPrimary() = posText
@Composable fun textSecondary() = posSlate

/**
 * What Kotlin screens read as `PosThemeColors.posX` (a Java class can't give Kotlin composable
 * properties); they import it as `PosColors as PosThemeColors`.
 */
object PosColors {
    val posBackground: Color @Composable get() = PosBackground
    val posBlue: Color @Composable get() = PosBlue
    val posNavy: Color @Composable get() = posText
    /**
     * The name is qualified because an unqualified posSlate inside this object resolves to the
     * object's own property, so this getter would call itself. The same holds for posSuccess,
     * posError and posSurface below.
     */
    val posSlate: Color @Composable get() = pos.ui.theme.posSlate
    val posSlateLight: Color @Composable get() = PosTextMuted
    val posLine: Color @Composable get() = posDivider
    /**
     * Unlike the top-level posMuted, which reads getPosSlateLight, this reads getPosMuted, so the
     * two posMuted names differ in colour.
     */
    val posMuted: Color @Composable get() = palette(PosThemeColors::getPosMuted)
    val posCard: Color @Composable get() = posSurface
    val posSuccess: Color @Composable get() = pos.ui.theme.posSuccess
    val posError: Color @Composable get() = pos.ui.theme.posError
    val posPrimary: Color @Composable get() = PosBlue
    val posPrimaryContainer: Color @Composable get() = posAccentSoft()
    val posBorder: Color @Composable get() = posDivider
    val posOutline: Color @Composable get() = posDivider
    val posPlaceholder: Color @Composable get() = PosTextMuted
    val posSurface: Color @Composable get() = pos.ui.theme.posSurface
    val posSurfaceRaised: Color @Composable get() = pos.ui.theme.posSurface
    val blue: Color @Composable get() = PosBlue
    val primary: Color @Composable get() = PosBlue
    val text: Color @Composable get() = posText
    val muted: Color @Composable get() = pos.ui.theme.posSlate
    val card: Color @Composable get() = pos.ui.theme.posSurface
    val surface: Color @Composable get() = pos.ui.theme.posSurface

    /**
     * A function named getPosSlate would clash on the JVM with the getter of this object's
     * posSlate property, so JvmName renames it. The same applies to the next three.
     */
    @Composable @JvmName("posSlateOf") fun getPosSlate() = posSlate
    @Composable @JvmName("posBlueOf") fun getPosBlue() = posBlue
    @Composable @JvmName("posNavyOf") fun getPosNavy() = posNavy
    @Composable @JvmName("posCardOf") fun getPosCard() = posCard
    /**
     * There is no posAccent property in this object, so no rename is needed and the top-level
     * posAccent is returned.
     */
    @Composable fun getPosAccent() = posAccent
    @Composable fun getScreenBackground() = posBackground
    @Composable fun getCardBackground() = posCard
    @Composable fun getCardBorder() = posLine
    @Composable fun getTitleColor() = posNavy
    @Composable fun borderColor() = posLine
    @Composable fun cardBackground() = posCard
    @Composable fun cardBorder() = posLine
    @Composable fun primaryTextColor() = posNavy
    @Composable fun secondaryTextColor() = posSlate
    @Composable fun textPrimary() = posNavy
    @Composable fun textSecondary() = posSlate
    @Composable fun success() = posSuccess
    @Composable fun warning() = posError
}
