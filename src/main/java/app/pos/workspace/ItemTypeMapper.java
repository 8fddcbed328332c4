/*
 * Adapts a type function to the grid's index-based lookup: the boxed index picks an element from
 * items, and typeOf maps it to the content type.
 */
package app.pos.workspace;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeMapper implements Function1 {
    public final Function1 typeOf;
    public final List items;

    public ItemTypeMapper(Function1 typeOf, List items) {
        this.typeOf = typeOf;
        this.items = items;
    }

    public final Object getItemType(int index) {
        return this.typeOf.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return getItemType(((Number) index).intValue());
    }
}
