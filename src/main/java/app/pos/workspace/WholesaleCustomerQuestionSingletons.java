/*
 * Holds one shared content lambda, built once under key -58142460, that emits the "Customer's
 * store code" text through f7_2.h. Unlike the setup wizard and checkout lambdas, it takes no scope
 * argument, only the composer and the changed flags.
 */
package app.pos.workspace;

import e2.f7_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;

/** Composable content lambdas used by the wholesale customer question. */
public final class WholesaleCustomerQuestionSingletons {
    public static final WholesaleCustomerQuestionSingletons INSTANCE = new WholesaleCustomerQuestionSingletons();

    public static p lambda_neg58142460 = m_2.b(-58142460, false,
            (p) (composer, changed) -> customerStoreCodeContent((r_2) composer, (Integer) changed));

    public static f0_2 customerStoreCodeContent(r_2 composer, int i) {
        // The guard tests bits 0 and 1 rather than 0 and 4. For i=2, (2 & 3) == 2 gives false and
        // composer.C runs; for i=3 or i=0 the text is emitted.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (t_2.j()) {
                t_2.m(-58142460, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$WholesaleCustomerQuestionKt.lambda$-58142460.<anonymous> (WholesaleCustomerQuestion.kt:77)");
            }
            f7_2.h("Customer's store code", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final p getCustomerStoreCodeLambda() {
        return lambda_neg58142460;
    }
}
