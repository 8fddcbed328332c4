/*
 * Carries one cart line for a customer-facing display: a name, detail text, a quantity, a
 * precomputed line total, an optional original unit price, an optional color and image, and a list
 * of discounts. Instances are immutable and compare by every field in declaration order. The
 * masked constructor lets callers leave out the unit price and the discounts.
 */
package app.cinema;

import gc.v_2;

import java.util.List;

import wc.k_2;
import wc.t_2;

public final class CustomerDisplayCartItem {
   public final String name;
   public final String details;
   public final int quantity;
   /**
    * Total already computed for the whole line; nothing here derives it from quantity and
    * originalUnitPrice.
    */
   public final double lineTotal;
   public final Double originalUnitPrice;
   public final String color;
   public final String imageUrl;
   /**
    * Discount entries for this line; hashCode relies on the list's own hashCode, so lists with the
    * same elements in the same order hash alike.
    */
   public final List<CustomerDisplayDiscount> discounts;

   public CustomerDisplayCartItem(String name, String details, int quantity, double lineTotal, Double originalUnitPrice, String color, String imageUrl, List discounts) {
      super();
      this.name = name;
      this.details = details;
      this.quantity = quantity;
      this.lineTotal = lineTotal;
      this.originalUnitPrice = originalUnitPrice;
      this.color = color;
      this.imageUrl = imageUrl;
      this.discounts = discounts;
   }

   // Default-arguments constructor: bit 0x10 clears originalUnitPrice, bit 0x80 uses an empty discount list.
   public CustomerDisplayCartItem(String name, String details, int quantity, double lineTotal, Double originalUnitPrice, String color, String imageUrl, List discounts, int defaultMask, k_2 marker) {
      // Only bits 0x10 and 0x80 are read, and marker is ignored. For example, defaultMask 0x90
      // applies both substitutions, while 0 forwards every argument unchanged.
      this(name, details, quantity, lineTotal, (defaultMask & 0x10) != 0 ? null : originalUnitPrice, color, imageUrl, (defaultMask & 0x80) != 0 ? v_2.n() : discounts);
   }

   public final String getColor() {
      return this.color;
   }

   public final String getDetails() {
      return this.details;
   }

   public final List getDiscounts() {
      return this.discounts;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final double getLineTotal() {
      return this.lineTotal;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerDisplayCartItem)) {
         return false;
      } else {
         CustomerDisplayCartItem item = (CustomerDisplayCartItem) other;
         if (!t_2.c(this.name, item.name)) {
            return false;
         } else if (!t_2.c(this.details, item.details)) {
            return false;
         } else if (this.quantity != item.quantity) {
            return false;
         } else if (Double.compare(this.lineTotal, item.lineTotal) != 0) {
            return false;
         } else if (!t_2.c(this.originalUnitPrice, item.originalUnitPrice)) {
            return false;
         } else if (!t_2.c(this.color, item.color)) {
            return false;
         } else if (!t_2.c(this.imageUrl, item.imageUrl)) {
            return false;
         } else {
            return t_2.c(this.discounts, item.discounts);
         }
      }
   }

   public final String getName() {
      return this.name;
   }

   public final Double getOriginalUnitPrice() {
      return this.originalUnitPrice;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   @Override
   public int hashCode() {
      // name, details and discounts are dereferenced directly, so they must be non-null before
      // hashing; the three nullable fields contribute 0 when null.
      int result = this.name.hashCode();
      result = result * 31 + this.details.hashCode();
      result = result * 31 + Integer.hashCode(this.quantity);
      result = result * 31 + Double.hashCode(this.lineTotal);
      Double unitPrice = this.originalUnitPrice;
      int unitPriceHash;
      if (unitPrice == null) {
         unitPriceHash = 0;
      } else {
         unitPriceHash = unitPrice.hashCode();
      }

      // The trailing * 31 here, and in the next step, pre-multiplies for the following field, so
      // the fold still amounts to result * 31 + fieldHash for each field in declaration order.
      result = (result * 31 + unitPriceHash) * 31;
      String colorValue = this.color;
      int colorHash;
      if (colorValue == null) {
         colorHash = 0;
      } else {
         colorHash = colorValue.hashCode();
      }

      result = (result + colorHash) * 31;
      String image = this.imageUrl;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return (result + imageHash) * 31 + this.discounts.hashCode();
   }

   @Override
   public String toString() {
      String name = this.name;
      String details = this.details;
      int quantity = this.quantity;
      double lineTotal = this.lineTotal;
      Double originalUnitPrice = this.originalUnitPrice;
      String color = this.color;
      String imageUrl = this.imageUrl;
      List discounts = this.discounts;
      return "CustomerDisplayCartItem(name=" + name + ", details=" + details + ", quantity=" + quantity + ", lineTotal=" + lineTotal + ", originalUnitPrice=" + originalUnitPrice + ", color=" + color + ", imageUrl=" + imageUrl + ", discounts=" + discounts + ")";
   }
}
