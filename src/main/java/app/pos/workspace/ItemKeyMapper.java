/*
 * Adapts a key function to the grid's index-based key lookup: the boxed index picks an element
 * from items, and keyOf turns it into the key. An out-of-range index throws.
 */
package app.pos.workspace;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyMapper implements Function1 {
    public final Function1 keyOf;
    public final List items;

    public ItemKeyMapper(Function1 keyOf, List items) {
        this.keyOf = keyOf;
        this.items = items;
    }

    public final Object getItemKey(int index) {
        return this.keyOf.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return getItemKey(((Number) index).intValue());
    }
}
