/*
 * Turns a list index into an item key by fetching the item from the captured list and applying the
 * key selector; an index out of range fails in List.get.
 */
package app.pos.workspace;

import java.util.List;

import vc.l_2;

public final class CheckoutPaymentPanel$ItemKeyMapper implements l_2 {
    public final l_2 $keySelector;
    public final List $items;

    public CheckoutPaymentPanel$ItemKeyMapper(l_2 keySelector, List items) {
        this.$keySelector = keySelector;
        this.$items = items;
    }

    public final Object keyAt(int index) {
        return this.$keySelector.i(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
