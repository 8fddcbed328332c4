/*
 * Value type wrapping one applied string that may be null, with equality, hashing and text form
 * all taken from that string alone.
 */
package app.pos.workspace;

import wc.t_2;

public final class PromotionScanOption {

    public final String applied;

    public PromotionScanOption(String applied) {
        this.applied = applied;
    }

    public final String getApplied() {
        return this.applied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionScanOption)) {
            return false;
        }
        PromotionScanOption that = (PromotionScanOption) other;
        if (!t_2.c(this.applied, that.applied)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance whose applied string is null hashes to 0.
        if (this.applied == null) {
            return 0;
        }
        return this.applied.hashCode();
    }

    @Override
    public String toString() {
        // A null applied string prints as the text null.
        return "PromotionScanOption(applied=" + this.applied + ")";
    }
}
