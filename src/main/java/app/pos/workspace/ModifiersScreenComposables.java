/*
 * Supplies the fixed content for the modifiers screen: Delete, Cancel, Save, Cancel and Add option
 * labels, an Add Modifier button with extra content ahead of its text, a dialog title and a
 * search-clear element. Each static field hands a numeric key and a lambda to m_2.b. That lambda
 * unboxes `changed` and forwards to the matching static Content method. Every Content method tests
 * the `changed` bits through composer.E, and it surrounds its body with t_2.m and t_2.l only while
 * t_2.j() is true. Callers read the fields directly or through INSTANCE's getters.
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

// Composable lambdas of the modifiers screen; each one skips to the end of its group when the composer reports no change.
public final class ModifiersScreenComposables {
    public static final ModifiersScreenComposables INSTANCE = new ModifiersScreenComposables();

    /**
     * The key passed to m_2.b matches the number given to t_2.m inside deleteButtonContent, so
     * changing one without the other breaks that pairing. A null `changed` throws
     * NullPointerException when it is unboxed.
     */
    public static q_2 deleteButton = m_2.b(-287694616, false,
            (q_2) (scope, composer, changed) -> deleteButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelButton = m_2.b(1647039724, false,
            (q_2) (scope, composer, changed) -> cancelButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * This is a p rather than a q_2: its lambda receives no scope. That is why
     * deleteModifierDialogTextContent uses the two-bit test changed & 3 instead of changed & 17.
     */
    public static p deleteModifierDialogText = m_2.b(240694780, false,
            (p) (composer, changed) -> deleteModifierDialogTextContent((r_2) composer, (Integer) changed));

    public static q_2 addModifierButton = m_2.b(-173614408, false,
            (q_2) (scope, composer, changed) -> addModifierButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * This field is exposed through getSaveButton; no getter carries its own name.
     */
    public static q_2 saveOptionButton = m_2.b(-393568607, false,
            (q_2) (scope, composer, changed) -> saveOptionButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 cancelOptionButton = m_2.b(992681501, false,
            (q_2) (scope, composer, changed) -> cancelOptionButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static q_2 addOptionButton = m_2.b(-228783164, false,
            (q_2) (scope, composer, changed) -> addOptionButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static p clearSearchIcon = m_2.b(572305460, false,
            (p) (composer, changed) -> clearSearchIconContent((r_2) composer, (Integer) changed));

    /**
     * Unlike the plain labels, this method makes three calls through the composer in order: b2_2.e
     * with c_2.a(b_2.a), then l3_2.a with a value built from h_2.g(8), then the "Add Modifier"
     * text. The composer receives them in exactly this order, so moving a call reorders them.
     */
    public static f0_2 addModifierButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        // Present only to throw NullPointerException on a null scope; the scope is not read
        // afterwards.
        composableScope.getClass();
        // Worked values: changed = 16 gives 16 & 17 = 16, so the first argument is false and
        // changed & 1 is 0. changed = 17 gives true and 1. The body runs only when composer.E
        // returns true; otherwise composer.C is called.
        if (composer.E((changed & 17) != 16, changed & 1)) {
            // The t_2.m call here and the t_2.l call after the body are guarded separately by
            // t_2.j(), so they pair up only when both checks agree.
            if (t_2.j()) {
                t_2.m(-173614408, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$-173614408.<anonymous> (ModifiersScreen.kt:187)");
            }
            b2_2.e(c_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Add Modifier", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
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
                t_2.m(-287694616, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$-287694616.<anonymous> (ModifiersScreen.kt:172)");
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

    public static f0_2 cancelButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1647039724, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$1647039724.<anonymous> (ModifiersScreen.kt:174)");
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
     * Has the same shape as the other label methods. Its key -228783164 is the one given to m_2.b
     * for addOptionButton and must stay equal to it.
     */
    public static f0_2 addOptionButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-228783164, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$-228783164.<anonymous> (ModifiersScreen.kt:253)");
            }
            f7_2.h("Add option", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 clearSearchIconContent(r_2 composer, int changed) {
        // This is the two-bit variant for a lambda without scope: changed = 2 gives 2 & 3 = 2 and
        // a false first argument, while changed = 3 gives true.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(572305460, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$572305460.<anonymous> (ModifiersScreen.kt:286)");
            }
            // Passes "Clear search" as the second argument of b2_2.e, where
            // addModifierButtonContent passes null. The colour comes from
            // PosThemeColors.getPosSlateLight.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlateLight(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelOptionButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(992681501, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$992681501.<anonymous> (ModifiersScreen.kt:276)");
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

    public static f0_2 deleteModifierDialogTextContent(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(240694780, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$240694780.<anonymous> (ModifiersScreen.kt:154)");
            }
            // Adds a colour from PosThemeColors.getPosNavy and the value p4.r_2.n.b() to the call.
            // Its trailing ints (1572870, 262074) differ from the plain labels' 6 and 262142.
            f7_2.h("Delete modifier?", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 saveOptionButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-393568607, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ModifiersScreenKt.lambda$-393568607.<anonymous> (ModifiersScreen.kt:274)");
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

    /**
     * The getters hand back the static fields themselves, so every caller shares one object per
     * field.
     */
    public final q_2 getAddModifierButton() {
        return addModifierButton;
    }

    public final q_2 getAddOptionButton() {
        return addOptionButton;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final q_2 getCancelOptionButton() {
        return cancelOptionButton;
    }

    public final p getClearSearchIcon() {
        return clearSearchIcon;
    }

    public final p getDeleteModifierDialogText() {
        return deleteModifierDialogText;
    }

    public final q_2 getDeleteButton() {
        return deleteButton;
    }

    /**
     * Returns saveOptionButton; this class has no field named saveButton.
     */
    public final q_2 getSaveButton() {
        return saveOptionButton;
    }
}
