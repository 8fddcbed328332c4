/*
 * Immutable value made of a label, a status string, a Set named from and a destructive flag.
 * Equality and hashing cover all four.
 */
package app.pos.workspace;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class StatusAction {
    public final Set from;
    public final boolean destructive;

    public final String label;
    public final String status;

    public final Set getFrom() {
        return this.from;
    }

    public final boolean getDestructive() {
        return this.destructive;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStatus() {
        return this.status;
    }

    public int hashCode() {
        // This is a 31-multiplier chain over label, status and from, with the flag added last.
        // Label and status must be non-null because they are dereferenced here.
        int result = ((((this.label.hashCode() * 31) + this.status.hashCode()) * 31) + this.from.hashCode()) * 31;
        return result + Boolean.hashCode(this.destructive);
    }

    public String toString() {
        String label = this.label;
        String status = this.status;
        return "StatusAction(label=" + label + ", status=" + status + ", from=" + this.from + ", destructive=" + this.destructive + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusAction)) {
            return false;
        }
        StatusAction statusAction = (StatusAction) obj;
        // The from sets compare by Set equality, so two actions holding the same elements in
        // different Set implementations still match.
        return Intrinsics.areEqual(this.label, statusAction.label) && Intrinsics.areEqual(this.status, statusAction.status) && Intrinsics.areEqual(this.from, statusAction.from) && this.destructive == statusAction.destructive;
    }

    public StatusAction(String label, String status, Set from, boolean destructive) {
        this.label = label;
        this.status = status;
        this.from = from;
        this.destructive = destructive;
    }

    // Default-argument constructor: bit 8 of the mask selects destructive = false.
    public StatusAction(String label, String status, Set from, boolean destructive, int mask, DefaultConstructorMarker marker) {
        // With mask = 8 the given destructive is ignored and false is used. With mask = 0 the
        // given value passes through, so only the bit with value 8 matters.
        this(label, status, from, (mask & 8) != 0 ? false : destructive);
    }
}
