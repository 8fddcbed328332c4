/*
 * Value type pairing an owner object with a composite key, compared field by field so two
 * instances match only when both owner and key are equal.
 */
package d;

import kotlin.jvm.internal.Intrinsics;

import l6.h_2;

public final class f_2 extends h_2 {
    public final Object a;
    public final long b;

    public f_2(Object owner, long compositeKey) {
        this.a = owner;
        this.b = compositeKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 that = (f_2) other;
        if (!Intrinsics.areEqual(a, that.a)) {
            return false;
        }
        return b == that.b;
    }

    @Override
    public int hashCode() {
        // For an owner hashing to 2 and key 5, this gives 2 * 31 + 5 = 67.
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "BackHandlerInfo(owner=" + a + ", compositeKey=" + b + ")";
    }
}
