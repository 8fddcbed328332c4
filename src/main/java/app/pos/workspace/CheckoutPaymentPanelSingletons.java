/*
 * Holds one shared content lambda for the checkout payment panel. It is built once into a static
 * field by wrapping backToCartContent under the key 100801157, and INSTANCE.getBackToCartLambda
 * hands it out. The body makes three calls: b2_2.e, then l3_2.a with an 8 passed through h_2.g,
 * then f7_2.h with the "Back to cart" text. These run only when the composer guard lets them.
 */
package app.pos.workspace;

import a2.a_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.q_2;

import x4.h_2;

/** Composable content lambdas used by the checkout payment panel. */
public final class CheckoutPaymentPanelSingletons {
    public static final CheckoutPaymentPanelSingletons INSTANCE = new CheckoutPaymentPanelSingletons();

    public static q_2 lambda_100801157 = m_2.b(100801157, false,
            (q_2) (scope, composer, changed) -> backToCartContent((f3_2) scope, (r_2) composer, (Integer) changed));

    /** Back arrow icon, a spacer and the "Back to cart" label. */
    public static f0_2 backToCartContent(f3_2 scope, r_2 composer, int i) {
        scope.getClass();
        // Tests bits 0 and 4 of i against the pattern 16. For i=16, (16 & 17) == 16 gives false,
        // so composer.C runs instead. For i=17 or i=0 the test is true and the content is emitted.
        if (composer.E((i & 17) != 16, i & 1)) {
            // t_2.m and t_2.l run only when t_2.j() returns true, and they bracket the content
            // calls.
            if (t_2.j()) {
                t_2.m(100801157, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CheckoutPaymentPanelKt.lambda$100801157.<anonymous> (CheckoutPaymentPanel.kt:87)");
            }
            b2_2.e(b2.a_2.a(a_2.a), null, null, 0L, composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), composer, 6);
            f7_2.h("Back to cart", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1572870, 24576, 245694);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        // Both branches return the same f0_2.a value, so callers get no signal about which branch
        // ran.
        return f0_2.a;
    }

    public final q_2 getBackToCartLambda() {
        return lambda_100801157;
    }
}
