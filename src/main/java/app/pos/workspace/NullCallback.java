/*
 * Content-type function for the surcharge grid; it returns null for every item, so all cells share
 * one type.
 */
package app.pos.workspace;

import kotlin.jvm.functions.Function1;

public final class NullCallback implements Function1 {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
