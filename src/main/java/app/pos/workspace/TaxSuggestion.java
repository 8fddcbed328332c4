/*
 * Immutable value pairing a tax name with a numeric rate and an inclusive flag; equality and
 * hashing cover all three fields.
 */
package app.pos.workspace;

import wc.t_2;

public final class TaxSuggestion {
    public final String name;
    public final double rate;
    public final boolean inclusive;

    /**
     * Only the name is null-checked. The rate is stored as given, so negative values or NaN are
     * accepted.
     */
    public TaxSuggestion(String str, double d, boolean z) {
        str.getClass();
        this.name = str;
        this.rate = d;
        this.inclusive = z;
    }

    public final boolean getInclusive() {
        return this.inclusive;
    }

    public final String getName() {
        return this.name;
    }

    public final double getRate() {
        return this.rate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxSuggestion)) {
            return false;
        }
        TaxSuggestion taxSuggestion = (TaxSuggestion) obj;
        if (!t_2.c(this.name, taxSuggestion.name)) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches Double.hashCode in hashCode, keeping equal objects on equal hashes.
        if (Double.compare(this.rate, taxSuggestion.rate) != 0) {
            return false;
        }
        return this.inclusive == taxSuggestion.inclusive;
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        return (((hashCode * 31) + Double.hashCode(this.rate)) * 31) + Boolean.hashCode(this.inclusive);
    }

    @Override
    public String toString() {
        return "TaxSuggestion(name=" + this.name + ", rate=" + this.rate + ", inclusive=" + this.inclusive + ')';
    }
}
