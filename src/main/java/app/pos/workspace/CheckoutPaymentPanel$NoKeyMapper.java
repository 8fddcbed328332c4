/*
 * Stateless function returning null for every item; all method chips therefore share one content
 * type.
 */
package app.pos.workspace;

import vc.l_2;

public final class CheckoutPaymentPanel$NoKeyMapper implements l_2 {
    public static final CheckoutPaymentPanel$NoKeyMapper INSTANCE = new CheckoutPaymentPanel$NoKeyMapper();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
