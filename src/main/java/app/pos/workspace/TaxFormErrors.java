/*
 * Value holder for the error messages of a tax form, with one string for each of name, rate and
 * type, any of which may be null. Equality, hash code and text form are built from all three
 * fields.
 */
package app.pos.workspace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaxFormErrors {

    public final String name;
    public final String rate;
    public final String type;

    public TaxFormErrors(String name, String rate, String type) {
        this.name = name;
        this.rate = rate;
        this.type = type;
    }

    /**
     * Defaulting constructor: each set bit in mask replaces the matching argument with null.
     * Example: mask 5 (bits 1 and 4) clears name and type and keeps only rate.
     */
    public TaxFormErrors(String name, String rate, String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : rate, (mask & 4) != 0 ? null : type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxFormErrors)) {
            return false;
        }
        TaxFormErrors taxFormErrors = (TaxFormErrors) obj;
        if (!Intrinsics.areEqual(this.name, taxFormErrors.name) || !Intrinsics.areEqual(this.rate, taxFormErrors.rate) || !Intrinsics.areEqual(this.type, taxFormErrors.type)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        String name = this.name;
        // Combines the fields in order with a factor of 31 and counts a null field as 0, so
        // instances that are equal under equals always give the same hash.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String rate = this.rate;
        int result2 = (result + (rate == null ? 0 : rate.hashCode())) * 31;
        String type = this.type;
        return result2 + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        return "TaxFormErrors(name=" + this.name + ", rate=" + this.rate + ", type=" + this.type + ")";
    }
}
