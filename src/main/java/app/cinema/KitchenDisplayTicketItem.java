/*
 * Describes one line on a kitchen ticket: product and category ids, the item name, a quantity and
 * free-text details. It is an immutable value whose equals and hashCode cover all five fields in
 * declaration order.
 */
package app.cinema;

import wc.t_2;

public final class KitchenDisplayTicketItem {
   public final String productId;
   public final String categoryId;
   public final String name;
   /**
    * Stored as given; no check rejects zero or negative counts.
    */
   public final int quantity;
   public final String details;

   public KitchenDisplayTicketItem(String productId, String categoryId, String name, int quantity, String details) {
      super();
      this.productId = productId;
      this.categoryId = categoryId;
      this.name = name;
      this.quantity = quantity;
      this.details = details;
   }

   public final String getCategoryId() {
      return this.categoryId;
   }

   public final String getDetails() {
      return this.details;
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

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KitchenDisplayTicketItem)) {
         return false;
      } else {
         KitchenDisplayTicketItem item = (KitchenDisplayTicketItem) other;
         if (!t_2.c(this.productId, item.productId)) {
            return false;
         } else if (!t_2.c(this.categoryId, item.categoryId)) {
            return false;
         } else if (!t_2.c(this.name, item.name)) {
            return false;
         } else if (this.quantity != item.quantity) {
            return false;
         } else {
            return t_2.c(this.details, item.details);
         }
      }
   }

   @Override
   public int hashCode() {
      // productId, name and details are dereferenced directly and must be non-null to hash; only
      // categoryId may be null, in which case it contributes 0.
      int result = this.productId.hashCode() * 31;
      String category = this.categoryId;
      int fieldHash;
      if (category == null) {
         fieldHash = 0;
      } else {
         fieldHash = category.hashCode();
      }

      result = (result + fieldHash) * 31;
      // fieldHash is reused for name after holding the category hash, which was already folded
      // into result on the previous line.
      fieldHash = this.name.hashCode();
      // For example, with quantity 2 and the other hashes written P, C, N and D, the result is
      // (((P * 31 + C) * 31 + N) * 31 + 2) * 31 + D, computed with int overflow wraparound.
      return ((result + fieldHash) * 31 + Integer.hashCode(this.quantity)) * 31 + this.details.hashCode();
   }

   @Override
   public String toString() {
      String productId = this.productId;
      String categoryId = this.categoryId;
      String name = this.name;
      int quantity = this.quantity;
      String details = this.details;
      return "KitchenDisplayTicketItem(productId=" + productId + ", categoryId=" + categoryId + ", name=" + name + ", quantity=" + quantity + ", details=" + details + ")";
   }
}
