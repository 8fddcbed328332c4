/*
 * Holds the two fixed PosPalette instances, light and dark, the local through which PosTheme hands
 * the active one down, and one getter per palette color for composable callers. PosTheme provides
 * a palette on PosPaletteLocal. Each getPosX method then reads that local through the Composer it
 * is given and returns one field as a long color. getDefaultPalette and the local's supplier both
 * yield the light palette.
 */
package pos.ui.theme;

import h3.Color;
import h3.ColorKt;

import androidx.compose.runtime.Composer;
import i2.ComposerKt;
import i2.CompositionLocalKt;
import i2.ProvidableCompositionLocal;

public abstract class PosThemeColors {

    /**
     * Arguments are positional and must follow PosPalette's constructor order: background, blue,
     * blueAccent, navy, sky, slate, slateLight, line, muted, card, darkCard, success, error.
     * Swapping two lines silently swaps those roles everywhere. The trailing null fills the
     * DefaultConstructorMarker parameter, and that constructor only forwards the thirteen colors.
     */
    public static final PosPalette lightPalette = new PosPalette(
            ColorKt.d(0xFFF2F3FAL), // background
            ColorKt.d(0xFF003178L), // blue
            ColorKt.d(0xFF0D47A1L), // blue accent
            ColorKt.d(0xFF050E1DL), // navy
            ColorKt.d(0xFFDCE8FFL), // sky
            ColorKt.d(0xFF49515BL), // slate
            ColorKt.d(0xFF707683L), // slate light
            ColorKt.d(0xFFB6BCC9L), // line
            ColorKt.d(0xFFE5E8F0L), // muted
            ColorKt.d(0xFFFFFFFFL), // card
            ColorKt.d(0xFF050E1DL), // dark card
            ColorKt.d(0xFF78D496L), // success
            ColorKt.d(0xFFD92D20L), // error
            null
    );

    /**
     * Uses the same positional order as lightPalette, without labels. navy comes from Color.b.h()
     * rather than a literal, and darkCard and success reuse the literals of the light palette's
     * navy and success.
     */
    public static final PosPalette darkPalette = new PosPalette(
            ColorKt.d(0xFF0B1220L),
            ColorKt.d(0xFF3B82F6L),
            ColorKt.d(0xFF60A5FAL),
            Color.b.h(),
            ColorKt.d(0xFF1E3A5FL),
            ColorKt.d(0xFFCBD5E1L),
            ColorKt.d(0xFF94A3B8L),
            ColorKt.d(0xFF334155L),
            ColorKt.d(0xFF1E293BL),
            ColorKt.d(0xFF121C2EL),
            ColorKt.d(0xFF050E1DL),
            ColorKt.d(0xFF78D496L),
            ColorKt.d(0xFFFF6B63L),
            null
    );

    /**
     * Also passed as the method reference that PosPaletteLocal is created with.
     */
    public static PosPalette getLightPalette() {
        return lightPalette;
    }

    public static final PosPalette getDarkPalette() {
        return darkPalette;
    }

    /**
     * Returns the fixed light blue constant whatever the theme. Callers that must follow dark mode
     * need getPosBlue, which reads the active palette.
     */
    public static final long getBlue() {
        return blue;
    }

    /**
     * Holds the same literal as lightPalette's blue. Static fields initialize in textual order, so
     * this is set after both palettes.
     */
    public static final long blue = ColorKt.d(0xFF003178L);

    /**
     * Returns the same object as getLightPalette. PosTheme and ThemeKt's lightColorScheme both
     * take the light values through this method.
     */
    public static final PosPalette getDefaultPalette() {
        return lightPalette;
    }

    /**
     * CompositionLocal holding the active {@link PosPalette}; provided by {@link ThemeKt#PosTheme}.
     */
    public static final ProvidableCompositionLocal PosPaletteLocal =
            CompositionLocalKt.h(PosThemeColors::getLightPalette);

    /**
     * PosTheme provides the chosen palette through this accessor, which returns the same object as
     * the field.
     */
    public static final ProvidableCompositionLocal getPaletteLocal() {
        return PosPaletteLocal;
    }

    /**
     * Every getPosX method has this shape. The ComposerKt.j() checks bracket the read with
     * ComposerKt.m and ComposerKt.l, and $changed is used only in that m call. The value
     * $composer.n returns for PosPaletteLocal is cast to PosPalette. The cast holds because every
     * value shown going into that local is a PosPalette, whether it comes from PosTheme or from
     * the getLightPalette supplier.
     */
    public static final long getPosBackground(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(-1653164752, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosBackground> (Color.kt:58)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getBackground();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    /**
     * Theme-aware counterpart of getBlue: under a dark PosTheme this returns the dark palette's
     * blue instead of the light constant.
     */
    public static final long getPosBlue(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(1995139848, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosBlue> (Color.kt:61)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getBlue();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosBlueAccent(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(1568509916, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosBlueAccent> (Color.kt:62)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getBlueAccent();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosNavy(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(622171584, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosNavy> (Color.kt:63)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getNavy();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosSky(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(356005880, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosSky> (Color.kt:64)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getSky();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosSlate(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(1188921144, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosSlate> (Color.kt:65)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getSlate();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosSlateLight(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(-1025214834, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosSlateLight> (Color.kt:66)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getSlateLight();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    /**
     * Adds no logic of its own. A new color needs a field in PosPalette, a value in both palettes
     * here and a getter of this shape.
     */
    public static final long getPosLine(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(-765888452, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosLine> (Color.kt:67)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getLine();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosMuted(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(32853880, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosMuted> (Color.kt:68)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getMuted();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosCard(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(1544020596, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosCard> (Color.kt:69)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getCard();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosDarkCard(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(240540832, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosDarkCard> (Color.kt:70)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getDarkCard();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    public static final long getPosSuccess(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(723856184, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosSuccess> (Color.kt:71)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getSuccess();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    /**
     * The dark palette's error color is also fed into ThemeKt's dark color scheme.
     */
    public static final long getPosError(Composer $composer, int $changed) {
        if (ComposerKt.j())
            ComposerKt.m(-1531827688, $changed, -1,
                    "com.dalrorel.pos.ui.theme.<get-PosError> (Color.kt:72)");
        long color = ((PosPalette) $composer.consume(PosPaletteLocal)).getError();
        if (ComposerKt.j())
            ComposerKt.l();
        return color;
    }

    // The names other screens use for the palette colours above.
    public static long secondaryTextColor(Composer $composer, int $changed) { return getPosSlate($composer, $changed); }
    public static long primary(Composer $composer, int $changed) { return getPosBlue($composer, $changed); }
    public static long textPrimary(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long outline(Composer $composer, int $changed) { return getPosLine($composer, $changed); }
    public static long accentColor(Composer $composer, int $changed) { return getPosBlueAccent($composer, $changed); }
    public static long textSecondary(Composer $composer, int $changed) { return getPosSlate($composer, $changed); }
    public static long surface(Composer $composer, int $changed) { return getPosCard($composer, $changed); }
    public static long n(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long textColor(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long labelColor(Composer $composer, int $changed) { return getPosSlate($composer, $changed); }
    public static long getPosForeground(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long fieldBorder(Composer $composer, int $changed) { return getPosLine($composer, $changed); }
    public static long fieldBackground(Composer $composer, int $changed) { return getPosCard($composer, $changed); }
    public static long dangerColor(Composer $composer, int $changed) { return getPosError($composer, $changed); }
    public static long card(Composer $composer, int $changed) { return getPosCard($composer, $changed); }
    public static long background(Composer $composer, int $changed) { return getPosBackground($composer, $changed); }
    public static long titleColor(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long textMuted(Composer $composer, int $changed) { return getPosSlateLight($composer, $changed); }
    public static long p(Composer $composer, int $changed) { return getPosSlate($composer, $changed); }
    public static long getPosAccent(Composer $composer, int $changed) { return getPosBlueAccent($composer, $changed); }
    public static long error(Composer $composer, int $changed) { return getPosError($composer, $changed); }
    public static long bannerBackground(Composer $composer, int $changed) { return getPosSky($composer, $changed); }
    public static long posNavy(Composer $composer, int $changed) { return getPosNavy($composer, $changed); }
    public static long posSlate(Composer $composer, int $changed) { return getPosSlate($composer, $changed); }
    public static long posBlue(Composer $composer, int $changed) { return getPosBlue($composer, $changed); }
    public static long posLine(Composer $composer, int $changed) { return getPosLine($composer, $changed); }
}
