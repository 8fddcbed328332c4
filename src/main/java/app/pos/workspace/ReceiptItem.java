/*
 * Holds one receipt line as an immutable value. It stores id, name, quantity with an optional
 * measure unit, price and unitPrice, refundableQuantity and refundablePrice, and lists of
 * modifiers, discounts, surcharges and taxes. Changes are made by building a new instance through
 * copy, or through copy$default, which takes a bit mask selecting which arguments to replace with
 * the existing values. equals and hashCode cover all twelve fields, so two items are
 * interchangeable exactly when every value matches.
 */
package app.pos.workspace;

import java.util.List;

import wc.t_2;

public final class ReceiptItem {
    /**
     * The four List fields are raw types stored by reference from the constructor, so later
     * changes made through the caller's list show in this item and in its hashCode.
     */
    public final List discounts;
    public final String id;
    public final String measureUnit;
    public final List modifiers;
    public final String name;
    public final double price;
    public final double quantity;
    public final double refundablePrice;
    public final double refundableQuantity;
    public final List surcharges;
    public final List taxes;
    public final double unitPrice;

    /**
     * Parameter order here is also the bit order copy$default uses, from bit 0 (0x1) for id up to
     * bit 11 (0x800) for taxes.
     */
    public ReceiptItem(String id, String name, double quantity, String measureUnit, double price, double unitPrice, List modifiers, double refundableQuantity, double refundablePrice, List discounts, List surcharges, List taxes) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.measureUnit = measureUnit;
        this.price = price;
        this.unitPrice = unitPrice;
        this.modifiers = modifiers;
        this.refundableQuantity = refundableQuantity;
        this.refundablePrice = refundablePrice;
        this.discounts = discounts;
        this.surcharges = surcharges;
        this.taxes = taxes;
    }

    // Each set bit of mask keeps the item's own value instead of the given argument.
    public static ReceiptItem copy$default(ReceiptItem item, String id, String name, double quantity, String measureUnit, double price, double unitPrice, List modifiers, double refundableQuantity, double refundablePrice, List discounts, List surcharges, List taxes, int mask, Object marker) {
        // Example: mask 0x5 sets bits 0 and 2, so the copy keeps item.id and item.quantity and
        // takes the other ten values from the arguments. Mask 0xFFF gives a copy equal to item.
        // marker is not read.
        return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.name : name, (mask & 4) != 0 ? item.quantity : quantity,
                (mask & 8) != 0 ? item.measureUnit : measureUnit, (mask & 0x10) != 0 ? item.price : price, (mask & 0x20) != 0 ? item.unitPrice : unitPrice,
                (mask & 0x40) != 0 ? item.modifiers : modifiers, (mask & 0x80) != 0 ? item.refundableQuantity : refundableQuantity, (mask & 0x100) != 0 ? item.refundablePrice : refundablePrice,
                (mask & 0x200) != 0 ? item.discounts : discounts, (mask & 0x400) != 0 ? item.surcharges : surcharges, (mask & 0x800) != 0 ? item.taxes : taxes);
    }

    /**
     * Builds a fresh instance from all twelve values, with no defaults applied.
     */
    public final ReceiptItem copy(String id, String name, double quantity, String measureUnit, double price, double unitPrice, List modifiers, double refundableQuantity, double refundablePrice, List discounts, List surcharges, List taxes) {
        return new ReceiptItem(id, name, quantity, measureUnit, price, unitPrice, modifiers, refundableQuantity, refundablePrice, discounts, surcharges, taxes);
    }

    public final List getDiscounts() {
        return this.discounts;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMeasureUnit() {
        return this.measureUnit;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPrice() {
        return this.price;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    public final double getRefundablePrice() {
        return this.refundablePrice;
    }

    public final double getRefundableQuantity() {
        return this.refundableQuantity;
    }

    public final List getSurcharges() {
        return this.surcharges;
    }

    public final List getTaxes() {
        return this.taxes;
    }

    public final double getUnitPrice() {
        return this.unitPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptItem)) {
            return false;
        }
        ReceiptItem receiptItem = (ReceiptItem) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
        // the Double.hashCode calls in hashCode.
        if (!t_2.c(this.id, receiptItem.id) || !t_2.c(this.name, receiptItem.name) || Double.compare(this.quantity, receiptItem.quantity) != 0 || !t_2.c(this.measureUnit, receiptItem.measureUnit) || Double.compare(this.price, receiptItem.price) != 0 || Double.compare(this.unitPrice, receiptItem.unitPrice) != 0 || !t_2.c(this.modifiers, receiptItem.modifiers) || Double.compare(this.refundableQuantity, receiptItem.refundableQuantity) != 0 || Double.compare(this.refundablePrice, receiptItem.refundablePrice) != 0 || !t_2.c(this.discounts, receiptItem.discounts) || !t_2.c(this.surcharges, receiptItem.surcharges) || !t_2.c(this.taxes, receiptItem.taxes)) {
            return false;
        }
        return true;
    }

    public final List getModifiers() {
        return this.modifiers;
    }

    @Override
    public int hashCode() {
        // measureUnit is the only field checked for null, adding 0 when absent; id, name and the
        // four lists must be non-null or hashCode throws NullPointerException.
        int hashCode = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Double.hashCode(this.quantity)) * 31) + (this.measureUnit == null ? 0 : this.measureUnit.hashCode()));
        // Continues the multiply-by-31 chain over the remaining eight fields in constructor order,
        // so items that are equal by equals always produce the same hash.
        return (((((((((((((((hashCode * 31) + Double.hashCode(this.price)) * 31) + Double.hashCode(this.unitPrice)) * 31) + this.modifiers.hashCode()) * 31) + Double.hashCode(this.refundableQuantity)) * 31) + Double.hashCode(this.refundablePrice)) * 31) + this.discounts.hashCode()) * 31) + this.surcharges.hashCode()) * 31) + this.taxes.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        double quantity = this.quantity;
        String measureUnit = this.measureUnit;
        double price = this.price;
        double unitPrice = this.unitPrice;
        List modifiers = this.modifiers;
        double refundableQuantity = this.refundableQuantity;
        double refundablePrice = this.refundablePrice;
        List discounts = this.discounts;
        List surcharges = this.surcharges;
        List taxes = this.taxes;
        // The lists are rendered through their own toString, and a null measureUnit prints as
        // null.
        return "ReceiptItem(id=" + id + ", name=" + name + ", quantity=" + quantity + ", measureUnit=" + measureUnit + ", price=" + price + ", unitPrice=" + unitPrice + ", modifiers=" + modifiers + ", refundableQuantity=" + refundableQuantity + ", refundablePrice=" + refundablePrice + ", discounts=" + discounts + ", surcharges=" + surcharges + ", taxes=" + taxes + ")";
    }
}
