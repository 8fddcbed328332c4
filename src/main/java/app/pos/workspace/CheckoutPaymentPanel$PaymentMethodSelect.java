/*
 * Click handler for one payment-method chip: keeps the selection callback and the method, and when
 * a() runs it passes that method's id to the callback and returns f0_2.a.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse;

import fc.f0_2;

import vc.a_2;
import vc.l_2;

public final class CheckoutPaymentPanel$PaymentMethodSelect implements a_2 {
    public final l_2 $onKey;
    public final PaymentMethodResponse $response;

    public CheckoutPaymentPanel$PaymentMethodSelect(l_2 onKey, PaymentMethodResponse paymentMethodResponse) {
        this.$onKey = onKey;
        this.$response = paymentMethodResponse;
    }

    public final void onSelect() {
        this.$onKey.i(this.$response.getId());
    }

    @Override
    public Object invoke() {
        onSelect();
        return f0_2.a;
    }
}
