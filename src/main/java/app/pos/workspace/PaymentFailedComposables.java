/*
 * Supplies one shared lambda that draws the text "Check again" in a button scope. The static block
 * builds it once through m_2.b and stores it in checkAgainLambda, and getCheckAgainLambda returns
 * that same object.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.q_2;

// Text content for the payment-failed screen; each body only draws when the composer asks for it.
public final class PaymentFailedComposables {

    public static q_2 checkAgainLambda;

    public static final PaymentFailedComposables INSTANCE = new PaymentFailedComposables();

    static {
        checkAgainLambda = m_2.b(61221393, false,
                (q_2) (scope, composer, changed) -> checkAgainLambda$lambda$0((f3_2) scope, (r_2) composer, (Integer) changed));
    }

    public static f0_2 checkAgainLambda$lambda$0(f3_2 ButtonScope, r_2 $composer, int $changed) {
        // The body runs only when $composer.E returns true, and otherwise $composer.C is called.
        // The first flag keeps bits 1 and 16 of $changed and is false only when exactly 16
        // remains. So 16 gives false, while 17 or 0 give true; bit 1 goes in as the second
        // argument.
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(61221393, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PaymentFailedScreenKt.lambda$61221393.<anonymous> (PaymentFailedScreen.kt:102)");
            }
            f7_2.h("Check again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public final q_2 getCheckAgainLambda() {
        return checkAgainLambda;
    }
}
