/*
 * Chip label for one payment method: draws the method's name in bold inside the row scope the
 * button supplies. The body is skipped when bit 0x10 of changed is set, bit 0 is clear and the
 * composer agrees. f adapts the generic three-argument call by casting the scope and composer and
 * unboxing the flags.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import vc.q_2;

public final class CheckoutPaymentPanel$PaymentMethodLabel implements q_2 {
    public final PaymentMethodResponse $response;

    public CheckoutPaymentPanel$PaymentMethodLabel(PaymentMethodResponse paymentMethodResponse) {
        this.$response = paymentMethodResponse;
    }

    public final void invoke(f3_2 scope, r_2 composer, int changed) {
        if (!composer.E((changed & 0x11) != 16, changed & 1)) {
            composer.C();
        } else {
            if (t_2.j()) {
                t_2.m(-1521891813, changed, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutPaymentMethods.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutPaymentPanel.kt:148)");
            }
            f7_2.h(this.$response.getName(), null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 1572864, 24576, 245694);
            if (t_2.j()) {
                t_2.l();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((f3_2) scope, (r_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }
}
