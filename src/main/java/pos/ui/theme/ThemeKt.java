/*
 * Wraps composable content in the POS theme. PosTheme picks light or dark and provides the
 * matching PosPalette on the palette local, with that palette's navy on the local from
 * ContentColorKt.a(). ThemeContent then passes the matching prebuilt ColorScheme and the content
 * to MaterialThemeKt.f. Both schemes are built once from the PosThemeColors palettes. Afterwards
 * PosTheme passes scope.a a lambda that calls posThemeUpdate with the same arguments.
 */
package pos.ui.theme;

import e2.ColorScheme;
import e2.ColorSchemeKt;
import e2.ContentColorKt;
import e2.MaterialThemeKt;

import fc.Unit;

import h3.Color;

import i2.Composer;
import i2.ComposerKt;
import i2.CompositionLocalKt;
import i2.ProvidedValue;
import i2.RecomposeScopeImplKt;
import i2.ScopeUpdateScope;

import s2.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public abstract class ThemeKt {
    /**
     * Takes its non-zero arguments from the default palette at fixed positions: blue, Color.b.h(),
     * slate, navy, background, navy, card, navy and slate. Every other color slot is 0L, and the
     * trailing two ints and null are passed as given.
     */
    public static final ColorScheme lightColorScheme = ColorSchemeKt.l(((PosThemeColors.getDefaultPalette()).getBlue()), ((Color.b).h()), 0L, 0L, 0L, ((PosThemeColors.getDefaultPalette()).getSlate()), 0L, 0L, 0L, ((PosThemeColors.getDefaultPalette()).getNavy()), 0L, 0L, 0L, ((PosThemeColors.getDefaultPalette()).getBackground()), (PosThemeColors.getDefaultPalette()).getNavy(), ((PosThemeColors.getDefaultPalette()).getCard()), (PosThemeColors.getDefaultPalette()).getNavy(), 0L, (PosThemeColors.getDefaultPalette()).getSlate(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -385572, 65535, null);
    /**
     * Built with ColorSchemeKt.g from the dark palette. blueAccent leads instead of blue, and sky
     * and Color.b.h() take the slots that hold navy in the light scheme. muted, error and line
     * fill slots the light scheme leaves at 0L.
     */
    public static final ColorScheme darkColorScheme = ColorSchemeKt.g(((PosThemeColors.getDarkPalette()).getBlueAccent()), ((Color.b).h()), 0L, 0L, 0L, ((PosThemeColors.getDarkPalette()).getSlate()), 0L, 0L, 0L, ((PosThemeColors.getDarkPalette()).getSky()), 0L, 0L, 0L, ((PosThemeColors.getDarkPalette()).getBackground()), ((Color.b).h()), ((PosThemeColors.getDarkPalette()).getCard()), ((Color.b).h()), (PosThemeColors.getDarkPalette()).getMuted(), (PosThemeColors.getDarkPalette()).getSlate(), 0L, 0L, 0L, ((PosThemeColors.getDarkPalette()).getError()), 0L, 0L, 0L, (PosThemeColors.getDarkPalette()).getLine(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -71819812, 65535, null);

    /**
     * Receives the scheme PosTheme already chose, so it never looks at darkTheme itself.
     */
    public static Unit ThemeContent(final ColorScheme $materialColorScheme, final Function2<? super Composer, ? super Integer, Unit> $content, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j())
                ComposerKt.m(-1735221677, $changed, -1, "com.dalrorel.pos.ui.theme.SPOSPOSTheme.<anonymous> (Theme.kt:51)");
            MaterialThemeKt.f($materialColorScheme, null, ImageUrlHelper.a(), $content, $composer, 0, 2);
            if (ComposerKt.j())
                ComposerKt.l();
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Target of the lambda registered at the end of PosTheme. It ORs bit 1 into the original
     * changed flags before passing them through RecomposeScopeImplKt.a, and ignores updateFlags.
     */
    public static Unit posThemeUpdate(boolean darkTheme, Function2 content, int changed, int defaults, Composer composer, int updateFlags) {
        PosTheme(darkTheme, content, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void PosTheme(boolean darkTheme, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int $default) {
        // Calling getClass on a null content throws NullPointerException before any composer call.
        content.getClass();
        Composer $composer2 = $composer.q(-262231661);
        int darkThemeDefault = $default & 1;
        int $dirty = $changed;
        // Bit 1 of $default means darkTheme was not supplied, so the flags get 6 and darkTheme is
        // forced to false below. Example: $default = 1, $changed = 0 and k(content) true give
        // $dirty = 6 | 32 = 38.
        if (darkThemeDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.c(darkTheme) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.k(content) ? 32 : 16;
        }
        // With $dirty = 38, 38 & 19 = 2, which is not 18, so E receives true. When E answers
        // false, the body is skipped through C() and nothing is provided.
        if ($composer2.E(($dirty & 19) != 18, $dirty & 1)) {
            darkTheme = darkThemeDefault != 0 ? false : darkTheme;
            if (ComposerKt.j())
                ComposerKt.m(-262231661, $dirty, -1, "com.dalrorel.pos.ui.theme.SPOSPOSTheme (Theme.kt:41)");
            ColorScheme materialColorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            // Palette and scheme are chosen from the same flag, so the palette local and the
            // material colors always match.
            PosPalette palette = darkTheme ? PosThemeColors.getDarkPalette() : PosThemeColors.getDefaultPalette();
            ColorScheme $materialColorScheme = materialColorScheme;
            CompositionLocalKt.d(new ProvidedValue[] { PosThemeColors.getPaletteLocal().d(palette), ContentColorKt.a().d(Color.i(palette.getNavy())) }, ComposableLambdaKt.d(-1735221677, true, (Function2) ((innerComposer, innerChanged) -> {
                return ThemeContent($materialColorScheme, content, (Composer) innerComposer, (Integer) innerChanged);
            }), $composer2, 54), $composer2, 48);
            if (ComposerKt.j())
                ComposerKt.l();
        } else {
            $composer2.C();
        }
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            // The copy is needed because darkTheme is reassigned above and a lambda may only
            // capture effectively final locals. It carries darkTheme as it stands after that
            // branch.
            boolean darkTheme2 = darkTheme;
            scope.a(((innerComposer, innerChanged) -> {
                return posThemeUpdate(darkTheme2, content, $changed, $default, (Composer) innerComposer, (Integer) innerChanged);
            }));
        }
    }
}
