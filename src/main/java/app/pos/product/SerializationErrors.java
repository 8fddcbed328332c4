/*
 * Helpers that always throw UnknownFieldException for an unrecognised element index; the
 * decompiled serializers call them under three names.
 */
package app.pos.product;

import rd.UnknownFieldException;

public final class SerializationErrors {
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }
}
