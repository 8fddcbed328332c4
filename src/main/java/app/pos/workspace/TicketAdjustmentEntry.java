/*
 * Immutable value for one ticket adjustment: a key, name, scope, detail text and a double amount,
 * with copy helpers and value-based equals and hashCode. copy$default builds a partial update from
 * a mask. For example, mask 15 keeps all four strings from the source and replaces only the
 * amount. All four strings are hashed without null checks, so they must be non-null for hashCode
 * to work.
 */
package app.pos.workspace;

import wc.t_2;

public final class TicketAdjustmentEntry {
   public final String key;
   public final String name;
   public final String scope;
   public final String detail;
   public final double amount;

   public TicketAdjustmentEntry(String key, String name, String scope, String detail, double amount) {
      super();
      this.key = key;
      this.name = name;
      this.scope = scope;
      this.detail = detail;
      this.amount = amount;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getName() {
      return this.name;
   }

   public final String getScope() {
      return this.scope;
   }

   public final String getDetail() {
      return this.detail;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final TicketAdjustmentEntry copy(String key, String name, String scope, String detail, double amount) {
      return new TicketAdjustmentEntry(key, name, scope, detail, amount);
   }

   // Keeps the source's value for every argument whose bit is set in mask.
   public static TicketAdjustmentEntry copy$default(TicketAdjustmentEntry source, String key, String name, String scope, String detail, double amount, int mask, Object unused) {
      // Bits follow parameter order: 1 key, 2 name, 4 scope, 8 detail, 16 amount. A set bit keeps
      // the source's value and a clear bit takes the argument.
      if ((mask & 1) != 0) {
         key = source.key;
      }

      if ((mask & 2) != 0) {
         name = source.name;
      }

      if ((mask & 4) != 0) {
         scope = source.scope;
      }

      if ((mask & 8) != 0) {
         detail = source.detail;
      }

      if ((mask & 16) != 0) {
         amount = source.amount;
      }

      return source.copy(key, name, scope, detail, amount);
   }

   @Override
   public String toString() {
      return "TicketAdjustmentEntry(key=" + this.key + ", name=" + this.name + ", scope=" + this.scope + ", detail=" + this.detail + ", amount=" + this.amount + ")";
   }

   @Override
   public int hashCode() {
      // key, name, scope and detail are dereferenced directly here, so a null in any of them makes
      // hashCode throw.
      int result = this.key.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.scope.hashCode();
      result = result * 31 + this.detail.hashCode();
      result = result * 31 + Double.hashCode(this.amount);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TicketAdjustmentEntry)) {
         return false;
      } else {
         TicketAdjustmentEntry that = (TicketAdjustmentEntry)other;
         if (!t_2.c(this.key, that.key)) {
            return false;
         } else if (!t_2.c(this.name, that.name)) {
            return false;
         } else if (!t_2.c(this.scope, that.scope)) {
            return false;
         } else if (!t_2.c(this.detail, that.detail)) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
            // Double.hashCode, so equal entries always hash alike.
            return Double.compare(this.amount, that.amount) == 0;
         }
      }
   }
}
