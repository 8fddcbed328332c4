/*
 * Immutable value record for one cart unit: a unit id, product id, list of category ids, unit
 * price and an optional scan time. Equality and hashing cover all five fields, so two separate
 * instances with the same data compare equal. The category list is compared through its own
 * equals. hashCode treats only scannedAt as nullable.
 */
package app.pos.workspace;

import java.util.List;

import wc.Intrinsics;

public final class OfferCartUnit {
    public final String unitId;
    public final String productId;
    public final List categoryIds;
    public final double unitPrice;
    /**
     * May be null; equals compares it null-safely and hashCode counts a null as 0.
     */
    public final Long scannedAt;

    public OfferCartUnit(String unitId, String productId, List categoryIds, double unitPrice, Long scannedAt) {
        this.unitId = unitId;
        this.productId = productId;
        this.categoryIds = categoryIds;
        this.unitPrice = unitPrice;
        this.scannedAt = scannedAt;
    }

    public final List getCategoryIds() {
        return this.categoryIds;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Long getScannedAt() {
        return this.scannedAt;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final double getUnitPrice() {
        return this.unitPrice;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferCartUnit)) {
            return false;
        }
        OfferCartUnit offerCartUnit = (OfferCartUnit) obj;
        if (!Intrinsics.areEqual(this.unitId, offerCartUnit.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, offerCartUnit.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryIds, offerCartUnit.categoryIds)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // stays consistent with Double.hashCode in hashCode.
        if (Double.compare(this.unitPrice, offerCartUnit.unitPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scannedAt, offerCartUnit.scannedAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with the usual 31 multiplier: ((((u*31+p)*31+c)*31+d)*31)+s, where u,
        // p, c, d and s are the field hashes in declaration order. unitId, productId and
        // categoryIds are dereferenced here, so they must be non-null.
        int hashCode = ((((((this.unitId.hashCode() * 31) + this.productId.hashCode()) * 31) + this.categoryIds.hashCode()) * 31) + Double.hashCode(this.unitPrice)) * 31;
        Long scannedAt = this.scannedAt;

        // A null scan time adds 0, so an unscanned unit still hashes from its other four fields.
        return hashCode + (scannedAt == null ? 0 : scannedAt.hashCode());
    }

    /**
     * Produces text such as OfferCartUnit(unitId=u1, productId=p9, categoryIds=[c1],
     * unitPrice=2.5, scannedAt=null).
     */
    public String toString() {
        String unitId = this.unitId;
        String productId = this.productId;
        List listCategoryIds = this.categoryIds;
        double unitPrice = this.unitPrice;
        Long listScannedAt = this.scannedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("OfferCartUnit(unitId=");
        sb.append(unitId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", categoryIds=");
        sb.append(listCategoryIds);
        sb.append(", unitPrice=");
        sb.append(unitPrice);
        sb.append(", ");
        sb.append("scannedAt=");
        sb.append(listScannedAt);
        sb.append(")");

        return sb.toString();
    }
}
