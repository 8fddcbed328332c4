/*
 * Value holder for one matched offer: the offer id, its name, the discount amount and the ids of
 * the units it consumed. equals, hashCode and toString all cover the four fields, so two matches
 * built from equal values compare equal and hash alike.
 */
package app.pos.workspace;

import java.util.List;

import wc.t_2;

public final class OfferMatch {

    public final String offerId;

    public final String name;
    public final double discountAmount;

    public final List consumedUnitIds;

    /**
     * The three getClass() calls throw NullPointerException for a null id, name or list. The list
     * reference is stored as given, so later changes to that list also change equals, hashCode and
     * toString.
     */
    public OfferMatch(String offerId, String name, double discountAmount, List consumedUnitIds) {
        offerId.getClass();
        name.getClass();
        consumedUnitIds.getClass();
        this.offerId = offerId;
        this.name = name;
        this.discountAmount = discountAmount;
        this.consumedUnitIds = consumedUnitIds;
    }

    public final List getConsumedUnitIds() {
        return this.consumedUnitIds;
    }

    public final double getDiscountAmount() {
        return this.discountAmount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferMatch)) {
            return false;
        }
        OfferMatch that = (OfferMatch) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode in hashCode.
        return t_2.c(this.offerId, that.offerId) && t_2.c(this.name, that.name) && Double.compare(this.discountAmount, that.discountAmount) == 0 && t_2.c(this.consumedUnitIds, that.consumedUnitIds);
    }

    public int hashCode() {
        return (((((this.offerId.hashCode() * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.discountAmount)) * 31) + this.consumedUnitIds.hashCode();
    }

    public String toString() {
        return "OfferMatch(offerId=" + this.offerId + ", name=" + this.name + ", discountAmount=" + this.discountAmount + ", consumedUnitIds=" + this.consumedUnitIds + ")";
    }
}
