/*
 * Supplies six fixed composable contents for a label printing dialog. They are an icon described
 * as "Close", an icon with no description, and text labels for search, quantity, the text printed
 * before the price, and resetting for a 58 mm label printer. Each is created once as a static
 * lambda by m_2.b and exposed through a getter. resetLambda alone is a three-parameter q_2 that
 * also receives a scope argument.
 */
package app.pos.workspace;

import a2.b_2;

import c2.x_2;
import c2.y1_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

public final class LabelPrintingDialogComposables {
    public static final LabelPrintingDialogComposables instance = new LabelPrintingDialogComposables();
    /**
     * Each integer key passed to m_2.b is repeated in the matching body's t_2.m call, so a key and
     * its body must change together.
     */
    public static p closeLambda = m_2.b(596536926, false,
            (p) (composer, changed) -> closeButtonContent((r_2) composer, (Integer) changed));
    public static p searchLambda = m_2.b(-224826795, false,
            (p) (composer, changed) -> searchFieldContent((r_2) composer, (Integer) changed));
    public static p iconLambda = m_2.b(-91239884, false,
            (p) (composer, changed) -> iconContent((r_2) composer, (Integer) changed));
    public static p qtyLambda = m_2.b(-1810690976, false,
            (p) (composer, changed) -> qtyFieldContent((r_2) composer, (Integer) changed));
    public static p textBeforePriceLambda = m_2.b(544439742, false,
            (p) (composer, changed) -> textBeforePriceContent((r_2) composer, (Integer) changed));
    public static q_2 resetLambda = m_2.b(1914821179, false,
            (q_2) (scope, composer, changed) -> resetButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static final f0_2 closeButtonContent(r_2 composer, int i) {
        // Example: i = 2 gives (2 & 3) == 2, so E receives false; if E returns false nothing is
        // emitted and composer.C() is called, otherwise the icon is drawn.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(596536926, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$596536926.<anonymous> (LabelPrintingDialog.kt:193)");
            }
            // "Close" goes in the second argument, where iconContent passes null, so only this
            // icon carries text.
            b2_2.e(x_2.a(b_2.a), "Close", null, 0L, composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 iconContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-91239884, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$-91239884.<anonymous> (LabelPrintingDialog.kt:199)");
            }
            // Draws the y1_2.a icon with null as the second argument and the same trailing 48 and
            // 12 as the close icon.
            b2_2.e(y1_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 qtyFieldContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-1810690976, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$-1810690976.<anonymous> (LabelPrintingDialog.kt:253)");
            }
            f7_2.h("Qty", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 resetButtonContent(f3_2 composableScope, r_2 composer, int i) {
        // As a three-parameter content it tests bits 0 and 4 through mask 17 rather than mask 3; i
        // = 16 is the value that makes the first argument false.
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(1914821179, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$1914821179.<anonymous> (LabelPrintingDialog.kt:315)");
            }
            // Every text body calls f7_2.h the same way and differs only in the string, passing
            // the trailing 6, 0 and 262142 unchanged.
            f7_2.h("Reset for 58 mm label printer", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 searchFieldContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            // The tracing calls t_2.m and t_2.l happen only when t_2.j() is true, and each body
            // keeps them paired around its content.
            if (t_2.j()) {
                t_2.m(-224826795, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$-224826795.<anonymous> (LabelPrintingDialog.kt:200)");
            }
            f7_2.h("Search name, SKU or barcode", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 textBeforePriceContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(544439742, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelPrintingDialogKt.lambda$544439742.<anonymous> (LabelPrintingDialog.kt:301)");
            }
            f7_2.h("Text to print before the price", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * The lambda fields are public static and not final, so each getter returns whatever is
     * assigned at the time of the call.
     */
    public final p getCloseLambda() {
        return closeLambda;
    }

    public final p getIconLambda() {
        return iconLambda;
    }

    public final p getQtyLambda() {
        return qtyLambda;
    }

    public final q_2 getResetLambda() {
        return resetLambda;
    }

    public final p getSearchLambda() {
        return searchLambda;
    }

    public final p getTextBeforePriceLambda() {
        return textBeforePriceLambda;
    }
}
