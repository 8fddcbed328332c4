/*
 * Immutable order line holding product and category ids, a name, a quantity, and modifier and
 * comment text, with value-based copy, equals, hashCode and toString. copy$default fills every
 * parameter whose mask bit is set from the current instance, so a caller can change a few fields
 * and keep the rest.
 */
package app.printing;

import wc.Intrinsics;

public final class KitchenOrderLine {
    /**
     * Nullable; hashCode counts it as 0.
     */
    public final String categoryId;
    /**
     * Nullable, as are modifiers.
     */
    public final String comment;
    public final String modifiers;
    public final String name;
    public final String productId;
    public final int quantity;

    public KitchenOrderLine(String productId, String categoryId, String name, int quantity, String modifiers, String comment) {
        this.productId = productId;
        this.categoryId = categoryId;
        this.name = name;
        this.quantity = quantity;
        this.modifiers = modifiers;
        this.comment = comment;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 correspond to productId, categoryId, name, quantity, modifiers
     * and comment; mask 63 returns a copy equal to the original.
     */
    public static KitchenOrderLine copy$default(KitchenOrderLine kitchenOrderLine, String productId, String categoryId, String name, int quantity, String modifiers, String comment, int mask, Object marker) {
        if ((mask & 1) != 0) {
            productId = kitchenOrderLine.productId;
        }
        if ((mask & 2) != 0) {
            categoryId = kitchenOrderLine.categoryId;
        }
        if ((mask & 4) != 0) {
            name = kitchenOrderLine.name;
        }
        if ((mask & 8) != 0) {
            quantity = kitchenOrderLine.quantity;
        }
        if ((mask & 16) != 0) {
            modifiers = kitchenOrderLine.modifiers;
        }
        if ((mask & 32) != 0) {
            comment = kitchenOrderLine.comment;
        }
        return kitchenOrderLine.copy(productId, categoryId, name, quantity, modifiers, comment);
    }

    public final KitchenOrderLine copy(String productId, String categoryId, String name, int quantity, String modifiers, String comment) {
        return new KitchenOrderLine(productId, categoryId, name, quantity, modifiers, comment);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitchenOrderLine)) {
            return false;
        }
        KitchenOrderLine kitchenOrderLine = (KitchenOrderLine) other;
        // Quantity is compared as a primitive int, and all six fields must match.
        return Intrinsics.areEqual(this.productId, kitchenOrderLine.productId) && Intrinsics.areEqual(this.categoryId, kitchenOrderLine.categoryId) && Intrinsics.areEqual(this.name, kitchenOrderLine.name) && this.quantity == kitchenOrderLine.quantity && Intrinsics.areEqual(this.modifiers, kitchenOrderLine.modifiers) && Intrinsics.areEqual(this.comment, kitchenOrderLine.comment);
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getModifiers() {
        return this.modifiers;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public int hashCode() {
        // productId and name are dereferenced directly, so nulls there throw, while categoryId,
        // modifiers and comment add 0 when null.
        int hash = this.productId.hashCode() * 31;
        String category = this.categoryId;
        int hashWithQuantity = (((((hash + (category == null ? 0 : category.hashCode())) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.quantity)) * 31;
        String mods = this.modifiers;
        int hashWithModifiers = (hashWithQuantity + (mods == null ? 0 : mods.hashCode())) * 31;
        String note = this.comment;
        return hashWithModifiers + (note != null ? note.hashCode() : 0);
    }

    public String toString() {
        String productId = this.productId;
        String categoryId = this.categoryId;
        String name = this.name;
        int quantity = this.quantity;
        String modifiers = this.modifiers;
        return "KitchenOrderLine(productId=" + productId + ", categoryId=" + categoryId + ", name=" + name + ", quantity=" + quantity + ", modifiers=" + modifiers + ", comment=" + this.comment + ")";
    }
}
