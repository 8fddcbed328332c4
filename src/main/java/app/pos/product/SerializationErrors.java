/*
 * Helper that always throws UnknownFieldException for an unrecognised element index.
 */
package app.pos.product;

import rd.UnknownFieldException;

public final class SerializationErrors {
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
