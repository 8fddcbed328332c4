/*
 * Immutable form state for one product variant. All seven fields are Strings, so price, cost,
 * stock and the low-stock threshold hold raw text that is not parsed here. Changes go through copy
 * or copy$default, which return a new draft and leave the original untouched. Equality and hashing
 * cover every field, so two drafts are equal only when all seven texts match exactly.
 */
package app.pos.workspace;

import wc.Intrinsics;

public final class VariantDraft {
    public final String name;
    public final String sku;
    public final String barcode;
    /**
     * Price is kept as text, so "12.50" and "12.5" make two drafts unequal even though the amounts
     * are the same.
     */
    public final String price;
    public final String cost;
    public final String stock;
    public final String lowStock;

    public VariantDraft(String name, String sku, String barcode, String price, String cost, String stock, String lowStock) {
        this.name = name;
        this.sku = sku;
        this.barcode = barcode;
        this.price = price;
        this.cost = cost;
        this.stock = stock;
        this.lowStock = lowStock;
    }

    // Bits of mask mark the arguments that keep the current values.
    public static VariantDraft copy$default(VariantDraft variantDraft, String name, String sku, String barcode, String price, String cost, String stock, String lowStock, int mask, Object unused) {
        // The bits follow field order: 1 name, 2 sku, 4 barcode, 8 price, 16 cost, 32 stock, 64
        // lowStock. For example, to replace only the price, pass mask 119 (127 minus 8), and every
        // other field is taken from variantDraft.
        if ((mask & 1) != 0) {
            name = variantDraft.name;
        }
        if ((mask & 2) != 0) {
            sku = variantDraft.sku;
        }
        if ((mask & 4) != 0) {
            barcode = variantDraft.barcode;
        }
        if ((mask & 8) != 0) {
            price = variantDraft.price;
        }
        if ((mask & 16) != 0) {
            cost = variantDraft.cost;
        }
        if ((mask & 32) != 0) {
            stock = variantDraft.stock;
        }
        if ((mask & 64) != 0) {
            lowStock = variantDraft.lowStock;
        }
        // The trailing parameter is never read, and the result is always a fresh instance.
        return variantDraft.copy(name, sku, barcode, price, cost, stock, lowStock);
    }

    /**
     * Performs no validation. Empty or non-numeric text is stored as given.
     */
    public final VariantDraft copy(String name, String sku, String barcode, String price, String cost, String stock, String lowStock) {
        return new VariantDraft(name, sku, barcode, price, cost, stock, lowStock);
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getCost() {
        return this.cost;
    }

    public final String getLowStock() {
        return this.lowStock;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getStock() {
        return this.stock;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariantDraft)) {
            return false;
        }
        VariantDraft variantDraft = (VariantDraft) obj;
        // Intrinsics.areEqual compares null-safely, so equals accepts null fields that hashCode
        // would not.
        if (!Intrinsics.areEqual(this.name, variantDraft.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, variantDraft.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, variantDraft.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, variantDraft.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, variantDraft.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stock, variantDraft.stock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowStock, variantDraft.lowStock)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as h = h*31 + next, starting with name's hash and ending with
        // lowStock's. Every field is dereferenced, so all seven must be non-null.
        return (((((((((((this.name.hashCode() * 31) + this.sku.hashCode()) * 31) + this.barcode.hashCode()) * 31) + this.price.hashCode()) * 31) + this.cost.hashCode()) * 31) + this.stock.hashCode()) * 31) + this.lowStock.hashCode();
    }

    /**
     * Produces text such as VariantDraft(name=Red, sku=R1, barcode=123, price=9.99, cost=5,
     * stock=10, lowStock=2).
     */
    public String toString() {
        String name = this.name;
        String sku = this.sku;
        String barcode = this.barcode;
        String price = this.price;
        String cost = this.cost;
        String stock = this.stock;
        String lowStock = this.lowStock;
        StringBuilder sb = new StringBuilder();
        sb.append("VariantDraft(name=");
        sb.append(name);
        sb.append(", sku=");
        sb.append(sku);
        sb.append(", barcode=");
        sb.append(barcode);
        sb.append(", price=");
        sb.append(price);
        sb.append(", ");
        sb.append("cost=");
        sb.append(cost);
        sb.append(", stock=");
        sb.append(stock);
        sb.append(", lowStock=");
        sb.append(lowStock);
        sb.append(")");

        return sb.toString();
    }
}
