/*
 * Adapts three n2_2 holders to the one-argument l_2 interface. The instance keeps them from
 * construction, and each call to i passes them, together with its argument, to
 * Generated.TextFieldUpdater_invoke.
 */
package app.pos.workspace;

import i2.n2_2;

import q4.u0_2;

import vc.l_2;

public final class TextFieldUpdater implements l_2 {
    public final n2_2 price$delegate;
    public final n2_2 count$delegate;
    public final n2_2 barcode$delegate;

    public TextFieldUpdater(n2_2 price$delegate, n2_2 count$delegate, n2_2 barcode$delegate) {
        this.price$delegate = price$delegate;
        this.count$delegate = count$delegate;
        this.barcode$delegate = barcode$delegate;
    }

    /**
     * This factory is equivalent to the constructor and makes a new instance on each call.
     */
    public static TextFieldUpdater create(n2_2 price$delegate, n2_2 count$delegate, n2_2 barcode$delegate) {
        return new TextFieldUpdater(price$delegate, count$delegate, barcode$delegate);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to u0_2 before forwarding, so any other type raises
        // ClassCastException. The generated function's result is returned unchanged.
        return Generated.TextFieldUpdater_invoke(this.price$delegate, this.count$delegate, this.barcode$delegate, (u0_2) p0);
    }
}
