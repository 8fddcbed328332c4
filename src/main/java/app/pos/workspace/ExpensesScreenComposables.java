/*
 * Supplies three fixed composable contents for an expenses screen: an icon followed by a spaced
 * "Add expense type" label, a "Cancel" label and a "Name" label. Each is wrapped once by m_2.b
 * into a static field with its own integer key, and callers read them through the getters.
 */
package app.pos.workspace;

import a2.b_2;

import c2.c_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

import x4.h_2;

public final class ExpensesScreenComposables {
    public static final ExpensesScreenComposables instance = new ExpensesScreenComposables();
    /**
     * The key given to m_2.b is the same one the body passes to t_2.m, so the two must change
     * together.
     */
    public static q_2 addExpenseTypeLambda = m_2.b(-1212823257, false,
            (q_2) (scope, composer, changed) -> addExpenseTypeContent((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 cancelLambda = m_2.b(-1250024248, false,
            (q_2) (scope, composer, changed) -> cancelButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));
    public static p nameFieldLambda = m_2.b(-237322208, false,
            (p) (composer, changed) -> nameFieldContent((r_2) composer, (Integer) changed));

    public static final f0_2 addExpenseTypeContent(f3_2 composableScope, r_2 composer, int i) {
        // Example: i = 16 gives (16 & 17) == 16, so E receives false as its first argument;
        // whenever E returns false the body is skipped and composer.C() runs instead.
        if (composer.E((i & 17) != 16, i & 1)) {
            // t_2.m and t_2.l run only when t_2.j() is true, and must stay paired around the body.
            if (t_2.j()) {
                t_2.m(-1212823257, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ExpensesScreenKt.lambda$-1212823257.<anonymous> (ExpensesScreen.kt:138)");
            }
            b2_2.e(c_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            // An l3_2.a element built from h_2.g(8) separates the icon from the label.
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Add expense type", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final f0_2 cancelButtonContent(f3_2 composableScope, r_2 composer, int i) {
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-1250024248, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ExpensesScreenKt.lambda$-1250024248.<anonymous> (ExpensesScreen.kt:231)");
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

    public static final f0_2 nameFieldContent(r_2 composer, int i) {
        // This two-argument body tests bits 0 and 1 with mask 3, where the three-argument ones use
        // bits 0 and 4 with mask 17.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-237322208, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ExpensesScreenKt.lambda$-237322208.<anonymous> (ExpensesScreen.kt:209)");
            }
            f7_2.h("Name", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final q_2 getAddExpenseTypeLambda() {
        return addExpenseTypeLambda;
    }

    public final q_2 getCancelLambda() {
        return cancelLambda;
    }

    public final p getNameFieldLambda() {
        return nameFieldLambda;
    }
}
