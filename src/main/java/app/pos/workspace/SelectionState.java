/*
 * Holds the chosen PosProduct, or null for none, inside valueState. setValue, clear and
 * updateValue all write through valueState.setValue, and getValue casts the stored object back to
 * PosProduct.
 */
package app.pos.workspace;

import i2.j5_2;
import i2.n2_2;

import app.pos.product.PosProduct;

public final class SelectionState {

    public static final int $stable;

    public final n2_2 valueState = j5_2.j(null, null, 2, null);

    public final void clear() {
        this.updateValue(null);
    }

    public final PosProduct getValue() {
        return (PosProduct) valueState.getValue();
    }

    public final void setValue(PosProduct posProduct) {
        this.updateValue(posProduct);
    }

    public final void updateValue(PosProduct posProduct) {
        valueState.setValue(posProduct);
    }

    static {
        $stable = 0;
    }
}
