/*
 * Builds each fixed piece of the all-items screen's content once and keeps it in a static field:
 * button labels, dialog titles, a plan notice, pager icons and menu rows. The static block wraps
 * every content method in a lambda through m_2.b and stores the result. The getters on INSTANCE
 * just hand those fields back. Every content method has the same shape: it passes the flags
 * argument to composer.E, brackets its drawing with t_2 calls when t_2.j() allows, draws an icon
 * and/or text, and otherwise calls composer.C(). None of the content reads screen state, so every
 * use of a field renders the same output.
 */
package app.pos.workspace;

import a2.b_2;

import c2.b0_2;
import c2.c_2;
import c2.n1_2;
import c2.v_2;
import c2.w_2;
import c2.x_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import h3.q1_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;
import vc.q_2;

import x4.h_2;

public final class AllItemsScreenComposables {


    /**
     * INSTANCE is built before the static block below runs, because static initializers run in
     * textual order. The constructor reads none of the fields, so building the instance first does
     * not depend on them.
     */
    public static final AllItemsScreenComposables INSTANCE = new AllItemsScreenComposables();

    /**
     * Fields typed q_2 hold three-argument lambdas (scope, composer, flags), and fields typed p
     * hold two-argument ones (composer, flags). Each field is null until the static block assigns
     * it, and nothing else in this class assigns it again.
     */
    public static q_2 cancelButton;
    public static p deleteSelectedItemsText;
    public static q_2 okButton;

    public static p labelPrintingTitle;
    public static p labelPlanNotice;
    public static q_2 cancelLabelButton;

    public static q_2 printLabelsButton;

    public static q_2 deleteButton;

    public static q_2 labelsButton;

    public static q_2 addItemButton;

    public static q_2 printLabelsMenuItem;

    public static q_2 addItemMenuItem;

    public static p clearSearchDescription;

    public static q_2 previousPageIcon;

    public static q_2 nextPageIcon;

    public static q_2 previousPageButton;

    public static q_2 nextPageButton;

    public static q_2 applyButton;

    public static q_2 clearButton;

    public static q_2 cancelFilterButton;

    public static p filterItemsTitle;

    public AllItemsScreenComposables() {
    }

    /**
     * Like every getter here, this is a plain read of the static field. Because the static block
     * is the only assignment, it returns the same object on every call.
     */
    public final p getFilterItemsTitle() {
        return filterItemsTitle;
    }

    // Composable lambdas created once and shared by the all-items screen.
    static {
        // Each line passes m_2.b a numeric key, false, and a lambda that casts its untyped
        // arguments and forwards them to one content method; the Integer flags value is unboxed to
        // int on that call. The key equals the number the same content method passes first to
        // t_2.m, and every pair in this class matches.
        cancelButton = m_2.b(794989889, false, (q_2) (scope, composer, i) -> cancelButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        deleteSelectedItemsText = m_2.b(1347948081, false, (p) (composer, i) -> deleteSelectedItemsTextContent((r_2) composer, (Integer) i));
        okButton = m_2.b(510329360, false, (q_2) (scope, composer, i) -> okButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        labelPrintingTitle = m_2.b(-817816087, false, (p) (composer, i) -> labelPrintingTitleContent((r_2) composer, (Integer) i));
        labelPlanNotice = m_2.b(-563426680, false, (p) (composer, i) -> labelPlanNoticeContent((r_2) composer, (Integer) i));
        cancelLabelButton = m_2.b(1621030793, false, (q_2) (scope, composer, i) -> cancelLabelButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        printLabelsButton = m_2.b(334522589, false, (q_2) (scope, composer, i) -> printLabelsButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        deleteButton = m_2.b(1424647071, false, (q_2) (scope, composer, i) -> deleteButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        labelsButton = m_2.b(750983102, false, (q_2) (scope, composer, i) -> labelsButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        addItemButton = m_2.b(-1150945193, false, (q_2) (scope, composer, i) -> addItemButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        printLabelsMenuItem = m_2.b(1182911279, false, (q_2) (scope, composer, i) -> printLabelsMenuItemContent((f3_2) scope, (r_2) composer, (Integer) i));
        addItemMenuItem = m_2.b(-963759736, false, (q_2) (scope, composer, i) -> addItemMenuItemContent((f3_2) scope, (r_2) composer, (Integer) i));
        clearSearchDescription = m_2.b(814377475, false, (p) (composer, i) -> clearSearchDescriptionContent((r_2) composer, (Integer) i));
        previousPageIcon = m_2.b(-1849265842, false, (q_2) (scope, composer, i) -> previousPageIconContent((f3_2) scope, (r_2) composer, (Integer) i));
        nextPageIcon = m_2.b(1079916151, false, (q_2) (scope, composer, i) -> nextPageIconContent((f3_2) scope, (r_2) composer, (Integer) i));
        previousPageButton = m_2.b(-82751461, false, (q_2) (scope, composer, i) -> previousPageButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        nextPageButton = m_2.b(-1044215996, false, (q_2) (scope, composer, i) -> nextPageButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        applyButton = m_2.b(-185489906, false, (q_2) (scope, composer, i) -> applyButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        clearButton = m_2.b(-658296127, false, (q_2) (scope, composer, i) -> clearButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        cancelFilterButton = m_2.b(1223492792, false, (q_2) (scope, composer, i) -> cancelFilterButtonContent((f3_2) scope, (r_2) composer, (Integer) i));
        filterItemsTitle = m_2.b(-638859230, false, (p) (composer, i) -> filterItemsTitleContent((r_2) composer, (Integer) i));
    }

    /**
     * The scope argument is unused here and in every other three-argument content method. The
     * first argument to composer.E is (i & 17) != 16. For i = 16 that gives 16, so it is false;
     * for i = 17 it gives 17, so it is true; for i = 0 it gives 0, so it is true. When E returns
     * false, only composer.C() runs and nothing is drawn. The method returns f0_2.a on both paths.
     */
    public static f0_2 nextPageIconContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            // The opening t_2.m call and the closing t_2.l call sit behind separate t_2.j()
            // checks. They must stay around the same body so that each opening call is matched by
            // a closing one.
            if (t_2.j()) {
                t_2.m(1079916151, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1079916151.<anonymous> (AllItemsScreen.kt:795)");
            }
            // Draws the w_2 icon with the "Next page" description, passing h_2.g(20).
            // nextPageButtonContent draws the same icon and description but passes h_2.g(18), and
            // that is the only difference between the two.
            b2_2.e(w_2.a(b_2.a), "Next page", i3_2.p(z2.m_2.c, h_2.g(20)), 0L, composer, 432, 8);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * This is the pager button variant of nextPageIconContent. It uses the same key-and-mask
     * pattern, with only the h_2.g value changed.
     */
    public static f0_2 nextPageButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-1044215996, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-1044215996.<anonymous> (AllItemsScreen.kt:834)");
            }
            b2_2.e(w_2.a(b_2.a), "Next page", i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 okButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(510329360, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$510329360.<anonymous> (AllItemsScreen.kt:316)");
            }
            // Text-only content. OK, Apply, both Cancel labels for the dialog and the filter,
            // Clear, and Label printing all call f7_2.h with an identical argument list apart from
            // the string, so they look alike and differ only in wording.
            f7_2.h("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 addItemButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-1150945193, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-1150945193.<anonymous> (AllItemsScreen.kt:499)");
            }
            // The icon, the l3_2 call with h_2.g(4), and then the text draw in this order, so the
            // icon comes first. This compact form also passes x4.w_2.f(14) and 1 to f7_2.h.
            // labelsButtonContent repeats it exactly with the n1_2 icon and "Labels".
            b2_2.e(c_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(4)), composer, 6);
            f7_2.h("Add Item", null, 0L, null, x4.w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24582, 27648, 237550);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 printLabelsButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(334522589, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$334522589.<anonymous> (AllItemsScreen.kt:448)");
            }
            // q1_2.b.h() goes into the icon's fourth argument and the text's third argument, the
            // slots where other methods pass 0L or a PosThemeColors value. The icon and the label
            // therefore receive one shared value. cancelLabelButtonContent does the same.
            b2_2.e(n1_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), q1_2.b.h(), composer, 3504, 0);
            // The gap here is h_2.g(8), twice the h_2.g(4) used by the compact
            // addItemButtonContent and labelsButtonContent.
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            // p4.r_2.n.b() is passed here, as in deleteButtonContent and the two title texts. The
            // menu-row variants pass p4.r_2.n.f() in the same slot instead.
            f7_2.h("Print labels", null, q1_2.b.h(), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 applyButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-185489906, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-185489906.<anonymous> (AllItemsScreen.kt:915)");
            }
            f7_2.h("Apply", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 deleteButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(1424647071, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1424647071.<anonymous> (AllItemsScreen.kt:457)");
            }
            // This is the b0_2 icon with no description, since the "Delete" text beside it carries
            // the meaning. It follows the icon, h_2.g(8) gap, text order of
            // printLabelsButtonContent, but without the q1_2.b.h() value.
            b2_2.e(b0_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Delete", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Two-argument content tests (i & 3) != 2 instead. For i = 2 the mask is 2, so drawing is
     * skipped and composer.C() runs. For i = 0, 1 or 3 the mask differs from 2, so the text is
     * drawn.
     */
    public static f0_2 labelPlanNoticeContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-563426680, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-563426680.<anonymous> (AllItemsScreen.kt:315)");
            }
            // This fixed sentence is shown whole. Nothing in this method formats or shortens it,
            // so any change to the wording is made here.
            f7_2.h("Printing item labels is not included in your current plan. The account owner can add Label Printer from Billing in the back office.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(794989889, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$794989889.<anonymous> (AllItemsScreen.kt:282)");
            }
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * This carries no text label: it draws the x_2 icon with "Clear search" as its description,
     * and the third argument is left null.
     */
    public static f0_2 clearSearchDescriptionContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(814377475, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$814377475.<anonymous> (AllItemsScreen.kt:633)");
            }
            // PosThemeColors.getPosSlateLight is read through the composer on every draw, so the
            // value follows whatever that theme accessor returns at the time, not one fixed at
            // class load.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlateLight(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 previousPageButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-82751461, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-82751461.<anonymous> (AllItemsScreen.kt:821)");
            }
            // This mirrors nextPageButtonContent with the v_2 icon and "Previous page".
            // previousPageIconContent is the same draw with h_2.g(20) in place of h_2.g(18).
            b2_2.e(v_2.a(b_2.a), "Previous page", i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * This differs from cancelButtonContent only in its key, so the filter panel and the delete
     * dialog each get their own lambda even though both draw "Cancel".
     */
    public static f0_2 cancelFilterButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(1223492792, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1223492792.<anonymous> (AllItemsScreen.kt:931)");
            }
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 labelPrintingTitleContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-817816087, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-817816087.<anonymous> (AllItemsScreen.kt:314)");
            }
            f7_2.h("Label printing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 deleteSelectedItemsTextContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(1347948081, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1347948081.<anonymous> (AllItemsScreen.kt:238)");
            }
            // Both this text and filterItemsTitleContent pass getPosNavy(composer, 0) together
            // with p4.r_2.n.b(), so the two titles share one look. Change both if that look should
            // stay matched.
            f7_2.h("Delete selected items?", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 clearButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-658296127, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-658296127.<anonymous> (AllItemsScreen.kt:928)");
            }
            f7_2.h("Clear", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 printLabelsMenuItemContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(1182911279, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1182911279.<anonymous> (AllItemsScreen.kt:538)");
            }
            b2_2.e(n1_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            // This menu-row form of printLabelsButtonContent uses the same n1_2 icon, gap and
            // "Print labels" string. It passes 0L where the button passes q1_2.b.h(), and
            // p4.r_2.n.f() instead of p4.r_2.n.b().
            f7_2.h("Print labels", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 labelsButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(750983102, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$750983102.<anonymous> (AllItemsScreen.kt:489)");
            }
            b2_2.e(n1_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(4)), composer, 6);
            // Apart from the string, the argument list matches addItemButtonContent's text call,
            // including x4.w_2.f(14) and the 1.
            f7_2.h("Labels", null, 0L, null, x4.w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24582, 27648, 237550);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 previousPageIconContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-1849265842, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-1849265842.<anonymous> (AllItemsScreen.kt:779)");
            }
            b2_2.e(v_2.a(b_2.a), "Previous page", i3_2.p(z2.m_2.c, h_2.g(20)), 0L, composer, 432, 8);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 filterItemsTitleContent(r_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-638859230, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-638859230.<anonymous> (AllItemsScreen.kt:864)");
            }
            // This title text is styled like deleteSelectedItemsTextContent: the navy theme value
            // and p4.r_2.n.b(). Its key matches the m_2.b call for filterItemsTitle.
            f7_2.h("Filter items", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 addItemMenuItemContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-963759736, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$-963759736.<anonymous> (AllItemsScreen.kt:548)");
            }
            // This menu-row form of addItemButtonContent uses the same c_2 icon but an h_2.g(8)
            // gap. The text call omits x4.w_2.f(14) and the 1 and passes p4.r_2.n.f().
            b2_2.e(c_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Add Item", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelLabelButtonContent(f3_2 scope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(1621030793, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AllItemsScreenKt.lambda$1621030793.<anonymous> (AllItemsScreen.kt:440)");
            }
            // This is the one icon here whose third argument is null instead of i3_2.p(z2.m_2.c,
            // h_2.g(18)). It shares the x_2 icon with clearSearchDescriptionContent but has no
            // description, because the "Cancel" text follows it.
            b2_2.e(x_2.a(b_2.a), null, null, q1_2.b.h(), composer, 3120, 4);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Cancel", null, q1_2.b.h(), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final q_2 getClearButton() {
        return clearButton;
    }

    public final p getLabelPrintingTitle() {
        return labelPrintingTitle;
    }

    public final q_2 getPreviousPageButton() {
        return previousPageButton;
    }

    public final q_2 getAddItemMenuItem() {
        return addItemMenuItem;
    }

    public final q_2 getNextPageIcon() {
        return nextPageIcon;
    }

    public final q_2 getPrintLabelsMenuItem() {
        return printLabelsMenuItem;
    }

    public final q_2 getCancelFilterButton() {
        return cancelFilterButton;
    }

    public final p getDeleteSelectedItemsText() {
        return deleteSelectedItemsText;
    }

    public final q_2 getDeleteButton() {
        return deleteButton;
    }

    public final q_2 getCancelLabelButton() {
        return cancelLabelButton;
    }

    public final q_2 getPrintLabelsButton() {
        return printLabelsButton;
    }

    public final q_2 getOkButton() {
        return okButton;
    }

    public final q_2 getLabelsButton() {
        return labelsButton;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final p getClearSearchDescription() {
        return clearSearchDescription;
    }

    public final q_2 getNextPageButton() {
        return nextPageButton;
    }

    public final q_2 getAddItemButton() {
        return addItemButton;
    }

    public final q_2 getPreviousPageIcon() {
        return previousPageIcon;
    }

    public final q_2 getApplyButton() {
        return applyButton;
    }

    public final p getLabelPlanNotice() {
        return labelPlanNotice;
    }
}
