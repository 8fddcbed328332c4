/*
 * Turns a list index into a content type by fetching the item and applying the content-type
 * function; with NoKeyMapper every index maps to null.
 */
package app.pos.workspace;

import java.util.List;

import vc.l_2;

public final class CheckoutPaymentPanel$ItemContentTypeMapper implements l_2 {
    public final l_2 $contentType;
    public final List $items;

    public CheckoutPaymentPanel$ItemContentTypeMapper(l_2 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object contentTypeAt(int index) {
        return this.$contentType.i(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return contentTypeAt(((Number) index).intValue());
    }
}
