/*
 * Holds fifteen prebuilt composable lambdas for the printers screen: button labels, two dialog
 * titles and a dialog message, some drawn as an icon, a gap and then text. Each public static
 * field is built once, at class initialization, by m_2.b from a numeric key and a lambda that
 * forwards to one of the static body methods below. The getters and INSTANCE hand back those same
 * fields. The three-argument lambdas (q_2) receive a scope, a composer and a change mask, the
 * two-argument ones (p) receive only the composer and the mask, and every body returns f0_2.a.
 */
package app.pos.workspace;

import a2.a_2;
import a2.b_2;

import c2.b0_2;
import c2.c_2;
import c2.e0_2;
import c2.o2_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import n3.d_2;

import pos.ui.theme.PosThemeColors;

import s2.m_2;

import vc.p;
import vc.q_2;

import x4.h_2;

/**
 * Composable lambdas used by the printers screen. Each one renders its content only when the
 * composer reports that it has to, and skips to the end of its group otherwise.
 */
public final class PrintersScreenSingletons {

    /**
     * Single shared instance; the fields it exposes are static, so its getters return the same
     * lambdas every time.
     */
    public static final PrintersScreenSingletons INSTANCE = new PrintersScreenSingletons();

    /**
     * The integer key given to m_2.b is the same one the body later passes to t_2.m, so when
     * copying an entry change both together; the boxed mask is cast to Integer and unboxed into an
     * int, so a null mask would throw NullPointerException here.
     */
    public static q_2 deleteButtonText = m_2.b(534680503, false,
            (q_2) (scope, composer, changed) -> deleteButtonText$lambda$0((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelButtonText = m_2.b(-1131697357, false,
            (q_2) (scope, composer, changed) -> cancelButtonText$lambda$1((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * Built as p rather than q_2 because the title body takes no scope, and its mask test
     * therefore uses bits 0x3 instead of 0x11.
     */
    public static p deleteDialogTitle = m_2.b(-1592076253, false,
            (p) (composer, changed) -> deleteDialogTitle$lambda$2((r_2) composer, (Integer) changed));

    public static q_2 addPrinterButtonText = m_2.b(1234164128, false,
            (q_2) (scope, composer, changed) -> addPrinterButtonText$lambda$3((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 addFirstPrinterText = m_2.b(-358697732, false,
            (q_2) (scope, composer, changed) -> addFirstPrinterText$lambda$4((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 editButtonText = m_2.b(-1998073253, false,
            (q_2) (scope, composer, changed) -> editButtonText$lambda$5((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 deleteWithIconText = m_2.b(-313258157, false,
            (q_2) (scope, composer, changed) -> deleteWithIconText$lambda$6((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelIconButtonText = m_2.b(106618519, false,
            (q_2) (scope, composer, changed) -> cancelIconButtonText$lambda$7((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 previewReceiptText = m_2.b(391896754, false,
            (q_2) (scope, composer, changed) -> previewReceiptText$lambda$8((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 savePrinterButtonText = m_2.b(277043349, false,
            (q_2) (scope, composer, changed) -> savePrinterButtonText$lambda$9((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 discardButtonText = m_2.b(-1062992691, false,
            (q_2) (scope, composer, changed) -> discardButtonText$lambda$10((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 continueEditingText = m_2.b(1279424651, false,
            (q_2) (scope, composer, changed) -> continueEditingText$lambda$11((f3_2) scope, (r_2) composer, (Integer) changed));

    public static p discardChangesTitle = m_2.b(1528733030, false,
            (p) (composer, changed) -> discardChangesTitle$lambda$12((r_2) composer, (Integer) changed));

    public static p unsavedChangesText = m_2.b(-1595025595, false,
            (p) (composer, changed) -> unsavedChangesText$lambda$13((r_2) composer, (Integer) changed));

    public static q_2 pairNewPrinterText = m_2.b(-1663402781, false,
            (q_2) (scope, composer, changed) -> pairNewPrinterText$lambda$14((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * Draws only when composer.E returns true; E gets whether the masked bits differ from 16, plus
     * the low bit. For example changed = 16 gives 16 & 0x11 = 16, so false and 0, while changed =
     * 17 gives 17, so true and 1. The scope parameter is never read.
     */
    public static f0_2 deleteButtonText$lambda$0(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            // Tracing is begun and ended under the same t_2.j() test, so the t_2.l() call below
            // always pairs with this t_2.m call.
            if (t_2.j()) {
                t_2.m(534680503, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$534680503.<anonymous> (PrintersScreen.kt:571)");
            }
            // Only the string, the composer and the trailing integers are non-default here; 262142
            // is the last integer every plain-text call in this file uses.
            f7_2.h("Delete", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            // Skipping path: composer.C() replaces all drawing, so nothing in the branch above
            // runs and no tracing begins.
            composer.C();
        }
        // Returned from both branches, so callers always get the same value whether or not
        // anything was drawn.
        return f0_2.a;
    }

    /**
     * Same shape as the delete label, differing only in the key and the text.
     */
    public static f0_2 cancelButtonText$lambda$1(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1131697357, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1131697357.<anonymous> (PrintersScreen.kt:562)");
            }
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 deleteDialogTitle$lambda$2(r_2 composer, int changed) {
        // Two-argument bodies test (changed & 3) != 2 instead: changed = 2 gives 2, so E receives
        // false and 0, while changed = 3 gives 3, so true and 1.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1592076253, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1592076253.<anonymous> (PrintersScreen.kt:559)");
            }
            // Sets both a color read from PosThemeColors.titleColor and the p4.r_2.n.c() argument;
            // with both set, the trailing integers are 1572870 and 262074, against 6 and 262142
            // for a bare label.
            f7_2.h("Delete printer?", null, PosThemeColors.titleColor(composer, 0), null, 0L, null, p4.r_2.n.c(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 addPrinterButtonText$lambda$3(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1234164128, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$1234164128.<anonymous> (PrintersScreen.kt:598)");
            }
            // The three calls always run in this order when drawing: b2_2.e with the icon, l3_2.a
            // with a gap modifier, then the label.
            d_2 icon = c_2.a(b_2.a);
            // One base modifier, z2.m_2.c, feeds both the icon's i3_2.p with 19 and the gap's
            // i3_2.u with 8.
            z2.m_2.a_2 modifier = z2.m_2.c;
            // Passes no tint (0L) and a last flag of 8, unlike the edit and delete variants, which
            // pass a theme color with flag 0.
            b2_2.e(icon, null, i3_2.p(modifier, h_2.g(19)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(modifier, h_2.g(8)), composer, 6);
            // p4.r_2.n.b() is passed here and on the save label, while the delete title passes
            // p4.r_2.n.c(); these three calls are the only ones that set that argument.
            f7_2.h("Add printer", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 addFirstPrinterText$lambda$4(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-358697732, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-358697732.<anonymous> (PrintersScreen.kt:667)");
            }
            // Only the color is set, and it comes from PosThemeColors.accentColor; with just a
            // color, the last integer becomes 262138.
            f7_2.h("Add your first printer", null, PosThemeColors.accentColor(composer, 0), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 editButtonText$lambda$5(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1998073253, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1998073253.<anonymous> (PrintersScreen.kt:746)");
            }
            d_2 icon = e0_2.a(b_2.a);
            // The accent color is read once into a local for the icon and read again inline for
            // the label, so both reads happen only in the drawing branch. The sizes here are 18
            // and 7, against 19 and 8 for the add-printer variant.
            long tint = PosThemeColors.accentColor(composer, 0);
            z2.m_2.a_2 modifier = z2.m_2.c;
            b2_2.e(icon, null, i3_2.p(modifier, h_2.g(18)), tint, composer, 432, 0);
            l3_2.a(i3_2.u(modifier, h_2.g(7)), composer, 6);
            f7_2.h("Edit", null, PosThemeColors.accentColor(composer, 0), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 deleteWithIconText$lambda$6(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-313258157, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-313258157.<anonymous> (PrintersScreen.kt:759)");
            }
            d_2 icon = b0_2.a(b_2.a);
            // Same layout as the edit label, but with the b0_2 icon and PosThemeColors.dangerColor
            // for both the icon and the text.
            long tint = PosThemeColors.dangerColor(composer, 0);
            z2.m_2.a_2 modifier = z2.m_2.c;
            b2_2.e(icon, null, i3_2.p(modifier, h_2.g(18)), tint, composer, 432, 0);
            l3_2.a(i3_2.u(modifier, h_2.g(7)), composer, 6);
            f7_2.h("Delete", null, PosThemeColors.dangerColor(composer, 0), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelIconButtonText$lambda$7(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(106618519, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$106618519.<anonymous> (PrintersScreen.kt:996)");
            }
            // The icon gets no modifier and no tint (null, 0L, trailing 48 and 12), so only the
            // gap of 7 and the plain label follow it.
            b2_2.e(b2.a_2.a(a_2.a), null, null, 0L, composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(7)), composer, 6);
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 previewReceiptText$lambda$8(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(391896754, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$391896754.<anonymous> (PrintersScreen.kt:1000)");
            }
            // The icon is tinted with the accent color but has no modifier; its last flag is 4,
            // rather than the 12 used when the tint is 0L.
            b2_2.e(o2_2.a(b_2.a), null, null, PosThemeColors.accentColor(composer, 0), composer, 48, 4);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(7)), composer, 6);
            f7_2.h("Preview receipt", null, PosThemeColors.accentColor(composer, 0), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 savePrinterButtonText$lambda$9(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(277043349, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$277043349.<anonymous> (PrintersScreen.kt:1008)");
            }
            // Drawn without a modifier or a tint, like the cancel variant, and followed by the gap
            // and a label that sets p4.r_2.n.b().
            b2_2.e(c2.t_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(7)), composer, 6);
            f7_2.h("Save printer", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 discardButtonText$lambda$10(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1062992691, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1062992691.<anonymous> (PrintersScreen.kt:1028)");
            }
            f7_2.h("Discard", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 continueEditingText$lambda$11(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1279424651, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$1279424651.<anonymous> (PrintersScreen.kt:1023)");
            }
            // Plain label with default styling, the same integers as the Discard button beside it.
            f7_2.h("Continue Editing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 discardChangesTitle$lambda$12(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1528733030, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$1528733030.<anonymous> (PrintersScreen.kt:1019)");
            }
            // Unlike the delete title, this sets neither a color nor p4.r_2.n, so it uses the
            // bare-label integers 6 and 262142.
            f7_2.h("Discard changes?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 unsavedChangesText$lambda$13(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1595025595, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1595025595.<anonymous> (PrintersScreen.kt:1020)");
            }
            // The message is drawn with all defaults; only the text distinguishes it from the
            // title bodies above.
            f7_2.h("Your printer changes will be lost if you leave now.", null, 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 pairNewPrinterText$lambda$14(f3_2 composableScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1663402781, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$PrintersScreenKt.lambda$-1663402781.<anonymous> (PrintersScreen.kt:1126)");
            }
            // Accent-colored label, styled the same way as the add-first-printer text.
            f7_2.h("Pair a new printer", null, PosThemeColors.accentColor(composer, 0), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * The getters return the static fields directly; the fields are public and not final, so
     * callers see whatever value a field holds when it is read.
     */
    public final q_2 getCancelIconButtonText() {
        return cancelIconButtonText;
    }

    public final q_2 getDiscardButtonText() {
        return discardButtonText;
    }

    public final q_2 getCancelButtonText() {
        return cancelButtonText;
    }

    public final p getDiscardChangesTitle() {
        return discardChangesTitle;
    }

    public final p getDeleteDialogTitle() {
        return deleteDialogTitle;
    }

    public final p getUnsavedChangesText() {
        return unsavedChangesText;
    }

    public final q_2 getPairNewPrinterText() {
        return pairNewPrinterText;
    }

    public final q_2 getEditButtonText() {
        return editButtonText;
    }

    public final q_2 getDeleteWithIconText() {
        return deleteWithIconText;
    }

    public final q_2 getAddFirstPrinterText() {
        return addFirstPrinterText;
    }

    public final q_2 getAddPrinterButtonText() {
        return addPrinterButtonText;
    }

    public final q_2 getContinueEditingText() {
        return continueEditingText;
    }

    public final q_2 getSavePrinterButtonText() {
        return savePrinterButtonText;
    }

    public final q_2 getPreviewReceiptText() {
        return previewReceiptText;
    }

    public final q_2 getDeleteButtonText() {
        return deleteButtonText;
    }
}
