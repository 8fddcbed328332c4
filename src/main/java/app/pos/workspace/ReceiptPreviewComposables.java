/*
 * Supplies the Close label for the receipt preview dialog as one static lambda, stored under key
 * 1693487076 through m_2.b and reachable directly or through INSTANCE.getCloseButton(). The lambda
 * unboxes `changed` and forwards to closeButtonContent. That method null-checks the scope and
 * passes the text to f7_2.h only when composer.E accepts the bit test.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.q_2;

// Composable lambda of the receipt preview dialog; it skips to the end of its group when the composer reports no change.
public final class ReceiptPreviewComposables {
    public static final ReceiptPreviewComposables INSTANCE = new ReceiptPreviewComposables();

    public static q_2 closeButton = m_2.b(1693487076, false,
            (q_2) (scope, composer, changed) -> closeButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static f0_2 closeButtonContent(f3_2 composableScope, r_2 composer, int changed) {
        composableScope.getClass();
        // Worked values: changed = 16 makes (16 & 17) != 16 false, so composer.C runs; changed =
        // 17 makes it true.
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1693487076, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptPreviewDialogKt.lambda$1693487076.<anonymous> (ReceiptPreviewDialog.kt:95)");
            }
            f7_2.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final q_2 getCloseButton() {
        return closeButton;
    }
}
