/*
 * Holds one item row of a printed receipt: name, integer quantity, amount and unit prices as text,
 * lists of modifiers, details, discounts and surcharges, and an optional measured detail.
 * Instances are built once through a constructor and only read afterwards through getters that
 * hand back the stored references. The mask constructor fills defaults for the last seven
 * parameters. equals and hashCode cover all ten fields, so rows match only when everything
 * matches.
 */
package app.printing;

import java.util.List;

import collections.CollectionUtils;
import runtime.ConstructorMarker;
import runtime.Equality;

public final class PrintedReceiptLine {
    public final String amount;
    public final List<kotlin.Pair<String, String>> details;
    public final List<PrintDetail> discounts;
    public final String measuredDetail;
    public final String name;
    public final List<String> modifiers;
    public final String originalUnitPrice;
    /**
     * Whole units only; the measured detail string carries any non-integer measure.
     */
    public final int quantity;
    public final List<PrintSurcharge> surcharges;
    public final String unitPrice;

    /**
     * Stores references as given, without checks or copying; hashCode later needs name, amount,
     * unitPrice and the four lists to be non-null.
     */
    public PrintedReceiptLine(String name, int quantity, String amount, String unitPrice, String originalUnitPrice, List modifiers, List details, List discounts, List surcharges, String measuredDetail) {
        this.name = name;
        this.quantity = quantity;
        this.amount = amount;
        this.unitPrice = unitPrice;
        this.originalUnitPrice = originalUnitPrice;
        this.modifiers = modifiers;
        this.details = details;
        this.discounts = discounts;
        this.surcharges = surcharges;
        this.measuredDetail = measuredDetail;
    }

    public final String getName() {
        return this.name;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getUnitPrice() {
        return this.unitPrice;
    }

    public final String getOriginalUnitPrice() {
        return this.originalUnitPrice;
    }

    public final List getModifiers() {
        return this.modifiers;
    }

    public final List getDetails() {
        return this.details;
    }

    public final List getDiscounts() {
        return this.discounts;
    }

    public final List getSurcharges() {
        return this.surcharges;
    }

    public final String getMeasuredDetail() {
        return this.measuredDetail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintedReceiptLine)) {
            return false;
        }
        PrintedReceiptLine printedReceiptLine = (PrintedReceiptLine) obj;
        return Equality.areEqual(this.name, printedReceiptLine.name) && this.quantity == printedReceiptLine.quantity && Equality.areEqual(this.amount, printedReceiptLine.amount) && Equality.areEqual(this.unitPrice, printedReceiptLine.unitPrice) && Equality.areEqual(this.originalUnitPrice, printedReceiptLine.originalUnitPrice) && Equality.areEqual(this.modifiers, printedReceiptLine.modifiers) && Equality.areEqual(this.details, printedReceiptLine.details) && Equality.areEqual(this.discounts, printedReceiptLine.discounts) && Equality.areEqual(this.surcharges, printedReceiptLine.surcharges) && Equality.areEqual(this.measuredDetail, printedReceiptLine.measuredDetail);
    }

    @Override
    public int hashCode() {
        // name, amount and unitPrice are hashed without null checks, and quantity goes through
        // Integer.hashCode, so lines whose quantities differ differ in hash.
        int result = ((((((this.name.hashCode() * 31) + Integer.hashCode(this.quantity)) * 31) + this.amount.hashCode()) * 31) + this.unitPrice.hashCode()) * 31;
        String originalUnitPrice = this.originalUnitPrice;
        // originalUnitPrice may be null and adds 0; the four lists are required.
        int result2 = (((((((((result + (originalUnitPrice == null ? 0 : originalUnitPrice.hashCode())) * 31) + this.modifiers.hashCode()) * 31) + this.details.hashCode()) * 31) + this.discounts.hashCode()) * 31) + this.surcharges.hashCode()) * 31;
        String measuredDetail = this.measuredDetail;
        return result2 + (measuredDetail != null ? measuredDetail.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrintedReceiptLine(name=" + this.name + ", quantity=" + this.quantity + ", amount=" + this.amount + ", unitPrice=" + this.unitPrice + ", originalUnitPrice=" + this.originalUnitPrice + ", modifiers=" + this.modifiers + ", details=" + this.details + ", discounts=" + this.discounts + ", surcharges=" + this.surcharges + ", measuredDetail=" + this.measuredDetail + ")";
    }

    // Bits set in mask select parameters that fall back to their default values.
    public /* synthetic */ PrintedReceiptLine(String name, int quantity, String amount, String unitPrice, String originalUnitPrice, List modifiers, List details, List discounts, List surcharges, String measuredDetail, int mask, ConstructorMarker marker) {
        // Bit value is 1 shifted by the parameter's position. For example, mask 8 | 32 (positions
        // 3 and 5) gives unitPrice = an empty string and an empty modifiers list. unitPrice
        // defaults to a non-null string because hashCode dereferences it. Bits for name, quantity
        // and amount are never tested.
        this(name, quantity, amount, (mask & 8) != 0 ? "" : unitPrice, (mask & 16) != 0 ? null : originalUnitPrice, (mask & 32) != 0 ? CollectionUtils.emptyList() : modifiers, (mask & 64) != 0 ? CollectionUtils.emptyList() : details, (mask & 128) != 0 ? CollectionUtils.emptyList() : discounts, (mask & 256) != 0 ? CollectionUtils.emptyList() : surcharges, (mask & 512) != 0 ? null : measuredDetail);
    }
}
