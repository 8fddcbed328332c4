/*
 * Supplies the fixed content for the discounts screen: the Delete, Cancel, Save and dialog Cancel
 * labels, an Add Discount button with extra content ahead of its text, a dialog title and a
 * search-clear element. Each static field hands a numeric key and a lambda to m_2.b. That lambda
 * casts its arguments, unboxes `changed` and forwards to the matching static Content method.
 * Callers read the fields directly or through INSTANCE and its getters.
 */
package app.pos.workspace;

import a2.b_2;

import c2.c_2;
import c2.x_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;
import vc.q_2;

import x4.h_2;

// Composable lambdas of the discounts screen; each one skips to the end of its group when the composer reports no change.
public final class DiscountsScreenComposables {
    public static final DiscountsScreenComposables INSTANCE = new DiscountsScreenComposables();

    /**
     * The key given to m_2.b here is the same number later passed to t_2.m inside
     * deleteButtonContent, so keep the two in step if either changes. Unboxing `changed` throws
     * NullPointerException for a null Integer before the method is reached.
     */
    public static q_2 deleteButton = m_2.b(-2000728779, false,
            (q_2) (scope, composer, changed) -> deleteButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelButton = m_2.b(2026384185, false,
            (q_2) (scope, composer, changed) -> cancelButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * Unlike the button fields, this is a p whose lambda gets only composer and changed, with no
     * scope. Its Content method therefore tests changed & 3 instead of changed & 17.
     */
    public static p deleteDialogText = m_2.b(-792447927, false,
            (p) (composer, changed) -> deleteDialogTextContent((r_2) composer, (Integer) changed));

    public static q_2 addDiscountButton = m_2.b(-810610939, false,
            (q_2) (scope, composer, changed) -> addDiscountButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 saveButton = m_2.b(-475441419, false,
            (q_2) (scope, composer, changed) -> saveButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelDialogButton = m_2.b(1459292921, false,
            (q_2) (scope, composer, changed) -> cancelDialogButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static p clearSearchIcon = m_2.b(-375821244, false,
            (p) (composer, changed) -> clearSearchIconContent((r_2) composer, (Integer) changed));

    /**
     * Makes three calls in a fixed order through the same composer: b2_2.e with c_2.a(b_2.a), then
     * l3_2.a with a value built from h_2.g(8), then the "Add Discount" text through f7_2.h. Moving
     * one call changes the sequence the composer receives. Both branches return f0_2.a.
     */
    public static f0_2 addDiscountButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        // The getClass() call only forces a NullPointerException when the scope is null; the scope
        // is not read anywhere else.
        composableScope.getClass();
        // Worked values: changed = 16 gives 16 & 17 = 16, so the first argument is false and
        // changed & 1 is 0. changed = 17 gives true and 1. The body runs only when composer.E
        // returns true; otherwise composer.C is called.
        if (composer.E((changed & 17) != 16, changed & 1)) {
            // This t_2.m call and the t_2.l call after the body are each guarded by their own
            // t_2.j() check, so they pair up only when both checks answer the same.
            if (t_2.j()) {
                t_2.m(-810610939, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$-810610939.<anonymous> (DiscountsScreen.kt:170)");
            }
            b2_2.e(c_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Add Discount", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 saveButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-475441419, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$-475441419.<anonymous> (DiscountsScreen.kt:302)");
            }
            f7_2.h("Save", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 deleteButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-2000728779, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$-2000728779.<anonymous> (DiscountsScreen.kt:149)");
            }
            f7_2.h("Delete", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelDialogButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1459292921, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$1459292921.<anonymous> (DiscountsScreen.kt:304)");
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
     * Uses the two-bit test for a lambda without scope: changed = 2 gives 2 & 3 = 2, so the first
     * argument is false, while changed = 3 gives true.
     */
    public static f0_2 deleteDialogTextContent(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-792447927, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$-792447927.<anonymous> (DiscountsScreen.kt:131)");
            }
            // Unlike the plain labels, this call adds a colour from PosThemeColors.getPosNavy and
            // the value p4.r_2.n.b(). Its trailing ints (1572870, 262074) also differ from the
            // plain labels' 6 and 262142.
            f7_2.h("Delete discount?", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(2026384185, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$2026384185.<anonymous> (DiscountsScreen.kt:151)");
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

    public static f0_2 clearSearchIconContent(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-375821244, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DiscountsScreenKt.lambda$-375821244.<anonymous> (DiscountsScreen.kt:354)");
            }
            // Passes "Clear search" as the second argument of b2_2.e, where
            // addDiscountButtonContent passes null. The colour is read from
            // PosThemeColors.getPosSlateLight with the same composer.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlateLight(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * The getters return the static fields themselves, so reading through INSTANCE or reading the
     * static field directly yields the same object.
     */
    public final q_2 getAddDiscountButton() {
        return addDiscountButton;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final q_2 getCancelDialogButton() {
        return cancelDialogButton;
    }

    public final p getClearSearchIcon() {
        return clearSearchIcon;
    }

    public final p getDeleteDialogText() {
        return deleteDialogText;
    }

    public final q_2 getDeleteButton() {
        return deleteButton;
    }

    public final q_2 getSaveButton() {
        return saveButton;
    }
}
