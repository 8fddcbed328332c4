/*
 * Holds one product label as immutable text values. Name and price are required, while barcode,
 * sku, category, originalPrice, discountLabel and batchLabel may be null. Equality compares all
 * eight strings in declaration order and hashing folds them with multiplier 31. Two labels
 * therefore match only when every text matches exactly, so a price of "1.0" and one of "1.00" make
 * different labels.
 */
package app.printing;

import wc.k_2;
import wc.t_2;

public final class PrintableProductLabel {
	public final String name;
	public final String price;
	public final String barcode;
	public final String sku;
	public final String category;
	public final String originalPrice;
	public final String discountLabel;
	public final String batchLabel;

	public PrintableProductLabel(String name, String price, String barcode, String sku, String category, String originalPrice, String discountLabel, String batchLabel) {
		// These calls throw NullPointerException for a null name or price, which lets hashCode
		// call hashCode on those two fields without a null check.
		name.getClass();
		price.getClass();
		this.name = name;
		this.price = price;
		this.barcode = barcode;
		this.sku = sku;
		this.category = category;
		this.originalPrice = originalPrice;
		this.discountLabel = discountLabel;
		this.batchLabel = batchLabel;
	}

	public final String getBarcode() {
		return this.barcode;
	}

	public final String getBatchLabel() {
		return this.batchLabel;
	}

	public final String getCategory() {
		return this.category;
	}

	public final String getDiscountLabel() {
		return this.discountLabel;
	}

	public final String getName() {
		return this.name;
	}

	public final String getOriginalPrice() {
		return this.originalPrice;
	}

	public final String getPrice() {
		return this.price;
	}

	public final String getSku() {
		return this.sku;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrintableProductLabel other2)) {
			return false;
		}
		if (!t_2.c(this.name, other2.name)) {
			return false;
		}
		if (!t_2.c(this.price, other2.price)) {
			return false;
		}
		if (!t_2.c(this.barcode, other2.barcode)) {
			return false;
		}
		if (!t_2.c(this.sku, other2.sku)) {
			return false;
		}
		if (!t_2.c(this.category, other2.category)) {
			return false;
		}
		if (!t_2.c(this.originalPrice, other2.originalPrice)) {
			return false;
		}
		if (!t_2.c(this.discountLabel, other2.discountLabel)) {
			return false;
		}
		if (!t_2.c(this.batchLabel, other2.batchLabel)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each of the six optional fields adds 0 when null. So a label with only name and price
		// hashes as (name.hashCode()*31 + price.hashCode()) multiplied by 31 six more times.
		return (((((((this.name.hashCode() * 31 + this.price.hashCode()) * 31 + (this.barcode == null ? 0 : this.barcode.hashCode())) * 31 + (this.sku == null ? 0 : this.sku.hashCode())) * 31 + (this.category == null ? 0 : this.category.hashCode())) * 31 + (this.originalPrice == null ? 0 : this.originalPrice.hashCode())) * 31 + (this.discountLabel == null ? 0 : this.discountLabel.hashCode())) * 31 + (this.batchLabel == null ? 0 : this.batchLabel.hashCode()));
	}

	@Override
	public String toString() {
		return "PrintableProductLabel(name=" + this.name + ", price=" + this.price + ", barcode=" + this.barcode + ", sku=" + this.sku + ", category=" + this.category + ", originalPrice=" + this.originalPrice + ", discountLabel=" + this.discountLabel + ", batchLabel=" + this.batchLabel + ")";
	}

	public PrintableProductLabel(String name, String price, String barcode, String sku, String category, String originalPrice, String discountLabel, String batchLabel, int i, k_2 defaultConstructorMarker) {
		// Bits 0x20, 0x40 and 0x80 of i reset originalPrice, discountLabel and batchLabel to null.
		// For example, i=0x60 drops the first two and keeps batchLabel, while name through
		// category always pass through unchanged.
		this(name, price, barcode, sku, category, (i & 0x20) != 0 ? null : originalPrice, (i & 0x40) != 0 ? null : discountLabel, (i & 0x80) != 0 ? null : batchLabel);
	}
}
