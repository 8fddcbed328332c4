/*
 * Holds one prebuilt content lambda that shows the label "Cashier name"; it is wrapped by m_2.b
 * with key 2126296458 and handed out through getCashierNameContent.
 */
package app.pos.workspace;

import e2.f7_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;

public final class OpenShiftSingletons {
    public static final OpenShiftSingletons INSTANCE = new OpenShiftSingletons();

    public static p cashierNameContent = m_2.b(2126296458, false,
            (p) (composer, changed) -> renderCashierName((r_2) composer, (Integer) changed));

    /**
     * With changed = 2, (changed & 3) is 2, so E gets false as its first argument; any other value
     * of the low two bits gives true. When E returns false, composer.C() runs instead of the
     * label.
     */
    public static f0_2 renderCashierName(r_2 composer, int changed) {
        // The body runs unless the composer can skip this group.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(2126296458, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OpenShiftScreenKt.lambda$2126296458.<anonymous> (OpenShiftScreen.kt:130)");
            }
            f7_2.h("Cashier name", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final p getCashierNameContent() {
        return cashierNameContent;
    }
}
