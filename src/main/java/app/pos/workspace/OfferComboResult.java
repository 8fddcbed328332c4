/*
 * Immutable value holding a count, a list of unit ids and a double total, with equals, hashCode
 * and toString built from all three fields; the Companion exposes one shared EMPTY instance.
 */
package app.pos.workspace;

import gc.v_2;

import java.util.List;

import wc.k_2;
import wc.t_2;

public final class OfferComboResult {
    public static final Companion Companion = new Companion(null);


    /**
     * Shared zero result with count 0, total 0.0 and the list from v_2.n(); empty() always returns
     * this same object.
     */
    public static final OfferComboResult EMPTY = new OfferComboResult(0, v_2.n(), 0.0);

    public final int count;


    public final List<String> unitIds;

    public final double total;

    public OfferComboResult(int count, List<String> unitIds, double total) {
        this.count = count;
        this.unitIds = unitIds;
        this.total = total;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<String> getUnitIds() {
        return this.unitIds;
    }

    public final double getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferComboResult)) {
            return false;
        }
        OfferComboResult that = (OfferComboResult) other;
        if (this.count != that.count) {
            return false;
        }
        if (!t_2.c(this.unitIds, that.unitIds)) {
            return false;
        }
        // Double.compare instead of == makes NaN equal NaN and 0.0 unequal to -0.0, which keeps
        // equals consistent with Double.hashCode below.
        return Double.compare(this.total, that.total) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: count 1, a list hashing to 0 and total 0.0 give (1
        // * 31 + 0) * 31 + 0 = 961.
        return (Integer.hashCode(this.count) * 31 + this.unitIds.hashCode()) * 31 + Double.hashCode(this.total);
    }

    @Override
    public String toString() {
        return "OfferComboResult(count=" + this.count + ", unitIds=" + this.unitIds + ", total=" + this.total + ")";
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(k_2 marker) {
            this();
        }

        public Companion() {
        }


        public final OfferComboResult empty() {
            return EMPTY;
        }
    }
}
