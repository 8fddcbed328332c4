/*
 * Holds one prebuilt content lambda that draws a clear-search element; it is wrapped by m_2.b and
 * returned through getClearSearchContent.
 */
package app.pos.workspace;

import a2.b_2;

import c2.x_2;

import e2.b2_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;

public final class MixMatchSingletons {
    public static final MixMatchSingletons INSTANCE = new MixMatchSingletons();

    /**
     * The key -591286722 is the same one renderClearSearch passes to t_2.m.
     */
    public static p clearSearchContent = m_2.b(-591286722, false,
            (p) (composer, changed) -> renderClearSearch((r_2) composer, (Integer) changed));

    public static f0_2 renderClearSearch(r_2 composer, int changed) {
        // The body runs unless the composer can skip this group.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-591286722, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$MixMatchScreenKt.lambda$-591286722.<anonymous> (MixMatchScreen.kt:150)");
            }
            // The color comes from PosThemeColors.getPosSlateLight using the same composer, and
            // "Clear search" is passed as the second argument to b2_2.e.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlateLight(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final p getClearSearchContent() {
        return clearSearchContent;
    }
}
