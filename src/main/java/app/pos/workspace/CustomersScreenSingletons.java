/*
 * Holds a fixed set of UI content lambdas for the customers screen, each built once in a static
 * field and shared by every caller. Each field wraps one of the methods below with m_2.b and an
 * integer key. The same key reappears in that method's t_2.m call, so changing it in one place
 * means changing it in the other. Every method has the same shape: a bit test on $changed chooses
 * between drawing an icon or text and calling composer.C(). Every method returns f0_2.a.
 */
package app.pos.workspace;

import a2.b_2;

import c2.e0_2;
import c2.n1_2;
import c2.r1_2;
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

/**
 * Cached composable lambdas used by the customers screen.
 */
public final class CustomersScreenSingletons {
    /**
     * The single shared instance; the getters read the static fields through it, so every caller
     * receives the same lambda objects.
     */
    public static final CustomersScreenSingletons Instance = new CustomersScreenSingletons();


    /**
     * Two-argument lambdas of type p take the composer and the change flags, unboxing the Integer
     * into the target's int parameter; the key 853904793 matches the one in
     * refreshCustomersButton.
     */
    public static p refreshCustomersLambda = m_2.b(853904793, false, (p) (composer, changed) -> refreshCustomersButton((r_2) composer, (Integer) changed));


    public static p clearSearchLambda = m_2.b(83504239, false, (p) (composer, changed) -> clearSearchButton((r_2) composer, (Integer) changed));


    /**
     * Three-argument lambdas of type q_2 also receive a scope object cast to f3_2, which the
     * target method only checks for null.
     */
    public static q_2 editCustomerLambda = m_2.b(229752943, false, (q_2) (scope, composer, changed) -> editCustomerDialog((f3_2) scope, (r_2) composer, (Integer) changed));


    public static q_2 closeLambda = m_2.b(-1075873132, false, (q_2) (scope, composer, changed) -> closeButton((f3_2) scope, (r_2) composer, (Integer) changed));


    public static p reprintReceiptLambda = m_2.b(-436655895, false, (p) (composer, changed) -> reprintReceiptButton((r_2) composer, (Integer) changed));


    public static q_2 cancelLambda = m_2.b(-2087770916, false, (q_2) (scope, composer, changed) -> cancelButton((f3_2) scope, (r_2) composer, (Integer) changed));


    public static p editCustomerWithIconLambda = m_2.b(955235383, false, (p) (composer, changed) -> editCustomerWithIcon((r_2) composer, (Integer) changed));


    public static p nameLabelLambda = m_2.b(-1312995708, false, (p) (composer, changed) -> nameLabel((r_2) composer, (Integer) changed));

    public static f0_2 refreshCustomersButton(r_2 composer, int $changed) {
        // Draws unless the low two bits of $changed equal 2: $changed = 2 gives (2 & 3) == 2 and
        // goes to composer.C(), while 0 or 3 draws the icon; the low bit is passed as the second
        // argument.
        if (composer.E((($changed & 3) != 2), ($changed & 1))) {
            // The t_2.m call before the content and the t_2.l call after it sit behind the same
            // t_2.j() test, so they run together or not at all.
            if (t_2.j()) {
                t_2.m(853904793, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$853904793.<anonymous> (CustomersScreen.kt:143)");
            }
            b2_2.e(r1_2.a(b_2.a), "Refresh customers", null, PosThemeColors.getPosBlue(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        // Both branches fall through to here, so the result is always f0_2.a.
        return f0_2.a;
    }

    public static f0_2 editCustomerDialog(f3_2 $this$AlertDialog, r_2 composer, int $changed) {
        // getClass() throws NullPointerException on a null receiver; the receiver is not otherwise
        // used.
        $this$AlertDialog.getClass();
        // With the mask 17 (bits 0 and 4), $changed = 16 or 18 gives 16 and skips the content,
        // while 0, 1 or 17 draw it.
        if (composer.E((($changed & 17) != 16), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(229752943, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$229752943.<anonymous> (CustomersScreen.kt:473)");
            }
            b2_2.e(e0_2.a(b_2.a), null, null, PosThemeColors.getPosBlue(composer, 0), composer, 48, 4);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(6)), composer, 6);
            // Same title text as editCustomerWithIcon, but colored by getPosBlue instead of
            // getPosNavy and without the p4.r_2.n.b() argument.
            f7_2.h("Edit customer", null, PosThemeColors.getPosBlue(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 cancelButton(f3_2 $this$TextButton, r_2 composer, int $changed) {
        $this$TextButton.getClass();
        if (composer.E((($changed & 17) != 16), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(-2087770916, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$-2087770916.<anonymous> (CustomersScreen.kt:550)");
            }
            // Passes 0L as the third argument where closeButton passes a PosThemeColors value, and
            // 262142 instead of 262138 last.
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 reprintReceiptButton(r_2 composer, int $changed) {
        if (composer.E((($changed & 3) != 2), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(-436655895, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$-436655895.<anonymous> (CustomersScreen.kt:462)");
            }
            b2_2.e(n1_2.a(b_2.a), "Reprint receipt", null, PosThemeColors.getPosBlue(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 clearSearchButton(r_2 composer, int $changed) {
        if (composer.E((($changed & 3) != 2), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(83504239, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$83504239.<anonymous> (CustomersScreen.kt:282)");
            }
            // The only icon here colored by getPosSlateLight rather than getPosBlue.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlateLight(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 closeButton(f3_2 $this$TextButton, r_2 composer, int $changed) {
        $this$TextButton.getClass();
        if (composer.E((($changed & 17) != 16), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(-1075873132, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$-1075873132.<anonymous> (CustomersScreen.kt:477)");
            }
            f7_2.h("Close", null, PosThemeColors.getPosBlue(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 editCustomerWithIcon(r_2 composer, int $changed) {
        if (composer.E((($changed & 3) != 2), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(955235383, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$955235383.<anonymous> (CustomersScreen.kt:511)");
            }
            // The only text call that fills the seventh argument, with p4.r_2.n.b(); its integer
            // arguments also differ (1572870 and 262074 instead of 6 and 262142).
            f7_2.h("Edit customer", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 nameLabel(r_2 composer, int $changed) {
        if (composer.E((($changed & 3) != 2), ($changed & 1))) {
            if (t_2.j()) {
                t_2.m(-1312995708, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CustomersScreenKt.lambda$-1312995708.<anonymous> (CustomersScreen.kt:517)");
            }
            f7_2.h("Name *", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        }
        else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Reads the static field through this; every caller gets the same object, which is never
     * rebuilt.
     */
    public final q_2 getCloseLambda() {
        return this.closeLambda;
    }

    public final p getNameLabelLambda() {
        return this.nameLabelLambda;
    }

    public final q_2 getCancelLambda() {
        return this.cancelLambda;
    }

    public final p getReprintReceiptLambda() {
        return this.reprintReceiptLambda;
    }

    public final q_2 getEditCustomerLambda() {
        return this.editCustomerLambda;
    }

    public final p getClearSearchLambda() {
        return this.clearSearchLambda;
    }

    public final p getRefreshCustomersLambda() {
        return this.refreshCustomersLambda;
    }

    public final p getEditCustomerWithIconLambda() {
        return this.editCustomerWithIconLambda;
    }
}
